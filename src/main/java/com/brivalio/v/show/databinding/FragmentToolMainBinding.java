/*
 * Holds the public view fields and bindable view model for the fragment_tool_main layout, and
 * creates instances of the generated subclass through static factories. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tool_main, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent. The subclass reads the views out of its slot array and
 * passes them to the constructor, which keeps magicIndicator and vpNews. The view model lives in
 * mViewModel and is read back through getViewModel.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.viewmodel.ToolMainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentToolMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  @Bindable
  protected ToolMainViewModel mViewModel;

  /**
   * The parameter order must match the order the subclass passes binding slots.
   */
  protected FragmentToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, MagicIndicator magicIndicator, ViewPager2 vpNews) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0. ivBg is
    // received, but no field keeps it, so this class gives no access to that view.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  public abstract void setViewModel(@Nullable ToolMainViewModel viewModel);

  @Nullable
  public ToolMainViewModel getViewModel() {
    // Returns null until a subclass stores a model here.
    return mViewModel;
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to a FragmentToolMainBinding subclass; otherwise
    // it throws a ClassCastException.
    return (FragmentToolMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return (FragmentToolMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_main, null, false, component);
  }

  public static FragmentToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an already inflated fragment_tool_main layout.
    return (FragmentToolMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool_main);
  }
}
