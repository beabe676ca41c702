/*
 * Abstract binding for the tool_fragment_clock_more layout: it exposes the FrameLayout with id
 * flTranslucent, keeps two bindable variables (a ToolClockViewModel and a
 * ToolClockMoreFragment.ClickProxy) and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads map a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one. The
 * setters are abstract so the concrete class decides whether a change marks bindings dirty, while
 * the getters only read the protected fields.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolClockMoreFragment;
import com.brivalio.v.show.tool.viewmodel.ToolClockViewModel;

public abstract class ToolFragmentClockMoreBinding extends ViewDataBinding {
  /**
   * Never null: the constructor receives it from the concrete class, which finds it among the
   * mapped views.
   */
  @NonNull
  public final FrameLayout flTranslucent;

  @Bindable
  protected ToolClockViewModel mViewModel;

  @Bindable
  protected ToolClockMoreFragment.ClickProxy mListener;

  protected ToolFragmentClockMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
  }

  public abstract void setViewModel(@Nullable ToolClockViewModel viewModel);

  @Nullable
  public ToolClockViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ToolClockMoreFragment.ClickProxy listener);

  @Nullable
  public ToolClockMoreFragment.ClickProxy getListener() {
    return mListener;
  }

  @NonNull
  public static ToolFragmentClockMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentClockMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ToolFragmentClockMoreBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_more, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentClockMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentClockMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ToolFragmentClockMoreBinding>inflateInternal(inflater, R.layout.tool_fragment_clock_more, null, false, component);
  }

  public static ToolFragmentClockMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentClockMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from tool_fragment_clock_more, because the lookup
    // is keyed by this layout id.
    return (ToolFragmentClockMoreBinding)bind(component, view, R.layout.tool_fragment_clock_more);
  }
}
