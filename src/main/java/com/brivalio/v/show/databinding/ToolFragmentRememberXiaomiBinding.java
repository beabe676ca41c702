/*
 * Declares the typed binding for the tool_fragment_remember_xiaomi layout. Public final fields
 * expose six of its views. Two bindable variables, a ClickProxy listener and a
 * ToolRememberXiaoMiViewModel, are held here, but they are written only through abstract setters
 * that a concrete subclass supplies. Every static inflate and bind method ends in ViewDataBinding
 * with that one layout id, so callers get an instance through them rather than through the
 * protected constructor. The getters return whatever the setters last stored.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolRememberXiaoMiFragment;
import com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel;

public abstract class ToolFragmentRememberXiaomiBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected ToolRememberXiaoMiFragment.ClickProxy mListener;

  @Bindable
  protected ToolRememberXiaoMiViewModel mViewModel;

  /**
   * Receives each view the layout binding located and keeps six of them. actionButton is filled
   * from the tvTranslate argument, so the field name and the view's id in the layout differ.
   */
  protected ToolFragmentRememberXiaomiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, LinearLayoutCompat linearLayoutCompat, ShapeTextView shapeTextView,
      ShapeTextView shapeTextView2, ShapeTextView shapeTextView3, ShapeTextView shapeTextView4,
      TextView tvFirstText, TextView tvSecondText, TextView tvThirdText, TextView tvFourthText,
      ShapeTextView tvTranslate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = tvTranslate;
    this.firstText = tvFirstText;
    this.fourthText = tvFourthText;
    this.flTranslucent = flTranslucent;
    this.secondText = tvSecondText;
    this.thirdText = tvThirdText;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is left detached and no parent is
   * used to resolve its layout params.
   */
  @NonNull
  public static ToolFragmentRememberXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentRememberXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentRememberXiaomiBinding>inflateInternal(inflater, R.layout.tool_fragment_remember_xiaomi, null, false, component);
  }

  /**
   * Prefer this form when a parent exists: root resolves the layout params, and attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static ToolFragmentRememberXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentRememberXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentRememberXiaomiBinding>inflateInternal(inflater, R.layout.tool_fragment_remember_xiaomi, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from tool_fragment_remember_xiaomi instead of inflating a new
   * one. The cast relies on the library returning this binding type for that layout id.
   */
  public static ToolFragmentRememberXiaomiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentRememberXiaomiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentRememberXiaomiBinding)bind(component, view, R.layout.tool_fragment_remember_xiaomi);
  }

  /**
   * The subclass stores the value and schedules a rebind. The stored listener is where taps on the
   * action button are forwarded.
   */
  public abstract void setListener(@Nullable ToolRememberXiaoMiFragment.ClickProxy listener);

  public abstract void setViewModel(@Nullable ToolRememberXiaoMiViewModel viewModel);

  @Nullable
  public ToolRememberXiaoMiFragment.ClickProxy getListener() {
    return mListener;
  }

  @Nullable
  public ToolRememberXiaoMiViewModel getViewModel() {
    return mViewModel;
  }
}
