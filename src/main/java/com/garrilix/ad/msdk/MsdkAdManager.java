package com.garrilix.ad.msdk;

import android.content.Context;

/** Stand-in for the ad SDK: the mediation SDK start-up, which reports success at once. */
public class MsdkAdManager {

    public interface InitCallback {
        void onResult(int code, String msg);
    }

    public static void start(Context context, InitCallback callback, boolean debug) {
        if (callback != null) callback.onResult(0, "ok");
    }

    public static void loadGroup(Context context, String groupKey, String groupValue, InitCallback callback, boolean debug) {
        start(context, callback, debug);
    }
}
