/*
 * Gives typed entry points for the fragment_news_type_list layout. Each inflate overload inflates
 * that layout through ViewDataBinding.inflateInternal, and bind attaches to a view that was
 * already inflated from it. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take an explicit component, so every path ends in the
 * same two library calls. The class declares no views or variables of its own.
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

public abstract class FragmentNewsTypeListBinding extends ViewDataBinding {
  protected FragmentNewsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsTypeListBinding>inflateInternal(inflater, R.layout.fragment_news_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, attachToRoot is fixed to false, so the returned root is not added to
    // any ViewGroup.
    return ViewDataBinding.<FragmentNewsTypeListBinding>inflateInternal(inflater, R.layout.fragment_news_type_list, null, false, component);
  }

  public static FragmentNewsTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really came from fragment_news_type_list, the layout id
    // passed here.
    return (FragmentNewsTypeListBinding)bind(component, view, R.layout.fragment_news_type_list);
  }
}
