/*
 * Shows the third onboarding page and a medium native ad beneath it. onViewCreated fills the
 * shared page layout and wires the button to RemovePageListener, then initNativeAds attaches the
 * lazily built NativeAdHelper and observes NativeUtils.nativeOb3. A preloaded ad is shown
 * directly; otherwise a fresh request goes out only while the page is visible and
 * NativeUtils.requestNativeOnValid is true. setUserVisibleHint toggles reloading as the pager
 * shows or hides the page.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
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

class OnboardingPage3Fragment : BaseOBFragment<FragmentOnboardingPageBinding>() {
    companion object {
        val FRAGMENT_TAG = OnboardingPage3Fragment::class.simpleName

        fun newInstance(): OnboardingPage3Fragment {
            return newInstance(FRAGMENT_TAG)
        }

        /**
         * Stores "<tag>_<hashCode>" under FRAGMENT_OB_TAG, so each instance gets a distinct tag; a
         * null tag gives the prefix "null".
         */
        private fun newInstance(tag: String?): OnboardingPage3Fragment {
            val fragment = OnboardingPage3Fragment()
            return fragment.apply {
                arguments = Bundle().apply {
                    putString(
                        "FRAGMENT_OB_TAG", "${tag}_${fragment.hashCode()}"
                    )
                }
            }
        }
    }

    /**
     * If the host never sets it, a button click only logs the event.
     */
    private var removePageListener: RemovePageListener? = null

    /**
     * Stays null when currentContext is null on first access, so every use goes through ?. and the
     * ad is skipped. Ads are enabled only when isShowNativeOnboarding3 is exactly true.
     */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        currentContext?.let {
            NativeAdHelper(
                activity = it as Activity,
                lifecycleOwner = this,
                config = NativeAdConfig(
                    idAds = getString(R.string.Native_OB3),
                    isEnable = ConfigPreferences.getInstance(it).isShowNativeOnboarding3 == true,
                    canReloadAds = true,
                    layoutRes = R.layout.layout_native_medium,
                    screenName = "Native_onboarding_3"
                )
            ).apply {
                setAdVisibility(AdOptionVisibility.INVISIBLE)
                // Failures pass false and load or impression pass true to requestNativeOnValid,
                // which gates the fresh requests below.
                registerAdListener(object : NativeAdCallback {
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

                    override fun onAdLoaded(contentAd: ContentAd) {
                        NativeUtils.setNativeObValue(contentAd)
                        NativeUtils.requestNativeOnValid(true)
                    }

                })
            }
        }
    }

    /**
     * True until the first showing; that showing skips a request while no onboarding impression
     * exists, and hiding before it is a no-op.
     */
    private var isFirstRequest = true
    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingPageBinding) {
        return FragmentOnboardingPageBinding::inflate
    }

    fun setRemovePageListener(removePageListener: RemovePageListener) {
        this.removePageListener = removePageListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentContext?.let {
            viewBinding.btnNext.text = getString(R.string.get_started)
            viewBinding.imgIntro.setImageDrawable(
                AppCompatResources.getDrawable(
                    it, R.drawable.img_intro_3
                )
            )
            viewBinding.imgDot.setImageResource(R.drawable.img_dot_3)
            viewBinding.txtIntro.text = getString(R.string.intro_3)
            // The page does not navigate itself; the listener decides what comes next.
            viewBinding.btnNext.setOnClickListener {
                AnalyticsUtil.logEvent("onboarding3_start_click")
                removePageListener?.onNextPage()
            }
        }
        initNativeAds()
    }

    private fun initNativeAds() {
        nativeAdHelper?.setNativeContentView(viewBinding.frAds)
        nativeAdHelper?.setShimmerLayoutView(
            viewBinding.shimmerContainerNative.shimmerContainerNative,
        )
        // A non-null value is an already loaded ad, handed over through NativeAdParam.Ready
        // instead of a new request.
        NativeUtils.nativeOb3.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.e("TAG", "Request 0b31: ")
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                // Hidden only when the preference is explicitly false; a null context or null
                // preference leaves the area visible.
                viewBinding.frAds.isInvisible =
                    context?.let { it1 -> ConfigPreferences.getInstance(it1).isShowNativeOnboarding3 == false }
                        ?: false
                // Requests only while this page is shown, then passes false so neither this
                // observer nor setUserVisibleHint repeats it until a callback passes true.
                if (userVisibleHint && NativeUtils.requestNativeOnValid) {
                    Log.e("TAG", "Request 0b33: ")
                    nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                    NativeUtils.requestNativeOnValid(false)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AnalyticsUtil.logEvent("onboarding3_next_view")
            // Visibility can change before onViewCreated has bound the views; the observer applies
            // the same rule later.
            if (isBindingInit()) {
                viewBinding.frAds.isInvisible =
                    context?.let { it1 -> ConfigPreferences.getInstance(it1).isShowNativeOnboarding3 == false }
                        ?: false
            }
            // Example: first showing with nativeObImpression false returns here with no request;
            // with an impression recorded it falls through and requests if valid.
            if(isFirstRequest &&   NativeUtils.nativeObImpression.get() == false){
                isFirstRequest = false
                return
            }
            isFirstRequest = false
            if (NativeUtils.requestNativeOnValid) {
                Log.e("TAG", "Request 0b3: ")
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                NativeUtils.requestNativeOnValid(false)
            }
            nativeAdHelper?.setFlagUserEnableReload(true)
        } else {
            // Hiding before the page was ever shown leaves the reload flag untouched.
            if (isFirstRequest) {
                return;
            }
            nativeAdHelper?.setFlagUserEnableReload(false)
        }
    }

    override fun observerViewModel() {

    }
}
