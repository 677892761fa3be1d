/*
 * Holds string constants in a single object, read as KeyRemoteConfigDefault.NAME. The values mix
 * casing styles, such as Inter_home, INTER_ONBOARD and reward_step. Several values also differ
 * from their constant names, so each value must be copied exactly rather than derived from its
 * name.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.constants

object KeyRemoteConfigDefault {
    const val native_OB23_fullscreen = "native_OB23_fullscreen"

    const val NATIVE_ALL = "Native_All"

    const val NATIVE_EXIT = "Native_exit"

    /**
     * The name says ONBOARDING1_2FLOOR, but the value is the shorter Native_OB1_2F.
     */
    const val ONBOARDING1_2FLOOR = "Native_OB1_2F"

    const val LFO_1_HIGH_FLOOR = "Native_language_2F"

    /**
     * This suffix is a lowercase 2f, unlike the uppercase 2F in Native_language_2F, Native_OB1_2F
     * and Inter_splash_2F.
     */
    const val LFO_2_HIGH_FLOOR = "Native_language_S2_2f"

    // inter
    const val INTER_HOME = "Inter_home"

    // Banner

    const val BANNER = "Banner"


    // Inter
    const val INTER_BACK = "Inter_Back"

    const val INTER_HEAR = "Inter_Hear"

    const val INTER_SPLASH = "Inter_splash"

    /**
     * Equals INTER_SPLASH's value plus the suffix _2F.
     */
    const val INTER_SPLASH_2F = "Inter_splash_2F"

    const val BANNER_SPLASH = "Banner_splash"

    const val BANNER_COLLAP_HOME = "Banner_collap_home"

    const val BANNER_ALL = "Banner_all"

    // appOpen

    const val APPOPEN_RESUME = "AppOpen_resume"


    // inter
    const val INTER_SAVE = "Inter_Save"

    // reward
    const val REWARD_STEP = "reward_step"

    const val CONFIG_RATE_PIANO = "rate_piano"

    const val CONFIG_RATE_COLLAPSE_BANNER = "config_rate_collapse_banner"

    const val INTER_ONBOARD = "INTER_ONBOARD"

    // Native
    const val NATIVE_ONBOARDING = "Native_onboarding"

    const val NATIVE_ONBOARDING_1 = "Native_OB1"

    const val NATIVE_ONBOARDING_2 = "Native_OB2"

    const val NATIVE_ONBOARDING_3 = "Native_OB3"

    const val NATIVE_LANGUAGE = "Native_language"

    const val NATIVE_LANGUAGE_DUP = "Native_language_S2"
    const val NATIVE_PIANO = "Native_Piano"

    const val NATIVE_PERMISSION = "Native_Permission"

    /**
     * The value carries a config_ prefix that the constant name lacks.
     */
    const val NATIVE_HOME = "config_native_home"

    // reward ads
    const val REWARD_PLAYER = "reward_play"
    const val REWARD_TWO_PLAYER = "reward_two_player"

    //reward ads duplicate flow
    const val REWARD_PLAY_2F = "reward_play_2F"

    //back to next screen
    const val BACK_TO_NEXT_SCREEN = "back_to_next_screen"

    //config out app show rate
    const val CONFIG_OUT_APP_SHOW_RATE = "rate_out_app"


    //config onboarding reopen
    const val CONFIG_ONBOARDING_REOPEN = "onboarding_reopen"

    const val CONFIG_LANGUAGE_REOPEN = "language_reopen"

    const val ENABLE_UMP = "enable_ump"

    const val native_auto_scroll = "native_auto_scroll"
    const val complete_onboarding = "complete_onboarding"
    const val interval_between_interstitial = "interval_between_interstitial"

    const val PIANO_PET = "piano_pet"

}
