/*
 * Shows the piano info screen in portrait with a medium native ad. Unlike the guitar and drumset
 * screens, it uses the piano-specific unit, the "Native_Piano" screen name and the
 * isShowNativePiano flag. The helper is created on first access in onViewCreated, gets the current
 * binding's ad and shimmer views, and then requests an ad. When no activity is attached, it is
 * null and nothing is shown.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoPianoBinding

class FragmentInfoPiano : BaseFragmentPortrait() {
    private var _binding: FragmentInfoPianoBinding? = null
    private val binding get() = _binding!!
    /**
     * Because the delegate is lazy, initNativeAd runs once per fragment instance, even across view
     * recreations.
     */
    private val nativeAdHelper by lazy { initNativeAd() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setPortraitOrientationIfNeeded()
        _binding = FragmentInfoPianoBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initNativeAd(): NativeAdHelper? {
        // The piano flag must be exactly true for ads to show; false or null disables them.
        activity?.let {
            return NativeAdHelper(
                it, this,
                NativeAdConfig(
                    getString(R.string.NATIVE_PIANO),
                    isEnable = ConfigPreferences.getInstance(it).isShowNativePiano == true,
                    canReloadAds = true,
                    layoutRes = R.layout.layout_native_medium,
                    screenName = "Native_Piano"
                )
            )
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nativeAdHelper?.setNativeContentView(binding.flNativeAds)
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        // Requested only after both display targets are set on the helper.
        nativeAdHelper?.requestAds(NativeAdParam.Request.create())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding so later binding reads throw instead of reaching a dead view.
        _binding = null
    }
}
