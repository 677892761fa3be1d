/*
 * Returns the fragment's NavController only while its current destination id equals id; any other
 * destination, or none, yields null.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

fun Fragment.findNavControllerSafely(id: Int): NavController? {
    return if (findNavController().currentDestination?.id == id) findNavController() else null
}
