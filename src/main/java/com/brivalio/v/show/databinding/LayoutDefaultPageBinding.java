/*
 * Declares the typed handle for the default page layout. It holds three bindable inputs: a
 * resource state, an error message and a retry handler. It also offers static factories that
 * either inflate layout_default_page or bind an existing view to it; the shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivalio.v.show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ApiResource;
import com.garrilix.common.network.Reloadable;
import com.brivalio.v.show.R;

public abstract class LayoutDefaultPageBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write these fields and its binding pass can read them;
     * the layout names them resource, errorDescription and callback.
     */
    @Bindable
    protected ApiResource state;
    @Bindable
    protected String errorMessage;
    @Bindable
    protected Reloadable retryHandler;

    protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater,
            R.layout.layout_default_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater,
            R.layout.layout_default_page, null, false, component);
    }

    public static LayoutDefaultPageBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDefaultPageBinding)bind(component, view, R.layout.layout_default_page);
    }
}
