// Stand-in for the ad library's named rewarded slots (com.ads.admob is not served): no rewarded
// ad loads, so a request ends in onAdFailedToLoad and a show in onAdFailedToShow.
package com.ads.admob.helper.reward.test

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.reward.RewardAdConfig
import com.ads.admob.listener.RewardAdRequestCallBack
import com.ads.admob.listener.RewardAdShowCallBack

class RewardAdHelper private constructor(private val name: String) {
    private var config: RewardAdConfig? = null

    fun setRewardAdConfig(config: RewardAdConfig) {
        this.config = config
    }

    fun requestRewardAds(context: Context, callBack: RewardAdRequestCallBack) {
        NoAds.answer { callBack.onAdFailedToLoad(NoAds.noFill(config?.ids ?: name)) }
    }

    fun forceShowRewardAd(activity: Activity, lifecycleOwner: LifecycleOwner, callBack: RewardAdShowCallBack) {
        NoAds.answer { callBack.onAdFailedToShow(NoAds.notReady(config?.ids ?: name)) }
    }

    companion object {
        private val helpers = mutableMapOf<String, RewardAdHelper>()

        fun getInstance(name: String): RewardAdHelper = helpers.getOrPut(name) { RewardAdHelper(name) }
    }
}
