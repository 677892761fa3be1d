/*
 * Callback that asks a piano view to scroll to a key given by id.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks

interface PianoScrollListener {
    fun scrollToKey(keyId: Int)
}
