/*
 * Concrete FragmentToolDrawVideoBinding that finds its FrameLayout child by id, keeps the root
 * FrameLayout and accepts two variables by BR id. Construction maps the layout into a two-slot
 * array, passes slot 1 to the superclass, keeps slot 0, then marks a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long under the object's lock. The
 * variable setters only assign their fields.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolDrawVideoBindingImpl extends FragmentToolDrawVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the view with id drawVideoLay at slot 1, because slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.drawVideoLay, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentToolDrawVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers root slot 0 plus the single id-mapped child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentToolDrawVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, a nonzero value, so hasPendingBindings returns true until
                // executeBindings resets it to 0.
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
        // BR.vm selects the view model and BR.click the fragment; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.tool.fragment.ToolDrawVideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.tool.fragment.ToolDrawVideoFragment Fragment) {
        this.mFragment = Fragment;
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
