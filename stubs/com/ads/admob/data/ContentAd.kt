// Stand-in for the ad library's loaded-ad value (com.ads.admob is not served). No ad ever loads
// here, so no instance is ever handed to the app.
package com.ads.admob.data

class ContentAd(val adUnitId: String)
