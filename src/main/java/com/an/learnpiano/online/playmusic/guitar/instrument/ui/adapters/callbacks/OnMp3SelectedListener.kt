/*
 * Callback through which a list reports the Mp3Song the user picked.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks

import com.an.learnpiano.online.playmusic.guitar.instrument.models.Mp3Song

interface OnMp3SelectedListener {
    fun onMp3Selected(mp3Song: Mp3Song)
}
