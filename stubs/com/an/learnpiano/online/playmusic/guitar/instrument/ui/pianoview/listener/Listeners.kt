// Stand-ins for the piano-view library's listeners (not served).
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener

import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.Piano

interface OnPianoListener {
    fun onPianoInitFinish()
    fun onPianoClick(type: Piano.PianoKeyType?, voice: Piano.PianoVoice?, group: Int, positionOfGroup: Int)
}

interface OnLoadAudioListener {
    fun loadPianoAudioStart()
    fun loadPianoAudioFinish()
    fun loadPianoAudioError(e: Exception?)
    fun loadPianoAudioProgress(progress: Int)
}

interface OnPianoAutoPlayListener {
    fun onPianoAutoPlayStart()
    fun onPianoAutoPlayEnd()
}
