/*
 * Shows the second onboarding page: it sets the page's image, dot indicator and text, and passes
 * Next taps to a RemovePageListener that the host sets. A lazily built NativeAdHelper fills the ad
 * container. Its callbacks write shared state in NativeUtils: whether a new request is allowed,
 * the loaded ad, and whether an impression happened. initNativeAds and setUserVisibleHint read
 * that state to choose between showing a ready ad and requesting a new one. The visibility hint
 * can arrive before the view exists, so code that touches the binding there is guarded by
 * isBindingInit.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.AdOptionVisibility
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentOnboardingPageBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlin.system.exitProcess

class OnboardingPage2Fragment : BaseOBFragment<FragmentOnboardingPageBinding>() {
    /**
     * Set by the host through setRemovePageListener; while it is null, tapping Next only logs the
     * event.
     */
    private var removePageListener: RemovePageListener? = null

    fun setRemovePageListener(removePageListener: RemovePageListener) {
        this.removePageListener = removePageListener
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPageBinding {
        return FragmentOnboardingPageBinding::inflate
    }

    override fun observerViewModel() = Unit
    /**
     * Built on first access from currentContext, which is cast to Activity. If the context is null
     * at that moment, the lazy value stays null for good and every ad call below is skipped by the
     * safe calls. The ad is enabled only when isShowNativeOnboarding2 is exactly true, so an unset
     * value disables it.
     */
    private val nativeAdHelper by lazy {
        val hostContext = currentContext
        hostContext?.let {
            NativeAdHelper(
                hostContext as Activity,
                this,
                NativeAdConfig(
                    getString(R.string.Native_OB2),
                    isEnable = ConfigPreferences.getInstance(hostContext).isShowNativeOnboarding2 == true,
                    canReloadAds = true,
                    layoutRes = R.layout.layout_native_medium,
                    screenName = "Native_onboarding_2"
                )
            ).also {
                it.setAdVisibility(AdOptionVisibility.INVISIBLE)
                // These callbacks keep NativeUtils.requestNativeOnValid in step with the ad:
                // failures clear it, and loads or impressions set it. The request paths below
                // clear it after asking for an ad, so this page requests again only after the last
                // attempt has loaded, shown or failed.
                it.registerAdListener(object : NativeAdCallback {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        NativeUtils.requestNativeOnValid(false)
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        NativeUtils.requestNativeOnValid(false)
                    }

                    override fun onAdImpression() {
                        // Once an impression is recorded, the first-show early return in
                        // setUserVisibleHint no longer applies.
                        NativeUtils.setNativeObImpression(true)
                        NativeUtils.requestNativeOnValid(true)
                    }

                    override fun onAdLoaded(data: ContentAd) {
                        NativeUtils.setNativeObValue(data)
                        NativeUtils.requestNativeOnValid(true)
                    }

                    override fun onAdClicked() {}

                    override fun populateNativeAd() {}
                })
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostContext = currentContext
        // Page content is set only when a context is available; the ad setup after this block runs
        // either way.
        hostContext?.let {
            viewBinding.btnNext.text = getString(R.string.next)
            viewBinding.imgIntro.setImageDrawable(
                AppCompatResources.getDrawable(
                    hostContext,
                    R.drawable.img_intro_2
                )
            )
            viewBinding.imgDot.setImageResource(R.drawable.img_dot_2)
            viewBinding.txtIntro.text = getString(R.string.intro_2)
            viewBinding.btnNext.setOnClickListener {
                AnalyticsUtil.logEvent("onboarding2_next_click")
                // This page does not navigate by itself; moving to the next page is left to the
                // host.
                removePageListener?.onNextPage()
            }
        }
        initNativeAds()
    }

    private fun handleBack() {
        // The callback is bound to viewLifecycleOwner, so it is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    val isBackToNextScreen = context?.let { cx ->
                        ConfigPreferences.getInstance(cx).isBackToNextScreen
                    }
                    // If the setting is false or unset, or no context is attached, back ends the
                    // whole process at once. The steps below run only when the setting is true.
                    if (isBackToNextScreen != true) {
                        exitProcess(0)
                    }
                    AnalyticsUtil.logEvent("onboarding_back_click")
                    context?.let {
                        // Records onboarding as seen and sets isCompleteOnBoarding to false, then
                        // jumps to the permission screen through the onboarding nav controller.
                        SharedPreferencesManager.getInstance(it)
                            .saveBoolean("is_first_time", false)
                        SharedPreferencesManager.getInstance(it)
                            .saveBoolean(
                                "view_onboarding_complete",
                                true
                            )
                    }
                    context?.let {
                        ConfigPreferences.getInstance(it).isCompleteOnBoarding = false
                    }
                    findNavControllerSafely(id = R.id.OnBoardingFragment)?.navigateSafe(
                        resId = R.id.action_introFragment_to_permissionFragment
                    )
                }
            }
        )
    }

    private fun initNativeAds() {
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)
        nativeAdHelper?.setShimmerLayoutView(viewBinding.shimmerContainerNative.shimmerContainerNative)

        // A non-null value is a ready ad and is shown directly. Null means nothing is ready: the
        // container's visibility is refreshed, and a new request is made only if the page is
        // visible and NativeUtils allows it. The flag is cleared right after, which blocks a
        // duplicate request.
        NativeUtils.nativeOb2.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.e("TAG", "Request 0b21: ")
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                // The container is hidden only when a context exists and the setting is exactly
                // false; a missing context or an unset setting leaves it visible.
                viewBinding.frAds.visibility = if (context?.let { ctx ->
                        ConfigPreferences.getInstance(ctx).isShowNativeOnboarding2 == false
                    } == true) View.INVISIBLE else View.VISIBLE
                if (userVisibleHint && NativeUtils.requestNativeOnValid) {
                    Log.e("TAG", "Request 0b22: ")
                    nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                    NativeUtils.requestNativeOnValid(false)
                }
            }
        }
    }

    /**
     * Cleared only by the early return in setUserVisibleHint. While it is still true, hiding the
     * page leaves the reload flag untouched.
     */
    private var isFirstRequest = true

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            AnalyticsUtil.logEvent("onboarding2_next_view")
            // The hint may come before onViewCreated, so the binding is touched only once it
            // exists.
            if (isBindingInit()) {
                viewBinding.frAds.visibility = if (context?.let { ctx ->
                        ConfigPreferences.getInstance(ctx).isShowNativeOnboarding2 == false
                    } == true) View.INVISIBLE else View.VISIBLE
            }
            // The first time the page is shown without a previous impression, no new request is made
            if (isFirstRequest && !NativeUtils.nativeObImpression.get()) {
                // Example: on the first show with nativeObImpression false, the flag is cleared
                // and the method returns. Neither a request nor setFlagUserEnableReload(true)
                // happens. The next show goes on to the request check.
                isFirstRequest = false
                return
            }
            if (NativeUtils.requestNativeOnValid) {
                Log.e("TAG", "Request 0b2: ")
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                NativeUtils.requestNativeOnValid(false)
            }
            // Reload is on only while the page is visible and is switched off again when it is
            // hidden.
            nativeAdHelper?.setFlagUserEnableReload(true)

        } else {
            if (isFirstRequest) return
            nativeAdHelper?.setFlagUserEnableReload(false)
        }
    }

    companion object {
        val FRAGMENT_TAG = OnboardingPage2Fragment::class.simpleName
        fun newInstance(): OnboardingPage2Fragment {
            return newInstance(FRAGMENT_TAG)
        }

        private fun newInstance(tag: String?): OnboardingPage2Fragment {
            val fragment = OnboardingPage2Fragment()
            val bundle = Bundle()
            // Each instance gets its own tag; with hash code 12345 the tag is
            // OnboardingPage2Fragment_12345.
            bundle.putString("FRAGMENT_OB_TAG", tag + "_" + fragment.hashCode())
            fragment.arguments = bundle
            return fragment
        }
    }
}
