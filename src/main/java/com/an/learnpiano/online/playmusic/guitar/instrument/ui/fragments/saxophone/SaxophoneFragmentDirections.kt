/*
 * Supplies a navigation action from the saxophone screen to the styles screen as NavDirections
 * with no arguments, reached only through the companion object.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.an.learnpiano.online.playmusic.guitar.instrument.R

class SaxophoneFragmentDirections private constructor() {
  companion object {
    fun actionSaxophoneFragmentToSaxophoneStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_saxophoneFragment_to_saxophoneStylesFragment)
  }
}
