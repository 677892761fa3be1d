/*
 * Loads piano note samples into Android SoundPool instances and plays them by note symbol. There
 * is one pool and one symbol-to-sample map for each sound set: the standard piano, cat, dog and
 * pig. Each load method builds its pool and fills its map from the matching white and black key
 * lists in PianoKeys. Each play method reads the saved volume from AutoPlayPianoHelper and plays
 * the mapped sample. A set must be loaded before it is played, and because this is a singleton
 * object its pools and maps are shared across the whole process.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log

import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeys

object PianoKeyPlayerHelper {

    /**
     * Only loadSounds assigns this pool, so calling playSound first throws an
     * uninitialized-property exception. The nullable pools below instead make their play calls do
     * nothing.
     */
    private lateinit var soundPool: SoundPool
    private var soundPoolCat: SoundPool? = null
    private var soundPoolDog: SoundPool? = null

    private var soundPoolPig: SoundPool? = null

    /**
     * Maps a note symbol to the sample ID returned by SoundPool.load. If a symbol appears in both
     * the white and black lists, it keeps the black key's ID, because that is written last.
     */
    private val soundMap = mutableMapOf<String, Int>()
    private val soundMapPet = mutableMapOf<String, Int>()
    private val soundMapDog = mutableMapOf<String, Int>()

    private val soundMapPig = mutableMapOf<String, Int>()

    fun loadSounds(context: Context) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // At most five streams can sound at once; overlapping a sixth note makes SoundPool stop an
        // older stream.
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()

        for (whiteKey in PianoKeys.whiteKeys.filterNotNull()) {
            // load returns at once and decodes in the background, so a note played before its
            // decoding finishes can be silent.
            soundMap[whiteKey.noteSymbol] = soundPool.load(context, whiteKey.soundId, 1)
        }

        for (blackKey in PianoKeys.blackKeys.filterNotNull()) {
            soundMap[blackKey.noteSymbol] = soundPool.load(context, blackKey.soundId, 1)
        }
    }

    fun loadSoundsPet(context: Context) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Calling this again replaces the cat pool and overwrites soundMapPet with IDs from the
        // new pool; playSoundCat reads that map.
        soundPoolCat = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()

        for (whiteKey in PianoKeys.whiteCatKeys.filterNotNull()) {
            soundMapPet[whiteKey.noteSymbol] = soundPoolCat?.load(context, whiteKey.soundId, 1) ?: 0
        }

        for (blackKey in PianoKeys.blackCatKeys.filterNotNull()) {
            soundMapPet[blackKey.noteSymbol] = soundPoolCat?.load(context, blackKey.soundId, 1) ?: 0
        }
    }

    fun loadSoundDog(context: Context) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPoolDog = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()

        for (whiteKey in PianoKeys.whiteDogKeys.filterNotNull()) {
            soundMapDog[whiteKey.noteSymbol] = soundPoolDog?.load(context, whiteKey.soundId, 1) ?: 0
        }

        for (blackKey in PianoKeys.blackDogKeys.filterNotNull()) {
            soundMapDog[blackKey.noteSymbol] = soundPoolDog?.load(context, blackKey.soundId, 1) ?: 0
        }
    }

    fun loadSoundPig(context: Context) {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPoolPig = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()

        for (whiteKey in PianoKeys.whitePigKeys.filterNotNull()){
            soundMapPig[whiteKey.noteSymbol] = soundPoolPig?.load(context,whiteKey.soundId,1)?:0
        }

        for (blackKey in PianoKeys.blackPigKeys.filterNotNull()){
            soundMapPig[blackKey.noteSymbol] = soundPoolPig?.load(context,blackKey.soundId,1)?:0
        }
    }

    fun playSoundPig(context: Context,noteSymbol: String){
        // The same saved value is used as both left and right channel volume; SoundPool expects
        // 0.0 to 1.0.
        val volume = AutoPlayPianoHelper.getSavedVolumeSetting(context)
        Log.d("PianoKeyPlayerHelper", "Volume: $volume")
        Log.d("PianoKeyPlayerHelper", "noteSymbol: $noteSymbol")


        // An unknown note symbol or an unloaded pig set plays nothing and raises no error. The
        // play arguments are priority 0, loop 0 (play once) and rate 1f (normal pitch).
        soundMapPig[noteSymbol]?.let { soundId ->
            soundPoolPig?.play(soundId,volume,volume,0,0,1f)
        }
    }

    fun playSoundCat(context: Context, noteSymbol: String) {
        val volume = AutoPlayPianoHelper.getSavedVolumeSetting(context)
        Log.d("PianoKeyPlayerHelper", "Volume: $volume")
        Log.d("PianoKeyPlayerHelper", "noteSymbol: $noteSymbol")


        soundMapPet[noteSymbol]?.let { soundId ->
             soundPoolCat?.play(soundId, volume, volume, 0, 0, 1f)
        }
    }

    fun playSoundDog(context: Context, noteSymbol: String) {
        val volume = AutoPlayPianoHelper.getSavedVolumeSetting(context)
        Log.d("PianoKeyPlayerHelper", "Volume: $volume")

        soundMapDog[noteSymbol]?.let { soundId ->
            soundPoolDog?.play(soundId, volume, volume, 0, 0, 1f)
        }
    }

    fun playSound(context: Context, noteSymbol: String) {
        val volume = AutoPlayPianoHelper.getSavedVolumeSetting(context)
        Log.d("PianoKeyPlayerHelper", "Volume: $volume")

        soundMap[noteSymbol]?.let { soundId ->
            soundPool.play(soundId, volume, volume, 0, 0, 1f)
        }
    }
}
