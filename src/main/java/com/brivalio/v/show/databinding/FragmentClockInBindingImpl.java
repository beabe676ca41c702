/*
 * Concrete binding for the clock-in layout that displays five ClockInViewModel LiveData values and
 * routes three taps to ClockInFragment.ProxyClick. Calling setVm, or a change in one of the
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those flags, rereads and re-registers only the LiveData whose masks match, and writes only the
 * matching views. Click listeners are attached once, on a full rebind, and look up mClick only
 * when a tap happens.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Dirty bits: 0x1 continueDays, 0x2 todaySuccess, 0x4 progressText, 0x8 progressPercent,
 * 0x10 btnText (the view model's LiveData), 0x20 click, 0x40 vm and 0x80 full rebind.
 */
public class FragmentClockInBindingImpl extends FragmentClockInBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: these three go into mapBindings slots
        // 8 to 10, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rvClockIn, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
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
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in total: indexes 0 to 7 hold the tagged views and 8 to 10 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData; the slot numbers used in
        // updateLiveDataRegistration and in onFieldChange must stay within 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[10]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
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
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // The switch and the button are tagged in the same way as the private views but live in
        // base-class fields, so their tags are cleared through those fields.
        this.switchReminder.setTag(null);
        this.tvGoClockIn.setTag(null);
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
                // Assigns instead of ORing because 0x80 belongs to every mask in executeBindings,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x80L;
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
        // Sends the two known variable ids to their setters; any other id returns false and
        // nothing changes.
        if (BR.click == variableId) {
            setClick((com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brivalio.v.show.viewmodel.ClockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 appears in no view mask, so the rebind requested here leaves every view
            // untouched; the new handler takes effect on the next tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.brivalio.v.show.viewmodel.ClockInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all five LiveData masks, so a new view model, or null, makes the
            // next pass fetch, re-register and display each of its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 continueDays, 1
        // todaySuccess, 2 progressText, 3 progressPercent, 4 btnText.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContinueDays((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmTodaySuccess((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeVmProgressText((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 3 :
                return onChangeVmProgressPercent((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 4 :
                return onChangeVmBtnText((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContinueDays(androidx.lifecycle.LiveData<?> VmContinueDays, int fieldId) {
        // Only a BR._all notification sets the bit and returns true, which requests a rebind; any
        // other fieldId is ignored. The next four handlers follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTodaySuccess(androidx.lifecycle.LiveData<?> VmTodaySuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressText(androidx.lifecycle.LiveData<?> VmProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressPercent(androidx.lifecycle.LiveData<?> VmProgressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnText(androidx.lifecycle.LiveData<?> VmBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivalio.v.show.viewmodel.ClockInViewModel vm = mVm;
        java.lang.String vmContinueDaysGetValue = null;
        java.lang.String vmTodaySuccessGetValue = null;
        java.lang.String vmProgressTextGetValue = null;
        java.lang.Integer vmProgressPercentGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = 0;
        java.lang.String vmBtnTextGetValue = null;

        // 0xdf is every bit except 0x20 (click), so a pass caused only by setClick skips all
        // LiveData reads. The locals keep their defaults, but they are never written, because
        // every view mask below also lacks 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Worked mask: 0xc1 = 0x80 full rebind | 0x40 vm | 0x1 continueDays, so this text is
            // recomputed if any of those bits is set; the next blocks use 0x2, 0x4, 0x8 and 0x10
            // in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmContinueDays = null;
                    if (vm != null) {
                        // read vm.continueDays
                        vmContinueDays = vm.getContinueDays();
                    }
                    // Points slot 0 at the current LiveData; with a null vm it receives null,
                    // which drops the previous registration so a replaced view model no longer
                    // drives this view.
                    updateLiveDataRegistration(0, vmContinueDays);

                    // With no vm or no LiveData, the value stays null and the TextView is given
                    // null.
                    if (vmContinueDays != null) {
                        // read vm.continueDays.getValue()
                        vmContinueDaysGetValue = vmContinueDays.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmTodaySuccess = null;
                    if (vm != null) {
                        // read vm.todaySuccess
                        vmTodaySuccess = vm.getTodaySuccess();
                    }
                    updateLiveDataRegistration(1, vmTodaySuccess);

                    if (vmTodaySuccess != null) {
                        // read vm.todaySuccess.getValue()
                        vmTodaySuccessGetValue = vmTodaySuccess.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmProgressText = null;
                    if (vm != null) {
                        // read vm.progressText
                        vmProgressText = vm.getProgressText();
                    }
                    updateLiveDataRegistration(2, vmProgressText);

                    if (vmProgressText != null) {
                        // read vm.progressText.getValue()
                        vmProgressTextGetValue = vmProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmProgressPercent = null;
                    if (vm != null) {
                        // read vm.progressPercent
                        vmProgressPercent = vm.getProgressPercent();
                    }
                    updateLiveDataRegistration(3, vmProgressPercent);

                    // The safeUnbox call below turns a missing Integer into 0: a null vm or an
                    // unset value sets progress to 0, while a value of 45 sets it to 45.
                    if (vmProgressPercent != null) {
                        // read vm.progressPercent.getValue()
                        vmProgressPercentGetValue = vmProgressPercent.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressPercent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressPercentGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vmBtnText = null;
                    if (vm != null) {
                        // read vm.btnText
                        vmBtnText = vm.getBtnText();
                    }
                    updateLiveDataRegistration(4, vmBtnText);

                    if (vmBtnText != null) {
                        // read vm.btnText.getValue()
                        vmBtnTextGetValue = vmBtnText.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set exactly when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContinueDaysGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTodaySuccessGetValue);
        }
        // Only a full rebind attaches the listeners; they then stay on the views, so later passes
        // skip this step.
        if ((dirtyFlags & 0x80L) != 0) {

            // mboundView3 gets id 3 (onShowRules), switchReminder gets id 1 (onToggleClick) and
            // tvGoClockIn gets id 2 (onGoClockIn).
            this.mboundView3.setOnClickListener(mCallback3);
            this.switchReminder.setOnClickListener(mCallback1);
            this.tvGoClockIn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProgressTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setProgress(androidxDatabindingViewDataBindingSafeUnboxVmProgressPercentGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoClockIn, vmBtnTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at the moment of the tap, so a handler set after binding is used at once;
        // if none is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onToggleClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onGoClockIn();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.fragment.ClockInFragment.ProxyClick click = this.mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onShowRules();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
