// Stand-in for the ad library's loading (com.ads.admob is not served): no ad network is reached
// here, so every request and show answers, on the main thread, as the ad service does when it
// has no ad.
package com.ads.admob.helper

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

internal object NoAds {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun noFill(adUnitId: String) = LoadAdError(3, "No ad to show for $adUnitId", DOMAIN, null, null)

    fun notReady(adUnitId: String) = AdError(4, "The ad $adUnitId is not ready", DOMAIN)

    fun answer(action: () -> Unit) {
        mainHandler.post(action)
    }

    private const val DOMAIN = "com.ads.admob"
}
