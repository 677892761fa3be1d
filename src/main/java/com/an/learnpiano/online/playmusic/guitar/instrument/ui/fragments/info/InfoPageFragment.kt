package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ShimmerNativeLanguageMediumBinding

/**
 * A how-to-use page with the "Native_All" ad under it, as FragmentInfoGuitar and
 * FragmentInfoDrumset have.
 */
abstract class InfoPageFragment : BaseFragmentPortrait() {
    /** The page's view, its ad container and its shimmer. */
    protected abstract fun inflatePage(inflater: LayoutInflater, container: ViewGroup?): Triple<View, FrameLayout, ShimmerNativeLanguageMediumBinding>

    private var adViews: Pair<FrameLayout, ShimmerNativeLanguageMediumBinding>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPortraitOrientationIfNeeded()
        val (root, ads, shimmer) = inflatePage(inflater, container)
        adViews = ads to shimmer
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        val (ads, shimmer) = adViews ?: return
        NativeAdHelper(
            activity, this,
            NativeAdConfig(
                getString(R.string.NATIVE_ALL),
                isEnable = ConfigPreferences.getInstance(activity).isShowNativeAll,
                canReloadAds = true,
                layoutRes = R.layout.layout_native_medium,
                screenName = "Native_All"
            )
        ).apply {
            setNativeContentView(ads)
            setShimmerLayoutView(shimmer.shimmerContainerNative)
            requestAds(NativeAdParam.Request.create())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adViews = null
    }
}
