/*
 * Shows a full-screen native ad as one onboarding page and drops the page from the flow when no ad
 * can be shown. onViewCreated calls initNativeAd, which binds the lazily built NativeAdHelper to
 * the shimmer and content views, registers callbacks and feeds it either the shared preloaded ad
 * or a fresh request. setUserVisibleHint switches reload and app-resume ads as the page comes and
 * goes. The host must call setRemovePageListener before the ad callbacks fire or the close button
 * is tapped, or removal and paging do nothing.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentNativeFullScreenBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

import kotlinx.coroutines.Job

class OnboardingFullScreen1Fragment :
    BaseOBFragment<FragmentNativeFullScreenBinding>() {

    companion object {
        /**
         * Bare class name, passed to removePage; it differs from the per-instance value stored in
         * the arguments.
         */
        private val FRAGMENT_TAG = OnboardingFullScreen1Fragment::class.java.simpleName

        fun getFRAGMENT_TAG() = FRAGMENT_TAG

        fun newInstance() = newInstance(getFRAGMENT_TAG())

        private fun newInstance(tag: String): OnboardingFullScreen1Fragment {
            val fragment = OnboardingFullScreen1Fragment()
            val args = Bundle()
            // Stores a tag unique to each instance, for example
            // "OnboardingFullScreen1Fragment_12345678", by adding the instance hash code.
            args.putString(
                "FRAGMENT_OB_TAG", "${tag}_${fragment.hashCode()}"
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNativeFullScreenBinding {
        return FragmentNativeFullScreenBinding::inflate
    }

    /**
     * Stays null until the host sets it; every use is null-safe, so a missing listener just
     * ignores the callbacks.
     */
    private var removePageListener: RemovePageListener? = null

    fun setRemovePageListener(removePageListener: RemovePageListener) {
        this.removePageListener = removePageListener
    }

    /**
     * The lazy block runs once, on first access in initNativeAd. If currentContext is null then,
     * the helper stays null for the fragment's whole life. The context must be an Activity or the
     * cast throws.
     */
    private val nativeAdHelper: NativeAdHelper?
            by lazy {
                with(currentContext) {
                    this?.run {
                        val needShowAds: Boolean =
                            ConfigPreferences.getInstance(this).isShowNativeFullScreen == true

                        NativeAdHelper(
                            this as Activity,
                            this@OnboardingFullScreen1Fragment,
                            NativeAdConfig(
                                getString(R.string.NATIVE_FULL_SCREEN),
                                isEnable = needShowAds,
                                canReloadAds = true,
                                layoutRes = R.layout.native_onboarding_full_screen,
                                screenName = "native_OB23_fullscreen"
                            ),
                        )
                    }
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNativeAd()
        viewBinding.imgClose.setOnClickListener {
            removePageListener?.onNextPage()
        }
    }


    private fun cancelAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * Makes sure setUserVisibleHint starts auto-scroll at most once, on the first visible pass
     * with a ready ad.
     */
    private var isFirstRequestAutoScroll = true


    private fun initNativeAd() {
        nativeAdHelper?.setShimmerLayoutView(viewBinding.includeNative.shimmerContainerBanner)
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)

        // Callbacks are registered only while a context exists; the ad request below is made
        // either way.
        if (currentContext != null) {
            nativeAdHelper?.registerAdListener(object : NativeAdCallback {
                override fun onAdImpression() {
                }

                override fun onAdClicked() {
                }

                override fun populateNativeAd() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // With no ad held, the page asks the host to remove it; with an ad still held,
                    // it stays and may auto-scroll.
                    if (nativeAdHelper?.nativeAd == null) {
                        removePageListener?.removePage(FRAGMENT_TAG)
                    } else {
                        if (userVisibleHint) {
                            handleAutoScroll()
                        }
                    }
                }

                override fun onAdFailedToShow(adError: AdError) {
                    if (nativeAdHelper?.nativeAd == null) {
                        removePageListener?.removePage(FRAGMENT_TAG)
                    } else {
                        if (userVisibleHint) {
                            handleAutoScroll()
                        }
                    }
                }

                override fun onAdLoaded(nativeAd: ContentAd) {
                    if (userVisibleHint) {
                        handleAutoScroll()
                    }
                }
            })
        }

        // Bound to viewLifecycleOwner, so updates stop after onDestroyView. A non-null value hands
        // over the preloaded ad; null triggers a new request.
        NativeUtils.nativeObFullScreen.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
                if (userVisibleHint) {
                    handleAutoScroll()
                }
            } else nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }
    }

    override fun observerViewModel() {

    }

    /**
     * The first visible pass skips a new request, because initNativeAd has already asked for an
     * ad. Later visible passes request again and allow reloads.
     */
    private var isFirstRequest = true

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Turns off app-resume ads while this page is on screen; the hidden branch turns them
            // back on.
            PianoApplication.appResumeAdHelper?.setDisableAppResumeOnScreen()
            if (isFirstRequest) {
                if (NativeUtils.nativeObFullScreen.value != null && isFirstRequestAutoScroll) {
                    isFirstRequestAutoScroll = false
                    handleAutoScroll()
                }
                isFirstRequest = false
            } else {
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                nativeAdHelper?.setFlagUserEnableReload(true)
            }
        } else {
            cancelAutoScroll()
            PianoApplication.appResumeAdHelper?.setEnableAppResumeOnScreen()

            // Before the first visible pass, the reload flag is left as it is.
            if (isFirstRequest) {
                return
            }
            nativeAdHelper?.setFlagUserEnableReload(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the callbacks so later ad events cannot touch the destroyed view or call the
        // listener.
        nativeAdHelper?.unregisterAllAdListener()
        cancelAutoScroll()
    }


    /**
     * Cleared by cancelAutoScroll when the page is hidden or its view is destroyed.
     */
    private var autoScrollJob: Job? = null

    private fun handleAutoScroll() {

    }

}
