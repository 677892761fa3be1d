// Stand-in for the ad library's factory (com.ads.admob is not served).
package com.ads.admob.admob;

public class AdmobFactory {
    public static final AdmobFactory INSTANCE = new AdmobFactory();

    /** The least time between two interstitials: none ever shows here, so nothing to space. */
    public void setIntervalBetweenInterstitial(long intervalMillis) {
    }
}
