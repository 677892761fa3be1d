// Stand-in for the ad library's splash interstitial helper (com.ads.admob is not served): no
// interstitial loads, so a request ends in onAdFailedToLoad and a show in onAdFailedToShow.
package com.ads.admob.helper.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.InterstitialAdCallback

class InterstitialAdSplashHelper(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val config: InterstitialAdSplashConfig
) {
    private val listeners = mutableListOf<InterstitialAdCallback>()

    fun registerAdListener(listener: InterstitialAdCallback) {
        listeners.add(listener)
    }

    fun unregisterAllAdListener() {
        listeners.clear()
    }

    /** The loaded interstitial: always null, since none loads here. */
    fun getInterstitialAdValue(): ContentAd? = null

    fun requestAds(param: InterstitialAdParam) {
        NoAds.answer {
            listeners.toList().forEach {
                if (param is InterstitialAdParam.Show) it.onAdFailedToShow(NoAds.notReady(config.adUnitId))
                else it.onAdFailedToLoad(NoAds.noFill(config.adUnitId))
            }
        }
    }
}
