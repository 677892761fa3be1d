// Stand-in for the ad library's named interstitial slots (com.ads.admob is not served): no
// interstitial loads, so a request ends in onAdFailedToLoad and a show, enabled or not, in
// onAdFailedToShow, which lets the caller go on.
package com.ads.admob.helper.interstitial.test

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack

class InterstitialAdsHelper private constructor(private val name: String) {
    private var config: InterstitialAdConfig? = null

    fun setInterstitialAdConfig(config: InterstitialAdConfig) {
        this.config = config
    }

    fun requestInterAds(context: Context, lifecycleOwner: LifecycleOwner, callBack: InterstitialAdRequestCallBack) {
        NoAds.answer { callBack.onAdFailedToLoad(NoAds.noFill(config?.idAds ?: name)) }
    }

    fun forceShowInterstitial(activity: Activity, lifecycleOwner: LifecycleOwner, callBack: InterstitialAdShowCallBack) {
        NoAds.answer { callBack.onAdFailedToShow(NoAds.notReady(config?.idAds ?: name)) }
    }

    companion object {
        private val helpers = mutableMapOf<String, InterstitialAdsHelper>()

        fun getInstance(name: String): InterstitialAdsHelper = helpers.getOrPut(name) { InterstitialAdsHelper(name) }
    }
}
