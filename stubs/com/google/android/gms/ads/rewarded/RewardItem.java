// Stand-in for the ad SDK's reward (Google Mobile Ads is not served).
package com.google.android.gms.ads.rewarded;

/**
 * This stub is empty; the SDK's RewardItem has getAmount and getType.
 */
public interface RewardItem {
}
