// Stand-ins for the ad library's banner settings (com.ads.admob is not served).
package com.ads.admob.helper.banner

class BannerAdConfig(
    val bannerId: String,
    val bannerIdPriority: String? = null,
    val isEnable: Boolean,
    val canReloadAds: Boolean,
    val tag: String
) {
    var bannerCollapsibleConfig: BannerCollapsibleConfig? = null
}

class BannerCollapsibleConfig(val collapseDirection: String, val maxShowCount: Int)
