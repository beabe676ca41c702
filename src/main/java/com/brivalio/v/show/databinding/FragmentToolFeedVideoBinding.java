/*
 * Abstract binding for R.layout.fragment_tool_feed_video that exposes a FrameLayout child named
 * drawVideoLay and two bindable variables, a HomeDrawVideoViewModel and a ToolFeedVideoFragment.
 * Instances come from inflate or bind, whose short overloads fetch DataBindingUtil's default
 * component and forward to the component-taking overloads that call ViewDataBinding with the
 * layout id. A subclass implements the abstract setters, and the getters return the protected
 * fields they assign.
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
import com.brivalio.v.show.tool.fragment.ToolFeedVideoFragment;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

public abstract class FragmentToolFeedVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass takes from the inflated layout.
   */
  @NonNull
  public final FrameLayout drawVideoLay;

  /**
   * Null until a subclass setter runs; getViewModel simply returns this field.
   */
  @Bindable
  protected HomeDrawVideoViewModel mViewModel;

  @Bindable
  protected ToolFeedVideoFragment mFragment;

  protected FragmentToolFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawVideoLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawVideoLay = drawVideoLay;
  }

  /**
   * Implementations are expected to store the argument in mViewModel, the field getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable HomeDrawVideoViewModel viewModel);

  @Nullable
  public HomeDrawVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ToolFeedVideoFragment fragment);

  @Nullable
  public ToolFeedVideoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentToolFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolFeedVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_feed_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the view is not attached and gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentToolFeedVideoBinding>inflateInternal(inflater, R.layout.fragment_tool_feed_video, null, false, component);
  }

  public static FragmentToolFeedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to look up the binding for the view, then casts it to this type.
    return (FragmentToolFeedVideoBinding)bind(component, view, R.layout.fragment_tool_feed_video);
  }
}
