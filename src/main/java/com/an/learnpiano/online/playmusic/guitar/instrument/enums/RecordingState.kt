/*
 * Enumerates five recording states, IDLE through ERROR, in declaration order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class RecordingState {
    IDLE, RECORDING, STOPPED, READY, ERROR
}
