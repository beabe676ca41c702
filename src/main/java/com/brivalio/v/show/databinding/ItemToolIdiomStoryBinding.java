/*
 * Describes the item_tool_idiom_story layout by holding five of its views as public final fields
 * and a bindable ToolReadBean.ReadItem. The subclass's constructor passes the mapped views to the
 * protected constructor, which stores each one once. setItem is left to the subclass, while
 * getItem only returns the stored field. The static inflate and bind overloads forward to
 * deprecated twins with the default component, and those twins inflate or bind that one layout id.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.garrilix.common.bean.ToolReadBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemToolIdiomStoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeTextView stvRead;

  @NonNull
  public final AppCompatTextView readCountView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected ToolReadBean.ReadItem item;

  protected ItemToolIdiomStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView,
      ShapeTextView stvRead,
      AppCompatTextView readCountView,
      AppCompatTextView descriptionView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.stvRead = stvRead;
    this.readCountView = readCountView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  /**
   * The subclass supplies the body; the code here never assigns item itself.
   */
  public abstract void setItem(@Nullable ToolReadBean.ReadItem item);

  @Nullable
  public ToolReadBean.ReadItem getItem() {
    return item;
  }

  @NonNull
  public static ItemToolIdiomStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolIdiomStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or the parent only
    // lends layout parameters.
    return ViewDataBinding.<ItemToolIdiomStoryBinding>inflateInternal(inflater, R.layout.item_tool_idiom_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolIdiomStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolIdiomStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemToolIdiomStoryBinding>inflateInternal(inflater, R.layout.item_tool_idiom_story, null, false, component);
  }

  public static ItemToolIdiomStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolIdiomStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tool_idiom_story.
    return (ItemToolIdiomStoryBinding)bind(component, view, R.layout.item_tool_idiom_story);
  }
}
