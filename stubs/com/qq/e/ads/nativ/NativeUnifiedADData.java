/*
 * Stand-in for the ad network's Android SDK, not the SDK: written from this app's calls alone, it
 * serves plain local ads with no network so that the app can run (see README).
 */
package com.qq.e.ads.nativ;

/** One native ad's material, for the app to show itself. */
public class NativeUnifiedADData {
    private final String title;
    private final String imgUrl;
    private final int adPatternType;

    NativeUnifiedADData(String title, String imgUrl, int adPatternType) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.adPatternType = adPatternType;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAdPatternType() {
        return adPatternType;
    }
}
