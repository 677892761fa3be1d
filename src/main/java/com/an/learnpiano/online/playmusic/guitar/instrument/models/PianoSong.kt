/*
 * Holds a song name with its list of notes, compared by value as a data class.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

data class PianoSong(val name: String, val notes: List<Note>)
