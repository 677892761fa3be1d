// Stand-in for the ad library's app-open-on-resume helper (com.ads.admob is not served): it keeps
// the switches the app sets; no app-open ad loads here, so a request shows nothing.
package com.ads.admob.helper.appopen

import android.app.Application
import android.util.Log

class AppResumeAdHelper(application: Application, private val adUnitId: String) {
    private var enabledOnScreen = true
    private var requestValid = false
    private var disabledByClick = false

    fun setDisableAppResumeOnScreen() {
        enabledOnScreen = false
    }

    fun setEnableAppResumeOnScreen() {
        enabledOnScreen = true
    }

    fun setRequestAppResumeValid(valid: Boolean) {
        requestValid = valid
    }

    /** The next resume follows a click that left the app (share, store, web page): no ad then. */
    fun setDisableAppResumeByClickAction() {
        disabledByClick = true
    }

    fun requestAppOpenResume() {
        if (disabledByClick) {
            disabledByClick = false
            return
        }
        if (requestValid && enabledOnScreen) Log.d("AppResumeAdHelper", "no app-open ad for $adUnitId")
    }
}
