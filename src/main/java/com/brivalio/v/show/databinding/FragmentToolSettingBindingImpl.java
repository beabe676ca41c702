/*
 * Binds the fragment_tool_setting layout and routes clicks on five views to a ToolSettingFragment.
 * The constructor maps eighteen slots, clears the tags on the root and the five clickable views,
 * builds five GeneratedClickListener objects numbered 1 to 5, and then calls invalidateAll. The
 * next executeBindings sees bit 0x4 and attaches those listeners. When a view is clicked,
 * _internalCallbackOnClick switches on the listener's number and calls the matching method on the
 * fragment stored by setFragment, reading the field at click time. setUserModel keeps nothing, and
 * bit 0x2 from setFragment causes no view work.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

/**
 * Implementing the listener interface lets every GeneratedClickListener built with this report
 * back through _internalCallbackOnClick.
 */
public class FragmentToolSettingBindingImpl extends FragmentToolSettingBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 6);
        sViewsWithIds.put(R.id.usersetting_top, 7);
        sViewsWithIds.put(R.id.topLayout, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvRight1, 10);
        sViewsWithIds.put(R.id.ivRight1, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tvRight2, 13);
        sViewsWithIds.put(R.id.ivRight2, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tvRight3, 16);
        // Slots 1 to 5 are missing from this map; they hold the five clickable views, which
        // mapBindings finds through their layout tags. Those are the tags the constructor clears.
        sViewsWithIds.put(R.id.ivRight3, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentToolSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root in slot 0 plus the views in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentToolSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // switchSetting is slot 2 but the ninth view argument, and tvRight1 is slot 10 but the
        // fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tags on the views that were found through tags, once they are mapped.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchSetting.setTag(null);
        this.rlSettingItem2.setTag(null);
        this.rlSettingItem3.setTag(null);
        this.rlSettingItem4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new GeneratedClickListener(this, 4);
        // The second constructor argument is the sourceId that _internalCallbackOnClick switches
        // on, so mCallbackN always carries case N.
        mCallback2 = new GeneratedClickListener(this, 2);
        mCallback5 = new GeneratedClickListener(this, 5);
        mCallback3 = new GeneratedClickListener(this, 3);
        mCallback1 = new GeneratedClickListener(this, 1);
        // Runs after the listener fields are assigned, so the executeBindings pass it schedules
        // can attach non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit executeBindings tests before attaching listeners, so
                // invalidateAll always reattaches all five.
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
        // The vm value goes to setUserModel, which keeps nothing; only click affects behaviour.
        if (BR.vm == variableId) {
            setUserModel((com.brivalio.v.show.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.brivalio.v.show.tool.fragment.ToolSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.brivalio.v.show.viewmodel.UserMeSettingModel UserModel) {
    }
    @Override
    public void setFragment(@Nullable com.brivalio.v.show.tool.fragment.ToolSettingFragment Fragment) {
        // The click handlers read this field when a click arrives, so a new fragment takes effect
        // on the next click without any rebind.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2L is never tested in executeBindings, so this setter does not trigger listener
            // attachment by itself.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any property-change callbacks registered on this binding about the click
        // variable.
        notifyPropertyChanged(BR.click);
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
            // Copying and clearing the flags under the lock keeps a flag set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so listeners are set; after a lone
        // setFragment they are 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.switchSetting.setOnClickListener(mCallback2);
            this.rlSettingItem2.setOnClickListener(mCallback3);
            this.rlSettingItem3.setOnClickListener(mCallback4);
            this.rlSettingItem4.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases: 1 back icon → finishActivity, 2 switch → toggleReminder, 3 second row →
        // clearCache, 4 third row → openZxFragment, 5 fourth row → logout; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                // If no fragment has been set, the click is ignored.
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.finishActivity();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleReminder();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Passes the stored tvRight1 view to the fragment as the argument to
                    // clearCache.
                    fragment.clearCache(this.tvRight1);
                }
                break;
            }
            case 4: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openZxFragment();
                }
                break;
            }
            case 5: {
                com.brivalio.v.show.tool.fragment.ToolSettingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
