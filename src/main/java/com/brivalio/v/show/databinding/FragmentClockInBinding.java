/*
 * Abstract binding for R.layout.fragment_clock_in. It holds the five views that other code reaches
 * directly, plus two bindable variables: a ClockInFragment.ProxyClick click handler and a
 * ClockInViewModel. The subclass passes the views in through the constructor and implements the
 * two setters, which fill mClick and mVm; the getters here only return those fields. The static
 * inflate and bind overloads create or attach the binding through ViewDataBinding with this layout
 * id.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.fragment.ClockInFragment;
import com.brivalio.v.show.viewmodel.ClockInViewModel;
import com.garrilix.common.widget.PullRefreshLayout;

public abstract class FragmentClockInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final Switch switchReminder;

  @NonNull
  public final TextView tvGoClockIn;

  /**
   * The subclass reads this at the moment of each tap and checks it for null, so a tap made while
   * it is unset does nothing.
   */
  @Bindable
  protected ClockInFragment.ProxyClick mClick;

  @Bindable
  protected ClockInViewModel mVm;

  /**
   * The view arguments come from fixed slots of the subclass's mapBindings array; _localFieldCount
   * is the number of LiveData slots the subclass observes, five for this layout.
   */
  protected FragmentClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      PullRefreshLayout refreshLayout,
      RecyclerView rvClockIn,
      Switch switchReminder,
      TextView tvGoClockIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.refreshLayout = refreshLayout;
    this.rvClockIn = rvClockIn;
    this.switchReminder = switchReminder;
    this.tvGoClockIn = tvGoClockIn;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable ClockInFragment.ProxyClick click);

  @Nullable
  public ClockInFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ClockInViewModel vm);

  @Nullable
  public ClockInViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClockInBinding>inflateInternal(inflater, R.layout.fragment_clock_in, null, false, component);
  }

  public static FragmentClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClockInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClockInBinding)bind(component, view, R.layout.fragment_clock_in);
  }
}
