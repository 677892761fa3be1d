/*
 * Gives the permission screen its single route to home: one companion function wraps the action id
 * in an argument-free ActionOnlyNavDirections for NavController.navigate.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class PermissionFragmentDirections private constructor() {
  companion object {
    public fun actionPermissionFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_homeFragment)
  }
}
