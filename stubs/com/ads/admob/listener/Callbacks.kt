// Stand-ins for the ad library's listener interfaces (com.ads.admob is not served), with the
// methods the app overrides; a method that some caller leaves out has an empty default.
package com.ads.admob.listener

import com.ads.admob.data.ContentAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

interface BannerAdCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
    fun onAdClicked()
}

interface NativeAdCallback {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
    fun onAdClicked() {}
    fun populateNativeAd() {}
}

interface InterstitialAdCallback {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdImpression()
    fun onAdClicked()
    fun onAdClose()
    fun onInterstitialShow()
    fun onNextAction()
}

interface InterstitialAdRequestCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(loadAdError: LoadAdError)
}

interface InterstitialAdShowCallBack {
    fun onNextAction()
    fun onAdClose()
    fun onInterstitialShow()
    fun onAdClicked()
    fun onAdImpression()
    fun onAdFailedToShow(adError: AdError)
}

interface RewardAdCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdClicked()
    fun onAdImpression()
    fun onAdFailedToLoad(loadAdError: LoadAdError)
    fun onAdFailedToShow(adError: AdError)
    fun onAdClose()
    fun onRewardShow()
    fun onUserEarnedReward(rewardItem: RewardItem)
}

interface RewardAdRequestCallBack {
    fun onAdLoaded(data: ContentAd)
    fun onAdFailedToLoad(error: LoadAdError)
}

interface RewardAdShowCallBack {
    fun onAdClose()
    fun onAdFailedToShow(adError: AdError)
}
