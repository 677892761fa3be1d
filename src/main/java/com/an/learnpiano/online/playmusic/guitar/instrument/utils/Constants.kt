/*
 * Holds shared tag strings, key strings, a click-time threshold and a two-value null-check helper.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

object Constants {
    const val THRESHOLD_CLICK_TIME = 500

    const val PIANO = "PIANO"
    const val PET = "PET"
    const val DRUM = "DRUM"
    const val SAXOPHONE = "SAXOPHONE"
    const val GUITAR = "GUITAR"

    const val KEY_SCROLL_Y = "KEY_SCROLL_Y"
    const val KEY_SELECT_POSITION = "KEY_SELECT_POSITION"
    const val FRAGMENT_OB_TAG = "FRAGMENT_OB_TAG"


    /**
     * Calls block only when both the receiver and p2 are non-null; otherwise it returns null, and
     * block may itself return null.
     */
    fun <T1: Any, T2: Any, R: Any> T1?.safeLet(p2: T2?, block: (T1, T2)->R?): R? {
        return if(this != null && p2 != null) block(this, p2) else null
    }
}
