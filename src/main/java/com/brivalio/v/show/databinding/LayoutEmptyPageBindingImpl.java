/*
 * Renders an ApiResource as an empty-state panel: its image resource in the icon, its title, and
 * its description, which is hidden when empty. setState raises bit 0x1 and invalidateAll raises
 * bit 0x2. executeBindings reads the state on either bit, but it picks the title colour from
 * AppKT.isToolTheme only on the full-refresh bit.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.app.AppKT;
import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class LayoutEmptyPageBindingImpl extends LayoutEmptyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public LayoutEmptyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the icon, title and description at 1 to 3, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is the only path that re-reads the theme, so the title colour
                // changes only after invalidateAll.
                mDirtyFlags = 0x2L;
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
        // Accepts only the layout variable named resource; other ids return false.
        if (BR.resource == variableId) {
            setState((com.garrilix.common.network.ApiResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garrilix.common.network.ApiResource State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.ApiResource state = this.state;
        java.lang.Integer stateImageRes = null;
        int stateImageResInt0 = 0;
        java.lang.String stateDescription = null;
        boolean stateDescriptionIsNotEmpty = false;
        java.lang.String stateTitle = null;

        // Bits 0x8 and 0x4 note which theme branch applies; the colour itself is resolved again at
        // the end.
        if ((dirtyFlags & 0x2L) != 0) {

            // read AppKT.isToolTheme()
            if (AppKT.isToolTheme()) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null state, all three values stay null, the image resource unboxes to 0 and
            // the description is hidden.
            if (state != null) {
                // read state.imageRes
                stateImageRes = state.getImageRes();
                // read state.description
                stateDescription = state.getDescription();
                // read state.title
                stateTitle = state.getTitle();
            }


            // read state.imageRes
            stateImageResInt0 = androidx.databinding.ViewDataBinding.safeUnbox(stateImageRes);
            // read !state.description.isEmpty()
            stateDescriptionIsNotEmpty = !android.text.TextUtils.isEmpty(stateDescription);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ImageBindingAdapter.loadImageRes(this.iconView, stateImageResInt0, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.pic_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitle);
            // Text is set before the visibility change, so a hidden description still holds the
            // latest text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, stateDescription);
            unnamed.ViewVisibilityAdapter.setVisible(this.descriptionView, stateDescriptionIsNotEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // read AppKT.isToolTheme() ? R.color.colorToolSecondAccent : R.color.colorSecondAccent
            this.titleView.setTextColor(getColorFromResource(this.titleView, AppKT.isToolTheme() ? R.color.colorToolSecondAccent : R.color.colorSecondAccent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
