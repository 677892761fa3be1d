/*
 * Shows a confirm-exit dialog with a native ad, and calls the supplied onExitApp callback only
 * when the user taps Exit. onCreate inflates the layout and sizes the window. It hands the ad
 * container and shimmer views to a lazily built NativeAdHelper before requesting an ad, then wires
 * the two buttons. The Exit button starts disabled and dimmed, and a coroutine on the main
 * dispatcher enables it two seconds later.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.ads.admob.listener.NativeAdCallback
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogExitAppBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.MyLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExitAppDialog(
    private val context: Context,
    private val onExitApp: () -> Unit,
) : Dialog(context, R.style.MyAlertDialogTheme) {

    /**
     * Created on first use and passed to the ad helper as its lifecycle owner.
     */
    private val lifeCycleOwner by lazy {
        MyLifecycleOwner()
    }

    /**
     * Built lazily on first access in onCreate. The cast requires the dialog to be constructed
     * with an Activity context, or that access throws ClassCastException. The ad is enabled only
     * when isShowNativeExit is exactly true, so a null setting counts as off.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            context as Activity,
            lifeCycleOwner,
            NativeAdConfig(
                idAds = context.getString(R.string.NATIVE_GG_EXIT),
                isEnable = ConfigPreferences.getInstance(context).isShowNativeExit == true,
                canReloadAds = true,
                layoutRes = R.layout.layout_native_big_2,
                screenName = "Native_exit"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogExitAppBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        val displayMetrics = DisplayMetrics()
        this.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The dialog takes 90% of the display width, e.g. 1080 px gives 972 px, and its height
        // wraps the content.
        val width = (displayMetrics.widthPixels * 0.9).toInt()

        this.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // A transparent window background means only the layout's own background is drawn.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both views are handed over before requestAds, so the helper already has them when the
        // request is made.
        nativeAdHelper.setNativeContentView(binding.layoutAdNative)
        nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        // Every callback is empty, so the dialog does not react to any ad event.
        nativeAdHelper.registerAdListener(object : NativeAdCallback {
            override fun populateNativeAd() {}

            override fun onAdImpression() {}

            override fun onAdClicked() {}

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}

            override fun onAdFailedToShow(adError: AdError) {}

            override fun onAdLoaded(data: ContentAd) {}

        })

        nativeAdHelper.requestAds(
            NativeAdParam.Request.create()
        )

        // Dismisses first, then runs the exit callback.
        binding.buttonExit.setOnClickListener {
            dismiss()
            onExitApp()
        }

        binding.buttonStayApp.setOnClickListener {
            dismiss()
        }

        // Back presses and outside taps do not close the dialog, so only the two buttons can.
        setCancelable(false)

        // Exit starts dimmed and disabled, so it cannot be tapped during the first two seconds.
        binding.buttonExit.alpha = 0.5f
        binding.buttonExit.isEnabled = false

        CoroutineScope(Dispatchers.Main).launch {
            delay(2000) // Wait for 2 seconds
            binding.buttonExit.alpha = 1.0f
            binding.buttonExit.isEnabled = true
        }
    }
}
