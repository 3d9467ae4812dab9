/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.StandIn;
import com.qq.e.comm.util.VideoAdValidity;

/** A reward video ad: loaded, then its video cached, then shown once. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean cached;
    private boolean showed;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        cached = false;
        showed = false;
        StandIn.serve(posId, listener::onError, () -> {
            listener.onADLoad();
            cached = true;
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!cached || showed) {
            return;
        }
        showed = true;
        StandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
    }

    public VideoAdValidity checkValidity() {
        if (!cached) {
            return VideoAdValidity.NONE_CACHE;
        }
        return showed ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }
}
