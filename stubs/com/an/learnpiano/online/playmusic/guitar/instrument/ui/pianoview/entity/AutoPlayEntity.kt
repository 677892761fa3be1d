// Stand-in for the piano-view library (not served): one note of an auto-play sequence, the key
// (type, group, position in the group) and the pause after it.
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity

data class AutoPlayEntity(
    val type: Piano.PianoKeyType,
    val group: Int,
    val position: Int,
    val breakTime: Long
)
