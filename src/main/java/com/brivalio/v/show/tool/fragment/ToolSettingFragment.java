/*
 * Backs the settings screen and hands itself and the view model to the data-binding layout.
 * initData restores the reminder switch from a stored boolean and may hide the top layout based on
 * a stored int. The public methods clear the cache, toggle the calendar reminder, open ZXFragment,
 * close the host, or show a confirmation dialog that resets state and navigates to the splash
 * route. The reminder flag read at startup is the same key toggleReminder writes, so the switch
 * reopens in its last stored state.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppActivityManager;
import com.garrilix.common.dialog.RevokeTipsDialog;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolSettingBinding;
import com.brivalio.v.show.ui.fragment.ZXFragment;
import com.brivalio.v.show.viewmodel.UserMeSettingModel;

import unnamed.AgreementCallback;
import unnamed.CacheUtils;
import unnamed.CalendarRemindHelper;
import unnamed.RouterHelper;
import unnamed.SpHelper;
import com.garrilix.common.helper.ToastHelper;

/**
 * 设置页
 */
public class ToolSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentToolSettingBinding> {

    /**
     * Captured in initView. openZxFragment, logout and finishActivity return early while it is
     * null.
     */
    private Activity activity;

    @Override
    public void initData() {
        super.initData();

        // The default is false, so with no stored value the switch starts unchecked.
        if (!SpHelper.getBoolean("添加提醒", false)) {
            getMDatabind().switchSetting.setChecked(false);
        } else {
            getMDatabind().switchSetting.setChecked(true);
        }

        // A missing value counts as 1, so the top layout is hidden unless a different value has
        // been stored.
        if (SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1) {
            getMDatabind().topLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.activity = getActivity();
        getMDatabind().setUserModel(mViewModel);
        getMDatabind().setFragment(this);

        // This runs after activity is assigned, because the bar setup is built on this.activity.
        setupImmersionBar();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_setting;
    }

    public void openZxFragment() {
        if (activity == null) return;
        BaseReplaceFragmentActivity.Companion.startFragment(
                new ZXFragment(),
                activity);
    }

    protected void setupImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        // reset() runs first, so earlier bar settings on this activity do not carry over into the
        // black configuration.
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#000000");
        immersionBar.navigationBarColor("#000000");
        immersionBar.autoDarkModeEnable(true, 0.5f);
        immersionBar.init();
    }

    public void logout() {
        if (activity == null) return;
        showRevokeDialog();
    }

    /**
     * If clearing throws, the toast is skipped. If sizing or the TextView cast throws, the toast
     * has already shown but the label is unchanged. Each exception is only printed.
     */
    public void clearCache(View view) {
        try {
            CacheUtils.clearAllCache(activity);
            ToastHelper.show("清除成功");
            ((TextView) view).setText(CacheUtils.getTotalCacheSize(activity) + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishActivity() {
        if (activity == null) return;
        activity.finish();
    }

    public void toggleReminder() {
        // The switch's current checked state picks the branch. Checked passes true and stores
        // true, unchecked passes false and stores false. The flag is written right after the
        // request call returns.
        if (getMDatabind().switchSetting.isChecked()) {
            new CalendarRemindHelper().requestRemind(39321, getActivity(), this, true);
            SpHelper.putBoolean("添加提醒", true);
        } else {
            new CalendarRemindHelper().requestRemind(39321, getActivity(), this, false);
            SpHelper.putBoolean("添加提醒", false);
        }
    }

    private void showRevokeDialog() {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        BasePopupView basePopupView = new RevokeTipsDialog(activity, new AgreementCallback() {
            @Override
            public void onConfirm() {
                try {
                    SpHelper.putBoolean("KEY_SHOW_GUIDE", true);
                    AppActivityManager.getInstance().finishAll();
                    RouterHelper.instance.navigate("/library_mvvm/HomeSplashActivity");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // The popup is attached to the builder and then shown. The cancel path does nothing.
        builder.asCustom(basePopupView);
        basePopupView.show();
    }

}
