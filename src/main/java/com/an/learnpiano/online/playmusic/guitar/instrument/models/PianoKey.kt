/*
 * Pairs a key's note symbol with an integer sound identifier.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

data class PianoKey(val noteSymbol: String, val soundId: Int) {
}
