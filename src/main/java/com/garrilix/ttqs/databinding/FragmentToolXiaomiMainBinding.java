/*
 * Gives typed access to the views of one fragment layout, to two nested layout bindings and to two
 * bindable values: a load result and a reload handler. Callers get an instance from the inflate or
 * bind factories, which all reach ViewDataBinding's inflateInternal or bind with this layout's id.
 * The concrete subclass looks the views up and implements both setters. The getters only return
 * what the setters stored, so what the screen shows depends on the subclass forwarding those
 * values during its binding pass.
 */
package com.garrilix.ttqs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.v.show.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ApiResource;
import com.garrilix.common.network.Reloadable;
import com.garrilix.ttqs.R;

public abstract class FragmentToolXiaomiMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Binding of the nested idiom layout; the subclass registers it as a contained binding so its
   * pending work runs inside this binding's pass.
   */
  @NonNull
  public final LayoutOneIdiomBinding layoutOneIdiom;

  /**
   * Binding of the nested status page layout, which the subclass feeds with both bindable values
   * below.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutTitle;

  @NonNull
  public final LinearLayout llAntonym;

  @NonNull
  public final LinearLayout llThesaurus;

  @NonNull
  public final TextView pinyin;

  @NonNull
  public final RecyclerView rvIdiom;

  @NonNull
  public final TextView tvAntonym;

  @NonNull
  public final TextView tvShiyi;

  @NonNull
  public final TextView tvThesaurus;

  /**
   * Written by setResult in the subclass and read back by getResult; null is allowed and is still
   * forwarded to the nested page.
   */
  @Bindable
  protected ApiResource mResult;

  @Bindable
  protected Reloadable mProxy;

  /**
   * The subclass passes views already found by its mapBindings call; _localFieldCount is the
   * number of observed fields and is 0 from the shown subclass.
   */
  protected FragmentToolXiaomiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStatusBar,
      ImageView ivCollect,
      LayoutOneIdiomBinding layoutOneIdiom,
      LayoutDefaultPageBinding layoutTitle,
      LinearLayout llAntonym,
      LinearLayout llThesaurus,
      TextView pinyin,
      RecyclerView rvIdiom,
      TextView tvAntonym,
      TextView tvShiyi,
      TextView tvThesaurus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.ivCollect = ivCollect;
    this.layoutOneIdiom = layoutOneIdiom;
    this.layoutTitle = layoutTitle;
    this.llAntonym = llAntonym;
    this.llThesaurus = llThesaurus;
    this.pinyin = pinyin;
    this.rvIdiom = rvIdiom;
    this.tvAntonym = tvAntonym;
    this.tvShiyi = tvShiyi;
    this.tvThesaurus = tvThesaurus;
  }

  public abstract void setResult(@Nullable ApiResource result);

  @Nullable
  public ApiResource getResult() {
    return mResult;
  }

  public abstract void setProxy(@Nullable Reloadable proxy);

  @Nullable
  public Reloadable getProxy() {
    return mProxy;
  }

  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then follows the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned
    // binding's root is left detached.
    return ViewDataBinding.<FragmentToolXiaomiMainBinding>inflateInternal(inflater, R.layout.fragment_tool_xiaomi_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must add to a container
    // itself.
    return ViewDataBinding.<FragmentToolXiaomiMainBinding>inflateInternal(inflater, R.layout.fragment_tool_xiaomi_main, null, false, component);
  }

  public static FragmentToolXiaomiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolXiaomiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the cast depends on the binding mapped for this
    // layout id being this type.
    return (FragmentToolXiaomiMainBinding)bind(component, view, R.layout.fragment_tool_xiaomi_main);
  }
}
