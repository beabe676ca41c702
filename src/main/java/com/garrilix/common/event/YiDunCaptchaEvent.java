package com.garrilix.common.event;

/** The server's answer to a YiDun captcha check. */
public class YiDunCaptchaEvent {
    private final boolean success;

    public YiDunCaptchaEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
