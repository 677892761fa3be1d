// Stand-in for the ad library's native ad helper (com.ads.admob is not served): no ad loads, so
// each request ends in onAdFailedToLoad and the ad's container and shimmer are hidden.
package com.ads.admob.helper.adnative

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.AdOptionVisibility
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdHelper(
    activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val config: NativeAdConfig
) {
    private val listeners = mutableListOf<NativeAdCallback>()
    private var contentView: FrameLayout? = null
    private var shimmerView: ShimmerFrameLayout? = null
    private var hiddenVisibility = View.GONE

    /** The loaded ad: always null, since no ad loads here. */
    var nativeAd: ContentAd? = null
        private set

    fun setNativeContentView(view: FrameLayout) {
        contentView = view
    }

    fun setShimmerLayoutView(view: ShimmerFrameLayout) {
        shimmerView = view
    }

    fun setAdVisibility(visibility: AdOptionVisibility) {
        hiddenVisibility = if (visibility == AdOptionVisibility.INVISIBLE) View.INVISIBLE else View.GONE
    }

    /** Reloading a shown ad when the user returns: there is never an ad to reload here. */
    fun setFlagUserEnableReload(enable: Boolean) {
    }

    fun registerAdListener(listener: NativeAdCallback) {
        listeners.add(listener)
    }

    fun unregisterAllAdListener() {
        listeners.clear()
    }

    fun requestAds(param: NativeAdParam) {
        NoAds.answer {
            shimmerView?.stopShimmer()
            shimmerView?.visibility = hiddenVisibility
            contentView?.visibility = hiddenVisibility
            listeners.toList().forEach {
                if (param is NativeAdParam.Ready) it.onAdFailedToShow(NoAds.notReady(config.idAds))
                else it.onAdFailedToLoad(NoAds.noFill(config.idAds))
            }
        }
    }
}
