/*
 * Sets one background drawable on every listed view under the given root, skipping IDs with no
 * matching view.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.view.View

object PianoStyleHelper {

    fun changeButtonStyles(view: View, ids: Array<Int>, resourceId: Int) {
        for (id in ids) {
            view.findViewById<View>(id)?.let {
                it.setBackgroundResource(resourceId)
            }
        }
    }
}
