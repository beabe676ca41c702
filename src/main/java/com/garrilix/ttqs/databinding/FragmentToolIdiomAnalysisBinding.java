/*
 * Gives typed access to the views of fragment_tool_idiom_analysis, including two nested bindings
 * for included layouts. It also holds three bindable variables: an ApiResource, a Reloadable retry
 * listener and a ToolIdiomAnalysisFragment click handler. The subclass fills every handle through
 * the protected constructor and implements the three setters, which write the protected fields
 * that the getters here return. The static inflate and bind methods all pass
 * R.layout.fragment_tool_idiom_analysis to the data binding library, which returns that subclass.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ApiResource;
import com.garrilix.common.network.Reloadable;
import com.garrilix.ttqs.R;
import com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment;

public abstract class FragmentToolIdiomAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * A binding rather than a view: the subclass forwards the resource and retry listener into this
   * include's variables.
   */
  @NonNull
  public final LayoutDefaultPageBinding includeStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Nested binding for the included layout_idiom; its views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final LayoutIdiomBinding layoutIdiom;

  @NonNull
  public final LinearLayout llAntonym;

  @NonNull
  public final LinearLayout llThesaurus;

  @NonNull
  public final TextView tvAntonym;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvShiyi;

  @NonNull
  public final TextView tvThesaurus;

  @Bindable
  protected ApiResource mResource;

  /**
   * Reached by the variable id BR.callback, not a retryListener id: the subclass's setVariable
   * maps callback to this field.
   */
  @Bindable
  protected Reloadable mRetryListener;

  /**
   * The subclass reads this when the next-idiom view is clicked, not when binding, so a new
   * handler applies from the next tap.
   */
  @Bindable
  protected ToolIdiomAnalysisFragment.NextIdiomHandler mClick;

  /**
   * Argument order must match the subclass's super call. Views of the same type, such as the five
   * TextViews, would land in the wrong fields without any cast failing.
   */
  protected FragmentToolIdiomAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatusBar,
      LayoutDefaultPageBinding includeStatus,
      ImageView ivBack,
      ImageView ivCollect,
      LayoutIdiomBinding layoutIdiom,
      LinearLayout llAntonym,
      LinearLayout llThesaurus,
      TextView tvAntonym,
      TextView tvBtnNext,
      TextView tvPinyin,
      TextView tvShiyi,
      TextView tvThesaurus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.includeStatus = includeStatus;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.layoutIdiom = layoutIdiom;
    this.llAntonym = llAntonym;
    this.llThesaurus = llThesaurus;
    this.tvAntonym = tvAntonym;
    this.tvBtnNext = tvBtnNext;
    this.tvPinyin = tvPinyin;
    this.tvShiyi = tvShiyi;
    this.tvThesaurus = tvThesaurus;
  }

  /**
   * The subclass's implementation also marks a dirty bit and requests a rebind, so calling it does
   * more than store the value.
   */
  public abstract void setResource(@Nullable ApiResource resource);

  @Nullable
  public ApiResource getResource() {
    return mResource;
  }

  public abstract void setRetryListener(@Nullable Reloadable retryListener);

  @Nullable
  public Reloadable getRetryListener() {
    return mRetryListener;
  }

  public abstract void setClick(@Nullable ToolIdiomAnalysisFragment.NextIdiomHandler click);

  @Nullable
  public ToolIdiomAnalysisFragment.NextIdiomHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentToolIdiomAnalysisBinding>inflateInternal(inflater, R.layout.fragment_tool_idiom_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolIdiomAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolIdiomAnalysisBinding>inflateInternal(inflater, R.layout.fragment_tool_idiom_analysis, null, false, component);
  }

  public static FragmentToolIdiomAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolIdiomAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolIdiomAnalysisBinding)bind(component, view, R.layout.fragment_tool_idiom_analysis);
  }
}
