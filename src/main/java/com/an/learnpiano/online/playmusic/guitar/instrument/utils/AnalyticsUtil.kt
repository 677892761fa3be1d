/*
 * Holds the event names the app reports, plus one logEvent helper that writes each name to Logcat
 * and then sends it to Firebase Analytics with an optional parameter Bundle. The constants are
 * plain strings grouped by screen: splash, onboarding, permission, language, home, settings,
 * piano, record list, rating, and the drum, guitar and saxophone style and record screens. Callers
 * pass a constant to logEvent, and nothing here checks that the string is one of them.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsUtil {
    companion object {
        /**
         * Callable as AnalyticsUtil.logEvent without an instance; a null bundle sends the event
         * with no parameters. Firebase limits event names to 40 characters of letters, digits and
         * underscores, starting with a letter, so new constants should keep to that.
         */
        fun logEvent(event: String, bundle: Bundle? = null) {
            Log.d("event==", event)
            Firebase.analytics.logEvent(event, bundle)
        }

        /**
         * Each constant's value, not its Kotlin name, is what appears in Firebase and in Logcat
         * under the event== tag.
         */
        const val SPLASH_OPEN = "splash_open"

        const val ONBOARDING1_NEXT_VIEW = "onboarding1_next_view"
        const val ONBOARDING1_NEXT_CLICK = "onboarding1_next_click"
        const val ONBOARDING2_NEXT_VIEW = "onboarding2_next_view"
        const val ONBOARDING2_NEXT_CLICK = "onboarding2_next_click"
        const val ONBOARDING3_NEXT_VIEW = "onboarding3_next_view"
        /**
         * The value says start rather than next, so this last onboarding tap shows up in Firebase
         * as onboarding3_start_click.
         */
        const val ONBOARDING3_NEXT_CLICK = "onboarding3_start_click"

        const val PERMISSION_OPEN = "permission_open"
        const val PERMISSION_ALLOW_CLICK = "permission_allow_click"
        const val PERMISSION_CONTINUE_CLICK = "permission_continue_click"
        const val PERMISSION_TUTORIAL_CLICK = "permission_tutorial_click"

        const val LANGUAGE_FO_OPEN = "language_fo_open"
        /**
         * CLICK_SAVE_LANGUAGE in the settings group carries this same string, so saves from both
         * places count as one event.
         */
        const val LANGUAGE_FO_SAVE_CLICK = "language_fo_save_click"

        const val HOME_VIEW = "home_view"
        const val HOME_PIANO_CLICK = "home_piano_click"
        const val HOME_DRUMSET_CLICK = "home_drumset_click"
        const val HOME_GUITAR_CLICK = "home_guitar_click"
        const val HOME_SAXO_CLICK = "home_saxo_click"
        const val HOME_RECORD_LIST_CLICK = "home_record_list_click"
        const val HOME_HOW_TO_USE_CLICK = "home_how_to_use_click"
        const val HOME_PIANO_PET_CLICK = "home_piano_pet_click"

        const val SETTING_VIEW = "setting_view"
        /**
         * The settings constants drop the screen prefix from their Kotlin names, but their values
         * still begin with setting_.
         */
        const val CLICK_RATE = "setting_rate_click"
        const val CLICK_SHARE = "setting_share_click"
        const val CLICK_PRIVACY = "setting_privacy_policy_click"
        const val CLICK_LANGUAGE = "setting_language_click"
        const val CLICK_SAVE_LANGUAGE = "language_fo_save_click"

        const val PIANO_PLAY_CLICK = "piano_play_click"
        const val PIANO_2_KEYS_CLICK = "piano_2_keys_click"
        const val PIANO_2_PLAYERS_CLICK = "piano_2_players_click"
        const val PIANO_SHOW_NOTE_CLICK = "piano_show_note_click"
        const val PIANO_SHOW_STEP_CLICK = "piano_show_step_click"
        const val PIANO_ZOOM_IN_CLICK = "piano_zoom_in_click"
        const val PIANO_ZOOM_OUT_CLICK = "piano_zoom_out_click"
        const val PIANO_SETTING_CLICK = "piano_setting_click"
        const val PIANO_STYLE_CLICK = "piano_style_click"
        const val PIANO_STYLE_SAVE_CLICK = "piano_style_save_click"
        const val PIANO_PLAYLIST_CLICK = "piano_playlist_click"
        const val PIANO_IMPORT_CLICK = "piano_import_click"
        const val PIANO_RECORD_CLICK = "piano_record_click"
        const val PIANO_RECORD_SAVE_CLICK = "piano_record_save_click"
        const val PIANO_RECORD_CLOSE_CLICK = "piano_record_close_click"
        const val PIANO_EXTEND_CLICK = "piano_extend_click"

        const val RECORD_LIST_DETAIL_VIEW = "record_list_detail_view"
        const val RECORD_LIST_RENAME_CLICK = "record_list_rename_click"

        /**
         * The rate_ constants are named in lowercase, unlike the rest, and callers must refer to
         * them exactly as written.
         */
        const val rate_show = "rate_show"
        const val rate_cancel = "rate_cancel"
        const val rate_submit = "rate_submit"
        const val DRUM_STYLE_CLICK = "drum_style_click"
        const val DRUM_STYLE_SAVE_CLICK = "drum_style_save_click"
        const val DRUM_RECORD_CLICK = "drum_record_click"
        const val GUITAR_STYLE_CLICK = "guitar_style_click"
        const val GUITAR_STYLE_SAVE_CLICK = "guitar_style_save_click"
        const val GUITAR_RECORD_CLICK = "guitar_record_click"
        const val SAXO_STYLE_CLICK = "saxo_style_click"
        const val SAXO_STYLE_SAVE_CLICK = "saxo_style_save_click"
        const val SAXO_RECORD_CLICK = "saxo_record_click"
        /**
         * The drum, guitar and saxophone save and close events follow the piano pattern
         * piano_record_save_click and piano_record_close_click, with one event per instrument.
         */
        const val DRUM_RECORD_SAVE_CLICK = "drum_record_save_click"
        const val GUITAR_RECORD_SAVE_CLICK = "guitar_record_save_click"
        const val SAXO_RECORD_SAVE_CLICK = "saxo_record_save_click"
        const val DRUM_RECORD_CLOSE_CLICK = "drum_record_close_click"
        const val GUITAR_RECORD_CLOSE_CLICK = "guitar_record_close_click"
        const val SAXO_RECORD_CLOSE_CLICK = "saxo_record_close_click"
        const val RECORD_LIST_DETAIL_SHARE_CLICK = "record_list_detail_share_click"
        const val RECORD_LIST_DETAIL_RINGTONE_CLICK = "record_list_detail_ringtone_click"
        const val RECORD_LIST_DETAIL_PLAY_CLICK = "record_list_detail_play_click"
        const val RECORD_LIST_DETAIL_PREVIOUS_CLICK = "record_list_detail_previous_click"
        const val RECORD_LIST_DETAIL_NEXT_CLICK = "record_list_detail_next_click"
        /**
         * These two values lack the detail_ part, which keeps them apart in reports from the
         * RECORD_LIST_DETAIL_ events above.
         */
        const val RECORD_LIST_DELETE_CLICK = "record_list_delete_click"
        const val RECORD_LIST_SHARE_CLICK = "record_list_share_click"
    }
}
