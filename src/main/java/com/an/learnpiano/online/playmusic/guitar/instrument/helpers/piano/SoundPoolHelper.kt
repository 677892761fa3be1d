/*
 * Keeps one shared SoundPool whose samples are looked up by integer key ID. initializeSoundPool
 * must run before loadSounds or playSound, and release lets a later call build a fresh pool.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context
import android.media.SoundPool
import android.util.SparseIntArray

object SoundPoolHelper {
    private lateinit var soundPool: SoundPool
    private val soundIds = SparseIntArray()
    private var isInitialized = false

    fun initializeSoundPool(maxStreams: Int = 10) {
        if (!isInitialized) {
            soundPool = SoundPool.Builder().setMaxStreams(maxStreams).build()
            isInitialized = true
        }
    }

    fun loadSounds(context: Context, soundResIds: Array<Int>, keyIds: Array<Int>) {
        soundResIds.forEachIndexed { index, soundResId ->
            val soundId = soundPool.load(context, soundResId, 1)
            // Resources and keys are paired by position, so keyIds needs at least as many entries
            // as soundResIds. A repeated key keeps the last ID.
            soundIds.put(keyIds[index], soundId)
        }
    }

    fun playSound(keyId: Int) {
        // -1 marks an unknown key, so nothing plays. Known keys play at full volume.
        val soundId = soundIds[keyId, -1]
        if (soundId != -1) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        }
    }

    fun release() {
        soundPool.release()
        isInitialized = false
    }
}
