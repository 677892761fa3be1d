// Stand-in for the ad SDK's error type (Google Mobile Ads is not served).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * This stub ignores the code and domain, unlike the ad SDK's AdError, which keeps them for
     * getCode and getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
