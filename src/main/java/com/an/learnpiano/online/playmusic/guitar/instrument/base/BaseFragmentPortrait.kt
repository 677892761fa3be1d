/*
 * Adds a portrait lock that a screen can apply when it opens; it writes the activity's requested
 * orientation only when that is not already portrait.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.base

import android.content.pm.ActivityInfo

/**
 * BaseFragmentLandscape's locale, analytics, full-screen and back handling, for the portrait
 * screens. Like it, it registers no back callback, so back on these screens reaches the activity.
 */
open class BaseFragmentPortrait : BaseFragmentLandscape() {

    fun setPortraitOrientationIfNeeded() {
        // activity is null when the fragment is not attached, and both safe calls then do nothing.
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
