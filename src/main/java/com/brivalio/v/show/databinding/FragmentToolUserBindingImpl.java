/*
 * Concrete FragmentToolUserBinding that resolves six child views by id under a NestedScrollView
 * root and accepts two variables by BR id. The public constructor has mapBindings fill a
 * seven-slot array. The private one hands slots 1 to 6 to the superclass, keeps slot 0 as the root
 * and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag long, each touching it under the object's lock.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolUserBindingImpl extends FragmentToolUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, slots 1 to 6; slot 0 is the root, so the
        // array needs 7 entries.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.rlVivo, 3);
        sViewsWithIds.put(R.id.shortDatiLayout, 4);
        sViewsWithIds.put(R.id.userSettingView, 5);
        sViewsWithIds.put(R.id.llSettingItems, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentToolUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentToolUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: llSettingItems is the
        // second argument but comes from slot 6, and tvId is the fifth from slot 2. Each cast
        // throws ClassCastException if the layout's view has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.garrilix.common.widget.UserSettingRecyclerView) bindings[5]
            );
        // The layout root must be a NestedScrollView for this cast to succeed.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so hasPendingBindings stays true until executeBindings writes
                // 0.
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
        // vm and click are the only ids accepted; any other id makes setVariable return false.
        if (BR.vm == variableId) {
            setViewModel((com.brivalio.v.show.tool.viewmodel.ToolUserModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.tool.fragment.ToolUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivalio.v.show.tool.viewmodel.ToolUserModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.tool.fragment.ToolUserFragment Fragment) {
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
