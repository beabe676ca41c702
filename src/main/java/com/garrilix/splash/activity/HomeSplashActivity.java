/*
 * Runs the launch splash: a timed progress bar, remote config loading, ad SDK set-up and an
 * optional splash ad, then sends the user to the agreement page, a tool home, the main page or a
 * login page. A handler message 1002 drives updateProgress in a loop until the bar reaches 100 or
 * the timeout callback stops it. When config loads, MsdkAdManager.loadGroup runs, and its result
 * leads to enterApp, which checks the ad switches and may load the splash ad. Ad dismissal,
 * skipping, the RTA result or a full bar then route onward.
 */
package com.garrilix.splash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.MsdkAdManager;
import com.garrilix.ad.msdk.presenter.AdPreloader;
import com.garrilix.ad.msdk.presenter.SplashAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.app.AppExitManager;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.garrilix.splash.R;
import com.garrilix.splash.viewmodel.HomeSplashViewModel;
import com.brivalio.v.show.ui.activity.LoginActivity;

import unnamed.AdPresenter;
import unnamed.AdTimeoutHandler;
import unnamed.AnalyticsTracker;
import unnamed.ConfigManager;
import unnamed.LoadingDialog;
import unnamed.SplashAdListener;
import unnamed.ConfigLoadListener;
import unnamed.RouterHelper;
import unnamed.RtaCallback;
import unnamed.SpHelper;
import unnamed.SplashPresenter;
import unnamed.DebugFlags;
import unnamed.DelayedTask;
import unnamed.HandlerUtil;
import com.garrilix.common.helper.ToastHelper;

@Route(path = "/library_mvvm/HomeSplashActivity")
public class HomeSplashActivity extends BaseNoDbActivity<HomeSplashViewModel> implements AdTimeoutHandler.TimeoutCallback, ConfigLoadListener, RtaCallback, SplashAdListener {

    /**
     * Created in the constructor with this activity as its callback; onDestroy clears its messages
     * and sets it to null, and the null checks elsewhere rely on that.
     */
    private AdTimeoutHandler handler;
    private String tag = "JLHomeSplashPresenter";
    private StripeProgressBar progressBar;

    /**
     * progress is the bar value from 0 to 100, interval is the delay in ms before the next 1002
     * message, and splashCount counts config failures.
     */
    private int progress, interval = 100, splashCount;

    private FrameLayout adContainer;
    private RelativeLayout progressLayout;

    private TextView skipTv;
    private TextView loadingText;
    private AdPresenter adPresenter;

    private SplashPresenter splashPresenter;

    /**
     * showGuide comes from KEY_SHOW_GUIDE, default true, and sends goAgreementOrMain to
     * AgreementActivity; adRequested is set once the splash ad load has been issued, so the ad is
     * not loaded twice.
     */
    private boolean showGuide, adRequested;

    private LoadingDialog loadingDialog;
    /**
     * Set when config fails with "exit"; while it is true, goAgreementOrMain does nothing.
     * enterApp sets it back to false.
     */
    private boolean exiting;

    public HomeSplashActivity() {
        handler = new AdTimeoutHandler(this);
    }

    private void startSplashPresenter() {
        splashPresenter = new SplashPresenter(this);
        splashPresenter.start();
    }

