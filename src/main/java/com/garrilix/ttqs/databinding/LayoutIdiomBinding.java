/*
 * Gives typed access to the four text views of one layout and has no bindable variables. All
 * factories reach ViewDataBinding's inflateInternal or bind with this layout's id. The concrete
 * subclass finds the views and passes them to the constructor in the order tvWord1 to tvWord4.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.R;

public abstract class LayoutIdiomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  @NonNull
  public final TextView tvWord4;

  /**
   * Receives the four views already found by the subclass's mapBindings call, taken from slots 1
   * to 4 in order.
   */
  protected LayoutIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWord1,
      TextView tvWord2,
      TextView tvWord3,
      TextView tvWord4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
  }

  @NonNull
  public static LayoutIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view stays
    // detached.
    return ViewDataBinding.<LayoutIdiomBinding>inflateInternal(inflater, R.layout.layout_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<LayoutIdiomBinding>inflateInternal(inflater, R.layout.layout_idiom, null, false, component);
  }

  public static LayoutIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast depends on the binding mapped for this layout id
    // being this type.
    return (LayoutIdiomBinding)bind(component, view, R.layout.layout_idiom);
  }
}
