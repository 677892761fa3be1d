// Stand-in for the ad library's rewarded ad helper (com.ads.admob is not served): no rewarded ad
// loads, so a request ends in onAdFailedToLoad and a show in onAdFailedToShow.
package com.ads.admob.helper.reward

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.reward.params.RewardAdParam
import com.ads.admob.listener.RewardAdCallBack

class RewardAdHelper(activity: Activity, lifecycleOwner: LifecycleOwner, private val config: RewardAdConfig) {
    private val listeners = mutableListOf<RewardAdCallBack>()

    fun registerAdListener(listener: RewardAdCallBack) {
        listeners.add(listener)
    }

    fun unregisterAllAdListener() {
        listeners.clear()
    }

    fun requestAds(param: RewardAdParam) {
        NoAds.answer {
            listeners.toList().forEach {
                if (param == RewardAdParam.ShowAd) it.onAdFailedToShow(NoAds.notReady(config.ids))
                else it.onAdFailedToLoad(NoAds.noFill(config.ids))
            }
        }
    }
}
