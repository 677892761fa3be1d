/*
 * Records each player state carried by a MusicPlayerEvent, but only while during's block runs;
 * because the unregister is in finally, a block that throws still leaves the bus without this
 * subscriber.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.testing

import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The player states that MusicPlayerHelper posts, as the app's view models receive them.
 */
class PlayerStates {
    val seen = mutableListOf<PlayerState>()

    @Subscribe
    fun onMusicPlayerEvent(event: MusicPlayerEvent) {
        // Delivery may happen on the posting thread, so adds are made under the list's lock.
        synchronized(seen) { seen += event.playerState }
    }

    fun <T> during(block: () -> T): T {
        EventBus.getDefault().register(this)
        try {
            return block()
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
