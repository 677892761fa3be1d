/*
 * Enumerates eleven helper kinds, with ordinals 0 through 10 in declaration order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

// Enum for helper types
enum class PianoHelperType {
    AUDIO_FILE,
    AUTO_PLAY,
    KEYBOARD_EVENT,
    MUSIC_PLAYER,
    HELPER_MANAGER,
    KEY_PLAYER,
    SETTING,
    STYLE,
    SEEK_BAR,
    SHOW_STEP,
    SOUND_POOL
}
