/*
 * reset writes null into the static instance field of three singletons, so their next getInstance
 * builds them anew, and it puts the locale back to its starting state.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.testing

import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dev.b3nedikt.app_locale.AppLocale
import java.util.Locale

/**
 * Each Robolectric test gets a new application, but the app's singletons live on in the JVM:
 * this forgets them, as a new process would.
 */
object AppState {
    fun reset() {
        listOf(SharedPreferencesManager::class.java, ConfigPreferences::class.java, FirebaseRemoteConfig::class.java).forEach {
            // set(null, null) writes a static field, so the receiver argument is ignored.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // A desired locale left by one test would otherwise change the next test's resources.
        AppLocale.setDesiredLocale(null)
        Locale.setDefault(Locale.US)
    }
}
