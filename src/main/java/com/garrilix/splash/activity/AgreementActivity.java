/*
 * Shows the user-agreement dialog on a full-screen page and, once the user agrees, prepares the
 * app and loads remote config before moving on to HomeSplashActivity. initView parses the
 * agreement text and schedules the dialog. The agree callback either initializes at once or first
 * asks for phone-state and storage permissions, whose answer comes back through
 * onRequestPermissionsResult. Both branches end in startSplashFlow, which starts a SplashPresenter
 * with this activity as its ConfigLoadListener. A successful load, or a fourth failure in a row,
 * leads to goToHome.
 */
package com.garrilix.splash.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.dialog.UserAgreementDialog;
import com.garrilix.splash.viewmodel.AgreementViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgreementCallback;
import unnamed.AppLogger;
import unnamed.AnalyticsTracker;
import unnamed.ClickGuard;
import unnamed.DelayedTask;
import unnamed.DensityUtil;
import unnamed.DeviceHelper;
import unnamed.HandlerUtil;
import unnamed.NetworkInitializer;
import unnamed.PermissionManager;
import unnamed.ConfigLoadListener;
import unnamed.SpHelper;
import unnamed.SplashPresenter;

public class AgreementActivity extends BaseNoDbActivity<AgreementViewModel> implements ConfigLoadListener {

    /**
     * Log tag passed to AppLogger in the permission paths.
     */
    private String tag = "JLAgreementActivity";

    private UserAgreementDialog agreementDialog;

    private SplashPresenter splashPresenter;

    private AgreementBean agreementBean;

    private StripeProgressBar progressBar;

    /**
     * Popup explaining the permission request; showPermissionTips shows it just before
     * requestPermissions, and it is dismissed when the result for request code 1000 arrives.
     */
    private PopupWindow permissionTipsWindow;

    private TextView loadingText;
    private View progressLayout;

    /**
     * Counts config load failures; onConfigFailed retries while the count stays at 3 or below, so
     * the fourth failure goes straight to goToHome.
     */
    private int retryCount;
    /**
     * True between onSaveInstanceState and the next onResume or onRestoreInstanceState; while it
     * is set, the delayed dialog task returns without showing anything, and nothing in this class
     * schedules that task again.
     */
    private boolean stateSaved;

