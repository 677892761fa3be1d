/*
 * Supplies the navigation routes from the home screen to the saxophone, record, setting and info
 * destinations. Each companion function wraps one action resource id in an
 * ActionOnlyNavDirections, which carries no arguments. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class HomeFragmentDirections private constructor() {
  companion object {
    public fun actionHomeFragmentToSaxophoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_saxophoneFragment)

    public fun actionHomeFragmentToRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_recordFragment)

    public fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    public fun actionHomeFragmentToInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_infoFragment)
  }
}
