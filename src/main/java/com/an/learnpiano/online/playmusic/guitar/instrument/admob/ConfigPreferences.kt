/*
 * Exposes the app's ad and screen flags as one shared object. Each property reads and writes its
 * value through a delegate inherited from Preferences, which is built with the name
 * "BloodPressure". Every property pairs a key with a default, so a key that was never set reads as
 * its default, and most defaults are true. Callers reach the object only through getInstance,
 * which creates it once.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob

import android.content.Context

/**
 * The constructor is private, so getInstance is the only way to build one.
 */
class ConfigPreferences private constructor(context: Context) :
    Preferences(context, "BloodPressure") {

    companion object {

        /**
         * Volatile lets a write made under the lock in one thread be seen by the unlocked null
         * check in other threads.
         */
        @Volatile
        private var instance: ConfigPreferences? = null

        /**
         * This is double-checked locking. The outer check skips the lock once the instance exists.
         * The inner check stops two threads that both saw null from each building one. Only the
         * first call's context reaches the constructor, and later contexts are ignored.
         */
        fun getInstance(context: Context): ConfigPreferences {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ConfigPreferences(context)
                    }
                }
            }
            // The value cannot be null here, since every path through the branch above leaves
            // instance assigned.
            return instance!!
        }
    }

    var isEnableUMP by booleanPref("enable_ump", true)


    var isShowNativeLanguage by booleanPref("Native_language", true)
    var isShowNativePermission by booleanPref("Native_Permission", true)
    var isShowNativeExit by booleanPref("Native_exit", true)
    var isShowNativeHome by booleanPref("config_native_home", true)

    var isShowBannerCollapsibleHome by booleanPref("Banner_collap_home", true)

    var isShowBanner by booleanPref("Banner", true)

    var isShowBannerSplash by booleanPref("Banner_splash", true)

    var isShowInterSplash by booleanPref("Inter_splash", true)

    var isShowInterHome by booleanPref("Inter_home", true)

    var isShowLfo1HighFloor by booleanPref("Native_language_2F", true)
    var isShowLfo2HighFloor by booleanPref("Native_language_S2_2f", true)

    var isShowAppOpen by booleanPref("AppOpen_resume", true)

    var isShowNativePiano by booleanPref("Native_Piano", true)
    var isShowNativeAll by booleanPref("Native_All", true)
    var isShowInterBack by booleanPref("Inter_Back", true)
    var isShowInterSave by booleanPref("Inter_Save", true)
    var isShowBannerAll by booleanPref("Banner_all", true)
    var isShowInterHear by booleanPref("Inter_Hear", true)

    var isShowLanguageReopen by booleanPref("language_reopen", true)

    var isShowOnBoardingReopen by booleanPref("onboarding_reopen", true)

    /**
     * The value is kept as a raw underscore-separated string, and nothing in this class splits it.
     */
    var configOutAppShowRate by stringPref("rate_out_app", "1_3_5_7_9")

    var configRatePiano by stringPref("rate_piano", "2_4_6_9")

    var isShowNativeLanguageDUP by booleanPref("Native_language_S2", true)

    /**
     * The Long default is 10_000, and this class attaches no unit to it.
     */
    var intervalConfig by longPref("interval_between_interstitial", 10_000)
    var isShowInterOnBoarding by booleanPref("INTER_ONBOARD", true)

    var isShowNativeFullScreen by booleanPref("native_OB23_fullscreen", true)
    var isNativeFullScreenAutoScroll by booleanPref("native_auto_scroll", true)

    var isCompleteOnBoarding by booleanPref("complete_onboarding", true)

    var isShowPianoPet by booleanPref("piano_pet", true)

    var isBackToNextScreen by booleanPref("back_to_next_screen", true)

    var isShowRewardStep by booleanPref("reward_step", true)
    var isShowRewardPlayer by booleanPref("reward_play", true)
    var isShowRewardTwoPlayer by booleanPref("reward_two_player", true)

    var isShowNativeOnboarding1 by booleanPref("Native_OB1", true)
    var isShowNativeOnboarding2 by booleanPref("Native_OB2", true)
    var isShowNativeOnboarding3 by booleanPref("Native_OB3", true)

    var isShowOnboarding12floor by booleanPref("Native_OB1_2F", true)

    var isShowInterSplash2F by booleanPref("Inter_splash_2F", true)
    var isShowRewardPlay2F by booleanPref("reward_play_2F", true)

    /**
     * This is an Int setting that defaults to 20, unlike the boolean flags around it.
     */
    var configRateCollapseBanner by intPref("config_rate_collapse_banner", 20)
}
