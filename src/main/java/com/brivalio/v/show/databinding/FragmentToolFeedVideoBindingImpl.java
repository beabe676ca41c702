/*
 * Binds a layout whose root is a LinearLayout holding one FrameLayout with the id drawVideoLay,
 * passing that FrameLayout to the base class and keeping the root privately. Construction maps the
 * view tree into two slots, then invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings only clears mDirtyFlags and writes nothing to any view. setVariable accepts the
 * vm and click ids, but neither setter changes any state.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolFeedVideoBindingImpl extends FragmentToolFeedVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the FrameLayout and slot 0 is the root, which is why mapBindings is asked for
        // 2 slots below.
        sViewsWithIds.put(R.id.drawVideoLay, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentToolFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentToolFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never given
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the only bit this class ever sets, so the flags hold all ones, 0x4 or 0.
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
        // A value of the wrong type for a matched id fails with a ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.tool.fragment.ToolFeedVideoFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel ViewModel) {
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.tool.fragment.ToolFeedVideoFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
