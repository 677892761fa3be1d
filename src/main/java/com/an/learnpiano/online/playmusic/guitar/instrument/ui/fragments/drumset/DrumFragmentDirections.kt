/*
 * Offers the drum screen its single route, to the drum style picker, as an argument-free
 * ActionOnlyNavDirections that wraps the action id for NavController.navigate.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class DrumFragmentDirections private constructor() {
  companion object {
    public fun actionDrumFragmentToDrumsetsStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_drumFragment_to_drumsetsStylesFragment)
  }
}
