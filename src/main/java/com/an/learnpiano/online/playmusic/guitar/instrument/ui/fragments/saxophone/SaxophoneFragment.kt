/*
 * Runs an eleven-key saxophone screen: each key button plays a sample from a SoundPool, and a
 * record button starts or stops recording through the view model once a permission check passes.
 * Samples load on a background coroutine into a map keyed by button view id, so a key tapped
 * before its entry exists plays nothing. The system back press, the back button and the style
 * button all go through checkAndShowRecordDialog, which toggles an active recording instead of
 * leaving. Only when idle does back show an interstitial, and both its close and failure callbacks
 * navigate back. View model LiveData drive the record icon, the timer text and the save dialog.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone

import android.content.Context
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSaxophoneBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.saxophone.SaxophoneViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait

@AndroidEntryPoint(BaseFragmentPortrait::class)
class SaxophoneFragment : Hilt_SaxophoneFragment() {

    private var _binding: FragmentSaxophoneBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because
     * onDestroyView sets the backing field to null.
     */
    private val binding get() = _binding!!
    private val viewModel: SaxophoneViewModel by viewModels()
    /**
     * Maps a key's view id to its SoundPool sample id. It is concurrent because the IO coroutine
     * writes entries while click handlers on the main thread read them.
     */
    private val soundIds = ConcurrentHashMap<Int, Int>()
    /**
     * Built anew in each onCreateView and released in onDestroyView, so it lives exactly as long
     * as the view.
     */
    private lateinit var soundPool: SoundPool
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    override fun onBackPressed() {
        checkAndShowRecordDialog { showInterAds() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because the launcher must exist before the fragment is started.
        // The callback only logs, so after granting, the user has to tap record again.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                Log.d("PermissionFragment", "requestPermissionLauncher  $permissions")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_saxophone, container, false
        )
        val root = binding.root
        hideSystemUI()
        initializeSoundPool()
        setupButtonSounds()
        applySelectedTheme()


        binding.backBtn.setOnClickListener {
            checkAndShowRecordDialog {
                showInterAds()
            }
        }

        setUpMarqueeEffect()

        binding.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("saxo_record_click")

            val activity = requireActivity()

            // The same code 102 is passed to requestPermission in the else branch, so the check
            // and the request refer to the same permission set.
            if (PermissionHelper.isPermissionGranted(
                    activity, 102
                )
            ) {
                Log.d("PermissionFragment", "Permission granted")
                // Preloads the "inter_save" interstitial before the recording state is toggled.
                context?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_save") }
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
        // Only true opens the dialog. LiveData re-delivers its last value to a new observer, so
        // onPause resets the flag to false to keep a recreated view from reopening the dialog.
        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { isSave ->
            if (isSave) {
                showRecordDialog()
            }
        }
        val imgRecord = binding.imgRecord
        viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
            if (isRecording) {
                imgRecord.setImageResource(R.drawable.ic_record_stop)
            } else {
                imgRecord.setImageResource(R.drawable.ic_record_play)
            }
        }
        // The text shows "rec" only when isRecording is explicitly false. A null value, before the
        // view model sets it, falls to the else branch and shows the time.
        viewModel.recordTime.observe(viewLifecycleOwner) { record ->
            if (viewModel.isRecording.value == false) {
                binding.txtRecord.text = getString(R.string.rec)
            } else {
                binding.txtRecord.text = record.toString()
            }
        }
        // Preloads the "inter_back" interstitial that showInterAds later displays.
        context?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_back") }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again on recreation.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkAndShowRecordDialog {
                        showInterAds()
                    }
                }
            }
        )
        return root
    }

    private fun setUpMarqueeEffect() {
        val txtRecord = binding.txtRecord
        // A TextView marquee scrolls only while the view is selected.
        txtRecord.isSelected = true
    }

    private fun initializeSoundPool() {
        // There are eleven streams, one per key, so every key can sound at the same time.
        soundPool = SoundPool.Builder().setMaxStreams(11).build()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            soundIds[R.id.btn_saxophone_1] = soundPool.load(context, R.raw.saxo_01, 1)
            soundIds[R.id.btn_saxophone_2] = soundPool.load(context, R.raw.saxo_02, 1)
            soundIds[R.id.btn_saxophone_3] = soundPool.load(context, R.raw.saxo_03, 1)
            soundIds[R.id.btn_saxophone_4] = soundPool.load(context, R.raw.saxo_04, 1)
            soundIds[R.id.btn_saxophone_5] = soundPool.load(context, R.raw.saxo_05, 1)
            soundIds[R.id.btn_saxophone_6] = soundPool.load(context, R.raw.saxo_06, 1)
            soundIds[R.id.btn_saxophone_7] = soundPool.load(context, R.raw.saxo_07, 1)
            soundIds[R.id.btn_saxophone_8] = soundPool.load(context, R.raw.saxo_08, 1)
            soundIds[R.id.btn_saxophone_9] = soundPool.load(context, R.raw.saxo_09, 1)
            soundIds[R.id.btn_saxophone_10] = soundPool.load(context, R.raw.saxo_10, 1)
            soundIds[R.id.btn_saxophone_11] = soundPool.load(context, R.raw.saxo_11, 1)
        }

    }

    private fun setupButtonSounds() {
        val buttonIds = listOf(
            R.id.btn_saxophone_1, R.id.btn_saxophone_2, R.id.btn_saxophone_3,
            R.id.btn_saxophone_4, R.id.btn_saxophone_5, R.id.btn_saxophone_6,
            R.id.btn_saxophone_7, R.id.btn_saxophone_8, R.id.btn_saxophone_9,
            R.id.btn_saxophone_10, R.id.btn_saxophone_11
        )
        for (buttonId in buttonIds) {
            // A button missing from the layout is skipped by the safe call instead of crashing.
            binding.root.findViewById<View>(buttonId)?.setOnClickListener {
                // Plays at full left and right volume, priority 0, no loop (0) and normal rate
                // (1f). A missing map entry means the tap is ignored.
                soundIds[buttonId]?.let { soundPool.play(it, 1f, 1f, 0, 0, 1f) }
            }
        }
        binding.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("saxo_style_click")
            checkAndShowRecordDialog {
                findNavControllerSafely(R.id.saxophoneFragment)?.navigateSafe(R.id.action_saxophoneFragment_to_saxophoneStylesFragment)
            }
        }
    }

    private fun applySelectedTheme() {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "SaxophoneStylePreferences", Context.MODE_PRIVATE
        )
        val selectedStyle = sharedPreferences.getInt("selectedSaxophoneStylePosition", 0)

        // A stored position of 1 maps to style 2 and 2 maps to style 3. Any other value, including
        // the default 0, gives style 1. The image choice below follows the same mapping.
        val bgResId = when (selectedStyle) {
            1 -> R.drawable.img_bgr_saxophone_style_2
            2 -> R.drawable.img_bgr_saxophone_style_3
            else -> R.drawable.img_bgr_saxophone_style_1
        }
        val imgResId = when (selectedStyle) {
            1 -> R.drawable.img_saxophone_style_2
            2 -> R.drawable.img_saxophone_style_3
            else -> R.drawable.img_saxophone_style_1
        }
        binding.saxophoneImg.setBackgroundResource(bgResId)
        binding.saxophoneImg.setImageResource(imgResId)

    }

    private fun showInterAds() {
        // Because onAdClose and onAdFailed both call navigateBack, the screen leaves whether or
        // not an ad shows. A null activity means nothing happens.
        activity?.let { activity ->
            AdsManager.showInter(
                activity, viewLifecycleOwner, "inter_back", object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        navigateBack()
                    }

                    override fun onAdFailed() {
                        navigateBack()
                    }
                })
        }

    }

    private fun showRecordDialog() {
        // Hands the dialog the view model's recorder helper and the "SAXOPHONE" tag.
        RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "SAXOPHONE")
            .show(parentFragmentManager, "RecordDialogFragment")
    }

    /**
     * While recording, the navigation action is dropped rather than queued, so the user must
     * trigger it again after the toggle.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        // A null isRecording counts as not recording, so navigation proceeds.
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        } else {
            navigationAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every loaded sample. The next onCreateView rebuilds the pool and reloads the
        // samples.
        soundPool.release()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Toggles off a running recording when the screen leaves the foreground. The dialog flag
        // is then cleared so it is not re-delivered.
        if (viewModel.isRecording.value == true) viewModel.handleStateRecordingMode(requireContext())
        viewModel.setShowRecordDialogFragment(false)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
