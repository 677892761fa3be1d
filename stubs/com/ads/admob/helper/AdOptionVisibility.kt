// Stand-in for the ad library's option (com.ads.admob is not served): how an ad's container is
// hidden when no ad fills it.
package com.ads.admob.helper

enum class AdOptionVisibility { INVISIBLE, GONE }
