/*
 * Supplies the NavDirections used to leave the default piano screen, with no arguments passed to
 * any destination. The first three actions wrap their R action ids directly in
 * ActionOnlyNavDirections; the other four hand off to NavGraphPianoDirections for actions declared
 * at the graph level.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.NavGraphPianoDirections
import com.an.learnpiano.online.playmusic.guitar.instrument.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class DefaultPianoFragmentDirections private constructor() {
  public companion object {
    /**
     * Navigates from the default screen to the two-player screen, identified only by its action
     * id.
     */
    public fun actionDefaultPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_twoPlayerPianoFragment)

    public fun actionDefaultPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_twoKeyboardPianoFragment)

    public fun actionDefaultPianoFragmentToPianoStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_pianoStylesFragment)

    /**
     * Reuses the graph-level action, so navigating from this screen depends on that action being
     * reachable from the current destination.
     */
    public fun actionTwoKeyboardPianoFragmentToPianoStylesFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoKeyboardPianoFragmentToPianoStylesFragment()

    public fun actionTwoKeyboardPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoKeyboardPianoFragmentToTwoPlayerPianoFragment()

    public fun actionTwoPlayerPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoPlayerPianoFragmentToTwoKeyboardPianoFragment()

    public fun actionTwoPlayerPianoFragmentToPianoStylesFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoPlayerPianoFragmentToPianoStylesFragment()
  }
}
