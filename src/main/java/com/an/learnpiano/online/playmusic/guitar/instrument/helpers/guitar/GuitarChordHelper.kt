/*
 * Maps a chord name to a fixed list of integers, returning six zeros for any name it does not
 * recognize.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.guitar

object GuitarChordHelper {

    fun getGuitarChord(chordName: String): List<Int> {
        // Uppercasing makes "am", "Am" and "AM" hit the same branch; known chords return lists of
        // two to four entries.
        return when (chordName.uppercase()) {
            "C" -> listOf(5, 3, 2)
            "AM" -> listOf(5, 3, 4)
            "BM" -> listOf(7, 5, 3, 4)
            "DM" -> listOf(3, 5, 4, 6)
            "EM" -> listOf(2, 3)
            "E" -> listOf(4, 2, 3)
            "F" -> listOf(7, 4, 2, 3)
            "G" -> listOf(2, 1, 6)
            else -> listOf(0, 0, 0, 0, 0, 0) // Trả về toàn số 0 nếu hợp âm không xác định
        }
    }
}
