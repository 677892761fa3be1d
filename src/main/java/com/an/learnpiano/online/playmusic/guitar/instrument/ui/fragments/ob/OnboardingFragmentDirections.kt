/*
 * Builds argument-free navigation directions from the intro screen, each wrapping one action id;
 * the onboarding fragment uses only the permission-screen action.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionIntroFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_homeFragment)

    fun actionIntroFragmentToPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_introFragment_to_permissionFragment)
  }
}
