/*
 * Runs a permission screen with three switches (audio files, microphone, write settings), a native
 * ad and a continue button that leads to the home screen. On attach it goes straight home when
 * both runtime permissions are already granted, and it registers the multi-permission launcher
 * that the first two switches use. The switch states are redrawn from PermissionHelper in three
 * places: the launcher result, onResume, and the updateUI callback registered with
 * PermissionHelper. In each, a granted permission shows checked and disabled, otherwise unchecked
 * and enabled. Pressing back either goes home or exits the process, depending on a config flag.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.admob.helper.adnative.NativeAdConfig
import com.ads.admob.helper.adnative.NativeAdHelper
import com.ads.admob.helper.adnative.params.NativeAdParam
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.NativeUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPermissionBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

// Permission codes used with PermissionHelper: 101 = audio files, 102 = microphone
@AndroidEntryPoint(BaseFragmentPortrait::class)
class PermissionFragment : Hilt_PermissionFragment(), PermissionHelper.UpdateDismissClickUI {

    /**
     * Assigned in onCreateView; every switch update reads it, so those paths depend on the view
     * having been inflated.
     */
    private lateinit var binding: FragmentPermissionBinding
    /**
     * Assigned in onAttach because registerForActivityResult must be called before the fragment is
     * started; registering from a click listener would be too late.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Kept from onAttach and used for the 101/102 checks, while the write-settings checks use the
     * fragment's own context.
     */
    private var mContext: Context? = null

    /**
     * Built on first access in onViewCreated. If no activity is attached then, lazy keeps the
     * null, and every later nativeAdHelper call on this instance is skipped.
     */
    private val nativeAdHelper by lazy {
        initNativeAd()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        PermissionHelper.setUpdateDismissClickUI(this)
        // There is no return after this navigation, so the launcher below is still registered even
        // when the screen is skipped.
        if (PermissionHelper.isPermissionGranted(context, 101) &&
            PermissionHelper.isPermissionGranted(context, 102)) {
            findNavControllerSafely(R.id.permissionFragment)?.navigateSafe(R.id.action_permissionFragment_to_homeFragment)
        }
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionResult(permissions)
            Log.d("PermissionFragment", "requestPermissionLauncher  $permissions")
        }
    }

    /**
     * The permissions map is only logged by the caller; each switch is recomputed from
     * PermissionHelper, so a partial grant updates only the matching switch. Setting isChecked
     * here fires that switch's listener, but a granted permission is re-checked there and is not
     * requested again.
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        if (mContext?.let { PermissionHelper.isPermissionGranted(it, 101) } == true) {
            binding.switchAudioFiles.isChecked = true
            binding.switchAudioFiles.isEnabled = false
        } else {
            binding.switchAudioFiles.isChecked = false
            binding.switchAudioFiles.isEnabled = true
        }

        if (mContext?.let { PermissionHelper.isPermissionGranted(it, 102) } == true) {
            binding.switchMicrophone.isChecked = true
            binding.switchMicrophone.isEnabled = false
        } else {
            binding.switchMicrophone.isChecked = false
            binding.switchMicrophone.isEnabled = true
        }
    }


    /**
     * isEnable is true only when a context exists and isShowNativePermission is exactly true; a
     * null context or a null flag both disable the ad.
     */
    private fun initNativeAd(): NativeAdHelper? {
        activity?.let { activity ->
            val nativeConfig = NativeAdConfig(
                getString(R.string.NATIVE_GG_PERMISSION),
                isEnable = context?.let {
                    ConfigPreferences.getInstance(it).isShowNativePermission == true
                } == true,
                canReloadAds = true,
                layoutRes = R.layout.layout_native_medium,
                screenName = "Native_Permission"
            )
            return NativeAdHelper(activity, this, nativeConfig)
        }
        return null

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPortraitOrientationIfNeeded()
        hideSystemUI()
        AnalyticsUtil.logEvent("permission_open")
        // The content and shimmer views are attached before any requestAds call made by the
        // observer below.
        nativeAdHelper?.setNativeContentView(binding.flNativeAds)
        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        // A non-null value is an ad that is already loaded and is shown through Ready; null
        // triggers a fresh request. The observer is bound to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        NativeUtils.nativePermission.observe(viewLifecycleOwner) {
            if (it != null) {
                nativeAdHelper?.requestAds(NativeAdParam.Ready(it))
            } else {
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            }
        }
        handleBack()
        // Only the audio switch is preset here, before its listener is attached, so this change
        // triggers no request; the microphone and ringtone switches get their state in onResume,
        // which runs after this method.
        mContext?.let {
            if (PermissionHelper.isPermissionGranted(it, 101)) {
                binding.switchAudioFiles.isChecked = true
                binding.switchAudioFiles.isEnabled = false
            }
        }
        // Continue navigates home whatever the switch states, so granting permissions is not
        // required to proceed.
        binding.btnContinue.setOnClickListener {
            AnalyticsUtil.logEvent("permission_continue_click")
            findNavControllerSafely(R.id.permissionFragment)?.navigateSafe(R.id.action_permissionFragment_to_homeFragment)
        }

        // Unchecking does nothing. Once the permission is granted the switch is disabled, so this
        // path is only reachable while it is still missing.
        binding.switchAudioFiles.setOnCheckedChangeListener { _, isChecked ->
            Log.d("PermissionFragment", "switchAudioFiles requestPermissionLauncher")
            AnalyticsUtil.logEvent("permission_allow_click")
            if (isChecked) {
                mContext?.let {
                    if (!PermissionHelper.isPermissionGranted(
                            it,
                            101
                        )
                    ) {
                        PermissionHelper.requestPermission(
                            it,
                           101, requestPermissionLauncher
                        )
                    }
                }
            }
        }

        binding.switchMicrophone.setOnCheckedChangeListener { _, isChecked ->
            Log.d("PermissionFragment", "switchRecordAudio requestPermissionLauncher")
            AnalyticsUtil.logEvent("permission_allow_click")
            if (isChecked) {
                mContext?.let {
                    if (!PermissionHelper.isPermissionGranted(
                            it,
                            102
                        )
                    ) {
                        PermissionHelper.requestPermission(
                            it,
                            102,
                            requestPermissionLauncher
                        )
                    }
                }
            }
        }

        // Unlike the other two switches, this does not use requestPermissionLauncher, so its
        // outcome shows up only when onResume or updateUI re-read hasWriteSettingsPermission.
        binding.switchRingtone.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsUtil.logEvent("permission_allow_click")
            if (isChecked) {
                context?.let {
                    if (!PermissionHelper.hasWriteSettingsPermission(it)) {
                        activity?.let {
                            PermissionHelper.requestWriteSettingsPermission(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * All three switches are re-read because the user can change permissions in system settings
     * while this screen is in the background.
     */
    override fun onResume() {
        super.onResume()
        if (mContext?.let {
                PermissionHelper.isPermissionGranted(
                    it,
                    101
                )
            } == true
        ) {
            binding.switchAudioFiles.isChecked = true
            binding.switchAudioFiles.isEnabled = false
        } else {
            binding.switchAudioFiles.isChecked = false
            binding.switchAudioFiles.isEnabled = true
        }

        if (mContext?.let {
                PermissionHelper.isPermissionGranted(
                    it,
                    102
                )
            } == true
        ) {
            binding.switchMicrophone.isChecked = true
            binding.switchMicrophone.isEnabled = false
        } else {
            binding.switchMicrophone.isChecked = false
            binding.switchMicrophone.isEnabled = true
        }

        if (context?.let { PermissionHelper.hasWriteSettingsPermission(it) } == true) {
            binding.switchRingtone.isChecked = true
            binding.switchRingtone.isEnabled = false
        } else {
            binding.switchRingtone.isChecked = false
            binding.switchRingtone.isEnabled = true
        }

    }

    private fun handleBack() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is
        // created enabled, so it handles back instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (context?.let { ConfigPreferences.getInstance(it).isBackToNextScreen } == true) {
                    AnalyticsUtil.logEvent("permission_back_click")
                    findNavControllerSafely(R.id.permissionFragment)?.navigateSafe(R.id.action_permissionFragment_to_homeFragment)
                } else {
                    // Ends the whole process with status 0 rather than popping the back stack.
                    exitProcess(0)
                }
            }
        })
    }

    /**
     * Called by PermissionHelper through the interface registered in onAttach. The isAdded guard
     * skips the update once the fragment is detached, and the 101/102 checks use activity rather
     * than mContext.
     */
    override fun updateUI() {
        if (!isAdded) return
        if (activity?.let {
                PermissionHelper.isPermissionGranted(
                    it,
                    101
                )
            } == true
        ) {
            binding.switchAudioFiles.isChecked = true
            binding.switchAudioFiles.isEnabled = false
        } else {
            binding.switchAudioFiles.isChecked = false
            binding.switchAudioFiles.isEnabled = true
        }

        if (activity?.let {
                PermissionHelper.isPermissionGranted(
                    it,
                    102
                )
            } == true
        ) {
            binding.switchMicrophone.isChecked = true
            binding.switchMicrophone.isEnabled = false
        } else {
            binding.switchMicrophone.isChecked = false
            binding.switchMicrophone.isEnabled = true
        }

        if (context?.let { PermissionHelper.hasWriteSettingsPermission(it) } == true) {
            binding.switchRingtone.isChecked = true
            binding.switchRingtone.isEnabled = false
        } else {
            binding.switchRingtone.isChecked = false
            binding.switchRingtone.isEnabled = true
        }
    }

}
