/*
 * Stores playback speed and volume in the private "PianoSettings" shared preferences and reads
 * them back. Each setter and getter opens the same file and key, so a save followed by a get
 * returns the saved value. Before any save, the getters return 350 and 0.5f.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context

object AutoPlayPianoHelper {

    fun saveSpeedSetting(context: Context, speed: Long) {
        val sharedPreferences = context.getSharedPreferences("PianoSettings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong("playbackSpeed", speed)
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so an immediate getter call already sees the new speed.
        editor.apply()
    }

    fun getSavedSpeedSetting(context: Context): Long {
        val sharedPreferences = context.getSharedPreferences("PianoSettings", Context.MODE_PRIVATE)
        return sharedPreferences.getLong("playbackSpeed", 350) // Giá trị mặc định là 350
    }

    fun saveVolumeSetting(context: Context, volume: Float) {
        val sharedPreferences = context.getSharedPreferences("PianoSettings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putFloat("volume", volume)
        editor.apply()
    }

    fun getSavedVolumeSetting(context: Context): Float {
        val sharedPreferences = context.getSharedPreferences("PianoSettings", Context.MODE_PRIVATE)
        return sharedPreferences.getFloat("volume", 0.5f) // Giá trị mặc định là 0.5
    }
}
