/*
 * Enumerates the two play-button states, MP3_IMPORT and PLAYLIST.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class PlayBtnState {
    MP3_IMPORT,
    PLAYLIST
}
