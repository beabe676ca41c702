/*
 * Abstract binding for R.layout.fragment_gold_coin that exposes one view, the rvRedPaper
 * RecyclerView, and two bindable variables: a GoldCoinFragment.ClickProxy and a RedPaperViewModel.
 * The subclass passes the list in through the constructor and implements setClick and setVm, which
 * fill mClick and mVm; the getters return those fields. The static inflate and bind overloads
 * route to ViewDataBinding with this layout id, and the non-deprecated ones supply the default
 * component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.GoldCoinFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

public abstract class FragmentGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRedPaper;

  /**
   * May be null; the subclass checks it before each click call, so a tap made while it is unset
   * does nothing.
   */
  @Bindable
  protected GoldCoinFragment.ClickProxy mClick;

  @Bindable
  protected RedPaperViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, four for this layout.
   */
  protected FragmentGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRedPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedPaper = rvRedPaper;
  }

  public abstract void setClick(@Nullable GoldCoinFragment.ClickProxy click);

  @Nullable
  public GoldCoinFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable RedPaperViewModel vm);

  @Nullable
  public RedPaperViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentGoldCoinBinding>inflateInternal(inflater, R.layout.fragment_gold_coin, null, false, component);
  }

  public static FragmentGoldCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentGoldCoinBinding)bind(component, view, R.layout.fragment_gold_coin);
  }
}
