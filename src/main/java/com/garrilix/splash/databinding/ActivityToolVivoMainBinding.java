/*
 * Holds the bottomNavigation and viewPager views of activity_tool_vivo_main and a MainViewModel
 * variable. Static factories inflate that layout or bind an existing view. All factories resolve
 * through the data binding library using R.layout.activity_tool_vivo_main, and the subclass it
 * produces supplies the views via the protected constructor and implements setViewModel.
 */
package com.garrilix.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.splash.R;
import com.garrilix.splash.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityToolVivoMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The two view arguments arrive already cast from the subclass's mapped slots; the local field
   * count goes to the base class unchanged.
   */
  protected ActivityToolVivoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityToolVivoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolVivoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout params for the new tree's root.
    return ViewDataBinding.<ActivityToolVivoMainBinding>inflateInternal(inflater, R.layout.activity_tool_vivo_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolVivoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolVivoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return ViewDataBinding.<ActivityToolVivoMainBinding>inflateInternal(inflater, R.layout.activity_tool_vivo_main, null, false, component);
  }

  public static ActivityToolVivoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolVivoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned this layout's binding, which holds when the view is
    // the root of an activity_tool_vivo_main inflation.
    return (ActivityToolVivoMainBinding)bind(component, view, R.layout.activity_tool_vivo_main);
  }
}
