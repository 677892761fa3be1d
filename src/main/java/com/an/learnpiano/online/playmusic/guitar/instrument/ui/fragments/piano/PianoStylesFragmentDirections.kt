/*
 * Exposes navigation actions for the piano styles screen. Every function delegates to
 * NavGraphPianoDirections, so the actions offered here are the graph-level ones shared by the
 * piano screens. Each returns NavDirections without arguments.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import androidx.navigation.NavDirections

import com.an.learnpiano.online.playmusic.guitar.instrument.NavGraphPianoDirections

/**
 * The private constructor means callers use only the companion functions.
 */
public class PianoStylesFragmentDirections private constructor() {
  public companion object {
    /**
     * Forwards to the graph-level action; the resulting destination depends on the navigation
     * graph's definition.
     */
    public fun actionTwoKeyboardPianoFragmentToPianoStylesFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoKeyboardPianoFragmentToPianoStylesFragment()

    public fun actionTwoKeyboardPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoKeyboardPianoFragmentToTwoPlayerPianoFragment()

    public fun actionDefaultPianoFragmentToPianoStylesFragment(): NavDirections =
        NavGraphPianoDirections.actionDefaultPianoFragmentToPianoStylesFragment()

    public fun actionDefaultPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionDefaultPianoFragmentToTwoKeyboardPianoFragment()

    public fun actionTwoPlayerPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoPlayerPianoFragmentToTwoKeyboardPianoFragment()

    public fun actionDefaultPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        NavGraphPianoDirections.actionDefaultPianoFragmentToTwoPlayerPianoFragment()

    public fun actionTwoPlayerPianoFragmentToPianoStylesFragment(): NavDirections =
        NavGraphPianoDirections.actionTwoPlayerPianoFragmentToPianoStylesFragment()
  }
}
