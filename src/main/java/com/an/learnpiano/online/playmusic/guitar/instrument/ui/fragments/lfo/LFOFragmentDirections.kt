/*
 * Builds the navigation actions that lead out of the LFO screen, each as an
 * ActionOnlyNavDirections that wraps one action ID and carries no arguments.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.lfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.R

/**
 * The private constructor blocks instances, so callers reach these directions only through the
 * companion functions.
 */
class LFOFragmentDirections private constructor() {
    companion object {
        public fun actionLfoToIntro(): NavDirections = ActionOnlyNavDirections(R.id.actionLfoToIntro)

        public fun actionLfoToLFOSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionLfoToLFOSelect)

        /**
         * This name differs from actionLfoToIntro only in letter case, and it resolves to a
         * separate action ID.
         */
        public fun actionLFOToIntro(): NavDirections = ActionOnlyNavDirections(R.id.actionLFOToIntro)

        public fun actionLFOFragmentToPermissionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_LFOFragment_to_permissionFragment)

        public fun actionLFOFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_LFOFragment_to_homeFragment)
    }
}
