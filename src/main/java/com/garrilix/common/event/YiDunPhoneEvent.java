/*
 * Immutable carrier of success, code and msg, set once in the constructor and only read back
 * through getters.
 */
package com.garrilix.common.event;

/** Result of the YiDun one-click phone verification. */
public class YiDunPhoneEvent {
    private final boolean success;
    private final int code;
    private final String msg;

    public YiDunPhoneEvent(boolean success, int code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
