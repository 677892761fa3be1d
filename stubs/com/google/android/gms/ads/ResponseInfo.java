// Stand-in for the ad SDK's response details (Google Mobile Ads is not served): no ad response
// ever arrives here.
package com.google.android.gms.ads;

/**
 * This stub is empty, unlike the SDK's ResponseInfo, which gives the response id.
 */
public final class ResponseInfo {
}
