/*
 * Lists the routes out of the settings screen, to the LFO, web view and languages destinations,
 * each as an argument-free ActionOnlyNavDirections around one action id. SettingFragment uses the
 * web view route and reaches languages by the raw action id instead.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

class SettingFragmentDirections private constructor() {
  companion object {
    public fun actionSettingFragmentToLFOFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_LFOFragment)

    public fun actionSettingFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_webViewFragment)
    public fun actionSettingFragmentToLanguagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_languagesFragment)
  }
}
