// Stand-in for the ad library's native request parameter (com.ads.admob is not served).
package com.ads.admob.helper.adnative.params

import com.ads.admob.data.ContentAd

sealed class NativeAdParam {
    class Request private constructor() : NativeAdParam() {
        companion object {
            fun create() = Request()
        }
    }

    class Ready(val nativeAd: ContentAd) : NativeAdParam()
}
