/*
 * Declares the typed handle for the failure layout: icon, title, description and retry views. It
 * also holds two bindable inputs: the ApiResource to describe and a Reloadable for retry. Both
 * setters are abstract, so the default page wrapper can push its state and handler through this
 * type. The static factories inflate or bind layout_fail_page, and the short forms fill in the
 * default component.
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ApiResource;
import com.garrilix.common.network.Reloadable;
import com.brivalio.v.show.R;

public abstract class LayoutFailPageBinding extends ViewDataBinding {

    /**
     * Both inputs start null; the parent pushes the handler on its own dirty bit and the state on
     * the state bit, so either can change without the other.
     */
    @Bindable
    protected Reloadable retryHandler;
    @Bindable
    protected ApiResource state;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionView;
    /**
     * Typed as a text view, and public so callers can reach it directly.
     */
    @NonNull
    public final AppCompatTextView retryButton;

    /**
     * The views arrive in the order icon, title, description, retry; three share one type, so
     * swapping them still compiles but binds the wrong views.
     */
    protected LayoutFailPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descriptionView
        , AppCompatTextView retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.retryButton = retryButton;
    }
    /**
     * Parameter names follow the layout variables callback and resource, which the parent's
     * setVariable also routes.
     */
    public abstract void setRetryHandler(@Nullable Reloadable CALLBACK);
    public abstract void setState(@Nullable ApiResource RESOURCE);


    @NonNull
    public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater,
            R.layout.layout_fail_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no container layout parameters until it is
        // added to one.
        return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater,
            R.layout.layout_fail_page, null, false, component);
    }

    public static LayoutFailPageBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFailPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutFailPageBinding)bind(component, view, R.layout.layout_fail_page);
    }
}
