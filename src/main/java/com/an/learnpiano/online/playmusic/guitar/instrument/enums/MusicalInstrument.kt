/*
 * Enumerates five instrument kinds, with PIANO at ordinal 0.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class MusicalInstrument {
    PIANO,
    GUITAR,
    SAXOPHONE,
    DRUM,
    PET
}
