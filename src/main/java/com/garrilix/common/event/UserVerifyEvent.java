package com.garrilix.common.event;

/** Phone verification passed for the page that asked with this tag. */
public class UserVerifyEvent {
    private final String tag;

    public UserVerifyEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
