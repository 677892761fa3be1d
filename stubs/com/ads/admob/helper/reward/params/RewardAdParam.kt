// Stand-in for the ad library's rewarded request parameter (com.ads.admob is not served).
package com.ads.admob.helper.reward.params

sealed class RewardAdParam {
    object Request : RewardAdParam()
    object ShowAd : RewardAdParam()
}
