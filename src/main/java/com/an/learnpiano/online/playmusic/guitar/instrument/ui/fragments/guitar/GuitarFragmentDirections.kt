/*
 * Wraps the navigation action from the guitar screen to the guitar styles screen as a
 * NavDirections value that carries only its action id and no arguments.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.guitar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class GuitarFragmentDirections private constructor() {
    companion object {
        fun actionGuitarFragmentToGuitarStylesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guitarFragment_to_guitarStylesFragment)
    }
}
