/*
 * Concrete binding for the single-container layout. It finds the root FrameLayout and flVideo once
 * through mapBindings. It stores the view model and click handler it is given without using them
 * in any binding pass. Its dirty flags only record whether a pass is due, and executeBindings
 * clears them without touching a view.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

public class ToolFragmentVideoBindingImpl extends ToolFragmentVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two slots: 0 is the root FrameLayout, and 1 is flVideo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flVideo, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ToolFragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills both slots from the inflated tree using the one-entry id table, with
        // no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, although executeBindings has nothing to run and only
                // clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm and BR.click go to the setters; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.garrilix.ttqs.viewmodel.ToolVideoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.garrilix.ttqs.viewmodel.ToolVideoViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind, so calling it changes no view.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.garrilix.ttqs.ui.fragment.ToolVideoFragment.ClickHandler Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