    private void checkRtaThenContinue() {
        // If the RTA flag is off and the loading dialog exists, the dialog is shown and routing
        // waits for onRtaResult; before the first onResume the dialog is still null, so routing
        // goes straight to goToMain.
        if (!SplashPresenter.config.isRta_is_tx() && loadingDialog != null) {
            loadingDialog.show();
        } else {
            goToMain();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void updateProgress(int value) {
        if (isActivityInvalid()) return;
        if (loadingText == null || progressBar == null) return;
        if (progressLayout == null) return;

        // The step depends on the old progress: up to 80 it adds 5 to an even value and 4 to an
        // odd one, and past 80 it adds 1. Trace from 0: 5, 9, 13 and on by 4 to 77 and 81, then
        // 82, 83 and so on to 100.
        if (progress <= 80) {
            value += value % 2 == 0 ? 5 : 4;
        } else {
            value += 1;
        }

        progress = value;
        // Reaching 100 stops the ticker and routes on instead of scheduling another message.
        if (progress >= 100) {
            finishProgress();
            goAgreementOrMain();
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            loadingText.setText(getString(R.string.loading_tip, value));
            progressBar.setProgress(value);
            //进度越高，刷新间隔越长
            if (progress < 10) {
                // Below 10 each step waits 50 ms, up to 86 it waits 100 ms, 87 and 88 wait 1 s, 89
                // to 96 wait 3 s, and 97 and 98 wait 10 s; at 99 no branch matches, so the 10 s
                // from 98 is kept.
                interval = 50;
            } else if (progress < 30) {
                interval = 100;
            } else if (progress < 60) {
                interval = 100;
            } else if (progress < 85) {
                interval = 100;
            } else if (progress < 87) {
                interval = 100;
            } else if (progress < 89) {
                interval = 1000;
            } else if (progress < 94) {
                interval = 3000;
            } else if (progress < 97) {
                interval = 3000;
            } else if (progress < 99) {
                interval = 10000;
            }

            // The handler is null after onDestroy, so no further tick is queued for a destroyed
            // activity.
            if (handler != null) handler.sendEmptyMessageDelayed(1002, interval);
        }
    }

    private void enterApp() {
        // Only the first call issues the ad checks and the preload; later calls skip both.
        if (!adRequested) {
            checkSwitchesAndLoadAd();
            loadAd();
        }
        exiting = false;
    }

    private void checkSwitchesAndLoadAd() {
        // Defaults to 1 when the key is unset; values other than 0 and 1 skip all three checks
        // below and go straight to the ad load.
        int toMain = SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1);

        if (toMain == 1 && !SplashPresenter.config.isStoreKpSwitch()) {
            goAgreementOrMain();
            return;
        }

        if (toMain == 0 && !SplashPresenter.config.isXxlKpSwitch()) {
            goAgreementOrMain();
            return;
        }

        // In mode 0 with exit allowed, the page finishes without an ad and without routing
        // anywhere.
        if (toMain == 0 && AppConfig.instance.isExitAllowed()) {
            finish();
            return;
        }

        // adRequested and the ad-showing flag are set only when a presenter exists; the presenter
        // stays null when initView took the guide path.
        if (adPresenter != null) {
            adRequested = true;
            adPresenter.load();

            AppConfig.instance.setAdShowing(true);
            AnalyticsTracker.getInstance().onEvent(AppConfig.instance.getApplicationContext(), "count_splash_load");
        }
    }

    private void goAgreementOrMain() {
        // Returns early once an account exit has started, so navigation does not compete with the
        // delayed app exit.
        if (isActivityInvalid() || exiting) return;
        if (showGuide) {
            // The guide case leaves at once with an empty extras bundle; the other routes wait
            // 3000 ms, or 100 ms when DebugFlags.isDebug is set.
            Intent agreementIntent = new Intent(HomeSplashActivity.this, AgreementActivity.class);
            agreementIntent.putExtras(new Bundle());
            startActivity(agreementIntent);
            finish();
            HomeSplashActivity.this.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            return;
        }

        HandlerUtil.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                if (isActivityInvalid()) return;
                // Mode 1 opens the tool home; otherwise the RTA switch decides whether to go to
                // main directly or through checkRtaThenContinue.
                if (SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1) {
                    RouterHelper.instance.navigate("/library_mvvm/ToolMainActivity");
                    finish();
                    overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                } else {
                    if (!SplashPresenter.config.isZfb_rta_switch()) {
                        goToMain();
                    } else {
                        checkRtaThenContinue();
                    }
                }
            }
        }, DebugFlags.isDebug ? 100 : 3000);
    }

    private void goToMain() {
        AppConfigBean.UserDataBean userBean = SplashPresenter.config.getUserData();
        // LoginActivity is chosen only when isLoggedIn holds, KEY_IS_JUMP_LOGIN_PAGE is false, and
        // user data exists with isNew equal to 1 and a non-empty new-money text; every other case
        // routes to MainActivity.
        if (isLoggedIn() && !(SpHelper.getBoolean("KEY_IS_JUMP_LOGIN_PAGE", false)) &&
                userBean != null && userBean.getIsNew() == 1 && !TextUtils.isEmpty(userBean.getNew_money_text())) {
            Intent nextIntent = new Intent(this, LoginActivity.class);
            startActivity(nextIntent);
        } else {
            RouterHelper.instance.navigate("/library_mvvm/MainActivity");
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    private void onAdInitResult(int code, String msg) {
        Log.d("GMAd-Init", "next() called with: code = [" + code + "], msg = [" + msg + "]");
        if (isActivityInvalid()) return;
        // runOnUiThread keeps enterApp on the main thread, whatever thread delivers the SDK
        // callback.
        runOnUiThread(() -> enterApp());
    }

    private boolean isLoggedIn() {
        // True only when user data exists and both sign-in display flags are on.
        return SplashPresenter.config.getUserData() != null && SplashPresenter.config.isIs_show_zfb_sign_in() &&
                SplashPresenter.config.isIs_show_wechat_sign_in();
    }

    @SuppressLint("StringFormatInvalid")
    private void finishProgress() {
        if (isActivityInvalid()) return;
        if (loadingText == null || progressBar == null || progressLayout == null) return;
        loadingText.setText(getString(R.string.loading_tip, 100));
        progressBar.setProgress(100);
        progressLayout.setVisibility(View.GONE);
        // Removing every message stops the 1002 loop, which is how onTimeout halts the bar.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    private void loadAd() {
        // Preloading runs only while AppConfig reports config as not loaded.
        if (AppConfig.isConfigLoaded()) return;
        AdPreloader.preload(this);
    }

    @Override
    public void handleMsg(Message msg) {
        Log.e(tag, "msg = " + msg.what + " INTERVAL_TIME = " + interval);
        if (msg.what == 1002) {
            // Passes the current progress, so each tick advances from the value shown last.
            updateProgress(progress);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initImmersionBar();
        adContainer = findViewById(R.id.ad_splash_content);
        loadingText = findViewById(R.id.desTv);
        skipTv = findViewById(R.id.skip_tv);
        progressBar = findViewById(R.id.progress);
        progressLayout = findViewById(R.id.progressLay);

        progressBar.setMax(100);
        // Starts the progress loop before the guide check, so it runs on both paths.
        handler.sendEmptyMessage(1002);

        showGuide = SpHelper.getBoolean("KEY_SHOW_GUIDE", true);
        splashCount = 0;
        // On the guide path, the ad presenter and config load are skipped and goAgreementOrMain
        // opens AgreementActivity without delay.
        if (showGuide) {
            goAgreementOrMain();
            return;
        }

        AnalyticsTracker.getInstance().onEvent(AppConfig.instance.getApplicationContext(), "count_splash");

        // The presenter gets this activity as its SplashAdListener along with the skip view; in
        // this class its load is called only from checkSwitchesAndLoadAd.
        adPresenter = new SplashAdPresenter(this, adContainer, this, skipTv);
        startSplashPresenter();
    }

    @Override
    public int layoutId() {
        return R.layout.home_splash_activity;
    }

    @Override
    public void onAdDismiss() {
        goAgreementOrMain();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog, drops pending ticks, and nulls the handler so that late callbacks
        // queue nothing; it then clears the ad-showing flag that was set when the ad load began.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AppConfig.instance.setAdShowing(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回按钮和HOME键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Consumes back and home key presses so those keys cannot leave the splash.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adPresenter != null) adPresenter.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is created on the first resume and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (adPresenter != null) adPresenter.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adPresenter != null) adPresenter.stop();
    }

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.init();
    }

    @Override
    public void onTimeout() {
        finishProgress();
    }

    @Override
    public void onRtaResult(@Nullable RtaIsTargetBean bean) {
        if (isActivityInvalid()) return;
        goToMain();
    }

    @Override
    public void onConfigFailed(String result) {
        // The ad manager is started even on failure, before the validity check.
        MsdkAdManager.start(AppConfig.instance, null, false);
        if (isActivityInvalid()) return;
        // Trace for ordinary failures: counts 1 and 2 restart the presenter, and count 3 stops
        // retrying; "reLoad" restarts whatever the count.
        splashCount++;

        // The account-exit path neither routes on nor loads an ad.
        if (!adRequested && !"exit".equals(result)) {
            checkSwitchesAndLoadAd();
            loadAd();
        }

        if ("exit".equals(result)) {
            exiting = true;
            ToastHelper.show("您已成功注销账号，感谢您的使用！");
            HandlerUtil.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    if (isActivityInvalid()) return;
                    AppExitManager.getInstance().exit();
                }
            }, 2000);
        } else if (TextUtils.equals("YDFailExit", result)) {
            HandlerUtil.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    if (isActivityInvalid()) return;
                    AppExitManager.getInstance().exit();
                }
            }, 2000);
        } else if ("reLoad".equals(result)) {
            ConfigManager.getInstance().reload();
            startSplashPresenter();
        } else {
            if (splashCount < 3) startSplashPresenter();
        }
    }

    @Override
    public void onConfigLoaded(int code, String msg) {
        String groupKey = SplashPresenter.config.getLiuliang_group_key(), groupValue = SplashPresenter.config.getLiuliang_group_value();
        // The traffic group key and value from config select the ad group; the lambda forwards the
        // result to onAdInitResult, which leads to enterApp.
        MsdkAdManager.loadGroup(AppConfig.instance, groupKey, groupValue, (code1, msg1) -> onAdInitResult(code1, msg1), false);
    }

    @Override
    public void onAdSkipped(@NonNull String reason) {
        // A skipped ad routes straight to goToMain, without the 3000 ms wait in goAgreementOrMain.
        if (isActivityInvalid()) return;
        goToMain();
    }
}
