/*
 * Fills an error page from an ApiResource state and sends clicks on its retry button to a
 * Reloadable handler. The two setters store their value, set a dirty bit under the lock, notify
 * property observers and request a rebind. executeBindings later snapshots and clears the bits. It
 * refreshes the image, title and description when the state or a full rebind is pending, and
 * attaches the click listener only on a full rebind. The listener calls back into
 * _internalCallbackOnClick, which reads the current handler when the click happens.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Dirty bits are 0x1 retryHandler, 0x2 state and 0x4 full rebind. The retry view calls the
 * handler when clicked.
 */
public class LayoutFailPageBindingImpl extends LayoutFailPageBinding implements GeneratedClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutFailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root ConstraintLayout at 0 and, going by the casts below, the
        // icon, title, description and retry views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new GeneratedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet the state block tests 0x6 and the listener
                // block tests 0x4, so this one bit refreshes every view and attaches the listener.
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
        // BR.callback routes to setRetryHandler and BR.resource to setState; any other id is left
        // unset and reported as false.
        if (BR.callback == variableId) {
            setRetryHandler((com.garrilix.common.network.Reloadable) variable);
        }
        else if (BR.resource == variableId) {
            setState((com.garrilix.common.network.ApiResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryHandler(@Nullable com.garrilix.common.network.Reloadable RetryHandler) {
        this.retryHandler = RetryHandler;
        synchronized(this) {
            // This bit alone changes no view, since no block in executeBindings tests 0x1; the
            // click path reads retryHandler at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.garrilix.common.network.ApiResource State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Reloadable retryHandler = this.retryHandler;
        com.garrilix.common.network.ApiResource state = this.state;
        java.lang.Integer stateImageRes = null;
        int stateImageResInt0 = 0;
        java.lang.String stateDescription = null;
        boolean stateDescriptionIsNotEmpty = false;
        java.lang.String stateTitle = null;

        // 0x6 matches a state change (0x2) or a full rebind (0x4); a handler-only change (0x1)
        // skips both view blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null state the three values stay null, so safeUnbox turns the image resource
            // into 0 and the description check yields false.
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
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon receives the unboxed resource, 0 for a null state, together with the
            // pic_empty drawable loaded through AppCompatResources.
            unnamed.ImageBindingAdapter.loadImageRes(this.iconView, stateImageResInt0, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.pic_empty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, stateDescription);
            // A null or empty description passes false, while a description such as "x" passes
            // true.
            unnamed.ViewVisibilityAdapter.setVisible(this.descriptionView, stateDescriptionIsNotEmpty);
        }
        // Set only on a full rebind; it stays valid across later passes because it looks up the
        // handler on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.retryButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, assigned in the constructor, is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.garrilix.common.network.Reloadable retryHandler = this.retryHandler;
                // A null handler makes the click do nothing.
                boolean retryHandlerJavaLangObjectNull = (retryHandler) != (null);
                if (retryHandlerJavaLangObjectNull) {
                    retryHandler.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
