/*
 * Immutable holder that carries one PlayerState value to whoever receives it.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.events

import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState

class MusicPlayerEvent(val playerState: PlayerState)
