/*
 * Keeps one LiveData slot per first-run screen and fills it from an ordered list of ad unit ids.
 * Each public request method picks the ids and the slot, and request then loads one native ad for
 * the head of the list. A load writes the ad into the slot, and a failure retries with the
 * remaining ids. An empty list or a false canShow ends the chain and leaves the slot untouched.
 * resetNative empties every slot and the impression flag.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preloads the native ads of the first-run screens, so that each screen shows its ad as soon as
 * it opens. A screen observes its value: a loaded ad, or null, and the screen then requests one
 * itself. The context of each request must be the activity.
 */
object NativeUtils {
    /**
     * Each slot starts with no value at all, which is not the same as null: observers are not
     * called until a load or resetNative writes one.
     */
    val nativeLanguage = MutableLiveData<ContentAd?>()
    val nativeOb1 = MutableLiveData<ContentAd?>()
    val nativeOb2 = MutableLiveData<ContentAd?>()
    val nativeOb3 = MutableLiveData<ContentAd?>()
    val nativeObFullScreen = MutableLiveData<ContentAd?>()
    val nativePermission = MutableLiveData<ContentAd?>()

    /** Whether an onboarding page may send a new request: the pages set it around each request. */
    var requestNativeOnValid = true
        private set
    /**
     * The impression flag is shared by the onboarding screens; it is set through
     * setNativeObImpression and cleared by resetNative.
     */
    val nativeObImpression = AtomicBoolean(false)
    private var nativeObValue: ContentAd? = null

    fun requestNativeOnValid(valid: Boolean) {
        requestNativeOnValid = valid
    }

    fun setNativeObValue(nativeAd: ContentAd) {
        nativeObValue = nativeAd
    }

    fun setNativeObImpression(impression: Boolean) {
        nativeObImpression.set(impression)
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so call this from UI code.
     */
    fun resetNative() {
        listOf(nativeLanguage, nativeOb1, nativeOb2, nativeOb3, nativeObFullScreen, nativePermission)
            .forEach { it.value = null }
        nativeObValue = null
        nativeObImpression.set(false)
    }

    fun requestNativeLFO1(activity: Activity, adUnitId: String, canShow: () -> Boolean) {
        request(activity, listOf(adUnitId), "Native_language", nativeLanguage, canShow)
    }

    /** The high-floor unit first, then the normal one when it has no ad. */
    fun requestLFO1Alternate(activity: Activity, highFloorId: String, normalId: String, canShow: () -> Boolean) {
        // Trace with ids [highFloorId, normalId]: if the high-floor load fails, request runs again
        // with [normalId]; if that also fails, the empty list ends the chain and nativeLanguage
        // keeps its old value. Both language methods write to this same slot.
        request(activity, listOf(highFloorId, normalId), "Native_language_2F", nativeLanguage, canShow)
    }

    fun requestNativePermission(activity: Activity, adUnitId: String, canShow: () -> Boolean) {
        request(activity, listOf(adUnitId), "Native_Permission", nativePermission, canShow)
    }

    fun requestNativeOnboarding1(context: Context, canShow: () -> Boolean) {
        // With the flag on, the 2F unit is tried first and Native_OB1 is the fallback; with the
        // flag off, only Native_OB1 is requested.
        val ids = if (ConfigPreferences.getInstance(context).isShowOnboarding12floor) {
            listOf(context.getString(R.string.Native_OB1_2F), context.getString(R.string.Native_OB1))
        } else {
            listOf(context.getString(R.string.Native_OB1))
        }
        request(context, ids, "Native_OB1", nativeOb1, canShow)
    }

    fun requestNativeOnboarding2(context: Context, canShow: () -> Boolean) {
        request(context, listOf(context.getString(R.string.Native_OB2)), "Native_OB2", nativeOb2, canShow)
    }

    fun requestNativeOnboarding3(context: Context, canShow: () -> Boolean) {
        request(context, listOf(context.getString(R.string.Native_OB3)), "Native_OB3", nativeOb3, canShow)
    }

    fun requestNativeOnboardingFullScreen(context: Context, canShow: () -> Boolean) {
        request(
            context, listOf(context.getString(R.string.NATIVE_FULL_SCREEN)), "native_OB23_fullscreen",
            nativeObFullScreen, canShow
        )
    }

    private fun request(
        context: Context,
        adUnitIds: List<String>,
        screenName: String,
        target: MutableLiveData<ContentAd?>,
        canShow: () -> Boolean
    ) {
        // canShow is checked again before every fallback attempt, so a screen whose canShow turns
        // false partway through stops the retries.
        if (adUnitIds.isEmpty() || !canShow()) return
        // Any other kind of context fails this cast with ClassCastException, and the next cast
        // also requires the activity to be a LifecycleOwner.
        val activity = context as Activity
        NativeAdHelper(
            activity, activity as LifecycleOwner,
            NativeAdConfig(adUnitIds.first(), isEnable = true, canReloadAds = false, layoutRes = R.layout.layout_native_medium, screenName = screenName)
        ).apply {
            registerAdListener(object : NativeAdCallback {
                override fun onAdLoaded(data: ContentAd) {
                    target.value = data
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // drop(1) removes the id that just failed. With one id left, this call tries
                    // it; with none left, the empty check returns.
                    request(context, adUnitIds.drop(1), screenName, target, canShow)
                }

                override fun onAdFailedToShow(adError: AdError) {
                }

                override fun onAdImpression() {
                }
            })
            requestAds(NativeAdParam.Request.create())
        }
    }
}
