// Stand-in for the ad library's native ad settings (com.ads.admob is not served).
package com.ads.admob.helper.adnative

class NativeAdConfig(
    val idAds: String,
    val idAdsPriority: String? = null,
    val isEnable: Boolean,
    val canReloadAds: Boolean,
    val layoutRes: Int,
    val screenName: String
)
