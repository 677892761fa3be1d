// Stand-in for the ad library's rewarded ad settings (com.ads.admob is not served); the app
// builds it in two forms.
package com.ads.admob.helper.reward

class RewardAdConfig(
    val ids: String,
    val idsPrio: String? = null,
    val enable: Boolean,
    val canReloadAds: Boolean,
    val name: String
) {
    constructor(
        ids: String,
        idsPrio: String? = null,
        isShow: Boolean,
        isShowDialog: Boolean,
        countdown: Int,
        tag: String
    ) : this(ids, idsPrio, isShow, false, tag)
}
