/*
 * Runs the app's splash screen: it applies the saved language, loads Firebase Remote Config into
 * ConfigPreferences, requests the splash ads and then navigates to the first real screen. If the
 * device is online, initRemoteConfig leads to handleRemoteConfig, which runs once and may pass
 * through UMP consent before calling requestAds. requestAds starts the splash interstitial and
 * banner requests, or skips them. Each request marks its own completion StateFlow, and a combined
 * flow waits until both are true. It then preloads ads for the next screen and either shows the
 * loaded interstitial or calls handleOpenScreens directly. When offline, only the preload runs,
 * and handleOpenScreens follows after two seconds; handleOpenScreens chooses between the language,
 * permission and intro destinations.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ads.admob.admob.AdmobFactory
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.helper.interstitial.InterstitialAdSplashConfig
import com.ads.admob.helper.interstitial.InterstitialAdSplashHelper
import com.ads.admob.helper.interstitial.params.InterstitialAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.ads.admob.listener.InterstitialAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp.ConsentManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.cmp.interfaces.OnConsentResponse
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSplashBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.splash.SplashViewModelFactory
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.SplashViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Common
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Helper
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.RewardAdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects viewModelFactory into this fragment through its Hilt_SplashFragment base, so the
 * factory is ready before onCreateView reads it.
 */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {
    /**
     * Set in onCreateView. requestAds reads frAds from it as the banner container, and a null
     * binding simply skips attaching the banner.
     */
    private var binding: FragmentSplashBinding? = null
    private var viewModel: SplashViewModel? = null
    private var sharedPreferencesManager: SharedPreferencesManager? = null

    /**
     * Built on first access in requestAds. If no activity is attached at that moment, the lazy
     * value stays null for the fragment's lifetime and every ?. call on it is skipped.
     */
    private val interAdSplashHelper: InterstitialAdSplashHelper? by lazy { initInterAdSplash() }
    /**
     * Starts false. handleRemoteConfig flips it with getAndSet, so only the first of its calls
     * reaches consent and ad requests.
     */
    private var isFirstRequestAds = AtomicBoolean(false)
    private val bannerAdHelper: BannerAdHelper? by lazy { initBannerAdSplash() }

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    /**
     * Becomes true once the banner request has finished by loading or failing, or when requestAds
     * skips the banner. The shown code never sets it back to false.
     */
    private val bannerRequestCompleteFlow = MutableStateFlow(false)
    /**
     * The interstitial counterpart of bannerRequestCompleteFlow. The combined flow in requestAds
     * needs both flags true before it can move on.
     */
    private val interRequestCompleteFlow = MutableStateFlow(false)

    /**
     * Resolved lazily because an activity is needed. Callers treat a null manager as consent
     * granted (see enableAdsResume).
     */
    private val consentManager: ConsentManager? by lazy {
        activity?.let { ConsentManager.getInstance(it) }
    }

    /**
     * Builds the splash interstitial helper with a config read from ConfigPreferences, and
     * registers callbacks that feed interRequestCompleteFlow and trigger navigation.
     */
    private fun initInterAdSplash(): InterstitialAdSplashHelper? {
        activity?.let {
            // A high-floor unit id is passed only when isShowInterSplash2F is true. Otherwise it
            // stays null and the helper gets just the normal unit.
            val adUnitIdHighFloor =
                if (context?.let { ctx -> ConfigPreferences.getInstance(ctx).isShowInterSplash2F == true } == true) {
                    getString(R.string.Inter_splash_2F)
                } else {
                    null
                }
            // enableAdsResume needs both consent and the Inter_splash flag. For example, a missing
            // consent manager counts as true, so with isShowInterSplash true the value is true,
            // and with that flag false it is false.
            val interstitialAdConfig = InterstitialAdSplashConfig(
                adUnitId = getString(R.string.INTER_GG_SPLASH),
                adUnitIdHighFloor = adUnitIdHighFloor,
                intervalMaxLoadInter = 20_000L,
                intervalPerLoadInter = 5_000L,
                timeOut = false,
                enableAdsResume = (consentManager?.getConsentResult(it) ?: true) &&
                        ConfigPreferences.getInstance(it).isShowInterSplash == true,
                isIgnoreShowLoadingDialog = false,
                tag = TagInterSplash
            )
            return InterstitialAdSplashHelper(
                it, this, interstitialAdConfig
            ).apply {
                // Load success, load failure and show failure all set interRequestCompleteFlow. A
                // failed request therefore still lets requestAds continue instead of leaving the
                // splash waiting.
                registerAdListener(object : InterstitialAdCallback {
                    override fun onAdLoaded(data: ContentAd) {
                        interRequestCompleteFlow.value = true
                        Helper.myLog("Splash onAdLoaded")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interRequestCompleteFlow.value = true
                        Helper.myLog("Splash onAdFailedToLoad")
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        interRequestCompleteFlow.value = true
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {
                    }

                    // Once the interstitial is dismissed, navigation continues to the next screen.
                    override fun onAdClose() {
                        Helper.myLog("Splash onAdClose")
                        handleOpenScreens()

                    }

                    override fun onInterstitialShow() {
                    }

                    // The helper's next-action signal also leads to navigation, covering outcomes
                    // that end without onAdClose.
                    override fun onNextAction() {
                        Helper.myLog("Splash onNextAction")
                        handleOpenScreens()
                    }
                })
            }
        }
        // Reached only when activity is null, and interAdSplashHelper then stays null.
        return null
    }

    /**
     * Builds the splash banner helper. Its enable flag comes from isShowBannerSplash, and it
     * becomes false when no context is attached.
     */
    private fun initBannerAdSplash(): BannerAdHelper? {
        activity?.let {
            val bannerAdConfig = BannerAdConfig(
                getString(R.string.BANNER_GG_SPLASH),
                null,
                context?.let { ctx -> ConfigPreferences.getInstance(ctx).isShowBannerSplash == true } ?: false,
                true,
                tag = "banner_splash"
            )
            return BannerAdHelper(
                it, this, bannerAdConfig
            ).apply {
                // Every terminal banner outcome sets bannerRequestCompleteFlow, so a failing
                // banner cannot hold back the interstitial step.
                registerAdListener(object : BannerAdCallBack {
                    override fun onAdLoaded(data: ContentAd) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                })
            }
        }
        return null
    }

    /**
     * Switches off the app-resume ad while the splash is on screen. The view is inflated and bound
     * manually, the view model is built from the injected factory, and the back press is blocked.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        PianoApplication.appResumeAdHelper?.setDisableAppResumeOnScreen()
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        binding = FragmentSplashBinding.bind(view)
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
        AnalyticsUtil.logEvent("splash_open")
        sharedPreferencesManager = context?.let { SharedPreferencesManager.getInstance(it) }
        // Registers the back blocker here, tied to the view lifecycle, so it is removed together
        // with the view.
        handleBack()
        return view
    }

    /**
     * Configures and fetches Remote Config, copies the values on success, and then continues into
     * the ad flow whether the fetch succeeded or failed.
     */
    private fun initRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With 3600 seconds as the minimum fetch interval, a fetch within the same hour uses the
        // cached values rather than contacting the server.
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })
        // These XML defaults supply values for any key the server does not return.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Values are copied into ConfigPreferences only for a successful task. After a failure,
        // ConfigPreferences keeps whatever it held before, and handleRemoteConfig still runs on
        // those stored flags.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                context?.let {
                    setRemoteConfig(it, firebaseRemoteConfig)
                }

            }
        }.addOnSuccessListener {
            handleRemoteConfig()
        }.addOnFailureListener {
            handleRemoteConfig()
        }
    }

    private fun handleRemoteConfig() {
        // getAndSet returns the old value. The first call sees false and proceeds, and any later
        // call sees true and returns at once.
        if (isFirstRequestAds.getAndSet(true)) return // Ensure this block is executed only once
        activity?.let {
            // With enable_ump on, ads are requested only after the consent flow responds.
            // Otherwise they are requested immediately.
            if (context?.let { ctx -> ConfigPreferences.getInstance(ctx).isEnableUMP == true } == true) { // Enable UMP consent
                consentManager?.initReleaseConsent(onConsent = object : OnConsentResponse {
                    override fun onPolicyRequired(isRequired: Boolean) {
                    }

                    // Called whether or not errorMessage is null, so a consent error still leads
                    // to requestAds.
                    override fun onResponse(errorMessage: String?) {
                        requestAds()
                    }
                })
            } else { // Directly request showing ads (disable UMP)
                requestAds()
            }
        }
    }

    private fun requestAds() {

        // Allows app-open resume ads only when the AppOpen_resume flag is stored as true, and
        // disallows them when there is no context.
        PianoApplication.appResumeAdHelper?.setRequestAppResumeValid(
            context?.let { ConfigPreferences.getInstance(it).isShowAppOpen == true } ?: false
        )
        // Passes the remote interval_between_interstitial value to the shared Admob factory before
        // any interstitial is requested.
        context?.let {
            AdmobFactory.INSTANCE
                .setIntervalBetweenInterstitial(
                    ConfigPreferences.getInstance(it).intervalConfig
                )
        }

        // A disabled splash interstitial counts as already complete, so the combined flow below
        // waits only for the banner.
        if (context?.let { ConfigPreferences.getInstance(it).isShowInterSplash == true } == true) {
            interAdSplashHelper?.requestAds(InterstitialAdParam.Request.create())
        } else {
            interRequestCompleteFlow.value = true
        }

        if (context?.let { ConfigPreferences.getInstance(it).isShowBannerSplash == true } == true) {
            // The banner container must be set before requesting, so a loaded banner has somewhere
            // to be placed.
            binding?.frAds?.let { bannerAdHelper?.setBannerContentView(it) }
            bannerAdHelper?.requestAds(BannerAdParam.Request)
        } else {
            bannerRequestCompleteFlow.value = true
        }

        // combine emits whenever either flag changes, and filter passes only the case where both
        // are true. For example, banner=true with inter=false is dropped, and inter becoming true
        // then emits true once. StateFlow ignores repeated equal values and neither flag is reset
        // in the shown code, so the body runs a single time per collection.
        bannerRequestCompleteFlow.combine(interRequestCompleteFlow) { banner, inter ->
            banner && inter
        }.filter {
            it
        }.onEach {
            Helper.myLog("comeBannerRequest")
            // Starts loading the next screen's ads before the pause, so they have a head start
            // when navigation happens.
            preloadAds()
            delay(1000)
            // An available interstitial is shown, and navigation is then left to onAdClose or
            // onNextAction. Without one, navigation happens here.
            val interAd = interAdSplashHelper?.getInterstitialAdValue()
            if (interAd != null) {
                interAdSplashHelper?.requestAds(InterstitialAdParam.Show(interAd))
            } else {
                handleOpenScreens()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Leaves the splash. It first re-enables app-resume ads and requests one, then picks the
     * destination from the stored language and the onboarding flags.
     */
    private fun handleOpenScreens() {
        Helper.myLog("handleOpenScreens")
        PianoApplication.appResumeAdHelper?.setEnableAppResumeOnScreen()
        PianoApplication.appResumeAdHelper?.requestAppOpenResume()


        // Whitespace is trimmed, so a stored "  " becomes "" and counts as no language chosen.
        val selectedLanguage =
            context?.let { SharedPreferencesManager.getInstance(it).getString("selected_language") }?.trim() ?: ""
        // The language screen wins when no language is stored or when language_reopen is on,
        // regardless of the onboarding flags.
        val showLanguageScreen =
            selectedLanguage.isEmpty() || context?.let { ConfigPreferences.getInstance(it).isShowLanguageReopen == true } == true


        // Without a context this defaults to true. That default sends the user to the intro screen
        // rather than the permission screen.
        val reOpenOnboarding =
            context?.let { ConfigPreferences.getInstance(it).isShowOnBoardingReopen } ?: true
        Helper.myLog("reopen $reOpenOnboarding")
        val isOnboardingComplete =
            context?.let { ConfigPreferences.getInstance(it).isCompleteOnBoarding } ?: false
        Helper.myLog("isOnboardingComplete $isOnboardingComplete")

        if (showLanguageScreen) {
            Helper.myLog("actionSplashToLFO")
            findNavControllerSafely(R.id.splashFragment)?.navigate(
                SplashFragmentDirections.actionSplashToLFO()
            )
        }
        else{
            Helper.myLog("isOnboardingComplete")
            // Goes to the permission screen only when onboarding is unfinished and reopening is
            // off. For example, complete=false with reopen=true goes to intro, and complete=true
            // also goes to intro.
            if (!isOnboardingComplete && !reOpenOnboarding) {
                Helper.myLog("checkPermission")
                findNavControllerSafely(R.id.splashFragment)?.navigate(
                    SplashFragmentDirections.actionSplashFragmentToPermissionFragment()
                )
            } else {
                activity?.let {
                    // The onboarding native is requested here with a predicate that always returns
                    // true. preloadAds, by contrast, ties the same request to
                    // isShowNativeOnboarding1.
                    NativeUtils.requestNativeOnboarding1(it) {
                        return@requestNativeOnboarding1 true
                    }
                }

                findNavControllerSafely(R.id.splashFragment)?.navigate(
                    SplashFragmentDirections.actionSplashFragmentToIntroFragment().apply {
                        // Marks the intro destination's arguments with the origin "Splash".
                        arguments.putString("fromScreen", "Splash")
                    }
                )
            }
        }

    }

    /**
     * Prepares native ads, applies the saved locale, and chooses the online path through Remote
     * Config or the offline path with a fixed delay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
        val selectedLanguage =
            context?.let { SharedPreferencesManager.getInstance(it).getString("selected_language") }?.trim() ?: ""
        // Resets native state before re-enabling native requests, so this splash starts from a
        // fresh native setup.
        NativeUtils.resetNative()
        NativeUtils.requestNativeOnValid(true)
        updateLanguage(selectedLanguage)

        // When offline, Remote Config and the splash interstitial and banner are skipped. Only the
        // next-screen ads are preloaded, and navigation follows 2000 ms later on the main thread.
        if (context?.let { Common.isNetworkConnected(it) } == true) {
            initRemoteConfig()
        } else {
            preloadAds()
            Handler(Looper.getMainLooper()).postDelayed({ handleOpenScreens() }, 2000)
        }
    }

    /**
     * Preloads the interstitial and reward ads, plus the native ad for whichever screen
     * handleOpenScreens will choose.
     */
    private fun preloadAds() {
        context?.let { AdsManager.loadInter(it) }
        // The reward high-floor unit is included only when reward_play_2F is stored as true.
        val rewardAdUnitIdHighFloor =
            if (context?.let { ConfigPreferences.getInstance(it).isShowRewardPlay2F == true } == true) {
                getString(R.string.REWARD_PLAYER_2F)
            } else {
                null
            }
        RewardAdsManager.configRewardAds(context, getString(R.string.REWARD_PLAYER), rewardAdUnitIdHighFloor)
        val selectedLanguage =
            context?.let { SharedPreferencesManager.getInstance(it).getString("selected_language") }?.trim() ?: ""
        val reOpenOnboarding =
            context?.let { ConfigPreferences.getInstance(it).isShowOnBoardingReopen } ?: true
        val isOnboardingComplete =
            context?.let { ConfigPreferences.getInstance(it).isCompleteOnBoarding } ?: false

        // Uses the same branching as handleOpenScreens (language, then permission, then intro), so
        // the native ad preloaded here matches the destination.
        val showLanguageScreen =
            (selectedLanguage.isEmpty() || context?.let { ConfigPreferences.getInstance(it).isShowLanguageReopen == true } == true)
        if (showLanguageScreen) {
            activity?.let { activity ->
                if (ConfigPreferences.getInstance(activity).isShowLfo1HighFloor == true) {
                    NativeUtils.requestLFO1Alternate(
                        activity,
                        getString(R.string.NATIVE_GG_LANGUAGE_2F),
                        getString(R.string.NATIVE_GG_LANGUAGE)
                    ) {
                        return@requestLFO1Alternate ConfigPreferences.getInstance(activity).isShowNativeLanguage == true
                    }
                }else{
                    NativeUtils.requestNativeLFO1(
                        activity,
                        getString(R.string.NATIVE_GG_LANGUAGE),
                    ) {
                        return@requestNativeLFO1 ConfigPreferences.getInstance(activity).isShowNativeLanguage == true
                    }
                }
            }
        } else if (!reOpenOnboarding && !isOnboardingComplete) {
            activity?.let { activity ->
                NativeUtils.requestNativePermission(
                    activity,
                    getString(R.string.NATIVE_GG_PERMISSION),
                ) {
                    return@requestNativePermission ConfigPreferences.getInstance(activity).isShowNativePermission == true
                }
            }
        } else {
            activity?.let { activity ->
                NativeUtils.requestNativeOnboarding1(activity) {
                    return@requestNativeOnboarding1 ConfigPreferences.getInstance(activity).isShowNativeOnboarding1 == true
                }
            }
        }
    }

    /**
     * An empty code leaves the locale unchanged. For example, "vi" becomes Locale("vi"), which is
     * set as the JVM default and written into this context's resource configuration.
     */
    private fun updateLanguage(selectedLanguage: String) {
        if (selectedLanguage.isNotEmpty()) {
            val savedLocale = Locale(selectedLanguage)
            Locale.setDefault(savedLocale)
            val configuration = context?.resources?.configuration
            configuration?.setLocale(savedLocale)
            context?.resources?.updateConfiguration(
                configuration,
                context?.resources?.displayMetrics
            )
        }
    }

    /**
     * Returns true when onboarding_reopen is on or onboarding is unfinished. Unlike
     * handleOpenScreens, it treats a missing context as reopen=false.
     */
    private fun isOpenOnboarding(): Boolean {
        val reOpenOnboarding =
            context?.let { ConfigPreferences.getInstance(it).isShowOnBoardingReopen } ?: false

        val isOnboardingComplete =
            context?.let { ConfigPreferences.getInstance(it).isCompleteOnBoarding } ?: false
        return reOpenOnboarding || !isOnboardingComplete
    }

    /**
     * Detaches the interstitial callbacks so they no longer reach this fragment's view, and
     * restores app-resume ads for later screens.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        interAdSplashHelper?.unregisterAllAdListener()
        PianoApplication.appResumeAdHelper?.setEnableAppResumeOnScreen()
    }

    /**
     * An enabled callback with an empty body consumes every back press, so the user cannot leave
     * the splash while its view exists.
     */
    private fun handleBack() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })
    }

    /**
     * Applies the saved locale before the view is inflated, so the layout's resources resolve in
     * the chosen language.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedLanguage =
            context?.let { SharedPreferencesManager.getInstance(it).getString("selected_language") }?.trim() ?: ""
        updateLanguage(selectedLanguage)
    }


    /**
     * Copies each Remote Config key into ConfigPreferences, logging most values under
     * ConfigShowAds. Assignments run in order, so an exception part-way through keeps the fields
     * already written and leaves the rest at their old values.
     */
    private fun setRemoteConfig(context: Context, firebaseRemoteConfig: FirebaseRemoteConfig) {
        try {
            ConfigPreferences.getInstance(context).apply {
                isEnableUMP = firebaseRemoteConfig.getBoolean(TagEnableUmp).logValue("ENABLE_UMP")
                isShowInterSplash =
                    firebaseRemoteConfig.getBoolean(TagInterSplash).logValue("INTER_SPLASH")
                isShowNativeLanguage =
                    firebaseRemoteConfig.getBoolean(TagNativeLanguage).logValue("NATIVE_LANGUAGE")
                        .logValue("NATIVE_ONBOARDING")
                isShowNativePermission =
                    firebaseRemoteConfig.getBoolean(TagNativePermission).logValue("NATIVE_PERMISSION")
                isShowInterHome = firebaseRemoteConfig.getBoolean(TagInterHome).logValue("INTER_HOME")
                isShowBanner = firebaseRemoteConfig.getBoolean(TagBanner).logValue("BANNER")
                isShowBannerSplash =
                    firebaseRemoteConfig.getBoolean(TagBannerSplash).logValue("BANNER_SPLASH")
                isShowLfo1HighFloor =
                    firebaseRemoteConfig.getBoolean(TagLfo1HighFloor).logValue("LFO_1_HIGH_FLOOR")
                isShowLfo2HighFloor =
                    firebaseRemoteConfig.getBoolean(TagLfo2HighFloor).logValue("LFO_2_HIGH_FLOOR")
                isShowNativeExit =
                    firebaseRemoteConfig.getBoolean(TagNativeExit).logValue("NATIVE_EXIT")
                isShowAppOpen =
                    firebaseRemoteConfig.getBoolean(TagAppOpenResume).logValue("APPOPEN_RESUME")
                isShowNativePiano =
                    firebaseRemoteConfig.getBoolean(TagNativePiano).logValue("NATIVE_PIANO")
                isShowNativeAll =
                    firebaseRemoteConfig.getBoolean(TagNativeAll).logValue("NATIVE_ALL")
                isShowInterBack =
                    firebaseRemoteConfig.getBoolean(TagInterBack).logValue("INTER_BACK")
                isShowInterSave =
                    firebaseRemoteConfig.getBoolean(TagInterSave).logValue("INTER_SAVE")
                isShowBannerAll =
                    firebaseRemoteConfig.getBoolean(TagBannerAll).logValue("BANNER_ALL")
                isShowInterHear =
                    firebaseRemoteConfig.getBoolean(TagInterHear).logValue("INTER_HEAR")
                isShowBannerCollapsibleHome =
                    firebaseRemoteConfig.getBoolean(TagBannerCollapsibleHome).logValue("BANNER_COLLAP_HOME")
                isShowLanguageReopen =
                    firebaseRemoteConfig.getBoolean(TagLanguageReopen).logValue("CONFIG_LANGUAGE_REOPEN")
                isShowOnBoardingReopen =
                    firebaseRemoteConfig.getBoolean(TagOnboardingReopen).logValue("CONFIG_ONBOARDING_REOPEN")
                // Stored as the raw string from Remote Config. The log line reads the same key a
                // second time.
                configOutAppShowRate =
                    firebaseRemoteConfig.getString(TagRateOutApp).also {
                        Log.d(TagShowAds, "CONFIG_OUT_APP_SHOW_RATE: ${firebaseRemoteConfig.getString(TagRateOutApp)}")
                    }

                configRatePiano =
                    firebaseRemoteConfig.getString(TagRatePiano).also {
                        Log.d(TagShowAds, "CONFIG_RATE_PIANO: ${firebaseRemoteConfig.getString(TagRatePiano)}")
                    }

                isShowNativeLanguageDUP = firebaseRemoteConfig.getBoolean(TagNativeLanguageDUP)
                    .logValue("isShowNativeLanguageDUP")

                // This long is what requestAds later passes to setIntervalBetweenInterstitial.
                intervalConfig = firebaseRemoteConfig.getLong(TagIntervalBetweenInterstitial)
                    .logValue("intervalConfig")

                isShowInterOnBoarding = firebaseRemoteConfig.getBoolean(TagInterOnBoarding)
                    .logValue("isShowInterOnBoarding")

                isShowNativeFullScreen = firebaseRemoteConfig.getBoolean(TagNativeFullScreen)
                isShowPianoPet=firebaseRemoteConfig.getBoolean(TagPianoPet)
                isBackToNextScreen=firebaseRemoteConfig.getBoolean(TagBackToNextScreen)
                isShowRewardStep=firebaseRemoteConfig.getBoolean(TagRewardStep)
                isShowRewardPlayer=firebaseRemoteConfig.getBoolean(TagRewardPlay)
                isShowRewardTwoPlayer=firebaseRemoteConfig.getBoolean(TagRewardTwoPlayer)

                isShowNativeOnboarding1=firebaseRemoteConfig.getBoolean(TagNativeOnBoarding1)
                isShowNativeOnboarding2=firebaseRemoteConfig.getBoolean(TagNativeOnBoarding2)
                isShowNativeOnboarding3=firebaseRemoteConfig.getBoolean(TagNativeOnBoarding3)
                isShowOnboarding12floor=firebaseRemoteConfig.getBoolean(TagNativeOnBoarding1HighFloor)

                isShowInterSplash2F=firebaseRemoteConfig.getBoolean(TagInterSplash2F)

                isShowRewardPlay2F=firebaseRemoteConfig.getBoolean(TagRewardPlay2F)
                // Remote Config returns a long, and toInt keeps its low 32 bits. Small values like
                // 5 stay 5, while values outside the Int range wrap around.
                configRateCollapseBanner=firebaseRemoteConfig.getLong(TagConfigRateCollapseBanner).toInt()

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs the value with its label and returns it unchanged, so it can be chained inside an
     * assignment.
     */
    private fun Boolean.logValue(name: String): Boolean {
        Log.d(TagShowAds, "$name: ${this}")
        return this
    }

    /**
     * The Long version of logValue, used for intervalConfig.
     */
    private fun Long.logValue(name: String): Long {
        Log.d(TagShowAds, "$name: ${this}")
        return this
    }

    /**
     * Remote Config key names read by setRemoteConfig. TagInterSplash is also used as the
     * interstitial helper's tag, and TagShowAds is only a log tag.
     */
    companion object {
        private const val TagEnableUmp = "enable_ump"
        private const val TagInterSplash = "Inter_splash"
        private const val TagInterHome = "Inter_home"
        private const val TagNativeLanguage = "Native_language"
        private const val TagNativePermission = "Native_Permission"
        private const val TagBannerSplash = "Banner_splash"
        private const val TagBanner = "Banner"
        private const val TagLfo1HighFloor = "Native_language_2F"
        private const val TagLfo2HighFloor = "Native_language_S2_2f"
        private const val TagNativeExit = "Native_exit"
        private const val TagAppOpenResume = "AppOpen_resume"
        private const val TagNativePiano = "Native_Piano"
        private const val TagNativeAll = "Native_All"
        private const val TagInterBack = "Inter_Back"
        private const val TagInterSave = "Inter_Save"
        private const val TagBannerAll = "Banner_all"
        private const val TagInterHear = "Inter_Hear"
        private const val TagBannerCollapsibleHome = "Banner_collap_home"
        private const val TagLanguageReopen = "language_reopen"
        private const val TagOnboardingReopen = "onboarding_reopen"
        private const val TagRateOutApp = "rate_out_app"
        private const val TagRatePiano = "rate_piano"
        private const val TagNativeLanguageDUP = "Native_language_S2"
        private const val TagIntervalBetweenInterstitial = "interval_between_interstitial"
        private const val TagInterOnBoarding = "INTER_ONBOARD"
        private const val TagShowAds = "ConfigShowAds"

        private const val TagNativeFullScreen = "native_OB23_fullscreen"
        private const val TagPianoPet = "piano_pet"
        private const val TagBackToNextScreen = "back_to_next_screen"
        private const val TagRewardStep = "reward_step"
        private const val TagRewardPlay = "reward_play"
        private const val TagRewardTwoPlayer = "reward_two_player"
        private const val TagNativeOnBoarding1 = "Native_OB1"
        private const val TagNativeOnBoarding2 = "Native_OB2"
        private const val TagNativeOnBoarding3 = "Native_OB3"
        private const val TagNativeOnBoarding1HighFloor = "Native_OB1_2F"
        private const val TagInterSplash2F = "Inter_splash_2F"
        private const val TagRewardPlay2F = "reward_play_2F"
        private const val TagConfigRateCollapseBanner = "config_rate_collapse_banner"
    }
}
