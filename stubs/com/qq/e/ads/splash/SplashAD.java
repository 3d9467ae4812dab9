/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.StandIn;

/** A splash ad: shown in a container, it counts down a few seconds and is then dismissed. */
public class SplashAD {
    private static final long SHOW_MILLIS = 3000;
    private static final long TICK_MILLIS = 1000;
    private static final long EXPIRY_MILLIS = 30 * 60 * 1000;

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        StandIn.serve(posId, listener::onNoAD, () -> {
            TextView view = null;
            if (container != null) {
                view = new TextView(container.getContext());
                view.setText("开屏广告 " + posId);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.rgb(255, 224, 178));
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            listener.onADLoaded(System.currentTimeMillis() + EXPIRY_MILLIS);
            listener.onADPresent();
            listener.onADExposure();
            for (long left = SHOW_MILLIS; left > 0; left -= TICK_MILLIS) {
                long millisUntilFinished = left;
                StandIn.postDelayed(() -> listener.onADTick(millisUntilFinished), SHOW_MILLIS - left);
            }
            TextView shown = view;
            StandIn.postDelayed(() -> {
                if (shown != null) {
                    container.removeView(shown);
                }
                listener.onADDismissed();
            }, SHOW_MILLIS);
        });
    }
}
