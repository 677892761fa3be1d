/*
 * Shows the home screen, where each instrument tile either opens a landscape activity in a new
 * task or moves to another screen through navigation. onCreateView inflates the binding, then
 * attaches and requests a collapsible banner through a helper built on first use. It also preloads
 * an interstitial. onViewCreated sets which views are visible from stored config, registers the
 * permission launcher and wires every click listener. The record screen is reached only after a
 * permission check, and any denied permission stops that navigation. The companion flag isShowHome
 * is set true in onResume and false in onPause.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.BannerCollapsibleConfig
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentHomeBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.DrumActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.GuitarActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoPetActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeFragment : BaseFragmentPortrait() {

    interface PianoActivityCallback {
        fun onBackFromPianoActivity()
    }

    companion object {
        private const val PERMISSION_REQUEST_READ_STORAGE = 100
        /**
         * Lives in the companion, so it is shared by all instances and reflects whichever
         * HomeFragment last resumed or paused.
         */
        var isShowHome = false
    }

    private var _binding: FragmentHomeBinding? = null

    /**
     * Non-null only from onCreateView until onDestroyView. Reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    private val supportFragmentManager get() = activity?.supportFragmentManager

    /**
     * Assigned in onViewCreated. It is read only from the record-list click handlers, which are
     * attached after that assignment.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Set to true when the banner loads, fails to load or fails to show. Nothing in this class
     * sets it back to false.
     */
    private val bannerRequestCompleteFlow = MutableStateFlow(false)


    /**
     * Built lazily, on first access inside the onCreateView coroutine. If activity is null at that
     * moment, the lazy delegate caches null, and this instance never gets a banner.
     */
    private val bannerAdHelper by lazy {
        initBannerAdHome()
    }

    /**
     * Uses this fragment as the helper's lifecycle owner. The ad is enabled only when
     * isShowBannerCollapsibleHome is exactly true, so a null or false value disables it.
     */
    private fun initBannerAdHome(): BannerAdHelper? {
        return activity?.let { ac ->
            BannerAdHelper(
                ac,
                this, // lifecycle owner
                BannerAdConfig(
                    bannerId = getString(R.string.BANNER_GG_COLLAP_HOME),
                    isEnable = ConfigPreferences.getInstance(requireContext()).isShowBannerCollapsibleHome == true,
                    canReloadAds = true,
                    tag = "Banner_collap_home",
                ).apply {
                    // The banner collapses toward the bottom. maxShowCount comes from config and
                    // falls back to 20 only when context is null.
                    bannerCollapsibleConfig = BannerCollapsibleConfig(
                        collapseDirection = "bottom",
                        maxShowCount = context?.let { ConfigPreferences.getInstance(it).configRateCollapseBanner } ?: 20
                    )
                }
            ).apply {
                // The three ending outcomes (loaded, failed to load, failed to show) all mark the
                // request complete. Impressions and clicks are ignored.
                registerAdListener(object : BannerAdCallBack {
                    override fun onAdLoaded(data: ContentAd) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        bannerRequestCompleteFlow.value = true

                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {

                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        setPortraitOrientationIfNeeded()
        // The banner is attached and requested on the main thread, which its helper's lifecycle
        // observer and views need. If bannerAdHelper is null, neither call runs and no banner is
        // requested.
        lifecycleScope.launch {
            bannerAdHelper?.setBannerContentView(binding.frAds)
            bannerAdHelper?.requestAds(BannerAdParam.Request)
        }
        hideSystemUI()
        // The interstitial is preloaded only while the fragment is attached to a context.
        context?.let { ctx ->
            AdsManager.loadInter(ctx)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The check is `== false`, so a null config value keeps the layout's default
            // visibility. When the value is false, the pet tile and its label are hidden,
            // ivRecordList and its label take their place, and btnRecordList is hidden, leaving
            // one record-list entry.
            if (ConfigPreferences.getInstance(it).isShowPianoPet == false){
                binding.ivPianoPet.visibility = View.GONE
                binding.txtPianoPet.visibility = View.GONE
                binding.ivRecordList.visibility = View.VISIBLE
                binding.txtRecordList.visibility = View.VISIBLE
                binding.btnRecordList.visibility = View.GONE
            }
        }

        setUpMarquee()
        // The launcher is registered here, during view creation, because a fragment must register
        // for activity results before it is started.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                // A cancelled or interrupted request gives an empty map: nothing was granted.
                if (permissions.isEmpty()) return@registerForActivityResult
                // Example: for {A=true, B=false}, the loop returns at B and no navigation happens.
                // Only a map whose values are all true reaches navigateTo.
                permissions.entries.forEach { entry ->
                    if (!entry.value) {
                        // A single denied entry cancels navigation.
                        return@registerForActivityResult // Exit if any permission is denied
                    }
                }

                // Execute the RECORD action if all permissions are granted
                navigateTo(R.id.action_homeFragment_to_recordFragment)
            }


        // The piano, guitar, drum and pet tiles follow the same steps. Each logs an event, marks
        // the activity change as intentional, sets FLAG_ACTIVITY_NEW_TASK and asks for landscape
        // through the orientation extra.
        binding.ivPiano.setOnClickListener {
            AnalyticsUtil.logEvent("home_piano_click")
            PianoApplication.setIntentionalActivityChange(true)
            val pianoIntent = Intent(context, PianoActivity::class.java).apply {
                flags = FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    "android.intent.extra.SCREEN_ORIENTATION",
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
            startActivity(pianoIntent)
        }
        binding.ivGuitar.setOnClickListener {
            AnalyticsUtil.logEvent("home_guitar_click")
            PianoApplication.setIntentionalActivityChange(true)
            val guitarIntent = Intent(context, GuitarActivity::class.java).apply {
                flags = FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    "android.intent.extra.SCREEN_ORIENTATION",
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
            startActivity(guitarIntent)
        }

        binding.ivDrumset.setOnClickListener {
            AnalyticsUtil.logEvent("home_drumset_click")
            PianoApplication.setIntentionalActivityChange(true)
            // This tile uses requireContext, which throws if the fragment is detached. The other
            // tiles pass the nullable context.
            val drumsetIntent = Intent(requireContext(), DrumActivity::class.java).apply {
                flags = FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    "android.intent.extra.SCREEN_ORIENTATION",
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
            startActivity(drumsetIntent)
        }

        binding.ivSaxophone.setOnClickListener {
            AnalyticsUtil.logEvent("home_saxo_click")
            navigateTo(R.id.action_homeFragment_to_saxophoneFragment)
        }
        // Both record-list views share this handler. Which one is visible depends on the
        // isShowPianoPet config.
        binding.btnRecordList.setOnClickListener {
            AnalyticsUtil.logEvent("home_record_list_click")
            navigateToRecordListWithPermissionCheck()
        }

        binding.ivRecordList.setOnClickListener {
            AnalyticsUtil.logEvent("home_record_list_click")
            navigateToRecordListWithPermissionCheck()
        }

        binding.ivPianoPet.setOnClickListener {
            AnalyticsUtil.logEvent("home_piano_pet_click")
            PianoApplication.setIntentionalActivityChange(true)
            val pianoPetIntent = Intent(context, PianoPetActivity::class.java).apply {
                flags = FLAG_ACTIVITY_NEW_TASK
                putExtra(
                    "android.intent.extra.SCREEN_ORIENTATION",
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
            startActivity(pianoPetIntent)
        }
        binding.moreInfo.setOnClickListener {
            AnalyticsUtil.logEvent("home_how_to_use_click")
            navigateTo(R.id.action_homeFragment_to_infoFragment)
        }
        binding.setting.setOnClickListener {
            navigateTo(R.id.action_homeFragment_to_settingFragment)
        }
    }

    fun setUpMarquee() {
        binding.btnPiano.isSelected = true
        binding.pianoTxtDetail.isSelected = true
    }

    private fun navigateToRecordListWithPermissionCheck() {
        // The same code, 101, goes to both the grant check and the request. The request's result
        // arrives in the requestPermissionLauncher callback, not in onRequestPermissionsResult.
        if (PermissionHelper.isPermissionGranted(requireContext(), 101)) {
            navigateTo(R.id.action_homeFragment_to_recordFragment)
        } else {
            PermissionHelper.requestPermission(requireContext(), 101, requestPermissionLauncher)
        }
    }

    /**
     * Handles results only for PERMISSION_REQUEST_READ_STORAGE (100). The launcher results do not
     * pass through here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_READ_STORAGE ->
                // If the request is canceled, the result array is empty.
                if (grantResults.isNotEmpty()) {
                    // Any non-granted entry returns before navigating. For example, [GRANTED,
                    // DENIED] stops at the second entry.
                    for (i in grantResults) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            return
                        }
                    }
                    navigateTo(R.id.action_homeFragment_to_recordFragment)
                }
        }
    }

    private fun navigateTo(actionId: Int) {
        // If findNavControllerSafely returns null, the safe call makes this a silent no-op.
        findNavControllerSafely(R.id.homeFragment)?.navigateSafe(actionId)
    }

    private fun collapseBanner() {
        binding.frAds.visibility = View.GONE
    }

    private fun expandBanner() {
        binding.frAds.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        isShowHome = false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.logEvent("home_view")
        isShowHome = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed. Any
        // later use of binding throws.
        _binding = null
    }
}
