package com.garrilix.common.event;

/** Asks the home screen to show (or skip) the new-user red packet popup. */
public class NotifyShowNewerRedEvent {
    private final boolean show;

    public NotifyShowNewerRedEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
