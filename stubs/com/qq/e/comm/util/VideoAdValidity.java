/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.comm.util;

/** Whether a loaded video ad can be shown. */
public enum VideoAdValidity {
    VALID, SHOWED, OVERDUE, NONE_CACHE
}
