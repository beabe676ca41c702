// Stand-in for the NetEase captcha (com.netease.nis.captcha.Captcha): no remote check. MODE_CAPTCHA shows a plain
// dialog, MODE_INTELLIGENT_NO_SENSE passes at once; a pass answers onValidate with the token "validate-" + captchaId.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class Captcha {
    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;
    private AlertDialog dialog;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * onError is never called. Apart from the user closing the dialog, every check passes, unlike
     * the real service, which can fail or reject.
     */
    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final CaptchaListener listener = config.listener;
        if (config.mode == CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE) {
            handler.post(() -> {
                listener.onReady();
                pass(config);
            });
            return;
        }
        handler.post(() -> {
            dismissDialog();
            dialog = new AlertDialog.Builder(config.context)
                    .setTitle("安全验证")
                    .setMessage("点击“验证”完成验证")
                    .setCancelable(false)
                    .setPositiveButton("验证", (d, w) -> pass(config))
                    .setNegativeButton("关闭", (d, w) -> listener.onClose(CloseType.USER_CLOSE))
                    .create();
            dialog.show();
            listener.onReady();
        });
    }

    private void pass(CaptchaConfiguration config) {
        config.listener.onValidate("true", "validate-" + config.captchaId, "");
        config.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }

    public void destroy() {
        dismissDialog();
        configuration = null;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
