/*
 * Hosts the red-envelope group screen. The presenter supplies the content view and runs the
 * network calls, and this fragment turns its results into dialogs, ads and further requests.
 * Clicking an envelope leads to onAwardResult, which either opens the envelope dialog or plays an
 * ad; the ad path opens the envelope when the ad closes or when a WatchVideoEvent arrives over
 * EventBus. Withdrawal runs through submitWithdraw as a chain of gates (Alipay binding, phone
 * check, then the request), and withdrawStep moves from apply to arrival, with an optional captcha
 * in between. The fields hongBao, withdrawInfo, withdrawStep and doubleRewardFlag carry state
 * between these asynchronous callbacks.
 */
package com.brivalio.v.show.plays.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.FullScreenPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;
import com.garrilix.common.bean.redenvelope.GlobBean;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.dialog.ADTransitionDialog;
import com.garrilix.common.event.YiDunCaptchaEvent;
import com.garrilix.common.event.RewardType;
import com.garrilix.common.event.UserVerifyEvent;
import com.garrilix.common.event.YiDunPhoneEvent;
import com.garrilix.common.event.WatchVideoEvent;
import com.garrilix.common.helper.ToastHelper;
import com.lxj.xpopup.XPopup;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.brivalio.v.show.R;
import com.brivalio.v.show.plays.dialog.RedCouponResultDialog;
import com.brivalio.v.show.plays.dialog.SportRedDialogFragment;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PopupFactory;
import unnamed.DoubleRewardRequest;
import unnamed.GlobDataCallback;
import unnamed.ResultCallback;
import unnamed.LoginHelper;
import unnamed.RedEnvelopePresenter;
import unnamed.BindAlipayHelper;
import unnamed.RedEnvelopeView;
import unnamed.BindAlipayListener;
import unnamed.SpHelper;
import unnamed.PermissionManager;
import unnamed.AppLogger;
import unnamed.AnalyticsTracker;
import unnamed.ClickGuard;
import unnamed.DeviceHelper;
import unnamed.RewardAdListener;
import unnamed.RewardVideoRequest;
import unnamed.FullScreenAdListener;

/**
 * 玩法-红包群
 */

public class RedEnvelopesFragment extends BaseFragment implements RedEnvelopeView, BindAlipayListener {

    /**
     * View returned by presenter.getView() and placed in the inflated FrameLayout;
     * onUserVerifyEvent also uses it to post the delayed resubmit.
     */
    private View rootView;
    /**
     * Captured in onCreateView; most ad and dialog helpers return early when it is null.
     */
    private Activity activity;
    private RedEnvelopePresenter presenter;

    /**
     * Created lazily on the first envelope dialog and then reused; isShowing keeps a second copy
     * from being shown on top.
     */
    private SportRedDialogFragment sportRedDialog;

    /**
     * Envelope from the latest click, set in onHongBaoClick. The open, double-reward, full-screen
     * close and withdraw-info paths read its id, so a click must come before any of them.
     */
    private HongBaoBean hongBao;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fetched lazily from BestInterFullRewardAdPresenter the first time showRewardVideo runs.
     */
    private BestInterFullRewardAdPresenter rewardAdPresenter = null;

    /**
     * Built in onCreateView; submitWithdraw opens the binding flow through it, and the outcome
     * returns through onBindAlipaySuccess or onBindAlipayError.
     */
    private BindAlipayHelper bindHelper = null;

    /**
     * 易盾验证码监听
     */
    private CaptchaListener captchaListener = null;

    /**
     * False when the first coupon result is requested after the envelope dialog is accepted, and
     * true once a double-reward video finishes. It is passed to RedCouponResultDialog so the
     * dialog knows which stage it is showing.
     */
    private boolean doubleRewardFlag;

    /**
     * Set in onWithdrawInfoLoaded. Its verification flags are cleared on the local copy as each
     * check passes, so the next submitWithdraw skips steps that are already done.
     */
    private EnvelopeWithdrawInfoBean withdrawInfo = null;
    /**
     * Sent to requestWithdraw as a string ("1" or "2"). It is reset to 1 for every newly loaded
     * info and advanced to 2 by onWithdrawResult.
     */
    private int withdrawStep = 1; // 1 申请 2 到账

