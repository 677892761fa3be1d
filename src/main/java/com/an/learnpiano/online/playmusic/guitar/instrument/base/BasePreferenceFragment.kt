/*
 * Preference-screen base that requires each subclass to supply a title resource id.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.base

import androidx.preference.PreferenceFragmentCompat

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {
    abstract fun getTitleResourceId(): Int
}
