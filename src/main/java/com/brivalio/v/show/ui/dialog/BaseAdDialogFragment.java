/*
 * Base for ad dialogs that span the screen width, sit at the top and ignore outside taps.
 * onCreateView styles the window and inflates the subclass layout. It then runs beforeInitViews
 * and initViews, marks the dialog shown, loads the bottom express ad, installs the back-key
 * handler and calls onDialogReady last. show stores its tag as the ad tag and falls back to a
 * reflective add if the normal show throws. dismissAd is the shared close path for subclass
 * buttons.
 */
package com.brivalio.v.show.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.brivalio.v.show.R;

import java.lang.reflect.Field;

import unnamed.AdEventListener;
import unnamed.AppLogger;
import unnamed.DialogCallback;
import unnamed.SplashPresenter;

public abstract class BaseAdDialogFragment extends DialogFragment implements AdEventListener {

    protected View rootView;
    /**
     * False by default, in which case the back key is swallowed and the dialog stays open; only
     * subclasses set it.
     */
    protected boolean canDismiss;
    protected Activity activity;
    /**
     * Set true once the views are built, and cleared in onDismiss and dismissAd; read through
     * isShown.
     */
    protected boolean shown;
    protected DialogCallback callback;
    protected String adTag;
    protected String logTag = "BaseDialogFragment";
    /**
     * Passed to the express ad presenter along with adTag, which show fills from its tag. It stays
     * null unless a subclass assigns it before the view is created.
     */
    protected String adSlotId;

    protected abstract int getLayoutId();

    
    protected void beforeInitViews() {
    }

    
    protected void onDialogReady() {

    }

    protected abstract void initViews(View rootView);

    /**
     * A layout without tt_express_container gets no ad handling at all. Otherwise the container is
     * hidden when ads are disabled app-wide or the remote dialog bottom-ad switch is off. Only
     * when both allow it is the shared presenter configured and loaded, and onAdShown is called
     * right after loadAd returns.
     */
    private void showExpressAd(View rootView) {
        FrameLayout adContainer = rootView.findViewById(R.id.tt_express_container);
        if (adContainer == null)
            return;
        if (AppConfig.instance.isAdDisabled()) {
            adContainer.setVisibility(View.INVISIBLE);
            return;
        }
        if (SplashPresenter.config.isDialog_bottom_ad_switch()) {
            ExpressAdPresenter expressAdPresenter = ExpressAdPresenter.getInstance(activity);
            expressAdPresenter.configure(true, adTag, adSlotId);
            expressAdPresenter.loadAd(activity, adContainer);
            onAdShown();
        }else{
            adContainer.setVisibility(View.INVISIBLE);
        }
    }

    
    protected void onAdShown() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        // Styling needs both an activity and a window; without either, the layout is still
        // inflated but keeps the default dialog look. Outside taps and cancel are both turned off,
        // so only the key listener below handles back.
        if (activity != null && window != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setDimAmount(0.8f);
            // Top gravity, full width and transparent backgrounds let the layout draw its own
            // card, while 0.8 dims the screen behind it.
            layoutParams.gravity = Gravity.TOP;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        rootView = inflater.inflate(getLayoutId(), container, false);
        beforeInitViews();
        initViews(rootView);
        shown = true;
        showExpressAd(rootView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is always consumed, so the default cancel never runs, and it closes the
                // dialog only when canDismiss is true. Other keys return false and get default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (canDismiss) {
                        // 返回键关闭弹窗
                        try {
                            dismissAllowingStateLoss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
        onDialogReady();
        BestInterFullRewardAdPresenter adPresenter = BestInterFullRewardAdPresenter.Companion.getInstance(activity);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        AppLogger.d(tag, "===上报模块===");
        adTag = tag;
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);

        } catch (Exception e) {
            showByReflection(manager, tag);
        }
    }

    protected boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }

    
    /**
     * Mirrors DialogFragment.show by setting its private mDismissed and mShownByMe flags through
     * reflection. It then adds with commitAllowingStateLoss, so it still works after state is
     * saved. A failed field lookup is printed and the add goes ahead anyway.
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

    @Override
    public void onAdEvent(String event) {
        // Only the full-screen reward video error closes the dialog, with the callback told; other
        // events are ignored.
        if ("RewardVideoErrorFull".equals(event)) {
            dismissAd(true);
        }
    }

    @Override
    public void onAdReward(float amount, String taskName) {

    }

    public boolean isShown() {
        return shown;
    }

    /**
     * With performCallback true, the callback gets action 0 before the dialog closes. Subclasses
     * pass false after they have reported their own action. The Lottie view is stopped and
     * dropped, and dismiss errors are printed, not rethrown.
     */
    protected void dismissAd(boolean performCallback) {
        if (callback != null && performCallback) {
            callback.onAction(0);
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView = null;
        }
        shown = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected LottieAnimationView lottieView;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
