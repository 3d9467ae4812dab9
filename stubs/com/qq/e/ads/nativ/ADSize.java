/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.nativ;

/**
 * An express ad's size in dp; AUTO_HEIGHT lets the ad choose its height. The stand-in's views wrap
 * their text.
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
