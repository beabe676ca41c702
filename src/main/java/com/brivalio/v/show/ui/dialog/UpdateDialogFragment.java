/*
 * Centered update prompt that shows a version name and message from an UpdateInfoBean and reports
 * the choice to an AgreementCallback. When the bean is missing or its is_force is 1, the close
 * button is hidden and outside taps do not cancel. The back key still closes the dialog in every
 * case. Clicks notify the listener but do not dismiss, so closing is left to the caller.
 * showWithInfo starts the show and only then stores the bean, which works because view creation
 * happens after the transaction runs.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.bean.UpdateInfoBean;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.AgreementCallback;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    /**
     * True from bindViews until onDismiss or dismissDialog.
     */
    private boolean shown;
    LinearLayout okLayout;
    private AgreementCallback listener;
    private ImageView closeImage;

    TextView exitAppText;
    /**
     * Set by showWithInfo. Null counts as a forced update for the close button and leaves the
     * texts unfilled.
     */
    private UpdateInfoBean updateInfo;
    TextView exitAppSubText;

    /**
     * Makes the platform title divider transparent. A missing divider throws on the null view, and
     * the exception is printed and ignored.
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

    public UpdateDialogFragment() {
    }

    public static UpdateDialogFragment newInstance() {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    private void bindViews(View root) {
        removeTitleDivider();
        shown = true;
        okLayout = root.findViewById(R.id.ok_btn_layout);
        exitAppText = root.findViewById(R.id.exit_app_str);
        exitAppSubText = root.findViewById(R.id.exit_app_str2);
        okLayout.setOnClickListener(this);
        closeImage = root.findViewById(R.id.closeIv);
        closeImage.setOnClickListener(this);
        // Close is hidden for a null bean or is_force 1. With is_force 0 it is shown, and tapping
        // it calls onCancel.
        if (updateInfo == null || updateInfo.getIs_force() == 1) {
            closeImage.setVisibility(View.GONE);
        } else {
            closeImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses, so the dialog stays open unless the listener calls
        // dismissDialog or back is pressed.
        switch (v.getId()) {
            case R.id.ok_btn_layout:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.closeIv:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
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
        if (dialog != null && activity != null) {
            // A forced update (no close button) is not cancelled by a tap outside.
            dialog.setCanceledOnTouchOutside(updateInfo != null && updateInfo.getIs_force() != 1);
            // Cancelable stays true even for forced updates; back presses are handled by the key
            // listener below in any case.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(layoutParams);
            //去掉系统Background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View root = inflater.inflate(R.layout.dialog_update_app, container, false);
        bindViews(root);
        // Back is consumed and closes the dialog even for a forced update, without notifying the
        // listener.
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Texts are filled here, not in bindViews, and only when the bean, its version name and
        // its message are all non-null; otherwise the layout's default text stays. The version
        // name is appended to a fixed prefix.
        if (null != updateInfo && null !=updateInfo.getVersionname() && null !=updateInfo.getMessage()) {
            exitAppText.setText("喜看宝新版" + updateInfo.getVersionname());
            exitAppSubText.setText(updateInfo.getMessage() + "");
        }
    }

    /**
     * Removing first lets the same instance be shown again. If that or super.show throws, for
     * example after state is saved, the reflective add is used.
     */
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
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, as show would,
     * then adds with commitAllowingStateLoss. A failed field lookup is printed and the add still
     * proceeds.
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

    public boolean isShown() {
        return shown;
    }

    /**
     * Clears shown immediately; dismiss exceptions are printed, not rethrown.
     */
    public void dismissDialog() {
        shown = false;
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
     * show only queues a transaction, so assigning the bean afterwards still comes before
     * onCreateView and onResume. Calling plain show instead leaves updateInfo null, which hides
     * the close button and fills no texts.
     */
    public void showWithInfo(FragmentManager fragmentManager, String tag, UpdateInfoBean updateInfoBean) {
        show(fragmentManager, tag);
        updateInfo = updateInfoBean;
    }
}
