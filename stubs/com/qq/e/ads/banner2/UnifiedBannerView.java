/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.StandIn;

/** A banner ad's view: it shows the banner once loaded. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.serve(posId, listener::onNoAD, () -> {
            TextView banner = new TextView(getContext());
            banner.setText("横幅广告 " + posId);
            banner.setPadding(24, 24, 24, 24);
            banner.setBackgroundColor(Color.rgb(187, 222, 251));
            removeAllViews();
            addView(banner);
            listener.onADReceive();
        });
    }
}
