/*
 * Concrete binding for the gold-coin layout that shows four RedPaperViewModel LiveData values and
 * routes three taps to GoldCoinFragment.ClickProxy. setVm and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the lock,
 * refetches and re-registers only the LiveData whose masks match, and writes only those views. The
 * views behind callbacks 1 and 2 show the switch state as two opposite selections, and the submit
 * view is enabled only when enoughMoney is true.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Dirty bits: 0x1 userYbNum, 0x2 ybToYuanText, 0x4 switchState, 0x8 enoughMoney (the view
 * model's LiveData), 0x10 click, 0x20 vm and 0x40 full rebind.
 */
public class FragmentGoldCoinBindingImpl extends FragmentGoldCoinBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is found by id, and it goes into mapBindings slot 6; slots 0 to 5 hold the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRedPaper, 6);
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentGoldCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus rvRedPaper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoldCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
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
        setRootTag(root);
        // listeners
        mCallback1 = new GeneratedClickListener(this, 1);
        mCallback2 = new GeneratedClickListener(this, 2);
        mCallback3 = new GeneratedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so on its own it forces a full
                // read and write; it replaces any bits that were pending.
                mDirtyFlags = 0x40L;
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
        // Any id other than click or vm returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.GoldCoinFragment.ClickProxy) variable);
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
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.GoldCoinFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 appears in no mask in executeBindings, so the rebind requested here leaves
            // every view untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.brivalio.v.show.viewmodel.RedPaperViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in each LiveData mask (0x61, 0x62, 0x64, 0x68), so a new or null view model
            // makes the next pass reread and re-register all four.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateLiveDataRegistration: 0 userYbNum, 1
        // ybToYuanText, 2 switchState, 3 enoughMoney.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserYbNum((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmYbToYuanText((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeVmSwitchState((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 3 :
                return onChangeVmEnoughMoney((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserYbNum(androidx.lifecycle.LiveData<?> VmUserYbNum, int fieldId) {
        // A BR._all notification marks this LiveData's bit and returns true, so a rebind is
        // requested; other fieldIds return false. The three handlers below do the same with 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYbToYuanText(androidx.lifecycle.LiveData<?> VmYbToYuanText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitchState(androidx.lifecycle.LiveData<?> VmSwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnoughMoney(androidx.lifecycle.LiveData<?> VmEnoughMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change during this pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so all four reads in this pass come from the same view model.
        com.brivalio.v.show.viewmodel.RedPaperViewModel vm = mVm;
        // userYbNum is an untyped LiveData, so its value is held as an Object and turned into text
        // below.
        java.lang.Object vmUserYbNumGetValue = null;
        java.lang.String stringValueOfVmUserYbNumGetValue = null;
        java.lang.String vmYbToYuanTextGetValue = null;
        java.lang.Boolean vmSwitchStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue = false;
        java.lang.Boolean vmEnoughMoneyGetValue = null;

        // 0x6f = 0x40 | 0x20 | 0x8 | 0x4 | 0x2 | 0x1, which is every bit except the click bit
        // 0x10, so a pass caused only by setClick skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<?> vmUserYbNum = null;
                    if (vm != null) {
                        // read vm.userYbNum
                        vmUserYbNum = vm.getUserYbNum();
                    }
                    // Points slot 0 at the current LiveData; a null LiveData clears the earlier
                    // registration.
                    updateLiveDataRegistration(0, vmUserYbNum);

                    if (vmUserYbNum != null) {
                        // read vm.userYbNum.getValue()
                        vmUserYbNumGetValue = vmUserYbNum.getValue();
                    }
                    // The null check stops String.valueOf from turning a missing value into the
                    // text "null": a value of 120 becomes "120", while null leaves the TextView
                    // text null.
                    if (vmUserYbNumGetValue != null) {
                        // read String.valueOf(vm.userYbNum.getValue())
                        stringValueOfVmUserYbNumGetValue = java.lang.String.valueOf(vmUserYbNumGetValue);
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmYbToYuanText = null;
                    if (vm != null) {
                        // read vm.ybToYuanText
                        vmYbToYuanText = vm.getYbToYuanText();
                    }
                    updateLiveDataRegistration(1, vmYbToYuanText);

                    if (vmYbToYuanText != null) {
                        // read vm.ybToYuanText.getValue()
                        vmYbToYuanTextGetValue = vmYbToYuanText.getValue();
                    }
            }
            // Mask 0x64 = full rebind 0x40 | vm 0x20 | switchState 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmSwitchState = null;
                    if (vm != null) {
                        // read vm.switchState
                        vmSwitchState = vm.getSwitchState();
                    }
                    updateLiveDataRegistration(2, vmSwitchState);

                    // A null LiveData or a null value unboxes to false just below.
                    if (vmSwitchState != null) {
                        // read vm.switchState.getValue()
                        vmSwitchStateGetValue = vmSwitchState.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.switchState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchStateGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmEnoughMoney = null;
                    if (vm != null) {
                        // read vm.enoughMoney
                        vmEnoughMoney = vm.getEnoughMoney();
                    }
                    updateLiveDataRegistration(3, vmEnoughMoney);

                    // enoughMoney stays boxed here and is unboxed only when it is applied, where
                    // null becomes false.
                    if (vmEnoughMoney != null) {
                        // read vm.enoughMoney.getValue()
                        vmEnoughMoneyGetValue = vmEnoughMoney.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view changes only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfVmUserYbNumGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmYbToYuanTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Exactly one of the two views is selected: true selects mboundView3, and false or a
            // missing value selects mboundView4.
            this.mboundView3.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue);
            this.mboundView4.setSelected(!androidxDatabindingViewDataBindingSafeUnboxVmSwitchStateGetValue);
        }
        // Listeners are attached only on a full rebind and then stay in place: mboundView3 gets id
        // 1 (wechatSel), mboundView4 gets id 2 (alipaySel) and mboundView5 gets id 3 (submitPay).
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null enoughMoney unboxes to false and disables the view, so submitPay is not
            // reached until the view model reports true.
            this.mboundView5.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmEnoughMoneyGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at the moment of the tap, so a handler set after binding takes effect at
        // once; with none set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                com.brivalio.v.show.ui.fragment.GoldCoinFragment.ClickProxy click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.wechatSel();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.GoldCoinFragment.ClickProxy click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.alipaySel();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.fragment.GoldCoinFragment.ClickProxy click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submitPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
