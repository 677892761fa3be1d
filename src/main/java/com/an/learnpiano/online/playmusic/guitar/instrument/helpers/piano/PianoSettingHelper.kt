/*
 * Stores the playback speed as an integer in the private PianoSettings preferences file and reads
 * it back.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context

object PianoSettingHelper {
    private const val PREFS_NAME = "PianoSettings"
    private const val SPEED_KEY = "Speed"

    fun setSpeed(context: Context, speed: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(SPEED_KEY, speed).apply()
    }

    fun getSpeed(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns 50 when no speed has been saved yet, for example on first launch.
        return sharedPreferences.getInt(SPEED_KEY, 50) // Default to 50 if not set
    }
}
