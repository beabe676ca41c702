/*
 * Declares the views and the click-handler fragment for the fragment_tool_setting layout, along
 * with factories that produce the generated subclass. The subclass passes seventeen views from its
 * slot array into the constructor. The constructor keeps seven of them as public fields: the back
 * icon, the switch, the top layout, three setting rows and the first right-side text. The subclass
 * attaches click listeners to the back icon, the switch and the three rows, and on each click it
 * calls into the fragment held in the fragment field. inflate and bind resolve through
 * ViewDataBinding with R.layout.fragment_tool_setting, using DataBindingUtil.getDefaultComponent
 * when no component is given.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolSettingFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

public abstract class FragmentToolSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch switchSetting;

  /**
   * Written by the subclass's setFragment and read at click time; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected ToolSettingFragment fragment;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout rlSettingItem2;

  @NonNull
  public final RelativeLayout rlSettingItem3;

  @NonNull
  public final RelativeLayout rlSettingItem4;

  /**
   * Handed to the fragment's clearCache when the second setting row is clicked.
   */
  @NonNull
  public final TextView tvRight1;

  protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight1, ImageView ivRight2, ImageView ivRight3, TextView line,
      TextView line1, TextView line2, RelativeLayout settingTopbar, Switch switchSetting,
      RelativeLayout topLayout, RelativeLayout rlSettingItem2, RelativeLayout rlSettingItem3,
      RelativeLayout rlSettingItem4, TextView tvRight1, TextView tvRight2, TextView tvRight3,
      AppCompatTextView usersettingTop) {
    // Of the seventeen views received, only seven are kept; the icons ivRight1 to ivRight3, the
    // line views, settingTopbar, tvRight2, tvRight3 and usersettingTop are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchSetting = switchSetting;
    this.topLayout = topLayout;
    this.rlSettingItem2 = rlSettingItem2;
    this.rlSettingItem3 = rlSettingItem3;
    this.rlSettingItem4 = rlSettingItem4;
    this.tvRight1 = tvRight1;
  }

  /**
   * Bound to the click variable id.
   */
  public abstract void setFragment(@Nullable ToolSettingFragment fragment);

  /**
   * Bound to the vm variable id.
   */
  public abstract void setUserModel(@Nullable UserMeSettingModel userModel);

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws a ClassCastException if the layout id does not yield a FragmentToolSettingBinding.
    return (FragmentToolSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (FragmentToolSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_tool_setting layout.
    return (FragmentToolSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool_setting);
  }
}
