/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.cfg;

/** How an ad's video plays. The stand-in serves no video, so the options change nothing. */
public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
