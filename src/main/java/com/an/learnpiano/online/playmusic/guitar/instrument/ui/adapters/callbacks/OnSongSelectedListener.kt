/*
 * Callback that reports a song choice by its name string alone.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks

interface OnSongSelectedListener {
    fun onSongSelected(songName: String)
}
