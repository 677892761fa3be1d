/*
 * A drum pad screen that plays sounds, records what is played and lets the user change the kit's
 * look. In onCreateView the view model loads sounds and wires the pads in the binding. The pads
 * and background are restyled from a saved style index. The record button, icon and timer text are
 * driven by the view model's isRecording, recordTime and showRecordDialogFragment LiveData. Every
 * way out (back button, system back, the base onBackPressed and the style button) goes through
 * checkAndShowRecordDialog, so nothing navigates while a recording is active. Exits by back show
 * the "inter_back" interstitial, which onCreateView requests in advance, and then navigate back.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDrumBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.drumset.DrumViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_DrumFragment as a subclass of BaseFragmentLandscape, so this fragment
 * inherits the base behaviour and gets injection.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class DrumFragment : Hilt_DrumFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentDrumBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so recording state outlives view recreation but not the fragment
     * itself.
     */
    private val viewModel: DrumViewModel by viewModels()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The launcher is registered here because registerForActivityResult must be called before the
     * fragment is created; the callback only logs, so after granting, the user has to tap record
     * again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                Log.d("PermissionFragment", "requestPermissionLauncher  " + result.toString())
            }
    }

    override fun onBackPressed() {
        checkAndShowRecordDialog {
            showInterAds()
        }
    }

    /**
     * The order matters only at the end: the back callback is added after the observers and the ad
     * request, all tied to viewLifecycleOwner, so they are dropped together when the view is
     * destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drum, container, false)
        viewModel.loadAllSounds(requireContext())
        viewModel.setupButtonSounds(binding)
        setLandscapeOrientationIfNeeded()

        binding.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("drum_style_click")
            checkAndShowRecordDialog {
                // Runs only when no recording is active.
                findNavControllerSafely(R.id.drumFragment)?.navigateSafe(R.id.action_drumFragment_to_drumsetsStylesFragment)
            }

        }
        binding.backBtn.setOnClickListener {
            checkAndShowRecordDialog {
                showInterAds()
            }
        }

        Log.d("DrumFragment", "onCreateView: " + viewModel.showRecordDialogFragment.value.toString())
        binding.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("drum_record_click")

            val activity = requireActivity()
            // 102 is the permission request code expected by PermissionHelper
            if (PermissionHelper.isPermissionGranted(activity, 102)) {
                Log.d("PermissionFragment", "Permission granted")
                // Preloads the "inter_save" interstitial before the recording state changes, so it
                // can be ready when a recording is saved.
                context?.let {
                    AdsManager.requestInter(
                        it, viewLifecycleOwner, "inter_save"
                    )
                }
                viewModel.handleStateRecordingMode(activity)

            } else {
                Log.d("PermissionFragment", "Permission un granted")
                PermissionHelper.requestPermission(
                    activity, 102, requestPermissionLauncher
                )
            }

        }

        // LiveData re-delivers its last value to a new observer, so a stale true would reopen the
        // dialog when the view is recreated; onPause resets the flag to false to prevent that.
        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) {
            if (it) {
                showRecordDialog()
            }
        }

        val imgRecord = binding.imgRecord
        viewModel.isRecording.observe(viewLifecycleOwner) {
            if (it) {
                imgRecord.setImageResource(R.drawable.ic_record_stop)
            } else {
                imgRecord.setImageResource(R.drawable.ic_record_play)
            }
        }

        viewModel.recordTime.observe(viewLifecycleOwner) {
            // The check is `== false`, so a null isRecording falls to the else branch and shows
            // the timer value, not the "rec" label.
            if (viewModel.isRecording.value == false) {
                binding.txtRecord.text = getString(R.string.rec)
            } else {
                binding.txtRecord.text = it.toString()
            }
        }
        updateDrumSetUIStyle()
        context?.let {
            AdsManager.requestInter(
                it, viewLifecycleOwner, "inter_back"
            )
        }
        // Enabled from the start, this intercepts every system back press while the view exists,
        // so the default pop never runs directly.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkAndShowRecordDialog {
                        showInterAds()
                    }
                }
            })
        return binding.root
    }

    /**
     * Both ad outcomes call navigateBack, so a failed ad never traps the user; if the fragment has
     * no activity, nothing happens and no navigation occurs.
     */
    private fun showInterAds() {
        activity?.let {
            AdsManager.showInter(
                it, viewLifecycleOwner, "inter_back", object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        navigateBack()
                    }

                    override fun onAdFailed() {
                        navigateBack()
                    }
                })
        }
    }

    /**
     * The style index is read from the "DrumAppPreferences" file, defaulting to 0. Every list here
     * has three entries, so valid indices are 0 to 2. For example, position 1 picks each *_style_2
     * image and bgr_drumset_style_2, while position 5 or -1 falls back to index 0.
     */
    private fun updateDrumSetUIStyle() {
        val sharedPrefs = requireActivity().getSharedPreferences("DrumAppPreferences", Context.MODE_PRIVATE)
        val position = sharedPrefs.getInt("selectedStylePosition", 0)


        // Ten pad ids take the crash images and five take the bass images; each list must stay in
        // the same style order as backgroundResources.
        val buttonBackgrounds = mapOf(
            R.id.drum_1_1 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_1_2 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_2_1 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_2_2 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_3_1 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_3_2 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_4_1 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_4_2 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_5_1 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),
            R.id.drum_5_2 to listOf(
                R.drawable.img_drum_crash_style_1,
                R.drawable.img_drum_crash_style_2,
                R.drawable.img_drum_crash_style_3
            ),

            R.id.drum_bass_1_1 to listOf(
                R.drawable.img_drum_bass_style_1,
                R.drawable.img_drum_bass_style_2,
                R.drawable.img_drum_bass_style_3
            ),
            R.id.drum_bass_1_2 to listOf(
                R.drawable.img_drum_bass_style_1,
                R.drawable.img_drum_bass_style_2,
                R.drawable.img_drum_bass_style_3
            ),
            R.id.drum_bass_2_1 to listOf(
                R.drawable.img_drum_bass_style_1,
                R.drawable.img_drum_bass_style_2,
                R.drawable.img_drum_bass_style_3
            ),
            R.id.drum_bass_2_2 to listOf(
                R.drawable.img_drum_bass_style_1,
                R.drawable.img_drum_bass_style_2,
                R.drawable.img_drum_bass_style_3
            ),
            R.id.drum_bass to listOf(
                R.drawable.img_drum_bass_style_1,
                R.drawable.img_drum_bass_style_2,
                R.drawable.img_drum_bass_style_3
            )
        )

        // An id missing from the inflated layout gives null from findViewById and is skipped
        // without error.
        buttonBackgrounds.forEach { (buttonId, backgrounds) ->
            binding.root.findViewById<ImageView>(buttonId)?.let { imageButton ->
                val backgroundResId = if (position in backgrounds.indices) {
                    backgrounds[position]
                } else {
                    backgrounds[0]
                }
                imageButton.setImageResource(backgroundResId)
            }
        }

        // Update layout background
        val backgroundResources = listOf(
            R.drawable.bgr_drumset_style_1,
            R.drawable.bgr_drumset_style_2,
            R.drawable.bgr_drumset_style_3,
        )

        binding.root.findViewById<ConstraintLayout>(R.id.drum_layout)?.let { layout ->
            val backgroundResId = if (position in backgroundResources.indices) {
                backgroundResources[position]
            } else {
                backgroundResources[0] // Default case
            }
            layout.setBackgroundResource(backgroundResId)
        }
    }


    private fun showRecordDialog() {
        // The dialog gets the view model's audioRecorderHelper and the "DRUM" tag; it is shown on
        // parentFragmentManager, so it is not tied to this fragment's child manager.
        val dialogFragment = RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "DRUM")
        dialogFragment.show(parentFragmentManager, "RecordDialogFragment")
    }

    /**
     * When a recording is active, the action is dropped and handleStateRecordingMode runs instead,
     * so the first back or style press only deals with the recording, and a second press is needed
     * to leave. A false or null isRecording runs the action at once.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        } else {
            navigationAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // A recording is not left running while the screen is paused; the same view model call
        // used by the record button handles it.
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
            Log.d("DrumFragment", "onPause: " + viewModel.isRecording.value.toString())
        }
        viewModel.setShowRecordDialogFragment(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
