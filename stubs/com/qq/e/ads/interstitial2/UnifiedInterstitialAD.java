/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.StandIn;

/** An interstitial ad: valid from its render until it is shown. */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        valid = false;
        StandIn.serve(posId, listener::onNoAD, () -> {
            listener.onADReceive();
            valid = true;
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void show() {
        if (!valid) {
            return;
        }
        valid = false;
        StandIn.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }
}
