/*
 * Concrete binding for that fragment layout. It finds every view once through mapBindings, then on
 * each binding pass forwards the load result and reload handler into the nested status page
 * binding. Setters record a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the object lock, forwards only the values whose bits are set, and then runs both
 * nested bindings' own passes. invalidateAll marks everything dirty here and in both nested
 * bindings, so the first pass after construction forwards both values even while they are null.
 */
package com.garrilix.ttqs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.ttqs.BR;
import com.garrilix.ttqs.R;

/**
 * Dirty bits: 0x1 result, 0x2 proxy and 0x4 full rebind. Both feed the status page include.
 */
public class FragmentToolXiaomiMainBindingImpl extends FragmentToolXiaomiMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 a LinearLayout, 2 and 3 the two included layouts, 4 to
        // 12 the views with ids; each setIncludes call names the parent slot that holds that
        // include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {3},
            new int[] {R.layout.layout_default_page});
        sIncludes.setIncludes(1, 
            new String[] {"layout_one_idiom"},
            new int[] {2},
            new int[] {R.layout.layout_one_idiom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flStatusBar, 4);
        sViewsWithIds.put(R.id.pinyin, 5);
        sViewsWithIds.put(R.id.ivCollect, 6);
        sViewsWithIds.put(R.id.tvShiyi, 7);
        sViewsWithIds.put(R.id.llThesaurus, 8);
        sViewsWithIds.put(R.id.tvThesaurus, 9);
        sViewsWithIds.put(R.id.llAntonym, 10);
        sViewsWithIds.put(R.id.tvAntonym, 11);
        sViewsWithIds.put(R.id.rvIdiom, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentToolXiaomiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array by matching ids
        // through sViewsWithIds and includes through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentToolXiaomiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.garrilix.ttqs.databinding.LayoutOneIdiomBinding) bindings[2]
            , (com.brivalio.v.show.databinding.LayoutDefaultPageBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Making the includes contained bindings routes a rebind requested by either of them
        // through this binding.
        setContainedBinding(this.layoutOneIdiom);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags mapBindings relied on; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with the full-rebind bit set, so the first pass forwards both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them loses nothing, because 0x4 alone
                // passes both forwarding checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutOneIdiom.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding or either include has unexecuted work; the includes are
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOneIdiom.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.resource fills the result and BR.callback the proxy; any other id returns false and
        // leaves the binding unchanged.
        if (BR.resource == variableId) {
            setResult((com.garrilix.common.network.ApiResource) variable);
        }
        else if (BR.callback == variableId) {
            setProxy((com.garrilix.common.network.Reloadable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.garrilix.common.network.ApiResource Result) {
        this.mResult = Result;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass is certain to see this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.garrilix.common.network.Reloadable Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        layoutOneIdiom.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together means a setter that runs during this pass
            // sets a fresh bit and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.ApiResource result = mResult;
        com.garrilix.common.network.Reloadable proxy = mProxy;

        // 0x5 means result or full rebind. After only setResult the flags are 0x1: 0x1 & 0x5 = 1,
        // so the result is forwarded, and 0x1 & 0x6 = 0, so the proxy is skipped; after
        // invalidateAll, 0x4 passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutTitle.setVariable(BR.resource, result);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setVariable(BR.callback, proxy);
        }
        // The includes run their own passes every time, whether or not any bit of this binding was
        // set.
        executeBindingsOn(layoutOneIdiom);
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