    /**
     * 初始化一个对象。
     *
     * @param hideBack 是否隐藏返回按钮。
     */
    public static RedEnvelopesFragment newInstance(boolean hideBack) {
        // The flag travels in the arguments Bundle so it survives the framework re-creating the
        // fragment.
        Bundle args = new Bundle();
        args.putBoolean("hideBack", hideBack);
        RedEnvelopesFragment fragment = new RedEnvelopesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化 Presenter
        activity = getActivity();
        // Status bar styling is applied here and again on every onVisible, because other screens
        // may change it.
        initStatusBar();

        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_tool_red_envelopes, container, false);
        // The presenter has to exist before initialize and getView are called below, and before
        // checkLogin or any callback can reach it.
        presenter = new RedEnvelopePresenter(activity, this, this);
        presenter.initialize(savedInstanceState);

        // Only submitWithdraw uses this helper, when withdrawInfo says Alipay is not yet bound.
        bindHelper = new BindAlipayHelper(activity, this);

        // 检测登录
        checkLogin();

        // If the presenter gives no view, the empty FrameLayout is returned on its own.
        rootView = presenter.getView();
        if (rootView != null) {
            layout.addView(rootView);
        }
        return layout;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPhonePermission() {
        List<String> permissions = new ArrayList<>();
        if (activity == null) {
            return;
        }
        String phonePermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
        // If the check throws, the permission is not added to the list, so the code goes straight
        // on to verification.
        try {
            if (ContextCompat.checkSelfPermission(activity, phonePermission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(phonePermission);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (permissions.size() == 0) {
            LoginHelper.Companion.getInstance().verifyPhone(activity, this::onPhoneNumberResult, "ToolRedEnvelopesFragment");
        } else {
            // Request code 1000 must match the value checked in onRequestPermissionsResult, or the
            // flow stops here.
            requestPermissions(permissions.toArray(new String[0]), 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Verification starts whatever the user chose, because grantResults is not inspected.
        if (requestCode == 1000) {
            LoginHelper.Companion.getInstance().verifyPhone(activity, this::onPhoneStateResult, "ToolRedEnvelopesFragment");
        }
    }

    /**
     * Callback for verification started after a permission prompt. It forwards the token and error
     * to the presenter unless the fragment is gone, and returns null to satisfy the Kotlin Unit
     * function type.
     */
    private Unit onPhoneStateResult(String token, String error) {
        if (!isFragmentDestroyed()) {
            presenter.submitPhone(token, error);
        }
        return null;
    }

    /**
     * Same handling as onPhoneStateResult, used when no permission prompt was needed.
     */
    private Unit onPhoneNumberResult(String token, String error) {
        if (!isFragmentDestroyed()) {
            presenter.submitPhone(token, error);
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page event is logged on every resume, and a page timer starts that onPause closes
        // under the same name.
        AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "hbqpage_show");
        AnalyticsTracker.getInstance().onPageStart(null, "hongbaoqunpage_view");
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker.getInstance().onPageEnd(null, "hongbaoqunpage_view");
    }


    /**
     * 切换到前台
     */
    @Override
    public void onVisible() {
        // Each time the page becomes visible, the presenter reloads its data.
        super.onVisible();
        initStatusBar();
        if (presenter != null) {
            presenter.refresh();
        }

        // 条件满足或尚未记录进入标记时弹插屏，并记录进入标记
        if (!PermissionManager.check(13) || TextUtils.isEmpty(SpHelper.getString("KEY_ENTER_TCHBQ", ""))) {
            showInterAd(1007);
            SpHelper.putString("KEY_ENTER_TCHBQ", PermissionManager.current());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered with each view, as onDestroyView unregisters; the guard keeps the fragment
        // from being registered twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {

        // The presenter is released before unregistering and calling super, so it stops work while
        // the fragment is still whole.
        if (this.presenter != null) {
            this.presenter.release();
        }
        // 取消订阅 EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        // onViewCreated registers with each new view, so unregistering here keeps events from
        // arriving while there is no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onHongBaoClick(HongBaoBean hongBaoBean) {
        // The envelope is stored before the presenter is told, because the award, open and
        // withdraw callbacks that follow read hongBao.
        hongBao = hongBaoBean;
        AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "hongbao_click");
        presenter.onHongBaoClick();
    }

    /**
     * Turns the award result into UI. Type 0 shows the envelope dialog. Type 1 shows a transition
     * dialog whose callback runs handleAwardResult. Any other type, a null result, or no prior
     * click does nothing.
     */
    public void onAwardResult(@Nullable EnvelopeAwardResultBean envelopeAwardResultBean) {
        if (isFragmentDestroyed()) {
            return;
        }
        if (envelopeAwardResultBean == null || hongBao == null) {
            return;
        }

        // 按红包类型处理
        int hongbaoType = envelopeAwardResultBean.getHongbao_type();
        if (hongbaoType == 0) {
            // 显示打开红包弹框
            showSportRedDialog(hongBao);
        } else if (hongbaoType == 1) {
            // 显示给你领去红包
            ADTransitionDialog.show(activity, activity.getString(R.string.sending_award_for_you), () -> handleAwardResult(envelopeAwardResultBean));
        }
    }

    // 接收视频观看成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(WatchVideoEvent watchVideoEvent) {
        if (isFragmentDestroyed()) {
            return;
        }
        // 视频领取红包，开展红包,翻倍奖励
        if (watchVideoEvent.getRewardType() == RewardType.HONGBAO_OPEN) {
            presenter.openHongBao(hongBao.getHongbao_id());
        } else if (watchVideoEvent.getRewardType() == RewardType.DOUBLE_REWARD) {
            doubleRewardFlag = true;
            requestDoubleReward(hongBao.getHongbao_id());
        }
    }

    @Override
    public void initStatusBar() {
        // Sets white status and navigation bars, fits content to the system windows, and keeps the
        // keyboard from covering input. Auto dark mode with 0.2f lets ImmersionBar switch to dark
        // status icons on the light bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fullScreen(false);
        statusBar.keyboardEnable(true);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor("#ffffff");
        statusBar.navigationBarColor("#ffffff");
        statusBar.autoDarkModeEnable(true, 0.2f);
        statusBar.init();
    }

    private Unit handleAwardResult(EnvelopeAwardResultBean envelopeAwardResultBean) {
        // 广告类型 0-全屏 1-激励
        int hongbaoAdType = envelopeAwardResultBean.getHongbao_ad_type();
        // The full-screen ad opens the envelope from its onAdClose callback. The reward video
        // opens it only when the matching WatchVideoEvent (HONGBAO_OPEN) arrives. Ad type values
        // other than 0 and 1 do nothing, and null is returned for the Kotlin lambda.
        if (hongbaoAdType == 0) {
            showFullScreenAd();
        } else if (hongbaoAdType == 1) {
            RewardVideoParam rewardVideoParam = new RewardVideoParam();
            rewardVideoParam.setPosition(RewardType.HONGBAO_OPEN);
            // 20060 is passed to RewardVideoRequest as the ad type; the double-reward video uses
            // 20070 instead.
            rewardVideoParam.setType(20060);
            showRewardVideo(rewardVideoParam);
        }
        return null;
    }

    public void onWithdrawInfoLoaded(@Nullable EnvelopeWithdrawInfoBean withdrawInfoBean) {
        if (isFragmentDestroyed()) {
            return;
        }
        if (withdrawInfoBean == null) {
            return;
        }
        // 刷新视图获取红包金额
        presenter.refreshHongBao(hongBao.getHongbao_id());

        withdrawInfo = withdrawInfoBean;
        // Each new info restarts the two-stage withdrawal at the apply step.
        withdrawStep = 1;
        // 去处理提现
        submitWithdraw();
    }

    public void onWithdrawResult(Boolean isApply, EnvelopeWithdrawResultBean withdrawResult) {
        if (isFragmentDestroyed()) {
            return;
        }
        if (withdrawResult == null) {
            return;
        }

        // Results with isApply false are ignored. Example: after info loads, step is 1 and the
        // request sends "1". That result sets step to 2 and, without a captcha, sends "2". The
        // next result then shows the payment dialog.
        if (isApply) {
            if (withdrawStep == 1) {
                withdrawStep = 2;
                // 申请成功，需要滑动验证时先验证
                if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_captcha())) {
                    this.startCaptcha();
                    return;
                }
                // 申请成功，请求到账
                presenter.requestWithdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(), "0", "" + withdrawStep);
            } else if (withdrawStep == 2) {
                if (isFragmentDestroyed()) {
                    return;
                }
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "daozhang_show");
                // 显示红包打款中dialog
                showPaymentDialog(withdrawResult.getMoney() + "");
            }
        }
    }

