/*
 * Gives typed access to the single FrameLayout flVideo of one layout and holds two bindable
 * values, a view model and a click handler. All factories reach ViewDataBinding's inflateInternal
 * or bind with this layout's id. The concrete subclass supplies the view and implements both
 * setters. The getters only return what those setters stored.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;
import com.garrilix.ttqs.ui.fragment.ToolVideoFragment;
import com.garrilix.ttqs.viewmodel.ToolVideoViewModel;

public abstract class ToolFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  /**
   * Set through setVm or setVariable with BR.vm; the shown subclass only stores it, and no binding
   * pass reads it.
   */
  @Bindable
  protected ToolVideoViewModel mVm;

  /**
   * Set through setClick or setVariable with BR.click and, like the view model, only stored.
   */
  @Bindable
  protected ToolVideoFragment.ClickHandler mClick;

  /**
   * Only the container view is passed here; the root itself is held by ViewDataBinding.
   */
  protected ToolFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
  }

  public abstract void setVm(@Nullable ToolVideoViewModel vm);

  @Nullable
  public ToolVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ToolVideoFragment.ClickHandler click);

  @Nullable
  public ToolVideoFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view stays
    // detached.
    return ViewDataBinding.<ToolFragmentVideoBinding>inflateInternal(inflater, R.layout.tool_fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<ToolFragmentVideoBinding>inflateInternal(inflater, R.layout.tool_fragment_video, null, false, component);
  }

  public static ToolFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast depends on the binding mapped for this layout id
    // being this type.
    return (ToolFragmentVideoBinding)bind(component, view, R.layout.tool_fragment_video);
  }
}
