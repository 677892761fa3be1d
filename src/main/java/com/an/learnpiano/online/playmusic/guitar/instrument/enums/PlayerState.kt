/*
 * Enumerates seven player states, IDLE through ERROR, in declaration order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class PlayerState {
    IDLE, LOADING, PLAYING, PAUSED, STOPPED, SEEKING, ERROR
}
