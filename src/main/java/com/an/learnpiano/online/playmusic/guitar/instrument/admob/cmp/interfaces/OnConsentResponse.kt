/*
 * Receives the answers of a consent request; ConsentManager calls onPolicyRequired(false) first,
 * then onResponse(null).
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp.interfaces

/**
 * The answers of a consent request: whether a privacy policy form applies, then the end of the
 * request (errorMessage is null when it succeeded).
 */
interface OnConsentResponse {
    fun onPolicyRequired(isRequired: Boolean)
    fun onResponse(errorMessage: String?)
}
