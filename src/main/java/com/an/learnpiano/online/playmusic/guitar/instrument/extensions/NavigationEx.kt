/*
 * Navigates by action id only if the current destination defines that action and its target is
 * found in the enclosing graph; otherwise, including when nothing is current, it does nothing.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.an.learnpiano.online.playmusic.guitar.instrument.orEmpty

fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    val currentDest: NavDestination = currentDestination ?: return
    val action = currentDestination?.getAction(resId)
    val actionDestinationId = action?.destinationId.orEmpty()
    if (actionDestinationId != 0) {
        // A graph destination is searched itself, while a plain destination is checked against its
        // parent graph.
        val graph = if (currentDest is NavGraph) {
            currentDest
        } else {
            currentDest.parent
        }
        if (graph != null && graph.findNode(actionDestinationId) != null) {
            navigate(resId, args)
        }
    }

}
