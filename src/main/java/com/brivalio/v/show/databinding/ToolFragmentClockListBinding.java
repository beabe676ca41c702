/*
 * Describes the tool_fragment_clock_list layout by exposing its RecyclerView and a bindable
 * ToolClockListViewModel. The protected constructor stores the RecyclerView once, setViewModel is
 * left to the subclass, and getViewModel returns the stored field as is. The static inflate and
 * bind overloads pass the default component to deprecated twins, which inflate or bind this layout
 * id.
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
import com.brivalio.v.show.viewmodel.ToolClockListViewModel;

public abstract class ToolFragmentClockListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * getViewModel hands this back unchanged, so callers must allow for null before one is set.
   */
  @Bindable
  protected ToolClockListViewModel mViewModel;

  protected ToolFragmentClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable ToolClockListViewModel viewModel);

  @Nullable
  public ToolClockListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolFragmentClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to the parent only when attachToRoot is true; otherwise the
    // parent only lends layout parameters.
    return ViewDataBinding.<ToolFragmentClockListBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ToolFragmentClockListBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_list, null, false, component);
  }

  public static ToolFragmentClockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentClockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tool_fragment_clock_list.
    return (ToolFragmentClockListBinding)bind(component, view, R.layout.tool_fragment_clock_list);
  }
}
