// Stand-in for the ad library's factory (com.ads.admob is not served): it keeps the interval
// between interstitials, which no ad uses here since none ever loads.
package com.ads.admob.admob;

public class AdmobFactory {
    public static final AdmobFactory INSTANCE = new AdmobFactory();

    private long intervalBetweenInterstitial;

    public void setIntervalBetweenInterstitial(long intervalMillis) {
        intervalBetweenInterstitial = intervalMillis;
    }
}
