/*
 * Declares the typed handle for the empty-state layout: an icon, a title and a description view,
 * plus the bindable ApiResource they are drawn from. The view fields are set once in the
 * constructor and are public so callers can reach them directly. setState is abstract; it is how a
 * containing binding such as the default page wrapper passes the state in. The static factories
 * inflate or bind layout_empty_page, and the shorter forms supply the default component.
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
import com.brivalio.v.show.R;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {

    /**
     * Written by setState and read during binding; stays null until a state is set.
     */
    @Bindable
    protected ApiResource state;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionView;

    /**
     * The subclass passes the views it found in the inflated tree; they are stored here without
     * checks.
     */
    protected LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Declared on the abstract type so a containing binding can push state without knowing the
     * concrete class.
     */
    public abstract void setState(@Nullable ApiResource RESOURCE);


    @NonNull
    public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as this type.
        return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater,
            R.layout.layout_empty_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater,
            R.layout.layout_empty_page, null, false, component);
    }

    public static LayoutEmptyPageBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
    }
}
