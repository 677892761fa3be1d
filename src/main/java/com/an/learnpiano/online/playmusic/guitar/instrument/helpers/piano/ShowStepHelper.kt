/*
 * Steps through a song one beat at a time. currentStep starts at 1, getNotesForCurrentStep returns
 * the notes on that beat, and updateNextStep advances it until isLastStep reaches the highest
 * beat.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.util.Log

import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoSong
import com.an.learnpiano.online.playmusic.guitar.instrument.models.SongRepository

class ShowStepHelper {
    private var song: PianoSong? = null
    private var currentStep: Int = 1

    init {
        // Each new helper starts with this song already loaded and the step reset.
        setSong("Last Christmas")
    }

    fun getSong(): PianoSong? {
        return song
    }

    fun setSong(song: PianoSong?) {
        this.song = song
    }

    fun resetStep() {
        currentStep = 1
    }

    fun updateNextStep() {
        currentStep += 1
    }

    fun isLastStep(): Boolean {
        // No song, or a song with no notes, never counts as last. With beats 1 to 8, the step is
        // last once it reaches 8.
        val lastBeat = song?.notes?.maxOfOrNull { it.beat } ?: return false
        return currentStep >= lastBeat
    }

    fun getNotesForCurrentStep(): List<Note> {
        return song?.notes?.filter { it.beat == currentStep } ?: emptyList()
    }

    fun setSong(songName: String) {
         // An unknown name leaves the previous song in place, but the step is still reset to 1,
         // unlike the PianoSong overload.
         SongRepository.getSong(songName)?.let {
            song = it
        }
        resetStep()
        Log.d("ShowStepHelper", "Song set to $songName")
    }


}
