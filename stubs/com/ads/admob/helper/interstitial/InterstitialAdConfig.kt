// Stand-ins for the ad library's interstitial settings (com.ads.admob is not served).
package com.ads.admob.helper.interstitial

class InterstitialAdConfig(
    val idAds: String,
    val idAdsPriority: String?,
    val intervalLoad: Long,
    val canShowAds: Boolean,
    val showLoadingDialog: Boolean,
    val timeOut: Long,
    val name: String
)

class InterstitialAdSplashConfig(
    val adUnitId: String,
    val adUnitIdHighFloor: String?,
    val intervalMaxLoadInter: Long,
    val intervalPerLoadInter: Long,
    val timeOut: Boolean,
    val enableAdsResume: Boolean,
    val isIgnoreShowLoadingDialog: Boolean,
    val tag: String
)
