/*
 * Wraps one private preferences file with typed get and save calls, behind a lazily created
 * process-wide instance. Reads return the caller's default when a key is absent, and getString
 * also falls back to the default when the stored value is null. Writes use apply, so the change is
 * visible in memory at once and reaches disk in the background.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings (chosen language, rating counters, first-run flags), in one preferences
 * file. Keys are those of constants/Constant.kt and the literals at the call sites.
 */
class SharedPreferencesManager private constructor(context: Context) {
    /**
     * Opened through the application context, so the singleton never holds on to the Activity that
     * first asked for it.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    fun saveString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun saveBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    fun saveInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    companion object {
        /** The one preferences file of the app's own settings. */
        const val FILE_NAME = "app_preferences"

        @Volatile
        private var instance: SharedPreferencesManager? = null

        // Double-checked locking: the Volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two threads from creating two instances.
        fun getInstance(context: Context): SharedPreferencesManager =
            instance ?: synchronized(this) {
                instance ?: SharedPreferencesManager(context).also { instance = it }
            }
    }
}
