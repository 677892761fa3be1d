/*
 * Passes chord lookups unchanged to GuitarChordHelper and adds no logic of its own.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.guitar

object GuitarHelperManager {

    fun getGuitarChord(chordName: String): List<Int> {
        return GuitarChordHelper.getGuitarChord(chordName)
    }
}
