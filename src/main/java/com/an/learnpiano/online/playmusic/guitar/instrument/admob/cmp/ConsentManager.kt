/*
 * Answers every consent request without showing a form: initReleaseConsent reports that no policy
 * applies and then ends the request with no error, and getConsentResult returns true for any
 * context.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp

import android.app.Activity
import android.content.Context
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp.interfaces.OnConsentResponse

/**
 * Ad consent. The consent form belongs to the ad service, which is a stand-in here (see the
 * README): no form applies, so a request answers at once and ads may be requested.
 */
class ConsentManager private constructor(activity: Activity) {

    fun getConsentResult(context: Context): Boolean = true

    fun initReleaseConsent(onConsent: OnConsentResponse) {
        onConsent.onPolicyRequired(false)
        onConsent.onResponse(null)
    }

    companion object {
        /**
         * Builds a new ConsentManager on each call, so no instance is kept between calls.
         */
        fun getInstance(activity: Activity) = ConsentManager(activity)
    }
}
