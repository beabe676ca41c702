/*
 * Concrete binding that maps the fragment's fifteen slots, passes the resource and retry listener
 * into the status-page include and wires one view's click to the click handler. Each setter stores
 * its field, ORs its bit into mDirtyFlags under the lock, notifies property listeners and requests
 * a rebind. executeBindings then snapshots and clears the bits and pushes only the variables whose
 * bits are set, before running both nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to both includes as well.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

import unnamed.GeneratedClickListener;

/**
 * Dirty bits: 0x1 resource, 0x2 retryListener, 0x4 click and 0x8 full rebind. resource and
 * retryListener feed the status page include.
 */
public class FragmentToolIdiomAnalysisBindingImpl extends FragmentToolIdiomAnalysisBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, …) places layout_default_page in slot 4 inside the view at slot 0;
        // setIncludes(1, …) places layout_idiom in slot 3 inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {4},
            new int[] {R.layout.layout_default_page});
        sIncludes.setIncludes(1, 
            new String[] {"layout_idiom"},
            new int[] {3},
            new int[] {R.layout.layout_idiom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 to 14; slots 0 to 2 are the root and two views kept here as
        // mboundView fields.
        sViewsWithIds.put(R.id.flStatusBar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivCollect, 7);
        sViewsWithIds.put(R.id.tvPinyin, 8);
        sViewsWithIds.put(R.id.tvShiyi, 9);
        sViewsWithIds.put(R.id.llThesaurus, 10);
        sViewsWithIds.put(R.id.tvThesaurus, 11);
        sViewsWithIds.put(R.id.llAntonym, 12);
        sViewsWithIds.put(R.id.tvAntonym, 13);
        sViewsWithIds.put(R.id.tvBtnNext, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolIdiomAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentToolIdiomAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.brivalio.v.show.databinding.LayoutDefaultPageBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.garrilix.ttqs.databinding.LayoutIdiomBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Marks both includes as contained, so their own rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutIdiom);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new GeneratedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0x9, 0xa and 0x8), so a full
                // pass runs all three steps.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full pass refreshes their own expressions, not
        // only the variables passed down.
        layoutIdiom.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this return true even when this binding's own flags are clear.
        if (layoutIdiom.hasPendingBindings()) {
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, BR.callback leads to setRetryListener; an id not listed returns false and
        // the value is dropped. A non-null value of the wrong type throws ClassCastException.
        if (BR.resource == variableId) {
            setResource((com.garrilix.common.network.ApiResource) variable);
        }
        else if (BR.callback == variableId) {
            setRetryListener((com.garrilix.common.network.Reloadable) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.garrilix.common.network.ApiResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bits accumulate until executeBindings clears them, so several setters called before
            // a pass are applied together in it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable com.garrilix.common.network.Reloadable RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; the handler is read at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIdiom.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during the pass sets its bit
            // again and gets a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.ApiResource resource = mResource;
        com.garrilix.common.network.Reloadable retryListener = mRetryListener;

        // Mask 0x9 is the resource bit 0x1 plus the full bit 0x8. Flags of 0x2 from
        // setRetryListener alone fail this test (0x2 & 0x9 = 0) and pass the next one (0x2 & 0xa =
        // 0x2).
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeStatus.setVariable(BR.resource, resource);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeStatus.setVariable(BR.callback, retryListener);
        }
        // Set on full passes only, since mCallback1 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs after the variables are set, so the includes bind the values just passed in.
        executeBindingsOn(layoutIdiom);
        executeBindingsOn(includeStatus);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time; with no handler set, the click does nothing.
                com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment.NextIdiomHandler click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.selectNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
