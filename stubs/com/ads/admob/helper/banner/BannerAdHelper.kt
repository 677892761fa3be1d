// Stand-in for the ad library's banner helper (com.ads.admob is not served): no banner loads, so
// each request ends in onAdFailedToLoad and the banner's container is hidden.
package com.ads.admob.helper.banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.admob.helper.NoAds
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack

class BannerAdHelper(activity: Activity, lifecycleOwner: LifecycleOwner, private val config: BannerAdConfig) {
    private val listeners = mutableListOf<BannerAdCallBack>()
    private var contentView: FrameLayout? = null

    fun setBannerContentView(view: FrameLayout) {
        contentView = view
    }

    fun registerAdListener(listener: BannerAdCallBack) {
        listeners.add(listener)
    }

    fun requestAds(param: BannerAdParam) {
        NoAds.answer {
            contentView?.visibility = View.GONE
            listeners.toList().forEach { it.onAdFailedToLoad(NoAds.noFill(config.bannerId)) }
        }
    }
}
