/*
 * Concrete binding for dialog_user_sign_in_balance that wires four clickable views to the click
 * handler variable. Construction maps ten slots, fills the base class's view fields, creates four
 * click callbacks numbered 1 to 4 and invalidates. executeBindings attaches those callbacks only
 * on the full-invalidation bit 0x8, and each click looks up the current handler, so the handler
 * can be set or replaced at any time.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivalio.v.show.BR;
import com.brivalio.v.show.R;

import unnamed.GeneratedClickListener;

public class DialogUserSignInBalanceBindingImpl extends DialogUserSignInBalanceBinding implements GeneratedClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 5 to 9; slots 0 to 4 are the
        // root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.tvBtn, 7);
        sViewsWithIds.put(R.id.tvCountDownNum, 8);
        sViewsWithIds.put(R.id.flExpressContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogUserSignInBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUserSignInBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields; the remaining arguments follow the base constructor's
        // order, e.g. ivCloseOne is bindings[1] and tvGoRule is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags of the bound views keeps them from being mapped again; setRootTag then
        // records this binding on the root.
        this.ivCloseOne.setTag(null);
        this.tvGoRule.setTag(null);
        this.layoutBtn.setTag(null);
        this.ivCloseTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new GeneratedClickListener(this, 1);
        mCallback2 = new GeneratedClickListener(this, 2);
        mCallback3 = new GeneratedClickListener(this, 3);
        mCallback4 = new GeneratedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for everything; the handler has its own bit 0x4 and the other two
                // variables have none.
                mDirtyFlags = 0x8L;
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
        // A value of the wrong type fails its cast with ClassCastException; an unknown id returns
        // false.
        if (BR.signedToday == variableId) {
            setSignedToday((java.lang.Boolean) variable);
        }
        else if (BR.dialogType == variableId) {
            setDialogType((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignedToday(@Nullable java.lang.Boolean SignedToday) {
        // Only stores the flag: no dirty bit, no notification and no rebind, and executeBindings
        // does not read it.
        this.mSignedToday = SignedToday;
    }
    @Override
    public void setDialogType(@Nullable java.lang.Integer DialogType) {
        this.mDialogType = DialogType;
    }
    @Override
    public void setClickHandler(@Nullable com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            // Flags are copied and reset in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x8, so the four listeners are attached; a later
        // setClickHandler leaves only 0x4, this test fails and the listeners already attached pick
        // up the new handler when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCloseOne.setOnClickListener(mCallback1);
            this.ivCloseTwo.setOnClickListener(mCallback4);
            this.layoutBtn.setOnClickListener(mCallback3);
            this.tvGoRule.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (ivCloseOne) and 4 (ivCloseTwo) both call onSignClick, 2 (tvGoRule) calls
        // onRuleClick and 3 (layoutBtn) calls onContinueClick; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The handler is read once into a local, so a change between the null check and
                // the call can't null it; with no handler the click is ignored.
                com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onSignClick();
                }
                break;
            }
            case 2: {
                com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onRuleClick();
                }
                break;
            }
            case 3: {
                com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onContinueClick();
                }
                break;
            }
            case 4: {
                com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog.ClickHandler clickHandler = this.mClickHandler;
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onSignClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
