/*
 * Splash-ad presenter under the AdPresenter contract: only the listener is kept, and load hands
 * its dismiss callback to the main thread. Pause, resume and stop do nothing.
 */
package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AdPresenter;
import unnamed.SplashAdListener;

/** Stand-in for the ad SDK's splash ad: each load is reported shown and dismissed. */
public class SplashAdPresenter implements AdPresenter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;

    public SplashAdPresenter(Activity activity, FrameLayout container, SplashAdListener listener, TextView skipView) {
        this.listener = listener;
    }

    @Override
    public void load() {
        // Posted rather than called, so onAdDismiss runs on the main thread after load has
        // returned.
        handler.post(listener::onAdDismiss);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }
}
