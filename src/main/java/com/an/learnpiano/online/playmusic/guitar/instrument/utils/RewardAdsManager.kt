/*
 * Sets up two named reward-ad slots and gives callers a way to load and show them. configRewardAds
 * must run first to give each slot its unit ids and an on/off flag from ConfigPreferences. After
 * that, requestReward loads a slot and forceShowReward displays it, and both look the slot up by
 * the same placement string. A null context or activity is answered straight away through the
 * caller's failure callback and never reaches the helper.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.reward.RewardAdConfig
import com.ads.admob.helper.reward.test.RewardAdHelper
import com.ads.admob.listener.RewardAdRequestCallBack
import com.ads.admob.listener.RewardAdShowCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

object RewardAdsManager {

    const val REWARD_PLAYER = "REWARD_PLAYER"

    const val REWARD_2_PLAYER = "REWARD_2_PLAYER"

    /**
     * Does nothing on a null context, so neither slot gets a config. Only the REWARD_PLAYER slot
     * takes the caller's ids and idsPrio, while REWARD_2_PLAYER reads its ids from a string
     * resource and sets no priority ids.
     */
    fun configRewardAds(context: Context?, ids : String , idsPrio : String?) {
        if (context == null) return
        RewardAdHelper.getInstance(REWARD_PLAYER)
            .setRewardAdConfig(
                RewardAdConfig(
                    ids = ids,
                    idsPrio = idsPrio,
                    enable = ConfigPreferences.getInstance(context).isShowRewardPlayer,
                    canReloadAds = false,
                    name = REWARD_PLAYER
                )
            )
        RewardAdHelper.getInstance(REWARD_2_PLAYER)
            .setRewardAdConfig(
                RewardAdConfig(
                    ids = context.getString(R.string.REWARD_TWO_PLAYER),
                    enable = ConfigPreferences.getInstance(context).isShowRewardTwoPlayer,
                    canReloadAds = false,
                    name = REWARD_2_PLAYER
                )
            )
    }

    /**
     * adPlacement is the key passed to RewardAdHelper.getInstance, so passing REWARD_PLAYER or
     * REWARD_2_PLAYER reaches a slot configured above.
     */
    fun requestReward(context: Context?, adPlacement: String, rewardAdRequestCallBack: RewardAdRequestCallBack){
        if (context == null) {
            rewardAdRequestCallBack.onAdFailedToLoad(
                LoadAdError(
                    1, "Context not acttach","",null,
                    null))
            return
        }
        RewardAdHelper.getInstance(adPlacement)
            .requestRewardAds(context, rewardAdRequestCallBack)
    }

    fun forceShowReward(activity: Activity?,
                        lifecycleOwner: LifecycleOwner,
                        adPlacement: String, onCloseAds : () -> Unit,
                        onFailShow : () -> Unit) {
        // With no activity the show is reported as failed right away, so the caller still hears
        // back.
        if (activity == null) {
            onFailShow.invoke()
            return
        }
        RewardAdHelper.getInstance(adPlacement)
            .forceShowRewardAd(activity, lifecycleOwner, object : RewardAdShowCallBack {
                override fun onAdClose() {
                    onCloseAds.invoke()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    onFailShow.invoke()
                }
            })
    }

}
