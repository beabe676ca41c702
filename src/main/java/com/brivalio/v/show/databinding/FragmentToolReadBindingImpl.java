/*
 * Binds the fragment_tool_read layout: mapBindings fills nine slots (the root plus eight views
 * found through sViewsWithIds), and the constructor reorders them into FragmentToolReadBinding's
 * parameter order. setVariable routes the callback id to setCallback and the resource id to
 * setDataModel. Only setCallback stores a value, and it neither sets a dirty bit nor requests a
 * rebind. executeBindings clears the flags without writing to any view, so neither variable
 * changes what is shown.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class FragmentToolReadBindingImpl extends FragmentToolReadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.iv_default_banner, 5);
        sViewsWithIds.put(R.id.tv_idiom_story, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
        // Slot numbers follow the order of this map, not the base constructor's parameters, so the
        // constructor below must pick each slot by index.
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentToolReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentToolReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots: for example, clMain is slot 4 but the first view argument, and
        // rvList is slot 8 but the fourth; swapping two indices would fail a cast or assign the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag after mapping, then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the only bit this class sets, and executeBindings clears it without
                // branching on it.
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
        // The resource variable id goes to setDataModel, whose name differs from it.
        if (BR.callback == variableId) {
            // A value for the callback id that is not a Reloadable fails here with a
            // ClassCastException.
            setCallback((com.garrilix.common.network.Reloadable) variable);
        }
        else if (BR.resource == variableId) {
            setDataModel((com.garrilix.common.network.ApiResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.garrilix.common.network.Reloadable Callback) {
        // Stores the callback only; no dirty bit is raised and no rebind is requested.
        this.callback = Callback;
    }
    @Override
    public void setDataModel(@Nullable com.garrilix.common.network.ApiResource DataModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so this is never asked to act.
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
