// Stand-in for the ad SDK's load error (Google Mobile Ads is not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * This stub drops the cause and response info, unlike the SDK's LoadAdError, which returns
     * them from getCause and getResponseInfo.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
