/*
 * Builds NavDirections for the piano graph's actions between the default, two-keyboard, two-player
 * and piano-styles fragments. Each factory wraps one action id in an ActionOnlyNavDirections,
 * which carries no arguments, so the result can go straight to NavController.navigate. The private
 * constructor leaves only the companion functions usable.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of nav_graph_piano: each is reachable from any destination of the graph.
 */
public class NavGraphPianoDirections private constructor() {
  /**
   * Each call returns a new object holding just its action id; no state is shared between calls or
   * screens.
   */
  public companion object {
    public fun actionDefaultPianoFragmentToPianoStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_pianoStylesFragment)

    public fun actionDefaultPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_twoKeyboardPianoFragment)

    public fun actionDefaultPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_defaultPianoFragment_to_twoPlayerPianoFragment)

    public fun actionTwoKeyboardPianoFragmentToPianoStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_twoKeyboardPianoFragment_to_pianoStylesFragment)

    public fun actionTwoKeyboardPianoFragmentToTwoPlayerPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)

    public fun actionTwoPlayerPianoFragmentToTwoKeyboardPianoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_twoPlayerPianoFragment_to_twoKeyboardPianoFragment)

    public fun actionTwoPlayerPianoFragmentToPianoStylesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_twoPlayerPianoFragment_to_pianoStylesFragment)
  }
}
