/*
 * Enables or disables a whole group of buttons at once, and the group can be swapped out.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.widget.Button

class KeyboardEventHelper(private var keys: Array<Button>) {

    fun disableKeyboard() {
        // Disable all keys
        for (key in keys) {
            key.isEnabled = false
        }
    }

    fun enableKeyboard() {
        // Enable all keys
        for (key in keys) {
            key.isEnabled = true
        }
    }

    /**
     * Only the array reference changes, so new buttons keep their current enabled state until the
     * next enable or disable call.
     */
    fun updateKeys(newKeys: Array<Button>) {
        keys = newKeys
    }
}
