/*
 * Centered confirm/cancel dialog that reports the choice to an AgreementCallback and then closes
 * itself. An outside tap or the back key also closes it, and neither of those reaches the
 * listener. show uses a remove-then-show sequence and falls back to a reflective add if that
 * throws. A showing flag tracks whether the dialog is up and is read through isShowing.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.AgreementCallback;

public class ExitAppDialogFragment extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    /**
     * True from bindViews until dismissDialog or onDismiss runs.
     */
    private boolean showing;
    /**
     * Optional; without it, button clicks still close the dialog.
     */
    private AgreementCallback listener;

    /**
     * Finds the platform title divider by its resource name and makes it transparent. If no such
     * view exists, the null view throws, and the exception is printed, leaving the dialog
     * unchanged.
     */
    private void removeTitleDivider() {
        if (dialog == null) {
            return;
        }
        try {
            Resources resources = dialog.getContext().getResources();
            int dividerId = resources.getIdentifier("android:id/titleDivider", null, null);
            View view = dialog.findViewById(dividerId);
            view.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ExitAppDialogFragment() {
    }

    public static ExitAppDialogFragment newInstance() {
        ExitAppDialogFragment dialog = new ExitAppDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Runs after onCreateView has stored the dialog field, which removeTitleDivider reads.
     */
    private void bindViews(View root) {
        removeTitleDivider();
        showing = true;
        okButton = root.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);
        cancelButton = root.findViewById(R.id.cencal_btn);
        cancelButton.setOnClickListener(this);
    }

    TextView okButton, cancelButton;


    @Override
    public void onClick(View v) {
        // The listener is notified first and dismissDialog runs after the switch, so both buttons
        // always close the dialog.
        switch (v.getId()) {
            case R.id.ok_btn:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.cencal_btn:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
        dismissDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        // Styling needs both a dialog and an activity; otherwise the defaults stay. Outside taps
        // and back both cancel. The dialog is centered with a 0.4 dim, and the transparent
        // background lets the layout's own shape show.
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(layoutParams);
            //去掉系统Background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View root = inflater.inflate(R.layout.dialog_exit_app, container, false);
        bindViews(root);
        // Back is consumed and routed to dismissDialog, so the listener gets neither onConfirm nor
        // onCancel.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();

                    return true;
                } else {
                    return false;
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * An outside-tap cancel arrives here without passing through dismissDialog, so showing is also
     * cleared here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {

        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);

        } catch (Exception e) {
            showByReflection(manager, tag);
        }
    }


    /**
     * Clears showing at once instead of waiting for onDismiss; dismiss exceptions are printed, not
     * rethrown.
     */
    public void dismissDialog() {
        showing = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(AgreementCallback listener) {
        this.listener = listener;
    }

    
    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags as show would, then adds with
     * commitAllowingStateLoss. A failed field lookup is printed and the add still goes ahead.
     */
    public void showByReflection(@NonNull FragmentManager manager, @Nullable String tag) {

        try {
            Field mDismissField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.set(this, false);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
