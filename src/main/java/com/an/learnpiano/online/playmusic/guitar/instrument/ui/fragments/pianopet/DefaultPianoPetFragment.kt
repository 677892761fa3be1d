/*
 * Drives a landscape piano screen whose keys sound as a pet (cat, dog or pig), chosen by the
 * stored value Common.getPianoPetPosition. onCreateView loads the sound sets and asks
 * DefaultPianoPetViewModel to build the keys for that pet. onViewCreated then preloads an
 * interstitial, installs back handling, sets the pet background and wires the option buttons and
 * LiveData observers. Playback, learning and recording state live in the view model; the fragment
 * reacts to its LiveData by pressing, highlighting and sounding key buttons it finds by id through
 * PianoKeyMapping. Back and style navigation are held back while a recording runs, and onPause
 * hands every active mode to its handler.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDefaultPianoPetBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.ContextHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeyMapping
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnSongSelectedListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.PianoScrollListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.pianopet.DefaultPianoPetViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Common
import dagger.hilt.android.AndroidEntryPoint
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape

/**
 * Hilt supplies the view model; BaseFragmentLandscape, named in the annotation, is the superclass
 * reached through Hilt_DefaultPianoPetFragment.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class DefaultPianoPetFragment : Hilt_DefaultPianoPetFragment(), PianoScrollListener,
    OnSongSelectedListener {
    private var _binding: FragmentDefaultPianoPetBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    private val viewModel: DefaultPianoPetViewModel by viewModels()
    /**
     * Starts true, matching the 24f text size that toggleNoteVisibility restores; each tap of the
     * hide button flips it.
     */
    private var areNotesVisible = true // To track if notes are visible
    /**
     * Built once per view in onCreateView and shown by showRecordDialog when the view model asks
     * for it.
     */
    private var dialogSave: RecordSaveDialogFragment? = null
    /**
     * Set in onCreateView from the pet position (0, 1, and any other value becomes 2) and read
     * once by setUpButton to name the style for analytics.
     */
    private var paramStyle = 0
    private var currentAdjustmentLevel = 0

    /**
     * Registered in bindData during onViewCreated, so it is initialised before the record button
     * can reach it.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Shows the "inter_back" interstitial preloaded in initViews and navigates back whether the ad
     * closes or fails; with no activity attached, neither the ad nor the navigation runs.
     */
    private fun showInterAds() {
        activity?.let { activity ->
            AdsManager.showInter(activity, viewLifecycleOwner, "inter_back", object : AdsManager.AdsListener{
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
     * Reads the pet position before any key setup: 0 builds the cat keys, while 1 and every other
     * value build the dog keys, leaving paramStyle 1 or 2 to tell them apart.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefaultPianoPetBinding.inflate(inflater, container, false)
        val view = binding.root
        // All three sound sets are loaded whatever pet is selected; later code picks among
        // playSoundCat, playSoundDog and playSoundPig by position.
        context?.let { PianoKeyPlayerHelper.loadSoundsPet(it) }
        context?.let { PianoKeyPlayerHelper.loadSoundDog(it) }
        context?.let { PianoKeyPlayerHelper.loadSoundPig(it) }

        setLandscapeOrientationIfNeeded()
        if (context?.let { Common.getPianoPetPosition(it) } == 0) {
            paramStyle = 0
            viewModel.initializeKeys(view)
        } else if (context?.let { Common.getPianoPetPosition(it) } == 1) {
            paramStyle = 1
            viewModel.initializeKeysDog(view)
        } else {
            paramStyle = 2
            viewModel.initializeKeysDog(view)
        }
        // The dialog receives the view model's audioRecorderHelper, the same helper the record
        // button's handler belongs to.
        dialogSave = RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "PET")
        Log.d("PianoApp", "jjjjj onCreateView")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Preloads the ad that showInterAds later shows under the same "inter_back" key.
        context?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_back") }
        // Đăng ký callback cho nút back
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkAndShowRecordDialog(navigationAction = { showInterAds() })
            }
        })
        // bindData runs first so requestPermissionLauncher is initialised before setUpButton's
        // record listener can use it.
        bindData()
        observeViewModels()
        setUpButton()
    }

    private fun bindData() {
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        }

        // The background follows the same position values as the keys; a value outside 0..2 leaves
        // the layout's own background.
        when (context?.let { Common.getPianoPetPosition(it) }) {
            0 -> {
                binding.mainLinearLayout.setBackgroundResource(R.drawable.img_pet_cat)
            }
            1 -> {
                binding.mainLinearLayout.setBackgroundResource(R.drawable.img_pet_dog)
            }
            2 -> {
                binding.mainLinearLayout.setBackgroundResource(R.drawable.img_pet_pig)
            }
        }
    }

    private fun setUpButton() {
        binding.layoutPianoOptions.backBtn.setOnClickListener {
            checkAndShowRecordDialog(navigationAction =  {showInterAds()})
        }
        binding.layoutPianoOptions.hideNoteBtn.setOnClickListener {
            AnalyticsUtil.logEvent("pet_hide_click")
            toggleNoteVisibility()
        }
        // Recording is toggled only when PermissionHelper reports request code 102 as granted;
        // otherwise the launcher asks, and the user taps again after granting. The "inter_save" ad
        // is requested on each permitted tap.
        binding.layoutPianoOptions.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("pet_record_click")
            if (context?.let { PermissionHelper.isPermissionGranted(it, 102) } == true) {
                Log.d("PermissionFragment", "Permission granted")
                context?.also {
                    AdsManager.requestInter(it, viewLifecycleOwner, "inter_save")
                    viewModel.handleStateRecordingMode(it)
                }
            } else {
                Log.d("PermissionFragment", "Permission un granted")
                activity?.let {
                    PermissionHelper.requestPermission(
                        it,
                        102,
                        requestPermissionLauncher
                    )
                }
            }
        }

        // Computed once when the buttons are wired; paramStyle 2 maps to "pig", and the else
        // branch covers values outside 0..2.
        val styleName = when (paramStyle) {
            0 -> "cat"
            1 -> "dog"
            2 -> "pig"
            else -> "cat"
        }

        // Logs the style, then opens the style picker unless a recording is running, in which case
        // the press only reaches the recording handler.
        binding.layoutPianoOptions.styleBtn.setOnClickListener {
            Bundle().apply {
                putString("type_style", styleName)
                AnalyticsUtil.logEvent("pet_style_click", this)
            }

            checkAndShowRecordDialog(navigationAction = {
                findNavController().navigate(R.id.action_defaultPianoFragment_to_pianoPetStylesFragment)
            })
        }
    }

    /**
     * A recording in progress takes priority: the press is passed to handleStateRecordingMode and
     * navigationAction does not run on that press. A null isRecording counts as not recording, so
     * navigation proceeds.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
            context?.let { viewModel.handleStateRecordingMode(it) }
        } else {
            navigationAction()
        }
    }
    /**
     * Hides the note labels by shrinking the text of every key in viewModel.keys to 0f; a null key
     * list leaves only the button icon changing.
     */
    private fun toggleNoteVisibility() {
        areNotesVisible = !areNotesVisible
        val textSize = if (areNotesVisible) 24f else 0f
        viewModel.keys?.forEach {
            it.textSize = textSize
        }
        binding.layoutPianoOptions.hideNoteBtn.setImageResource(
            if (areNotesVisible) R.drawable.ic_hide_note else R.drawable.ic_show_note
        )
    }

    private fun observeViewModels() {
        // Acts only in learning mode; the scroll target is the white cat key id of the first note,
        // falling back to 0 when the list is empty or that note has no white cat mapping.
        viewModel.currentNotes.observe(viewLifecycleOwner) { notes ->
            if (viewModel.isLearningMode.value == true) {
                highlightCurrentNotes(notes)
                // Scroll to the ID of the first key in the group
                val keyId = PianoKeyMapping.whiteKeyCatToIdMap[notes.firstOrNull()?.key] ?: 0
                // Scroll to the key
                scrollToKey(keyId)
            }
        }

        viewModel.currentNotesAutoPlay.observe(viewLifecycleOwner) { autoPlayKeys ->
            if (viewModel.isAutoPlaying.value == true) {
                // Keys from the previous step are included so that keys which stopped sounding get
                // released. Example: previous A, B and current B, C give the union A, B, C; A is
                // unpressed, while B and C are pressed and played again.
                val previousNotesAutoPlay =
                    viewModel.previousNotesAutoPlay.map { it.key }
                val autoPlayKeysList = autoPlayKeys.map { it.key }

                val unionKeys =
                    (previousNotesAutoPlay + autoPlayKeysList).toSet() // Lấy các phần tử duy nhất

                // A set gives a quick membership test for each key while walking the union.
                val autoPlayKeysSet = autoPlayKeys.map { it.key }.toSet()
                // Only position 0 uses the cat maps and cat sounds. Every other position, pig
                // included, uses the dog maps; the dog plays dog sounds and the pig pig sounds.
                if (context?.let { Common.getPianoPetPosition(it) } == 0) {
                    unionKeys.forEach { key ->
                        val keyId =
                            PianoKeyMapping.whiteKeyCatToIdMap[key] ?: PianoKeyMapping.blackKeyCatToIdMap[key]
                        keyId?.let {
                            val keyButton = view?.findViewById<Button>(it)
                            if (keyButton != null) {
                                // The pressed state mirrors membership in the current step, so one
                                // loop both presses new keys and releases old ones; invalidate
                                // asks for a redraw.
                                keyButton.isPressed = autoPlayKeysSet.contains(key)
                                scrollToKey(it)
                                keyButton.invalidate()
                                // Sound plays only for keys in the current step, never for keys
                                // being released.
                                if (autoPlayKeysSet.contains(key)) {
                                    context?.let {
                                        PianoKeyPlayerHelper.playSoundCat(
                                            it,
                                            key
                                        )
                                    }
                                }
                                Log.d("PianoApp why", "key: $key")
                            }
                        }
                    }
                } else {
                    unionKeys.forEach { key ->
                        val keyId = PianoKeyMapping.whiteKeyDogToIdMap[key] ?: PianoKeyMapping.blackKeyDogToIdMap[key]
                        keyId?.let {
                            val keyButton = view?.findViewById<Button>(it)
                            if (keyButton != null) {
                                keyButton.isPressed = autoPlayKeysSet.contains(key)
                                scrollToKey(it)
                                keyButton.invalidate()
                                if (autoPlayKeysSet.contains(key)) {
                                    context?.let {
                                        // Inside the dog-mapped branch the position is read again,
                                        // so 1 plays dog sounds and every other value plays pig
                                        // sounds.
                                        if (Common.getPianoPetPosition(it) == 1) {
                                            PianoKeyPlayerHelper.playSoundDog(it, key)
                                        } else {
                                            PianoKeyPlayerHelper.playSoundPig(it, key)
                                        }
                                    }
                                }
                                Log.d("PianoApp why", "key: $key")
                            }
                        }
                    }
                }
            } else {
                // With auto play off, every key from the last step is released through the cat or
                // dog maps chosen by position, without sound; nothing from the new list is
                // pressed.
                viewModel.previousNotesAutoPlay.forEach { note ->
                    if (context?.let { Common.getPianoPetPosition(it) } == 0) {
                        val keyId = PianoKeyMapping.whiteKeyCatToIdMap[note.key]
                            ?: PianoKeyMapping.blackKeyCatToIdMap[note.key]

                        // Nếu keyId không null, cập nhật trạng thái cho button
                        keyId?.let {
                            val keyButton = view?.findViewById<Button>(it)
                            keyButton?.isPressed = false // Cập nhật trạng thái
                            keyButton?.invalidate()     // Yêu cầu View vẽ lại
                        }
                    } else {
                        val keyId = PianoKeyMapping.whiteKeyDogToIdMap[note.key]
                            ?: PianoKeyMapping.blackKeyDogToIdMap[note.key]

                        // Nếu keyId không null, cập nhật trạng thái cho button
                        keyId?.let {
                            val keyButton = view?.findViewById<Button>(it)
                            keyButton?.isPressed = false // Cập nhật trạng thái
                            keyButton?.invalidate()     // Yêu cầu View vẽ lại
                        }
                    }
                }
            }
        }

        // Quan sát trạng thái ghi âm
        val imgRecord = binding.layoutPianoOptions.imgRecord
        val txtRecord = binding.layoutPianoOptions.txtRecord
        // When recording stops, the label is reset to the rec text here; while recording, the
        // label is left to the recordTime observer.
        viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
            if (isRecording) {
                imgRecord.setImageResource(R.drawable.ic_record_stop)
            } else {
                imgRecord.setImageResource(R.drawable.ic_record_play)
                txtRecord.setText(R.string.rec)
            }
        }

        // Only true values act; onPause calls turnOffShowDialog on the view model.
        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { shouldShowDialog ->
            if (shouldShowDialog) {
                showRecordDialog()
            }
        }

        // Uses the current notes at the moment of the signal, treating null as an empty list so
        // that nothing is reset.
        viewModel.isUnHighlighting.observe(viewLifecycleOwner) { shouldUnhighlight ->
            if (shouldUnhighlight) {
                unhighlightNotes(viewModel.currentNotes.value.orEmpty())
            }
        }

        // A null isRecording falls to the else branch and shows the time value as text.
        viewModel.recordTime.observe(viewLifecycleOwner) { recordTime ->
            if (viewModel.isRecording.value == false) {
                binding.layoutPianoOptions.txtRecord.setText(getString(R.string.rec))
            } else {
                binding.layoutPianoOptions.txtRecord.setText(recordTime.toString())
            }

        }
    }

    /**
     * Resets the keys of the given notes to the plain white or black key drawables; lookups use
     * the cat maps for every pet, and a note found in neither map changes nothing.
     */
    private fun unhighlightNotes(notes: List<Note>) {
        // Lấy vị trí mẫu đàn piano
        val petPosition = context?.let { Common.getPianoPetPosition(it) }

        notes.forEach { note ->
            val keyButtonW = PianoKeyMapping.whiteKeyCatToIdMap[note.key]
            val keyButtonB = PianoKeyMapping.blackKeyCatToIdMap[note.key]

            // Reset trạng thái màu cho các nút phím trắng
            keyButtonW?.let {
                val keyButton = view?.findViewById<Button>(it)
                val backgroundW =
                    if (petPosition == 0) {
                        R.drawable.white_piano_key
                    } else {
                        R.drawable.white_piano_key
                    }
                keyButton?.setBackgroundResource(backgroundW)
            }

            // Reset trạng thái màu cho các nút phím đen
            keyButtonB?.let {
                val keyButton = view?.findViewById<Button>(it)
                keyButton?.setBackgroundResource(R.drawable.black_piano_key)
            }
        }
    }

    /**
     * Marks the given notes with the down-state drawables, looking keys up in the cat maps for
     * every pet; a note found in neither map changes nothing.
     */
    private fun highlightCurrentNotes(notes: List<Note>) {
        // Lấy vị trí mẫu đàn piano
        val petPosition = context?.let { Common.getPianoPetPosition(it) }

        notes.forEach { note ->
            val keyButtonW = PianoKeyMapping.whiteKeyCatToIdMap[note.key]
            val keyButtonB = PianoKeyMapping.blackKeyCatToIdMap[note.key]

            // Xử lý các nút phím trắng dựa trên vị trí đàn piano
            keyButtonW?.let {
                val keyButton = view?.findViewById<Button>(it)
                // Only the white key image depends on the pet: position 0 uses the default style
                // and any other position uses style 1, while black keys always use the default
                // down image.
                val backgroundW =
                    if (petPosition == 0) {
                        R.drawable.img_white_down_style_default
                    } else {
                        R.drawable.img_white_down_style_1
                    }
                keyButton?.setBackgroundResource(backgroundW)
            }

            // Xử lý các nút phím đen dựa trên vị trí đàn piano
            keyButtonB?.let {
                val keyButton = view?.findViewById<Button>(it)
                keyButton?.setBackgroundResource(R.drawable.img_black_down_style_default)
            }
        }
    }

    /**
     * A null dialogSave makes isAdded null, which is not false, so nothing is shown; an already
     * added dialog is not shown twice.
     */
    private fun showRecordDialog() {
        if (dialogSave?.isAdded == false) {
            dialogSave?.show(parentFragmentManager, "RecordDialogFragment")
        }
    }
    override fun onSongSelected(songName: String) {

    }

    override fun scrollToKey(keyId: Int) {

    }
    /**
     * Each mode whose flag is true is handed to its own handler when the screen pauses; the MP3
     * handler gets the application context unwrapped by ContextHelper.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.isAutoPlaying.value == true) {
            viewModel.handleStateAutoPlayingMode(requireContext())
        }
        if (viewModel.isMp3Playing.value == true)  viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
        if (viewModel.isRecording.value == true)  viewModel.handleStateRecordingMode(requireContext())
        if (viewModel.isLearningMode.value == true)  viewModel.handleStatePianoStepMode()

        Log.d("PianoApp", "onPause")
        // After the modes are handled, the dialog flag is cleared and the view model's song is set
        // to a fixed title.
        viewModel.turnOffShowDialog()
        viewModel.updateSong("Last Christmas")
    }
}
