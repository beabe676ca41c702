/*
 * Declares the bound views and the two bindable variables for the fragment_tool_read layout, plus
 * factories that create the generated subclass. The subclass gathers eight views from its slot
 * array and passes them to the constructor in a fixed order. The constructor keeps four of them as
 * public fields: the status bar frame, the default banner image, the list and the look-more text.
 * callback and dataModel are read back through getters and written only by the subclass's setters.
 * The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_tool_read, and the bind overloads go through ViewDataBinding.bind; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.common.network.ApiResource;
import com.garrilix.common.network.Reloadable;
import com.brivalio.v.show.R;

public abstract class FragmentToolReadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final ShapeableImageView ivDefaultBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvLookMore;

  /**
   * This is written by setCallback in the subclass. It may be null.
   */
  @Bindable
  protected Reloadable callback;

  /**
   * Returned by getDataModel; it stays null unless a subclass assigns it.
   */
  @Bindable
  protected ApiResource dataModel;

  protected FragmentToolReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout flStatusBar, ShapeableImageView ivDefaultBanner,
      RecyclerView rvList, NestedScrollView srl, AppCompatTextView tvIdiomStory,
      AppCompatTextView tvLookMore, AppCompatTextView tvTitle) {
    // clMain, srl, tvIdiomStory and tvTitle arrive in their parameter slots, but no field keeps
    // them, so callers reach only the four stored views.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.ivDefaultBanner = ivDefaultBanner;
    this.rvList = rvList;
    this.tvLookMore = tvLookMore;
  }

  /**
   * Fed through the resource variable id.
   */
  public abstract void setDataModel(@Nullable ApiResource dataModel);

  /**
   * Fed through the callback variable id.
   */
  public abstract void setCallback(@Nullable Reloadable callback);

  @Nullable
  public Reloadable getCallback() {
    // Returns whatever setCallback last stored, or null before any call.
    return callback;
  }

  @Nullable
  public ApiResource getDataModel() {
    return dataModel;
  }

  @NonNull
  public static FragmentToolReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws a ClassCastException if the layout id does not produce a
    // FragmentToolReadBinding.
    return (FragmentToolReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached because there is no parent and attachToRoot is false.
    return (FragmentToolReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_read, null, false, component);
  }

  public static FragmentToolReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_tool_read layout for the returned binding
    // to match.
    return (FragmentToolReadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool_read);
  }
}
