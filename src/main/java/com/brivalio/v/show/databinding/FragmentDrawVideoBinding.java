/*
 * Abstract binding for R.layout.fragment_draw_video with no exposed views or bindable variables.
 * Its only job is to provide typed factories: the inflate overloads build the layout, and the bind
 * overloads attach the binding to an existing view, all through ViewDataBinding with this layout
 * id.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;

public abstract class FragmentDrawVideoBinding extends ViewDataBinding {
  protected FragmentDrawVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and passes the parent and the attach choice
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDrawVideoBinding>inflateInternal(inflater, R.layout.fragment_draw_video, null, false, component);
  }

  public static FragmentDrawVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, chosen by the layout id, and casts the
    // result to this type.
    return (FragmentDrawVideoBinding)bind(component, view, R.layout.fragment_draw_video);
  }
}
