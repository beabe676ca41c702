/*
 * Keeps eight views of fragment_red_paper in step with a RedPaperViewModel and links four of them
 * to a RedPaperFragment.ClickHandler. setVm, setClick and invalidateAll OR bits into mDirtyFlags
 * under synchronized(this) and request a rebind. The six LiveData callbacks set their own bit and
 * return true. executeBindings later takes and clears the bits, re-reads and re-registers only the
 * LiveData whose masks match, and writes only the affected views. Four listener objects numbered 1
 * to 4 go on the clickable views, and _internalCallbackOnClick maps those numbers to handler
 * methods.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Dirty bits: 0x1 userGoldNumText, 0x2 goldToYuanLive, 0x4 tiXianTodayText, 0x8 switchState,
 * 0x10 enoughMoney, 0x20 withdrawButtonText (the view model's LiveData), 0x40 click, 0x80 vm and
 * 0x100 full rebind.
 */
public class FragmentRedPaperBindingImpl extends FragmentRedPaperBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rvRedPaper is found by id. Every other bound view is stored without an id entry, so
        // this table holds a single mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 lies just past the bound views 0 to 7, which is why mapBindings is asked for 9
        // slots.
        sViewsWithIds.put(R.id.rvRedPaper, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentRedPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRedPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six LiveData slots, 0 to 5, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new GeneratedClickListener(this, 1);
        // Each listener gets its own number, 1 to 4. These are the sourceId values
        // _internalCallbackOnClick switches on, and executeBindings puts the listeners on
        // mboundView4 to mboundView7 in that order.
        mCallback2 = new GeneratedClickListener(this, 2);
        mCallback3 = new GeneratedClickListener(this, 3);
        mCallback4 = new GeneratedClickListener(this, 4);
        // Runs after the callbacks exist, because the first pass, flagged 0x100, is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask in executeBindings, so this forces a full pass.
                // That includes setting the listeners, which no other bit triggers.
                mDirtyFlags = 0x100L;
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
        // Dispatch is by BR id. Any id other than click or vm leaves both fields unchanged and
        // makes the method return false.
        if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brivalio.v.show.viewmodel.RedPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x40, so this rebind rewrites no view. A new
            // handler still takes effect, because each click reads mClick at the moment it
            // happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.brivalio.v.show.viewmodel.RedPaperViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every view-model mask, 0x181 through 0x1a0, contains 0x80. A new view model
            // therefore re-reads and re-registers all six LiveData and rewrites every bound text
            // and state, but leaves the listeners alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slots 0 to 5
        // follow dirty bits 0x1 to 0x20. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserGoldNumText((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmGoldToYuanLive((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeVmTiXianTodayText((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 3 :
                return onChangeVmSwitchState((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 4 :
                return onChangeVmEnoughMoney((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 5 :
                return onChangeVmWithdrawButtonText((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserGoldNumText(androidx.lifecycle.LiveData<?> VmUserGoldNumText, int fieldId) {
        // Only BR._all, a change to the whole value, marks the bit. Returning true lets the
        // library schedule a rebind; any other fieldId is ignored. The five callbacks below follow
        // the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldToYuanLive(androidx.lifecycle.LiveData<?> VmGoldToYuanLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTiXianTodayText(androidx.lifecycle.LiveData<?> VmTiXianTodayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitchState(androidx.lifecycle.LiveData<?> VmSwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnoughMoney(androidx.lifecycle.LiveData<?> VmEnoughMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWithdrawButtonText(androidx.lifecycle.LiveData<?> VmWithdrawButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the pass works from the copy. A
            // change that arrives mid-pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every expression in this pass sees the same view model even if
        // setVm runs in the meantime.
        com.brivalio.v.show.viewmodel.RedPaperViewModel vm = mVm;
        java.lang.String vmUserGoldNumTextGetValue = null;
        java.lang.Object vmGoldToYuanLiveGetValue = null;
        java.lang.String stringValueOfVmGoldToYuanLiveGetValue = null;
        java.lang.String vmTiXianTodayTextGetValue = null;
        java.lang.Boolean vmSwitchStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue = false;
        java.lang.Boolean vmEnoughMoneyGetValue = null;
        java.lang.String vmWithdrawButtonTextGetValue = null;

        // 0x1bf is every bit except 0x40, so a pass triggered only by setClick skips reading the
        // view model.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Mask 0x181 combines the full rebind (0x100), a new vm (0x80) and this LiveData's own
            // bit (0x1). For example, dirtyFlags 0x2 fails this test, so mboundView1 keeps its
            // text.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmUserGoldNumText = null;
                    if (vm != null) {
                        // read vm.userGoldNumText
                        vmUserGoldNumText = vm.getUserGoldNumText();
                    }
                    // Slot 0 ties this LiveData to onChangeVmUserGoldNumText. When vm is null, the
                    // null passed here removes any earlier registration in that slot, and the text
                    // becomes null.
                    updateLiveDataRegistration(0, vmUserGoldNumText);

                    if (vmUserGoldNumText != null) {
                        // read vm.userGoldNumText.getValue()
                        vmUserGoldNumTextGetValue = vmUserGoldNumText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<?> vmGoldToYuanLive = null;
                    if (vm != null) {
                        // read vm.goldToYuanLive
                        vmGoldToYuanLive = vm.getGoldToYuanLive();
                    }
                    updateLiveDataRegistration(1, vmGoldToYuanLive);

                    if (vmGoldToYuanLive != null) {
                        // read vm.goldToYuanLive.getValue()
                        vmGoldToYuanLiveGetValue = vmGoldToYuanLive.getValue();
                    }
                    // The null check keeps a missing value as null text, because String.valueOf on
                    // a null Object gives the four letters "null". An Integer 5, for example,
                    // becomes "5".
                    if (vmGoldToYuanLiveGetValue != null) {
                        // read String.valueOf(vm.goldToYuanLive.getValue())
                        stringValueOfVmGoldToYuanLiveGetValue = java.lang.String.valueOf(vmGoldToYuanLiveGetValue);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmTiXianTodayText = null;
                    if (vm != null) {
                        // read vm.tiXianTodayText
                        vmTiXianTodayText = vm.getTiXianTodayText();
                    }
                    updateLiveDataRegistration(2, vmTiXianTodayText);

                    if (vmTiXianTodayText != null) {
                        // read vm.tiXianTodayText.getValue()
                        vmTiXianTodayTextGetValue = vmTiXianTodayText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, whether the null comes from a null vm, a
            // null LiveData or an unset value.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmSwitchState = null;
                    if (vm != null) {
                        // read vm.switchState
                        vmSwitchState = vm.getSwitchState();
                    }
                    updateLiveDataRegistration(3, vmSwitchState);

                    if (vmSwitchState != null) {
                        // read vm.switchState.getValue()
                        vmSwitchStateGetValue = vmSwitchState.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.switchState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchStateGetValue);
            }
            // enoughMoney stays boxed here and is unboxed only where mboundView7 is enabled.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmEnoughMoney = null;
                    if (vm != null) {
                        // read vm.enoughMoney
                        vmEnoughMoney = vm.getEnoughMoney();
                    }
                    updateLiveDataRegistration(4, vmEnoughMoney);

                    if (vmEnoughMoney != null) {
                        // read vm.enoughMoney.getValue()
                        vmEnoughMoneyGetValue = vmEnoughMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmWithdrawButtonText = null;
                    if (vm != null) {
                        // read vm.withdrawButtonText
                        vmWithdrawButtonText = vm.getWithdrawButtonText();
                    }
                    updateLiveDataRegistration(5, vmWithdrawButtonText);

                    if (vmWithdrawButtonText != null) {
                        // read vm.withdrawButtonText.getValue()
                        vmWithdrawButtonTextGetValue = vmWithdrawButtonText.getValue();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is touched only when one of its inputs
        // changed. For example, dirtyFlags 0x4 rewrites mboundView3 and nothing else.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserGoldNumTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfVmGoldToYuanLiveGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTiXianTodayTextGetValue);
        }
        // Only the full-rebind bit attaches the four listeners. The listener fields are final, so
        // later passes have nothing new to attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // mboundView5 and mboundView6 always get opposite selected states. A true value selects 5,
        // while false or a null value selects 6.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView5.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue);
            this.mboundView6.setSelected(!androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null enoughMoney unboxes to false, which disables mboundView7.
            this.mboundView7.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmEnoughMoneyGetValue));
        }
        // mboundView7 also carries listener 4 and the enabled state from 0x10, so its three
        // properties are updated independently.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmWithdrawButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time, and a null handler makes the click do nothing.
        // Numbers 1 to 4 belong to mCallback1 to mCallback4, which sit on mboundView4 to
        // mboundView7. So mboundView4 leads to onRewardClick, 5 to onSwitchOn, 6 to onSwitchOff
        // and 7 to onWithdrawButtonClick.
        switch(sourceId) {
            case 1: {
                com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onRewardClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSwitchOn();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSwitchOff();
                }
                break;
            }
            case 4: {
                com.brivalio.v.show.ui.fragment.RedPaperFragment.ClickHandler click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onWithdrawButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
