/*
 * Drives the ad library's interstitial helpers, each reached through
 * InterstitialAdsHelper.getInstance with one of the four name constants below. loadInter sets each
 * named helper's config from an ad unit string resource and a ConfigPreferences flag. requestInter
 * asks a named helper to load an ad. showInter asks it to show one and passes only close and show
 * failure on to the caller's AdsListener. requestInter and showInter reach a configured helper
 * only when they are given the same names used in loadInter.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.interstitial.InterstitialAdConfig
import com.ads.admob.helper.interstitial.test.InterstitialAdsHelper
import com.ads.admob.listener.InterstitialAdRequestCallBack
import com.ads.admob.listener.InterstitialAdShowCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

object AdsManager {
    /**
     * Each ConfigPreferences flag is read once, when its config object is built, so a flag changed
     * later takes effect only when loadInter runs again.
     */
    fun loadInter(context: Context) {
        InterstitialAdsHelper.getInstance(INTER_ONBOARD).setInterstitialAdConfig(
            InterstitialAdConfig(
                context.getString(R.string.INTER_ONBOARDING),
                null,
                0,
                ConfigPreferences.getInstance(context).isShowInterOnBoarding,
                false, 0,
                INTER_ONBOARD
            )
        )
        InterstitialAdsHelper.getInstance(INTER_BACK).setInterstitialAdConfig(
            InterstitialAdConfig(
                context.getString(R.string.INTER_BACK),
                null,
                0,
                ConfigPreferences.getInstance(context).isShowInterBack,
                false,
                0,
                INTER_BACK
            )
        )
        // As in the other three blocks, the same constant is both the lookup key and the last
        // config argument, so the two must be changed together.
        InterstitialAdsHelper.getInstance(INTER_HEAR).setInterstitialAdConfig(
            InterstitialAdConfig(
                context.getString(R.string.INTER_HEAR), null, 0,
                ConfigPreferences.getInstance(context).isShowInterHear,
                false, 0,
                INTER_HEAR
            )
        )
        InterstitialAdsHelper.getInstance(INTER_SAVE).setInterstitialAdConfig(
            InterstitialAdConfig(
                context.getString(R.string.INTER_SAVE), null, 0,
                ConfigPreferences.getInstance(context).isShowInterSave,
                false, 0,
                INTER_SAVE
            )
        )


    }

    /**
     * Load results are only logged and nothing is returned or stored, so a caller cannot tell from
     * this method whether an ad is ready.
     */
    fun requestInter(context: Context, lifecycleOwner: LifecycleOwner, interName: String) {
        InterstitialAdsHelper.getInstance(interName)
            .requestInterAds(
                context,
                lifecycleOwner,
                object : InterstitialAdRequestCallBack {
                    override fun onAdLoaded(data: ContentAd) {
                        Log.d("data===", data.toString())
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("loadAdError===", loadAdError.message.toString())
                    }
                })

    }

    fun showInter(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        interName: String,
        callBack: AdsListener
    ) {
        InterstitialAdsHelper.getInstance(interName).forceShowInterstitial(
            activity,
            lifecycleOwner,
            object : InterstitialAdShowCallBack {
                // onNextAction, onInterstitialShow, onAdClicked and onAdImpression are only
                // logged; the caller hears of none of them.
                override fun onNextAction() {
                    Log.e(
                        "TAG",
                        "onNextAction: "
                    )
                }

                // Close and show failure are the only two events forwarded, so a caller that holds
                // its next step until the ad ends should resume in both onAdClose and onAdFailed.
                override fun onAdClose() {
                    callBack.onAdClose()
                    Log.e(
                        "TAG",
                        "onAdClose: "
                    )
                }

                override fun onInterstitialShow() {
                    Log.e(
                        "TAG",
                        "onInterstitialShow: "
                    )
                }

                override fun onAdClicked() {
                    Log.e(
                        "TAG",
                        "onAdClicked: "
                    )
                }

                override fun onAdImpression() {
                    Log.e(
                        "TAG",
                        "onAdImpression: "
                    )
                }

                override fun onAdFailedToShow(adError: AdError) {
                    callBack.onAdFailed()
                    Log.e(
                        "TAG",
                        "onAdFailedToShow: " + adError.message
                    )
                }
            })
    }

    /**
     * These strings are the keys passed to getInstance; INTER_HEAR's value differs from its name,
     * so match log output by the value.
     */
    const val INTER_ONBOARD = "Inter_onboard"
    const val INTER_BACK = "inter_back"
    const val INTER_HEAR = "navigate_detail_record"
    const val INTER_SAVE = "inter_save"

    interface AdsListener {
        fun onAdClose()
        fun onAdFailed()
    }
}