    @Override
    public void onBindAlipayError(String message) {
        if (isFragmentDestroyed()) return;
        // The message from the helper is ignored, and a fixed failure text is shown.
        ToastHelper.showToast("绑定支付宝失败！", true, false);
    }

    @Override
    public void onBindAlipaySuccess() {
        if (isFragmentDestroyed()) return;
        if (withdrawInfo == null) return;
        // Only the local flag is updated, so that submitWithdraw gets past the binding gate and
        // continues the chain.
        withdrawInfo.setBind_zfb(true);
        submitWithdraw();
        ToastHelper.showToast("绑定支付宝成功", true, false);
    }

    /**
     * Unlike isFragmentDestroyed, this also checks the host activity, for callbacks that can outlive it.
     */
    private boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed() || !isAdded() || isDetached();
    }

    /**
     * 请求翻倍
     *
     * @param hongbaoId 红包id
     */
    private void requestDoubleReward(String hongbaoId) {
        // Runs after the double-reward video. The success path shows the doubled result with
        // doubleRewardFlag already set to true, then refreshes the envelope; errors are shown as a
        // toast.
        new DoubleRewardRequest(new ResultCallback<GlobBean>() {
            @Override
            public void onSuccess(GlobBean result, int code) {

                if (isActivityGone()) return;

                if (result == null) {
                    return;
                }
                AnalyticsTracker.getInstance().onEvent(AppConfig.instance, "doublereward_click");
                // 显示翻倍结果弹框，关闭时弹插屏
                RedCouponResultDialog.show(activity, doubleRewardFlag, result.getList(), () -> null, () -> {
                    showInterAd(1008);
                    return null;
                });

                // The presenter is checked for null because this network callback can arrive after
                // teardown has started.
                if (presenter != null) {
                    presenter.refreshHongBao(hongbaoId);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (isActivityGone()) return;

                ToastHelper.show(errorMessage);
            }
        }).request(hongbaoId);
    }

    /**
     * 视频广告
     *
     * @param param 激励视频参数
     */
    private void showRewardVideo(RewardVideoParam param) {
        if (activity == null) {
            return;
        }
        // Fetched only once and then reused for every later video on this fragment.
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.Companion.getInstance(activity);
        }
        String taskId = param.getTaskId();
        String did = param.getDid();
        RewardVideoRequest builder = new RewardVideoRequest(activity, param.getType());
        // TextUtils.isEmpty is true for both null and "", so a missing task or device id is sent
        // as "".
        builder.setParams(param.getPosition(), TextUtils.isEmpty(taskId) ? "" : taskId, TextUtils.isEmpty(did) ? "" : did);
        builder.setListener(new RewardAdListener() {
            @Override
            public void onRewardEarned(String adPosition) {
                // Only the double-reward video is followed by an interstitial; the open-envelope
                // video relies solely on its WatchVideoEvent.
                if (param.getPosition() == RewardType.DOUBLE_REWARD) {
                    showInterAd(1008);
                }
            }

            @Override
            public void onRewardProgress(float progressPercentage, String adPosition) {

            }
        });

        // The app-wide ad state is set to 0 just before the video is shown.
        AppConfig.instance.setAdState(0);
        rewardAdPresenter.show(activity, builder.build(), new RewardAdListener(builder));
    }

    /**
     * 全屏广告，开展红包需要在关闭广告之后调用
     */
    private void showFullScreenAd() {
        Activity hostActivity = activity;
        if (hostActivity == null) {
            return;
        }
        FullScreenPresenter fullScreenPresenter = FullScreenPresenter.Companion.getInstance(hostActivity);
        // Full-screen slot 10006. onAdShow and onAdError are empty, so if the ad fails, the
        // envelope is not opened from here.
        fullScreenPresenter.show(10006, new FullScreenAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                // Reads hongBao, which was set by the click that led to this ad.
                presenter.openHongBao(hongBao.getHongbao_id());
            }

            @Override
            public void onAdError() {
            }
        }, activity);
    }

    /**
     * 插屏广告
     *
     * @param adId 广告位id
     */
    private void showInterAd(int adId) {
        // Shows the interstitial for the given slot with no listener, so nothing follows when it
        // closes.
        InterFullSinglePresenter.Companion.getInstance(activity).show(adId, null, activity);
    }

    private void showPaymentDialog(String result) {
        if (activity == null || isFragmentDestroyed()) {
            return;
        }
        String money = result;
        // An empty amount is shown as "0.00" instead of a blank value.
        if (TextUtils.isEmpty(result)) {
            money = "0.00";
        }
        // The popup is allowed up to full screen size with a dark translucent backdrop; the dialog
        // is attached with asCustom and then shown by itself.
        XPopup.Builder builder = PopupFactory.create(activity);
        builder.maxWidth(DeviceHelper.getScreenWidth(activity));
        builder.maxHeight(DeviceHelper.getScreenHeight(activity));
        builder.shadowBgColor(Color.parseColor("#cc000000"));

        MakePaymentDialog cashWithdrawSuccessDialog = new MakePaymentDialog(activity, money, 0, "开心收下", "同城红包群提现打款", true, 1, false, this::onPaymentResult);
        builder.asCustom(cashWithdrawSuccessDialog);
        cashWithdrawSuccessDialog.show();
    }

    private Unit onPaymentResult(Integer code) {
        // Codes 0 and 1 are followed by interstitial 1009; any other code closes with no ad.
        if (code == 1 || code == 0) {
            // 弹插屏广告
            showInterAd(1009);
        }
        return null;
    }

    private void showSportRedDialog(HongBaoBean pHongBao) {
        if (isFragmentDestroyed()) {
            return;
        }
        // ClickGuard stops rapid repeat taps from opening the dialog more than once.
        if (ClickGuard.isValidClick()) {
            if (sportRedDialog == null) {
                sportRedDialog = SportRedDialogFragment.newInstance();
            }
            if (!sportRedDialog.isShowing()) {
                // 判断是否已经显示了
                sportRedDialog.show(getChildFragmentManager(), "SportRedDialogFragment", pHongBao, () -> onSportRedAccepted(pHongBao));
            }
        }
    }

    private void onSportRedAccepted(HongBaoBean pHongBao) {
        // The flag is cleared so the coupon dialog shows the first, non-doubled stage.
        doubleRewardFlag = false;
        requestRedCoupon(pHongBao.getHongbao_id());
    }

    private void requestRedCoupon(String hongbaoId) {
        // Coupon request after the envelope dialog is accepted. On success the result dialog
        // offers two actions: the first plays the double-reward video, whose WatchVideoEvent leads
        // to requestDoubleReward, and the second shows interstitial 1008.
        new GlobDataCallback(new ResultCallback<GlobBean>() {
            @Override
            public void onSuccess(GlobBean result, int code) {
                if (isActivityGone()) return;
                if (result == null) {
                    return;
                }

                // 显示随机优惠券，领取双倍，关闭弹框
                RedCouponResultDialog.show(activity, doubleRewardFlag, result.getList(), () -> {
                    playRewardVideo();
                    return null;
                }, () -> {
                    showCouponAd();
                    return null;
                });

                // Refreshing the envelope lets the presenter's view show its state after the
                // claim.
                if (presenter != null) {
                    presenter.refreshHongBao(hongbaoId);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (isActivityGone()) return;
                ToastHelper.show(errorMessage);
            }
        }).requestGlob(hongbaoId);
    }

    /**
     * 播放激励视频
     */
    private Unit playRewardVideo() {
        RewardVideoParam rewardVideoParam = new RewardVideoParam();
        // Position DOUBLE_REWARD makes the video's listener show interstitial 1008, and makes
        // onWatchVideoEvent request the doubled reward.
        rewardVideoParam.setPosition(RewardType.DOUBLE_REWARD);
        rewardVideoParam.setType(20070);
        showRewardVideo(rewardVideoParam);
        return null;
    }

    /**
     * 插屏广告
     */
    private Unit showCouponAd() {
        showInterAd(1008);
        return null;
    }

    private void checkLogin() {
        // Runs from onCreateView with false as the second argument, under the same tag used by the
        // verification calls.
        LoginHelper.Companion.getInstance().showLogin(activity, false, "ToolRedEnvelopesFragment");
    }

    // 监听用户验证事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserVerifyEvent event) {
        if (isFragmentDestroyed() || event == null) {
            return;
        }
        if (withdrawInfo == null) {
            return;
        }
        // Only events tagged with this screen's tag are handled, matching the tag passed to
        // verifyPhone. Clearing the phone flag makes the resubmit go past the phone gate after a
        // 300 ms delay.
        if (TextUtils.equals("ToolRedEnvelopesFragment", event.getTag())) {
            // 手机验证已通过
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            rootView.postDelayed(this::submitWithdraw, 300);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunPhoneVerifyEvent(YiDunPhoneEvent event) {
        if (event == null) {
            return;
        }

        if (isFragmentDestroyed()) return;

        // On success, the phone flag is cleared and the withdrawal resumes. On failure, code
        // 657226 shows the event's own message, any other code shows a generic toast, and
        // verification is cancelled for this tag.
        if (event.isSuccess()) {
            if (withdrawInfo == null) {
                return;
            }
            withdrawInfo.getTixian_gui_ze().set_verify_phone(false);
            this.submitWithdraw();
        } else {
            if (event.getCode() == 657226) {
                ToastHelper.showToast(event.getMsg(), true, false);
            } else {
                ToastHelper.showToast("一键验证失败！", true, false);
            }
            LoginHelper.Companion.getInstance().cancelVerify(activity, "ToolRedEnvelopesFragment");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYiDunVerifyEvent(YiDunCaptchaEvent event) {
        if (event == null) {
            return;
        }
        if (isFragmentDestroyed()) return;

        // Success clears the captcha flag and resumes submitWithdraw, which sends the current
        // withdrawStep; failure only shows a toast, so the user has to try again.
        if (event.isSuccess()) {
            if (withdrawInfo == null) {
                return;
            }
            withdrawInfo.getTixian_gui_ze().set_verify_captcha(false);
            this.submitWithdraw();
        } else {
            ToastHelper.showToast("验证失败，请重新验证!", true, false);
        }
    }

    /**
     * The gates are checked in order: Alipay binding, then phone verification, then the request.
     * Each passed gate clears its flag and calls this method again, so with an unbound account and
     * phone checking on, it runs three times before requestWithdraw is sent.
     */
    private void submitWithdraw() {
        if (withdrawInfo == null) {
            return;
        }
        // 还没绑定支付宝，先去绑定
        if (!withdrawInfo.getBind_zfb()) {
            bindHelper.showBindAlipay();
            return;
        }
        // 需要手机号验证时先验证
        if (Boolean.TRUE.equals(withdrawInfo.getTixian_gui_ze().is_verify_phone())) {
            this.requestPhonePermission();
        } else {
            presenter.requestWithdraw(withdrawInfo.getMoney(), withdrawInfo.getTixian_gui_ze().getType(), "0", "" + withdrawStep);
        }
    }

    /**
     * 请求易盾二验验证验证码，反馈结果
     */
    private void startCaptcha() {
        // Marks the app as in captcha before anything else; withdrawInfo must be non-null, because
        // its rules are read below.
        AppConfig.instance.setInCaptcha(true);
        if (captchaListener == null) {
            // The listener is created once and kept, so repeated captchas share it.
            captchaListener = new CaptchaListener() {
                @Override
                public void onReady() {
                    AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify onReady");
                }

                @Override
                public void onValidate(String result, String validate, String message) {
                    AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify result = " + result + " validate = " + validate + " msg = " + message);
                    // A non-empty validate string counts as a pass and is sent to the server with
                    // the captcha id; anything else is reported as a failure through the
                    // presenter.
                    if (!TextUtils.isEmpty(validate)) {
                        // 验证成功
                        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify 验证成功 ");
                        if (withdrawInfo != null) {
                            // 提交验证结果
                            presenter.submitCaptcha(validate, withdrawInfo.getTixian_gui_ze().getCaptcha_id());
                        }
                    } else {
                        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify 验证失败 ");
                        presenter.onCaptchaFailed();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify code = " + code + " msg = " + msg);
                }

                @Override
                public void onClose(Captcha.CloseType type) {
                    // The close callbacks only log, so a user who closes the captcha leaves the
                    // withdrawal waiting at step 2.
                    AppLogger.d("ToolRedEnvelopesFragment", "Guide 8874 onClose 用户关闭验证码 ");
                    if (type == Captcha.CloseType.USER_CLOSE) {
                        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose 用户关闭验证码 ");
                    } else if (type == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose 校验通过，流程自动关闭 ");
                    } else if (type == Captcha.CloseType.TIP_CLOSE) {
                        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify onClose loading关闭");
                    }
                }
            };
        }
        //  二验验证码
        String captchaId = withdrawInfo.getTixian_gui_ze().getCaptcha_id();
        Boolean isModeCaptcha = withdrawInfo.getTixian_gui_ze().is_verify_captcha();

        // With an empty captcha id, no captcha is shown and the withdrawal does not continue from
        // here.
        if (!TextUtils.isEmpty(captchaId)) {
            AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify captchaId = " + captchaId + " isModeCaptcha = " + isModeCaptcha);
            // Because this method is only called when is_verify_captcha is true, the mode resolves
            // to MODE_CAPTCHA here. The timeout is 10000 ms, and debug output follows the app's
            // debug setting.
            CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .mode(Boolean.TRUE.equals(isModeCaptcha) ? CaptchaConfiguration.ModeType.MODE_CAPTCHA : CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppConfig.instance.isDebug())
                    .build(activity);
            Captcha.getInstance().init(configuration).validate();
        }
    }

    public void onYiDunVerifyErrorReported(YiDunVerifyErrorBean.Result errorBean) {
        AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify reportYiDunVerifyErrorSuccess");
        if (isFragmentDestroyed()) return;
        if (errorBean != null) {
            boolean isCaptchaVerifyOut = errorBean.getCaptcha_verify_out();
            // When the server reports the verification limit as exceeded, the captcha singleton is
            // destroyed and any exception from that is only printed. A non-empty server tip is
            // shown either way.
            if (isCaptchaVerifyOut) {
                try {
                    // 超出验证限制，销毁验证码
                    Captcha.getInstance().destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(errorBean.getCaptcha_verify_out_text())) {
                ToastHelper.show(errorBean.getCaptcha_verify_out_text());
            }
            AppLogger.d("ToolRedEnvelopesFragment", "YiDunVerify isCaptchaVerifyOut = " + isCaptchaVerifyOut + " tips = " + errorBean.getCaptcha_verify_out_text());
        }
    }

}
