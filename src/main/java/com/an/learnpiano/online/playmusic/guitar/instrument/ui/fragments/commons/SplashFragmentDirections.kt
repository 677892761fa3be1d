/*
 * Holds the splash screen's four exits, to the home, intro, permission and LFO destinations. Each
 * function returns an ActionOnlyNavDirections for one action id with no arguments. The LFO route
 * uses an action id named actionSplashToLFO rather than following the pattern of the others.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_introFragment)

    public fun actionSplashFragmentToPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_permissionFragment)

    public fun actionSplashToLFO(): NavDirections =
        ActionOnlyNavDirections(R.id.actionSplashToLFO)
  }
}