    private void showPermissionTips() {
        if (getWindow() == null) return;
        // Inflated without a parent because the view becomes the PopupWindow's content rather than
        // part of the activity layout.
        View tipsView = LayoutInflater.from(this).inflate(R.layout.window_permissions_tips, null);
        TextView tv = tipsView.findViewById(R.id.textTv);
        // Fixed text explaining why reading phone state and writing external storage are
        // requested.
        tv.setText("为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。");
        permissionTipsWindow = new PopupWindow(tipsView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        permissionTipsWindow.setTouchable(true);
        permissionTipsWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling instead of
                // consuming it here.
                return false;
            }
        });
        permissionTipsWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored to the decor view, centred horizontally and 50 dp below the top; a failure is
        // only printed, so checkPermissions still goes on to requestPermissions.
        try {
            permissionTipsWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DensityUtil.dp2px(this, 50f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUserAgreement() {
        // The 200 ms delay runs the dialog after initView has returned, and the checks inside are
        // needed because the activity may have been saved, finished or destroyed in the meantime.
        HandlerUtil.postDelayed(new DelayedTask() {
            public void run() {
                if (stateSaved || isFinishing() || isDestroyed()) return;
                // When ClickGuard.isValidClick returns false, the activity finishes instead of
                // showing the dialog.
                if (!ClickGuard.isValidClick()) {
                    finish();
                    return;
                }
                // Creates the dialog once and reuses it; a dialog that is already showing is not
                // shown a second time.
                if (agreementDialog == null) {
                    agreementDialog = UserAgreementDialog.newInstance();
                    agreementDialog.show(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                } else if (!agreementDialog.isShowing()) {
                    agreementDialog.show(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                }
                // Set after show on every run, replacing any earlier callback.
                agreementDialog.setCallback(new AgreementCallback() {
                    @Override
                    public void onDisagree() {
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        PermissionManager.reset();

                        // If AppConfig already reports agreement, the app is initialized and
                        // config is fetched without a permission check; otherwise checkPermissions
                        // decides whether the system prompt is needed.
                        if (AppConfig.instance.isAgreed()) {
                            AppConfig.instance.init();
                            DeviceHelper.initDeviceInfo(AppConfig.instance.getApplicationContext());
                            // NetworkInitializer runs in a separately posted task, after device
                            // info has been initialized on the current pass.
                            HandlerUtil.post(new DelayedTask() {
                                @Override
                                public void run() {
                                    NetworkInitializer.init();
                                }
                            });
                            startSplashFlow();
                        } else {
                            checkPermissions();
                        }
                    }
                });
            }
        }, 200);
    }

    private void goToHome() {
        // Waits 3500 ms before leaving, which leaves the bar visible at 100 for that time when the
        // condition below holds.
        HandlerUtil.postDelayed(new DelayedTask() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void run() {
                if (isActivityInvalid()) return;
                if (isFinishing()) return;

                // KEY_TO_MAIN_ACTIVITY defaults to 1, so an unset value counts as 1; the bar is
                // filled only in that mode and only once config has loaded.
                if (SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1 && AppConfig.isConfigLoaded()) {
                    progressBar.setProgress(100);
                    loadingText.setText(getString(R.string.loading_tip, 100));
                }

                // Finishes this page so HomeSplashActivity replaces it, then applies the fade
                // transition and records the exit event.
                Intent intent = new Intent(AgreementActivity.this, HomeSplashActivity.class);
                startActivity(intent);
                finish();
                AgreementActivity.this.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance.getApplicationContext(), "count_xieyi_to_home");
            }
        }, 3500);
    }

    private void loadAgreementText() {
        // The agreement content is JSON held in a string resource; it is formatted with one string
        // argument and parsed into the AgreementBean that is handed to the dialog.
        agreementBean = new Gson().fromJson(getString(R.string.user_agreement, "喜看宝"), AgreementBean.class);
        showUserAgreement();
    }

    private void startSplashFlow() {
        // Waits 1000 ms, then creates a new SplashPresenter; each call replaces the presenter held
        // in the field.
        HandlerUtil.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                if (isActivityInvalid()) return;
                splashPresenter = new SplashPresenter(AgreementActivity.this);
                splashPresenter.start();
            }
        }, 1000);
    }

    @Override
    public void onConfigFailed(String message) {
        // Trace: failures 1, 2 and 3 call startSplashFlow again; failure 4 raises retryCount to 4
        // and goes to goToHome without config.
        retryCount++;
        if (retryCount > 3) {
            goToHome();
        } else {
            startSplashFlow();
        }
    }

    @Override
    public void onConfigLoaded(int code, String message) {
        goToHome();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView(Bundle savedInstanceState) {
        initImmersionBar();
        progressLayout = findViewById(R.id.progressLay);
        progressBar = findViewById(R.id.progress);
        loadingText = findViewById(R.id.desTv);
        // Starts the label at 0 percent; the permission and exit paths later move the bar to 1, 4
        // and 100.
        loadingText.setText(getString(R.string.loading_tip, 0));
        loadAgreementText();
        AnalyticsTracker.getInstance().onEvent(AppConfig.instance.getApplicationContext(), "count_xieyi");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_agree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so these calls run
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 is the code used by checkPermissions; the grant results are not read, so the same
        // start-up follows whether or not the permissions were granted.
        if (requestCode == 1000) {
            AppConfig.instance.init();
            HandlerUtil.post(new DelayedTask() {
                @Override
                public void run() {
                    DeviceHelper.initDeviceInfo(AppConfig.instance.getApplicationContext());
                    NetworkInitializer.init();
                }
            });
            // Both views are null-checked because they are assigned in initView.
            if (progressLayout != null)
                progressLayout.setVisibility(View.VISIBLE);
            // Shows early progress, 1 now and 4 after 700 ms, while the presenter waits out its
            // own 1000 ms delay.
            if (progressBar != null)
                progressBar.setProgress(1);
            startSplashFlow();

            HandlerUtil.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    if (progressBar != null)
                        progressBar.setProgress(4);
                }
            }, 700);

            AppLogger.d(tag, "onRequestPermissionsResult ");

            // Removes the explanation popup now that the system prompt has been answered.
            if (permissionTipsWindow != null) {
                permissionTipsWindow.dismiss();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Clearing the flag lets a later delayed dialog task show again.
        stateSaved = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    /**
     * 初始-构造一个沉浸式
     */
    protected void initImmersionBar() {
        // Resets any earlier bar settings, then applies white status and navigation bars with
        // content fitted inside the system windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.init();
    }

    /**
     * 检测权限
     */
    @TargetApi(23)
    public void checkPermissions() {
        // Collects only the permissions not yet granted; each check is independent, so zero, one
        // or both may be requested.
        List<String> permissions = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // With nothing to ask, initializes as the agreed branch of onAgree does, except that the
        // posted task also logs, then starts the config flow.
        if (permissions.size() == 0) {
            AppConfig.instance.init();
            DeviceHelper.initDeviceInfo(AppConfig.instance.getApplicationContext());
            HandlerUtil.post(new DelayedTask() {
                @Override
                public void run() {
                    NetworkInitializer.init();
                    AppLogger.d(tag, " NExecutor.post getNetIp getMacFromHardware ");
                }
            });
            startSplashFlow();
        } else {
            // The popup is shown first so it stays visible while the system prompt is up; the
            // answer arrives in onRequestPermissionsResult with code 1000.
            showPermissionTips();
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1000);
        }
    }
}
