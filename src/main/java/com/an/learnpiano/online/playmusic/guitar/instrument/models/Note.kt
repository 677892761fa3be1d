/*
 * Represents a note as a key string with an integer beat count.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

data class Note(val key:String,val beat:Int){
    companion object {
        /**
         * Builds notes in argument order, so ("C" to 1, "D" to 2) gives two Notes.
         */
        fun createNoteList(vararg notes: Pair<String, Int>): List<Note> {
            return notes.map { Note(it.first, it.second) }
        }
    }
}
