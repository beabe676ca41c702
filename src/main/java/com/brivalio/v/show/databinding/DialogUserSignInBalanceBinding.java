/*
 * Typed base binding for dialog_user_sign_in_balance: nine views exposed as public final fields,
 * three bindable variables (signedToday, dialogType and the click handler) with getters here and
 * setters left to the subclass, and static inflate and bind helpers. The constructor receives
 * views already resolved from the layout and stores them, so callers can use the fields right
 * after inflate or bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;

public abstract class DialogUserSignInBalanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExpressContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseOne;

  @NonNull
  public final ImageView ivCloseTwo;

  @NonNull
  public final FrameLayout layoutBtn;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCountDownNum;

  @NonNull
  public final TextView tvGoRule;

  /**
   * Boxed Boolean, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mSignedToday;

  @Bindable
  protected Integer mDialogType;

  /**
   * The concrete binding reads this at click time, so a handler set after inflation still receives
   * clicks.
   */
  @Bindable
  protected UserSignInBalanceDialog.ClickHandler mClickHandler;

  protected DialogUserSignInBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExpressContainer,
      ImageView ivBg,
      ImageView ivCloseOne,
      ImageView ivCloseTwo,
      FrameLayout layoutBtn,
      TextView tvBalance,
      TextView tvBtn,
      TextView tvCountDownNum,
      TextView tvGoRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExpressContainer = flExpressContainer;
    this.ivBg = ivBg;
    this.ivCloseOne = ivCloseOne;
    this.ivCloseTwo = ivCloseTwo;
    this.layoutBtn = layoutBtn;
    this.tvBalance = tvBalance;
    this.tvBtn = tvBtn;
    this.tvCountDownNum = tvCountDownNum;
    this.tvGoRule = tvGoRule;
  }

  /**
   * The setters are abstract so the concrete binding decides whether a change marks the views
   * dirty and requests a rebind.
   */
  public abstract void setSignedToday(@Nullable Boolean signedToday);

  @Nullable
  public Boolean getSignedToday() {
    return mSignedToday;
  }

  public abstract void setDialogType(@Nullable Integer dialogType);

  @Nullable
  public Integer getDialogType() {
    return mDialogType;
  }

  public abstract void setClickHandler(@Nullable UserSignInBalanceDialog.ClickHandler clickHandler);

  @Nullable
  public UserSignInBalanceDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated dialog view stays out of root while still taking its
    // layout parameters.
    return ViewDataBinding.<DialogUserSignInBalanceBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSignInBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<DialogUserSignInBalanceBinding>inflateInternal(inflater, R.layout.dialog_user_sign_in_balance, null, false, component);
  }

  public static DialogUserSignInBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSignInBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from dialog_user_sign_in_balance; the base bind result is
    // cast to this type.
    return (DialogUserSignInBalanceBinding)bind(component, view, R.layout.dialog_user_sign_in_balance);
  }
}
