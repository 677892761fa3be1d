/*
 * Enumerates three seek bar states: START, END and BOUNDARY.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class SeekbarState {
    START, END, BOUNDARY
}
