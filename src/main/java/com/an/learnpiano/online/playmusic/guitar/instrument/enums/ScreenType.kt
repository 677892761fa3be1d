/*
 * Enumerates six screen kinds, with PERMISSION at ordinal 0.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class ScreenType {
    PERMISSION,
    PIANO,
    HOME,
    GUITAR,
    DRUM,
    SAXOPHONE
}
