// Stand-in for the piano-view library that the app repackages (not served): its key model.
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity

object Piano {
    enum class PianoKeyType { BLACK, WHITE }

    /** The white keys of a group, in order. */
    enum class PianoVoice { DO, RE, MI, FA, SO, LA, SI }
}
