/*
 * Logs debug messages under the Helper tag and throttles clicks with one timestamp shared by every
 * caller of this singleton.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.util.Log

object Helper {
    private var lastClickTime = 0L

    fun myLog(message: String) {
        Log.d("Helper", message)
    }

    /**
     * True when called again within Constants.THRESHOLD_CLICK_TIME ms of the last accepted click.
     */
    fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A rejected click leaves lastClickTime unchanged, so the window runs from the last
        // accepted one.
        if (currentTime - lastClickTime < Constants.THRESHOLD_CLICK_TIME) return true
        lastClickTime = currentTime
        return false
    }
}
