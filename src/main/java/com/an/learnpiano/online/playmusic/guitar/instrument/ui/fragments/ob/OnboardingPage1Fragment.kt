/*
 * Shows the first onboarding page (intro image, text, dot indicator and a Next button that calls
 * the page listener) and manages its native ad through a lazily built NativeAdHelper. An ad either
 * comes ready from NativeUtils.nativeOb1 or is requested fresh, and each request site is gated by
 * the shared NativeUtils.requestNativeOnValid flag, which it clears right after requesting. The ad
 * callbacks set that flag true on load or impression and false on either failure.
 * setUserVisibleHint drives requests on later visits to the page and turns helper reloading on or
 * off. The ad container's visibility follows the onboarding-1 native setting in ConfigPreferences.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.AdOptionVisibility
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentOnboardingPageBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class OnboardingPage1Fragment : BaseOBFragment<FragmentOnboardingPageBinding>() {
    companion object {
        private val FRAGMENT_TAG = OnboardingPage1Fragment::class.java.simpleName

        fun getFRAGMENT_TAG() = FRAGMENT_TAG

        fun newInstance(): OnboardingPage1Fragment {
            return newInstance(getFRAGMENT_TAG())
        }

        private fun newInstance(tag: String): OnboardingPage1Fragment {
            val fragment = OnboardingPage1Fragment()
            val args = Bundle()
            // The tag joins the class simple name and this instance's hash code, e.g.
            // "OnboardingPage1Fragment_12345", so two instances get different tags.
            args.putString("FRAGMENT_OB_TAG", tag + "_" + fragment.hashCode())
            fragment.arguments = args
            return fragment
        }
    }

    private var removePageListener: RemovePageListener? = null

    /**
     * This is evaluated once, on first access; if currentContext is null then, the helper stays
     * null for the fragment's life and every ad call below becomes a no-op. The context is cast to
     * Activity, so it must be one. isEnable is true only when the preference is exactly true; a
     * null value disables the ad.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        currentContext?.let {
            NativeAdHelper(it as Activity, this, NativeAdConfig(
                getString(R.string.Native_OB1),
                getString(R.string.Native_OB1_2F),
                isEnable = ConfigPreferences.getInstance(it).isShowNativeOnboarding1 == true,
                canReloadAds = true,
                layoutRes = R.layout.layout_native_medium,
                screenName = "Native_onboarding_1"
            )).apply {
                // The helper starts with the ad invisible; the container visibility itself is set
                // by the observer, onResume and setUserVisibleHint.
                setAdVisibility(AdOptionVisibility.INVISIBLE)
                registerAdListener(object : NativeAdCallback {
                    override fun onAdLoaded(data: ContentAd) {
                        // A loaded ad is handed to NativeUtils and the request flag is reopened,
                        // so a later visibility change may request again.
                        NativeUtils.setNativeObValue(data)
                        NativeUtils.requestNativeOnValid(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        NativeUtils.requestNativeOnValid(false)
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        NativeUtils.requestNativeOnValid(false)
                    }

                    override fun onAdImpression() {
                        NativeUtils.setNativeObImpression(true)
                        NativeUtils.requestNativeOnValid(true)
                    }

                    override fun onAdClicked() {
                    }

                    override fun populateNativeAd() {
                    }
                })
            }
        }
    }

    /**
     * Marks that the first visible-hint call has not happened yet; that call only clears this
     * flag, because the first request is left to initNativeAds.
     */
    private var isFirstRequest = true

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPageBinding {
        return FragmentOnboardingPageBinding::inflate
    }

    fun setRemovePageListener(removePageListener: RemovePageListener) {
        this.removePageListener = removePageListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentContext?.let { context ->
            viewBinding.btnNext.text = getString(R.string.next)
            viewBinding.imgIntro.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.img_intro_1
                )
            )
            viewBinding.imgDot.setImageResource(R.drawable.img_dot_1)
            viewBinding.txtIntro.text = getString(R.string.intro_1)
            viewBinding.btnNext.setOnClickListener {
                AnalyticsUtil.logEvent("onboarding1_next_click")
                removePageListener?.onNextPage()
            }
        }

        initNativeAds()
    }

    private fun initNativeAds() {
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)
        nativeAdHelper?.setShimmerLayoutView(viewBinding.shimmerContainerNative.shimmerContainerNative)

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // non-null value shows a preloaded ad without a network request.
        NativeUtils.nativeOb1.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                viewBinding.frAds.visibility =
                    if (context?.let { ctx -> ConfigPreferences.getInstance(ctx).isShowNativeOnboarding1 } == false)
                        View.INVISIBLE
                    else
                        View.VISIBLE
                if (userVisibleHint) {
                    // Clearing the flag straight after requesting stops repeated null emissions
                    // from sending duplicate requests before a callback reopens it.
                    if (NativeUtils.requestNativeOnValid) {
                        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                        NativeUtils.requestNativeOnValid(false)
                    }
                }
            }
        }
    }

    override fun observerViewModel() {

    }

    override fun onResume() {
        super.onResume()
        // This applies the same visibility rule as the observer each time the page resumes.
        viewBinding.frAds.visibility =
            if (context?.let { ConfigPreferences.getInstance(it).isShowNativeOnboarding1 } == false)
                View.INVISIBLE
            else
                View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // setUserVisibleHint can arrive before the view is created, so the binding is touched
            // only once it is initialized.
            if (isBindingInit()){
                viewBinding.frAds.visibility =
                    if (context?.let { ConfigPreferences.getInstance(it).isShowNativeOnboarding1 } == false)
                        View.INVISIBLE
                    else
                        View.VISIBLE
            }
            // Only visits after the first log the view event and may request an ad, using the same
            // flag check-and-clear as the observer.
            if (isFirstRequest) {
                isFirstRequest = false
            }else{
                AnalyticsUtil.logEvent("onboarding1_next_view")
                if(NativeUtils.requestNativeOnValid) {
                    Log.e("TAG", "Request 0b1: ")
                    nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                    NativeUtils.requestNativeOnValid(false)
                }
                // Reloading is allowed while the page is visible and switched off when it is
                // hidden, but only after the first visible call has passed.
                nativeAdHelper?.setFlagUserEnableReload(true)
            }
        }else{
            if (isFirstRequest) {

            }else{
                nativeAdHelper?.setFlagUserEnableReload(false)
            }
        }
    }
}
