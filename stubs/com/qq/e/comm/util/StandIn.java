/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The stand-in's own plumbing: answers come later on the main thread, never inside the call. */
public final class StandIn {
    /** No ad is served for this code: the position id is empty. */
    public static final int NO_AD = 5004;

    private StandIn() {
    }

    public static void post(Runnable answer) {
        postDelayed(answer, 0);
    }

    public static void postDelayed(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    /** Answers a request later: an empty position id gets its error in onNoAd, any other its ad. */
    public static void serve(String posId, Consumer<AdError> onNoAd, Runnable serveAd) {
        post(() -> {
            if (posId != null && !posId.isEmpty()) {
                serveAd.run();
            } else {
                onNoAd.accept(new AdError(NO_AD, "no ad for the empty position id"));
            }
        });
    }
}
