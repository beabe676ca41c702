/*
 * Declares the typed binding for fragment_red_paper: the rvRedPaper RecyclerView, a click handler
 * and a RedPaperViewModel. The two @Bindable fields live here with plain getters, but the setters
 * are abstract so the concrete binding can mark its dirty bits and schedule a rebind on every
 * change. The inflate and bind overloads forward to ViewDataBinding.inflateInternal or bind with
 * this layout, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.brivalio.v.show.ui.fragment.RedPaperFragment;
import com.brivalio.v.show.viewmodel.RedPaperViewModel;

public abstract class FragmentRedPaperBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. Nothing in the binding's own code writes data to this view.
   */
  @NonNull
  public final RecyclerView rvRedPaper;

  @Bindable
  protected RedPaperFragment.ClickHandler mClick;

  @Bindable
  protected RedPaperViewModel mVm;

  protected FragmentRedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRedPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedPaper = rvRedPaper;
  }

  /**
   * Implementations must store the handler in mClick, because getClick and the click callbacks
   * both read that field.
   */
  public abstract void setClick(@Nullable RedPaperFragment.ClickHandler click);

  @Nullable
  public RedPaperFragment.ClickHandler getClick() {
    return mClick;
  }

  /**
   * The same contract as setClick applies: the value has to land in mVm so that getVm and the
   * binding pass can see it.
   */
  public abstract void setVm(@Nullable RedPaperViewModel vm);

  @Nullable
  public RedPaperViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPaperBinding>inflateInternal(inflater, R.layout.fragment_red_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPaperBinding>inflateInternal(inflater, R.layout.fragment_red_paper, null, false, component);
  }

  public static FragmentRedPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPaperBinding)bind(component, view, R.layout.fragment_red_paper);
  }
}
