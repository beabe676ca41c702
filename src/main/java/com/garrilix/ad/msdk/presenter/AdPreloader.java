package com.garrilix.ad.msdk.presenter;

import android.app.Activity;

/** Stand-in for the ad SDK: there is nothing to preload. */
public class AdPreloader {
    public static void preload(Activity activity) {
    }
}
