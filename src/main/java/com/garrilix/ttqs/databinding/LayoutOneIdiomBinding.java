/*
 * Gives typed access to the four text views word1 to word4 of one layout, with no bindable
 * variables. All factories reach ViewDataBinding's inflateInternal or bind with this layout's id.
 * The fragment binding above holds one of these as its layoutOneIdiom include.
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

public abstract class LayoutOneIdiomBinding extends ViewDataBinding {
  @NonNull
  public final TextView word1;

  @NonNull
  public final TextView word2;

  @NonNull
  public final TextView word3;

  @NonNull
  public final TextView word4;

  /**
   * Receives the four views already found by the subclass's mapBindings call, taken from slots 1
   * to 4 in order.
   */
  protected LayoutOneIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView word1,
      TextView word2,
      TextView word3,
      TextView word4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
  }

  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the view stays
    // detached.
    return ViewDataBinding.<LayoutOneIdiomBinding>inflateInternal(inflater, R.layout.layout_one_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOneIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<LayoutOneIdiomBinding>inflateInternal(inflater, R.layout.layout_one_idiom, null, false, component);
  }

  public static LayoutOneIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOneIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated or included view; the cast depends on the binding mapped for this
    // layout id being this type.
    return (LayoutOneIdiomBinding)bind(component, view, R.layout.layout_one_idiom);
  }
}
