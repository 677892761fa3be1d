// Stand-in for the ad library's banner request parameter (com.ads.admob is not served).
package com.ads.admob.helper.banner.params

sealed class BannerAdParam {
    object Request : BannerAdParam()
}
