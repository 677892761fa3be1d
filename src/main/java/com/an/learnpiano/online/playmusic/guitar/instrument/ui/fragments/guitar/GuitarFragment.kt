/*
 * Runs the guitar screen. The view model owns the sound pool, chord selection and recording, and
 * this fragment draws its state. onCreateView prepares sounds, attaches listeners and registers
 * LiveData observers. Chord taps go to selectCapo, and the previousCapo and selectedCapo observers
 * then hide or toggle finger-position images. Back navigation, the style button and onPause all
 * pass through the recording state first. Leaving the screen first shows an interstitial ad keyed
 * "inter_back", which was requested when the view was built.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.guitar

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import androidx.fragment.app.viewModels
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentGuitarBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.GuitarCapoType
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar.GuitarViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment; the annotation names BaseFragmentLandscape as the real superclass
 * behind Hilt_GuitarFragment.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class GuitarFragment : Hilt_GuitarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    private var _binding: FragmentGuitarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the observers are tied to
     * viewLifecycleOwner and so stop before then.
     */
    private val binding get() = _binding!!

    private val viewModel: GuitarViewModel by viewModels()

    /**
     * Registered in onAttach because activity-result launchers must be registered before the
     * fragment is created; registering later throws.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback only logs the results, so after granting, the user has to tap record again
        // to start.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                Log.d("PermissionFragment", "requestPermissionLauncher  $results")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuitarBinding.inflate(inflater, container, false)

        // The binding is inflated first because setupButtonSounds receives it.
        viewModel.initializeSoundPool()
        viewModel.loadAllSounds(requireContext())
        viewModel.setupButtonSounds(binding)

        setupButtonListeners()
        updateBackgroundBasedOnSelectedStyle()
        observeViewModel()
        setUpMarqueeEffect()
        // Preloads the interstitial under the same "inter_back" key that showInterAds uses later.
        context?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_back") }
        activity?.apply {
            // Tied to the view lifecycle, so the callback is removed with the view; system back
            // follows the same path as backBtn.
            onBackPressedDispatcher.addCallback(
                this@GuitarFragment.viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        checkAndShowRecordDialog {
                            showInterAds()
                        }
                    }
                }
            )
        }
        return binding.root
    }

    /**
     * navigateBack runs whether the ad closes or fails, so leaving never depends on the ad
     * loading; if the activity is gone, nothing happens.
     */
    private fun showInterAds() {
        activity?.let {
            AdsManager.showInter(
                it,
                viewLifecycleOwner,
                "inter_back",
                object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        navigateBack()
                    }

                    override fun onAdFailed() {
                        navigateBack()
                    }
                }
            )
        }
    }

    private fun setUpMarqueeEffect() {
        // TextView marquee scrolling only runs while the view is selected.
        binding.txtRecord.isSelected = true
    }

    private fun setupButtonListeners() {
        binding.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("guitar_style_click")
            checkAndShowRecordDialog {
                // Reached only when not recording; navigateSafe is called only if a controller for
                // guitarFragment is found.
                findNavControllerSafely(R.id.guitarFragment)?.navigateSafe(R.id.action_guitarFragment_to_guitarStylesFragment)
            }
        }

        binding.backBtn.setOnClickListener {
            checkAndShowRecordDialog {
                showInterAds()
            }

        }

        // Each chord button follows the same pattern: select the capo, then rebuild the button
        // sounds for the new selection.
        binding.buttonAm.setOnClickListener { viewModel.selectCapo(GuitarCapoType.AM)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonBm.setOnClickListener { viewModel.selectCapo(GuitarCapoType.BM)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonDm.setOnClickListener { viewModel.selectCapo(GuitarCapoType.DM)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonEm.setOnClickListener { viewModel.selectCapo(GuitarCapoType.EM)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonC.setOnClickListener { viewModel.selectCapo(GuitarCapoType.C)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonE.setOnClickListener { viewModel.selectCapo(GuitarCapoType.E)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonF.setOnClickListener { viewModel.selectCapo(GuitarCapoType.F)
            viewModel.setupButtonSounds(binding)
        }
        binding.buttonG.setOnClickListener { viewModel.selectCapo(GuitarCapoType.G)
            viewModel.setupButtonSounds(binding)
        }

        binding.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("guitar_record_click")
            val activity = requireActivity()
            // The same code 102 is passed to both the check and the request.
            if (PermissionHelper.isPermissionGranted(
                    activity,
                    102
                )
            ) {
                Log.d("PermissionFragment", "Permission granted")
                // Once permission is granted, the view model decides whether this tap starts or
                // stops recording.
                viewModel.handleStateRecordingMode(activity)
            } else {
                Log.d("PermissionFragment", "Permission un granted")

                PermissionHelper.requestPermission(
                    activity,
                    102,
                    requestPermissionLauncher
                )
            }

        }
    }

    private fun observeViewModel() {
        // Resets the chord that was selected before: its button returns to the plain background
        // and its images are hidden. DEFAULT has no images and is skipped.
        viewModel.previousCapo.observe(viewLifecycleOwner) { capoType ->
            when (capoType) {
                GuitarCapoType.AM -> turnOffVisibility(
                    binding.buttonAm, binding.imgAmAndC1, binding.imgAm2, binding.imgAm3
                )
                // Some image views are shared between chords, for example img1All by BM and F, and
                // imgDmAndBm2 by BM and DM, so hiding one chord can hide part of another.
                GuitarCapoType.BM -> turnOffVisibility(
                    binding.buttonBm, binding.img1All, binding.imgDmAndBm2, binding.imgBm3, binding.imgBm4
                )
                GuitarCapoType.DM -> turnOffVisibility(
                    binding.buttonDm, binding.imgDm1, binding.imgDmAndBm2, binding.imgDm3, binding.imgDm4
                )
                GuitarCapoType.EM -> turnOffVisibility(
                    binding.buttonEm, binding.imgEmAndE2, binding.imgE3
                )
                GuitarCapoType.C -> turnOffVisibility(
                    binding.buttonC, binding.imgAmAndC1, binding.imgC2, binding.imgCAndF3
                )
                GuitarCapoType.E -> turnOffVisibility(
                    binding.buttonE, binding.imgE1, binding.imgEmAndE2, binding.imgE3
                )
                GuitarCapoType.F -> turnOffVisibility(
                    binding.buttonF, binding.img1All, binding.imgF2, binding.imgCAndF3, binding.imgF4
                )
                GuitarCapoType.G -> turnOffVisibility(
                    binding.buttonG, binding.imgG1, binding.imgG2, binding.imgG3
                )
                GuitarCapoType.DEFAULT -> {}
            }
            Log.d("GuitarFragment", "Previous capo: $capoType")
        }

        // Toggles the newly selected chord. See updateCapoState for how tapping the same chord
        // twice turns it off.
        viewModel.selectedCapo.observe(viewLifecycleOwner) { capoType ->
            when (capoType) {
                GuitarCapoType.AM -> updateCapoState(
                    GuitarCapoType.AM,
                    binding.buttonAm, binding.imgAmAndC1, binding.imgAm2, binding.imgAm3
                )
                GuitarCapoType.BM -> updateCapoState(
                    GuitarCapoType.BM,
                    binding.buttonBm, binding.img1All, binding.imgDmAndBm2, binding.imgBm3, binding.imgBm4
                )
                GuitarCapoType.DM -> updateCapoState(
                    GuitarCapoType.DM,
                    binding.buttonDm, binding.imgDm1, binding.imgDmAndBm2, binding.imgDm3, binding.imgDm4
                )
                GuitarCapoType.EM -> updateCapoState(
                    GuitarCapoType.EM,
                    binding.buttonEm, binding.imgEmAndE2, binding.imgE3
                )
                GuitarCapoType.C -> updateCapoState(
                    GuitarCapoType.C,
                    binding.buttonC, binding.imgAmAndC1, binding.imgC2, binding.imgCAndF3
                )
                GuitarCapoType.E -> updateCapoState(
                    GuitarCapoType.E,
                    binding.buttonE, binding.imgE1, binding.imgEmAndE2, binding.imgE3
                )
                GuitarCapoType.F -> updateCapoState(
                    GuitarCapoType.F,
                    binding.buttonF, binding.img1All, binding.imgF2, binding.imgCAndF3, binding.imgF4
                )
                GuitarCapoType.G -> updateCapoState(
                    GuitarCapoType.G,
                    binding.buttonG, binding.imgG1, binding.imgG2, binding.imgG3
                )
                GuitarCapoType.DEFAULT -> {}
            }
        }

        // Only a true value opens the dialog; false is ignored.
        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { isShowDialog ->
            if (isShowDialog) {
                Log.d("GuitarFragment", "Show record dialog")
                showRecordDialog()
            }
        }

        viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
            if (isRecording) {
                binding.imgRecord.setImageResource(R.drawable.ic_record_stop)
            } else {
                binding.imgRecord.setImageResource(R.drawable.ic_record_play)
            }
        }
        // The label reads "rec" only when isRecording holds false; otherwise the elapsed time
        // value is shown.
        viewModel.recordTime.observe(viewLifecycleOwner) { time ->
            if (viewModel.isRecording.value == false) {
                binding.txtRecord.text = getString(R.string.rec)
            } else {
                binding.txtRecord.text = time.toString()
            }
        }
    }

    /**
     * Used for the previous chord; unlike updateCapoState it always switches off and never reads
     * the current visibility.
     */
    private fun turnOffVisibility(button: Button, vararg images: ImageView) {
        button.setBackgroundResource(R.drawable.round_button)  // Set to non-filled background
        images.forEach { it.visibility = View.GONE }  // Hide all images
    }

    // Runs the navigation action only when no recording is in progress
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        // When recording is active, the view model's recording handler runs and the navigation
        // action is dropped, so the user stays on this screen.
        if (viewModel.isRecording.value == true) {
            // While recording, let the view model handle the recording state instead of navigating
            viewModel.handleStateRecordingMode(requireContext())
        } else {
            // If not recording, just navigate to the desired screen
            navigationAction()
        }
    }

    /**
     * capoType is not read in the body; the state comes only from the given views.
     */
    private fun updateCapoState(
        capoType: GuitarCapoType,
        button: Button,
        vararg images: ImageView
    ) {
        // Toggle visibility of the images
        val isTurningOn = images.any { it.visibility != View.VISIBLE }
        // If any image is hidden, all are shown; only when every image is already visible are they
        // all hidden. For example, AM with imgAm2 hidden and the others visible turns all three
        // on, and a second tap turns all three off.
        images.forEach {
            it.visibility = if (isTurningOn) View.VISIBLE else View.GONE
        }

        // The gradient background marks the chord as active and the plain one marks it as off,
        // matching the image visibility chosen above.
        button.setBackgroundResource(
            if (isTurningOn) R.drawable.round_button_gradient else R.drawable.round_button
        )


    }

    private fun updateBackgroundBasedOnSelectedStyle() {
        val sharedPref = requireActivity().getSharedPreferences("GuitarAppPreferences", Context.MODE_PRIVATE)
        // When nothing is stored this returns -1, which falls to the default style, as does
        // position 0. Position 1 maps to style 2 and position 2 to style 3.
        val selectedPosition = sharedPref.getInt("selectedStylePosition", -1)

        val backgroundResId = when (selectedPosition) {
            1 -> R.drawable.img_guitar_bgr_style_2
            2 -> R.drawable.img_guitar_bgr_style_3
            else -> R.drawable.img_guitar_bgr_style_1 // Default case if no style is selected
        }

        binding.guitarContainer.setBackgroundResource(backgroundResId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because the fragment can outlive its view, for example
        // while on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while recording goes through the same recording handler as the back
        // and style buttons.
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        }
        // Called on every pause, whether or not recording was active.
        viewModel.turnOffShowDialog()
    }

    // Function to show the save record dialog
    private fun showRecordDialog() {
        // Hands the view model's recorder helper to the dialog together with the instrument label
        // "GUITAR".
        val dialog =
            RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "GUITAR")
        // The dialog is shown on the parent fragment manager under the tag "RecordDialogFragment".
        dialog.show(parentFragmentManager, "RecordDialogFragment")
    }
}
