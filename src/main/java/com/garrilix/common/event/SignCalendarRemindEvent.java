package com.garrilix.common.event;

/** Result of adding the sign-in reminder to the calendar. */
public class SignCalendarRemindEvent {
    private final boolean success;

    public SignCalendarRemindEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
