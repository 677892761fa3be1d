// Stand-in for the ad library's interstitial request parameter (com.ads.admob is not served).
package com.ads.admob.helper.interstitial.params

import com.ads.admob.data.ContentAd

sealed class InterstitialAdParam {
    class Request private constructor() : InterstitialAdParam() {
        companion object {
            fun create() = Request()
        }
    }

    class Show(val interstitialAd: ContentAd) : InterstitialAdParam()
}
