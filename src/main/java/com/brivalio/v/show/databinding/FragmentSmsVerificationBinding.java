/*
 * Abstract binding tied to R.layout.fragment_sms_verification, with factories that either inflate
 * that layout or attach to an already inflated view. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those call ViewDataBinding.inflateInternal or bind with the layout id. The type
 * declares no view fields or variables.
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

public abstract class FragmentSmsVerificationBinding extends ViewDataBinding {
  protected FragmentSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so nothing is attached and LayoutInflater has no parent from which to
    // derive the root's layout parameters.
    return ViewDataBinding.<FragmentSmsVerificationBinding>inflateInternal(inflater, R.layout.fragment_sms_verification, null, false, component);
  }

  public static FragmentSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so that the returned binding is of
    // this type.
    return (FragmentSmsVerificationBinding)bind(component, view, R.layout.fragment_sms_verification);
  }
}
