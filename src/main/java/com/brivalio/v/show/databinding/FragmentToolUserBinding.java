/*
 * Abstract binding for R.layout.fragment_tool_user that exposes six child views, including a
 * UserSettingRecyclerView, plus two bindable variables, a ToolUserModel and a ToolUserFragment.
 * Instances come from the inflate and bind factories. Their short overloads fetch
 * DataBindingUtil's default component and forward to the component-taking overloads, which call
 * ViewDataBinding with the layout id. The constructor takes the children in a fixed order and
 * stores each once. The variables are then supplied through abstract setters and read back by the
 * getters.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.ToolUserFragment;
import com.brivalio.v.show.tool.viewmodel.ToolUserModel;
import com.garrilix.common.widget.UserSettingRecyclerView;

public abstract class FragmentToolUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llSettingItems;

  @NonNull
  public final RelativeLayout rlVivo;

  @NonNull
  public final LinearLayout shortDatiLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final UserSettingRecyclerView userSettingView;

  /**
   * Null until a subclass setter assigns it; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected ToolUserModel mViewModel;

  @Bindable
  protected ToolUserFragment mFragment;

  /**
   * The six views must arrive in exactly this parameter order; the subclass supplies them from its
   * bindings array, whose slot order differs.
   */
  protected FragmentToolUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      LinearLayout llSettingItems,
      RelativeLayout rlVivo,
      LinearLayout shortDatiLayout,
      TextView tvId,
      UserSettingRecyclerView userSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llSettingItems = llSettingItems;
    this.rlVivo = rlVivo;
    this.shortDatiLayout = shortDatiLayout;
    this.tvId = tvId;
    this.userSettingView = userSettingView;
  }

  public abstract void setViewModel(@Nullable ToolUserModel viewModel);

  @Nullable
  public ToolUserModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ToolUserFragment fragment);

  @Nullable
  public ToolUserFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, R.layout.fragment_tool_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is not attached and gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, R.layout.fragment_tool_user, null, false, component);
  }

  public static FragmentToolUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to look up the binding for the view, then casts it to this type.
    return (FragmentToolUserBinding)bind(component, view, R.layout.fragment_tool_user);
  }
}
