/*
 * Drives the red-envelope chat page. initialize builds a RedEnvelopeChatView that sends envelope
 * taps back here, and loadRedEnvelopes fills that view. The request methods each call ApiRequest
 * and pass the answer to the RedEnvelopeView or the chat view. Each answer that touches the view,
 * the chat view or a toast first checks isGone, so answers arriving after release or after the
 * activity ends are dropped. The phone and captcha checks answer through EventBus events instead,
 * and they post those events whether or not the page is gone.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.event.YiDunCaptchaEvent;
import com.garrilix.common.event.YiDunPhoneEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.network.HttpEngine;
import com.garrilix.common.network.mvvm.ApiError;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * Backend side of the red-envelope group: loads the messages into RedEnvelopeChatView and runs the
 * award, open, withdrawal and verification requests for the page.
 */
public class RedEnvelopePresenter {
    private final Activity activity;
    private final RedEnvelopeView view;
    private RedEnvelopeChatView chatView;
    /**
     * The envelope last tapped; onHongBaoClick does nothing until a tap has set it.
     */
    private HongBaoBean current;
    /**
     * Set by the first successful list load; refresh asks for more only after that.
     */
    private boolean loaded;
    private boolean released;

    public RedEnvelopePresenter(Activity activity, RedEnvelopeView view, BindAlipayListener rewardListener) {
        this.activity = activity;
        this.view = view;
    }

    public void initialize(Bundle savedInstanceState) {
        // Until this runs, chatView is null, getView returns null and isGone drops every answer.
        chatView = new RedEnvelopeChatView(activity, this, bean -> {
            // The tapped bean is stored before the view is told, so an onHongBaoClick() call made
            // from that callback finds it.
            current = bean;
            view.onHongBaoClick(bean);
        });
        chatView.createView(savedInstanceState);
    }

    public View getView() {
        return chatView == null ? null : chatView.getRootView();
    }

    /** Page shown again: newer group messages are appended. */
    public void refresh() {
        if (loaded) {
            loadRedEnvelopes(102);
        }
    }

    public void release() {
        // Set before the chat view is destroyed, so requests still in flight are dropped by
        // isGone.
        released = true;
        if (chatView != null) {
            chatView.onDestroy();
        }
    }

    private boolean isGone() {
        // Gone means release was called, initialize has not run yet, or the chat view reports that
        // its activity is gone.
        return released || chatView == null || chatView.isActivityGone();
    }

    /**
     * Wraps two Java lambdas that return Unit into the ResultCallback that the ApiRequest methods
     * take.
     */
    private static <T> com.garrilix.common.network.mvvm.ResultCallback<T> callback(kotlin.jvm.functions.Function1<T, Unit> onSuccess, kotlin.jvm.functions.Function1<ApiError, Unit> onFailure) {
        return new com.garrilix.common.network.mvvm.ResultCallback<>(onSuccess, onFailure);
    }

    private Unit toastError(ApiError error) {
        if (!isGone()) {
            ToastHelper.show(error.getErrorMsg());
        }
        return Unit.INSTANCE;
    }

    public void loadRedEnvelopes(int type) {
        ApiRequest.from(null).requestHongBaoList(type, callback(data -> {
            if (isGone()) return Unit.INSTANCE;
            if (data == null) {
                // A null body is treated as a failed load with an empty message.
                chatView.onLoadFailed(type, "");
            } else {
                loaded = true;
                chatView.showRedEnvelopeList(data, type);
            }
            return Unit.INSTANCE;
        }, error -> {
            if (!isGone()) chatView.onLoadFailed(type, error.getErrorMsg());
            return Unit.INSTANCE;
        }));
    }

    /** The user sent a line: the group answers with the next message. */
    public void onMessageAdded() {
        loadRedEnvelopes(102);
    }

    public void onHongBaoClick() {
        if (current == null) return;
        ApiRequest.from(null).requestHongBaoAwardType(current.getHongbao_id(), callback(data -> {
            if (!isGone()) view.onAwardResult(data);
            return Unit.INSTANCE;
        }, this::toastError));
    }

    public void openHongBao(String hongbaoId) {
        ApiRequest.from(null).requestOpenHongBao(hongbaoId, callback(data -> {
            if (!isGone()) view.onWithdrawInfoLoaded(data);
            return Unit.INSTANCE;
        }, this::toastError));
    }

    public void refreshHongBao(String hongbaoId) {
        ApiRequest.from(null).requestRefreshHongBao(hongbaoId, callback(data -> {
            // Only an answer whose isDone is set marks the bubble opened; failures show no toast.
            if (!isGone() && data != null && data.isDone()) chatView.markRedEnvelopeDone(hongbaoId);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE));
    }

    public void requestWithdraw(String money, String type, String source, String step) {
        ApiRequest.from(null).requestEnvelopeWithdraw(money, type, source, step, callback(data -> {
            if (!isGone()) view.onWithdrawResult(true, data);
            return Unit.INSTANCE;
        }, this::toastError));
    }

    public void submitPhone(String token, String error) {
        // An error text or an empty token fails at once with CODE_HTTP and sends no request; for
        // example, a cancelled check arrives with an empty token and its error text.
        if (!TextUtils.isEmpty(error) || TextUtils.isEmpty(token)) {
            EventBus.getDefault().post(new YiDunPhoneEvent(false, HttpEngine.CODE_HTTP, error));
            return;
        }
        ApiRequest.from(null).requestPhoneVerify(token, token, callback(data -> {
            // A null body still counts as success, with an empty message.
            EventBus.getDefault().post(new YiDunPhoneEvent(true, HttpEngine.CODE_OK, data == null ? "" : data.getMsg()));
            return Unit.INSTANCE;
        }, e -> {
            EventBus.getDefault().post(new YiDunPhoneEvent(false, e.getErrorCode(), e.getErrorMsg()));
            return Unit.INSTANCE;
        }));
    }

    public void submitCaptcha(String validate, String captchaId) {
        ApiRequest.from(null).requestCaptchaVerify(validate, captchaId, callback(data -> {
            // Passes only when the body's result is TRUE; a null body or a null result counts as
            // failure.
            EventBus.getDefault().post(new YiDunCaptchaEvent(data != null && Boolean.TRUE.equals(data.getResult())));
            return Unit.INSTANCE;
        }, e -> {
            EventBus.getDefault().post(new YiDunCaptchaEvent(false));
            return Unit.INSTANCE;
        }));
    }

    public void onCaptchaFailed() {
        ApiRequest.from(null).requestCaptchaFailed(callback(data -> {
            if (!isGone()) view.onYiDunVerifyErrorReported(data);
            return Unit.INSTANCE;
        }, this::toastError));
    }
}
