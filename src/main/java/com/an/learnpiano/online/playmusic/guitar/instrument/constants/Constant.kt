/*
 * Groups string constants in a companion object, read as Constant.NAME. The first five values
 * equal their constant names, while the three KEY_ constants hold different lowercase strings.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.constants

class Constant {
    companion object {
        const val IS_RATED = "IS_RATED"
        const val TIMES_RETURN_FROM_PIANO = "TIMES_RETURN_FROM_PIANO"
        const val TIMES_EXIT_APP = "TIMES_EXIT_APP"
        const val TIMES_DO_FUNCTION = "TIMES_DO_FUNCTION"
        const val SHOW_OPTIONAL_UPDATE_TIMES = "SHOW_OPTIONAL_UPDATE_TIMES"
        /**
         * The stored string is "selected_language", not the constant's name, so any literal lookup
         * must use this value.
         */
        const val KEY_LANGUAGE_PREF = "selected_language"
        const val KEY_FIRST_TIME_OPEN_PREF = "is_first_time"
        const val KEY_OPEN_INTRO_PREF = "view_onboarding_complete"

    }
}
