/*
 * Switches a page wrapper between its loading, failure and empty sub-pages according to an
 * ApiResource status, a retry handler and an error message. Each setter stores its value, raises
 * one dirty bit and requests a rebind. executeBindings derives visibility flags from the status
 * and passes the state and retry handler down to the fail and empty bindings. It then runs the
 * three child bindings so they render in the same pass. Invalidation, pending checks and the
 * lifecycle owner are forwarded to all three children, which are created with the parent.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the three included layouts at 1 to 3, each named by layout
        // and resource so mapBindings builds a child binding for it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_page", "layout_fail_page", "layout_empty_page"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_loading_page,
                R.layout.layout_fail_page,
                R.layout.layout_empty_page});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
    @Nullable
    private final com.brivalio.v.show.databinding.LayoutEmptyPageBinding emptyPage;
    @Nullable
    private final com.brivalio.v.show.databinding.LayoutFailPageBinding failPage;
    @Nullable
    private final com.brivalio.v.show.databinding.LayoutLoadingPageBinding loadingPage;


    public LayoutDefaultPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.loadingPage = (com.brivalio.v.show.databinding.LayoutLoadingPageBinding) bindings[1];
        // setContainedBinding links the child to this binding, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.loadingPage);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.failPage = (com.brivalio.v.show.databinding.LayoutFailPageBinding) bindings[2];
        setContainedBinding(this.failPage);
        this.emptyPage = (com.brivalio.v.show.databinding.LayoutEmptyPageBinding) bindings[3];
        setContainedBinding(this.emptyPage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; the masks 0xe, 0xa and 0x9 all contain it, so
                // every block below runs once.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, since the empty page re-reads its theme colour only on its
        // own full refresh.
        loadingPage.invalidateAll();
        failPage.invalidateAll();
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because the children run only from this binding's
        // pass.
        if (loadingPage.hasPendingBindings()) {
            return true;
        }
        if (failPage.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids differ from the field names: callback sets retryHandler, resource sets
        // state and errorDescription sets errorMessage.
        if (BR.callback == variableId) {
            setRetryHandler((com.garrilix.common.network.Reloadable) variable);
        }
        else if (BR.resource == variableId) {
            setState((com.garrilix.common.network.ApiResource) variable);
        }
        else if (BR.errorDescription == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.garrilix.common.network.ApiResource State) {
        this.state = State;
        synchronized(this) {
            // Bit layout: 0x1 retry handler, 0x2 state, 0x4 error message, 0x8 everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }
    public void setRetryHandler(@Nullable com.garrilix.common.network.Reloadable RetryHandler) {
        this.retryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        loadingPage.setLifecycleOwner(lifecycleOwner);
        failPage.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits raised during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Reloadable retryHandler = this.retryHandler;
        com.garrilix.common.network.ApiResource state = this.state;
        java.lang.String errorMessage = this.errorMessage;
        boolean stateStatusLOADING = false;
        com.garrilix.common.network.Status stateStatus = null;
        boolean stateStatusEMPTY = false;
        boolean stateStatusFAIL = false;
        boolean stateStatusLOADINGOrEMPTY = false;
        boolean stateStatusFAILAndDataNull = false;
        boolean contentRootVisible = false;
        boolean errorMessageEqualsNETERRINTERNETDISCONNECTED = false;
        boolean failPageVisible = false;

        // Status is read when state, the error message or everything changed, because the
        // fail-page result needs it even if only the error message moved.
        if ((dirtyFlags & 0xeL) != 0) {



                if (state != null) {
                    // read state.status
                    stateStatus = state.getStatus();
                }
            // LOADING and EMPTY only feed outputs guarded by 0xa, so a pass triggered only by the
            // error message skips them and leaves them false.
            if((dirtyFlags & 0xaL) != 0) {


                    // read state.status == com.garrilix.common.network.Status.EMPTY
                    stateStatusEMPTY = (stateStatus) == (com.garrilix.common.network.Status.EMPTY);
                    // read state.status == com.garrilix.common.network.Status.LOADING
                    stateStatusLOADING = (stateStatus) == (com.garrilix.common.network.Status.LOADING);
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateStatusLOADING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
                // read state.status == com.garrilix.common.network.Status.FAIL
                stateStatusFAIL = (stateStatus) == (com.garrilix.common.network.Status.FAIL);
            // 0x200 marks a FAIL status and gates the data read below; 0x100 covers any other
            // status, including a null state.
            if((dirtyFlags & 0x4eL) != 0) {
                if(stateStatusFAIL) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if((dirtyFlags & 0xaL) != 0) {



                // read state.status == com.garrilix.common.network.Status.LOADING ? true : state.status == com.garrilix.common.network.Status.EMPTY
                stateStatusLOADINGOrEMPTY = ((stateStatusLOADING) ? (true) : (stateStatusEMPTY));
            if((dirtyFlags & 0xaL) != 0) {
                if(stateStatusLOADINGOrEMPTY) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read state.data == null
                stateStatusFAILAndDataNull = ((state != null) ? state.getData() : null) == null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Combines the two tests, so the result is true only for FAIL with null data.
            if (!stateStatusFAIL) {
                stateStatusFAILAndDataNull = false;
            }
            if(stateStatusFAILAndDataNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Example: LOADING or EMPTY shows the root, and so does FAIL with null data; FAIL
                // with data present, any other status or a null state hides the root and the three
                // pages inside it.
                contentRootVisible = ((stateStatusLOADINGOrEMPTY) ? (true) : (stateStatusFAILAndDataNull));
        }
        // The message is compared only when the status is not FAIL with null data, since that case
        // already shows the fail page; FAIL with data present and this exact message still sets
        // failPageVisible true.
        if ((dirtyFlags & 0x400L) != 0) {


                // read "net::ERR_INTERNET_DISCONNECTED".equals(errorMessage)
                errorMessageEqualsNETERRINTERNETDISCONNECTED = ("net::ERR_INTERNET_DISCONNECTED".equals(errorMessage));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // the fail page shows for a failed load without data, or when the device is offline
                failPageVisible = ((stateStatusFAILAndDataNull) ? (true) : (errorMessageEqualsNETERRINTERNETDISCONNECTED));
        }
        // Loading and empty pages follow their status directly, and the fail and empty bindings
        // receive the state to draw their own content.
        if ((dirtyFlags & 0xaL) != 0) {

            unnamed.ViewVisibilityAdapter.setVisible(this.loadingPage.getRoot(), stateStatusLOADING);
            unnamed.ViewVisibilityAdapter.setVisible(this.contentRoot, contentRootVisible);
            this.failPage.setState(state);
            unnamed.ViewVisibilityAdapter.setVisible(this.emptyPage.getRoot(), stateStatusEMPTY);
            this.emptyPage.setState(state);
        }
        // Also runs when only the error message changed, so setErrorMessage alone can show or hide
        // the fail page.
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.ViewVisibilityAdapter.setVisible(this.failPage.getRoot(), failPageVisible);
        }
        // The retry handler is pushed on its own bit, so a state change does not set it again.
        if ((dirtyFlags & 0x9L) != 0) {

                this.failPage.setRetryHandler(retryHandler);
        }
        // Children run after receiving this pass's state and handler, so they render the new
        // values in the same pass.
        executeBindingsOn(loadingPage);
        executeBindingsOn(failPage);
        executeBindingsOn(emptyPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
