/*
 * Runs a landscape piano screen with two scrollable keyboards that both mirror the same notes, and
 * turns view-model state into key highlights, pressed keys, button icons and dialogs. onCreateView
 * finds the buttons, wraps both key sets in one KeyboardEventHelper, registers the LiveData
 * observers and wires the option buttons. Taps go to the view model through its state handlers,
 * and the view model answers through LiveData that the observers draw. Key highlights are chosen
 * from the style position kept in the "PianoAppPreferences" preferences, so a new style shows on
 * the next repaint. onPause calls each active mode's handler, the same call its button makes.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentTwoKeyboardPianoBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayBtnState
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.navigateSafe
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.ContextHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoStyleHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.SeekBarHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeyMapping
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnSongSelectedListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.PianoScrollListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.Mp3ListDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.SettingPianoDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.SongListDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoKeysPianoViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape

/**
 * Hilt_TwoKeyboardPianoFragment is the Hilt base built on BaseFragmentLandscape; extending it lets
 * viewModels() hand back the Hilt-provided TwoKeysPianoViewModel and supplies
 * setLandscapeOrientationIfNeeded.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class TwoKeyboardPianoFragment : Hilt_TwoKeyboardPianoFragment(), PianoScrollListener,
    OnSongSelectedListener {
    /**
     * Set in onCreateView and read by every setup method and observer, so none of them may run
     * before onCreateView has inflated the layout.
     */
    private lateinit var binding: FragmentTwoKeyboardPianoBinding
    private val viewModel: TwoKeysPianoViewModel by viewModels()
    /**
     * Flipped by toggleNoteVisibility on each tap of the hide-note button; true means key labels
     * are drawn at 14f.
     */
    private var areNotesVisible = true

    /**
     * Buttons of the first keyboard, white keys first and then black keys, in the value order of
     * the PianoKeyMapping maps; keys2 holds the second keyboard in the same order.
     */
    private lateinit var keys: Array<Button>
    private lateinit var keys2: Array<Button>

    // ARRAY CALCULATE PIANO KEY
    private val whiteKeyIds = PianoKeyMapping.whiteKeyToIdMap.values.toTypedArray()
    /**
     * Each of these four arrays is built once when the fragment object is constructed, before any
     * view exists, so they hold resource ids only and are resolved to buttons later.
     */
    private val blackKeyIds = PianoKeyMapping.blackKeyToIdMap.values.toTypedArray()
    private val whiteKeyIds2 = PianoKeyMapping.whiteKeyToIdMap2.values.toTypedArray()
    private val blackKeyIds2 = PianoKeyMapping.blackKeyToIdMap2.values.toTypedArray()

    /**
     * Note names currently held down, taken from the button text; because it is a set, the same
     * note pressed on both keyboards is one entry, and releasing either copy removes it.
     */
    private val pressedNotesSet = mutableSetOf<String>()

    /**
     * Covers the buttons of both keyboards, so disableKeyboard and enableKeyboard in the
     * isAutoPlaying observer act on the two keyboards together.
     */
    private lateinit var keyboardEventHelper: KeyboardEventHelper

    /**
     * One helper per keyboard, built in initializeSeekBars in the same order as the scroll view
     * and seek bar pairs, and resynced in onResume.
     */
    private lateinit var seekBarHelpers: List<SeekBarHelper>

    // request permissions
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The launcher is registered here, before the fragment starts, because the Activity Result API
     * refuses registration after that point; the record and import buttons hand it to
     * PermissionHelper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result callback only logs the grant map, so after granting, the user has to tap
        // record or import again for the action to happen.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                Log.d("PermissionFragment", "requestPermissionLauncher  $permissions")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTwoKeyboardPianoBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        // Keys must exist before KeyboardEventHelper is built from them, and the helper must be
        // set before the isAutoPlaying observer first fires, because that observer calls it.
        initializeKeys()
        // Plain array concatenation, so the helper sees the first keyboard's buttons followed by
        // the second keyboard's buttons.
        val allKeys = keys + keys2
        keyboardEventHelper = KeyboardEventHelper(allKeys)

        observeViewModels()
        initializeSeekBars()
        setupButtons()
        setupNavigationButtons()

        setupStyleButton()
        setupPlaylistButton()
        setupSetting()

        applyButtonStylesFromSharedPreferences()
        setupImportButton()
        setUpMarqueeEffect()
        // Same default that onDestroyView passes to updateSong, so label and view model start on
        // the same song.
        binding.layoutPianoOptions.songList.text = "Last Christmas"
        return binding.root
    }

    /**
     * Selecting the two text views lets a marquee ellipsize setting scroll their text; an
     * unselected TextView does not scroll.
     */
    private fun setUpMarqueeEffect() {
        binding.layoutPianoOptions.txtRecord.isSelected = true
        binding.layoutPianoOptions.stepPianoBtn.isSelected = true
    }


    /**
     * Pairs each keyboard's horizontal scroll view with its own seek bar; the same pairing appears
     * again in scrollToKey.
     */
    private fun initializeSeekBars() {
        val scrollViews = listOf(
            binding.layoutPianoKeyboardMini1.scrollView1 to binding.layoutPianoSeekbar1,
            binding.layoutPianoKeyboardMini2.scrollView2 to binding.layoutPianoSeekbar2
        )

        seekBarHelpers = scrollViews.map { (scrollView, seekBar) ->
            scrollView.post {
                scrollView.scrollTo(0, 0)
            }
            SeekBarHelper(seekBar, scrollView).apply {
                setupSeekBar()
            }
        }
    }


    private fun setupButtons() {

        binding.layoutPianoOptions.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_record_click")

            // Code 102 is handed to PermissionHelper both for the check and for the request.
            if (PermissionHelper.isPermissionGranted(requireActivity(), 102)) {
                Log.d("PermissionFragment", "Permission granted")
                context?.let {
                    // The interstitial request comes before the recording handler runs, and it
                    // needs a live context, so it is skipped when the fragment has been detached.
                    AdsManager.requestInter(it, viewLifecycleOwner, "inter_save")
                }

                viewModel.handleStateRecordingMode(requireActivity())

            } else {
                Log.d("PermissionFragment", "Permission un granted")
                PermissionHelper.requestPermission(requireActivity(), 102, requestPermissionLauncher)
            }

        }

        binding.layoutPianoOptions.stepPianoBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_show_step_click")

            // Only an explicit false switches mode; a null isAutoPlaying value shows the toast
            // just as true does.
            if (viewModel.isAutoPlaying.value == false) {
                viewModel.handleStatePianoStepMode()
            } else {
                Toast.makeText(
                    context,
                    context?.getString(R.string.cannot_change_mode_while_autoplaying),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.layoutPianoOptions.hideNoteBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_show_note_click")

            toggleNoteVisibility()
        }
    }

    private fun setupNavigationButtons() {
        binding.layoutPianoOptions.backBtn.setOnClickListener {
            // checkAndShowRecordDialog runs the lambda only when no recording is active.
            checkAndShowRecordDialog {
                parentFragmentManager.popBackStack()
            }
        }

        binding.layoutPianoOptions.twoPeoplesBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_players_click")

            checkAndShowRecordDialog {
                val navController = findNavControllerSafely(R.id.twoKeyboardPianoFragment)
                navController?.navigateSafe(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)
            }
        }

        binding.layoutPianoOptions.twoKeyboardBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_keys_click")

            checkAndShowRecordDialog {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * While recording, the tap goes to the recording handler instead and navigationAction is
     * dropped, so the user has to tap again once that state has changed.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        } else {
            navigationAction()
        }
    }

    // BUTTON STYLE
    private fun setupStyleButton() {
        binding.layoutPianoOptions.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_style_click")

            checkAndShowRecordDialog {
                val navController = findNavControllerSafely(R.id.twoKeyboardPianoFragment)
                navController?.navigateSafe(R.id.action_twoKeyboardPianoFragment_to_pianoStylesFragment)
            }
        }
    }

    // PLAYLIST
    private fun setupPlaylistButton() {
        binding.layoutPianoOptions.songList.setOnClickListener {
            // GET THE NAME OF MUSIC FOR LISTVIEW
            showSongListDialog()
        }
    }

    /**
     * If the LiveData already holds a list, observing it delivers that list at once and the dialog
     * opens right away; every later change to the list opens another dialog.
     */
    private fun showSongListDialog() {
        val songsLiveData = viewModel.songNameRepo
        // The observer of an earlier tap is dropped, so one change opens one dialog.
        songsLiveData.removeObservers(viewLifecycleOwner)
        songsLiveData.observe(viewLifecycleOwner) { songs ->
            val dialog = SongListDialogFragment.newInstance(songs, viewModel.checkedPosition)
            dialog.setOnSongSelectedListener(this)
            dialog.show(parentFragmentManager, "SongListDialogFragment")
        }
    }

    /**
     * Takes the first keyboard's key position and applies it to both scroll views, so the two
     * keyboards stay lined up on the same offset.
     */
    override fun scrollToKey(keyId: Int) {
        val keyView = view?.findViewById<Button>(keyId)
        keyView?.let {
            val scrollViews = listOf(
                binding.layoutPianoKeyboardMini1.scrollView1 to binding.layoutPianoSeekbar1,
                binding.layoutPianoKeyboardMini2.scrollView2 to binding.layoutPianoSeekbar2
            )

            for ((scrollView, seekBar) in scrollViews) {
                val keyLeft = it.left
                val keyRight = it.right
                val scrollViewLeft = scrollView.scrollX
                val scrollViewRight = scrollViewLeft + scrollView.width

                // Scrolls only when the key lies partly or wholly outside the visible window.
                // Example: scrollX 0, width 800 and key spanning 900..980 gives 900 > 0 but 980 >
                // 800, so it scrolls.
                if (keyLeft < scrollViewLeft || keyRight > scrollViewRight) {
                    scrollView.post {
                        // Clamped to the scrollable range. Example: key left 1200, child width
                        // 3000, view width 800 gives coerceIn(0, 2200) = 1200, and a seek bar max
                        // of 100 gets progress 1200 / 3000 * 100 = 40.
                        val scrollViewX = it.left.coerceIn(
                            0, scrollView.getChildAt(0).width - scrollView.width
                        )
                        scrollView.scrollTo(scrollViewX, 0)
                        seekBar.progress =
                            (scrollViewX.toFloat() / scrollView.getChildAt(0).width * seekBar.max).toInt()
                    }
                }
            }
        }
    }

    /**
     * Restores the resting background on every button that shows any of the given notes, on either
     * keyboard; notes with no map entry are skipped, so an empty list changes nothing.
     */
    private fun unhighlightNotes(notes: List<Note>) {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "PianoAppPreferences", Context.MODE_PRIVATE
        )
        val selectedStylePosition = sharedPreferences.getInt("selectedStylePosition", 0)
        // Positions 1 to 5 pick the matching white style; 0, the default, or any other number
        // falls back to white_piano_key. Black keys always use black_piano_key.
        val defaultDrawableWhite = when (selectedStylePosition) {
            1 -> R.drawable.white_piano_key_style_1
            2 -> R.drawable.white_piano_key_style_2
            3 -> R.drawable.white_piano_key_style_3
            4 -> R.drawable.white_piano_key_style_4
            5 -> R.drawable.white_piano_key_style_5
            else -> R.drawable.white_piano_key
        }

        for (note in notes) {
            val whiteKeyResId = PianoKeyMapping.whiteKeyToIdMap[note.key]
            val blackKeyResId = PianoKeyMapping.blackKeyToIdMap[note.key]
            val whiteKeyResId2 = PianoKeyMapping.whiteKeyToIdMap2[note.key]
            val blackKeyResId2 = PianoKeyMapping.blackKeyToIdMap2[note.key]

            whiteKeyResId?.let { view?.findViewById<Button>(it)?.setBackgroundResource(defaultDrawableWhite) }
            blackKeyResId?.let { view?.findViewById<Button>(it)?.setBackgroundResource(R.drawable.black_piano_key) }
            whiteKeyResId2?.let { view?.findViewById<Button>(it)?.setBackgroundResource(defaultDrawableWhite) }
            blackKeyResId2?.let { view?.findViewById<Button>(it)?.setBackgroundResource(R.drawable.black_piano_key) }
        }
    }

    /**
     * The reverse of unhighlightNotes: paints the pressed-style background on each key that shows
     * one of the notes, on both keyboards.
     */
    private fun highlightCurrentNotes(notes: List<Note>) {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "PianoAppPreferences", Context.MODE_PRIVATE
        )
        val selectedStylePosition = sharedPreferences.getInt("selectedStylePosition", 0)
        // Unlike the resting style, an unknown or zero position falls back to style 1, so
        // positions 0 and 1 highlight alike.
        val highlightDrawableWhite = when (selectedStylePosition) {
            1 -> R.drawable.img_white_down_style_1
            2 -> R.drawable.img_white_down_style_2
            3 -> R.drawable.img_white_down_style_3
            4 -> R.drawable.img_white_down_style_4
            5 -> R.drawable.img_white_down_style_5
            else -> R.drawable.img_white_down_style_1
        }

        val highlightDrawableBlack = R.drawable.img_black_down_style_default

        for (note in notes) {
            val whiteKeyResId = PianoKeyMapping.whiteKeyToIdMap[note.key]
            val blackKeyResId = PianoKeyMapping.blackKeyToIdMap[note.key]
            val whiteKeyResId2 = PianoKeyMapping.whiteKeyToIdMap2[note.key]
            val blackKeyResId2 = PianoKeyMapping.blackKeyToIdMap2[note.key]
            whiteKeyResId?.let { view?.findViewById<Button>(it)?.setBackgroundResource(highlightDrawableWhite) }
            blackKeyResId?.let { view?.findViewById<Button>(it)?.setBackgroundResource(highlightDrawableBlack) }
            whiteKeyResId2?.let { view?.findViewById<Button>(it)?.setBackgroundResource(highlightDrawableWhite) }
            blackKeyResId2?.let { view?.findViewById<Button>(it)?.setBackgroundResource(highlightDrawableBlack) }
        }
    }


    override fun onSongSelected(songName: String) {
        binding.layoutPianoOptions.songList.text = songName
        viewModel.updateSong(songName)
        // Reads currentNotes after updateSong, which clears whatever highlight is currently
        // painted on the keys.
        unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
    }

    private fun setupSetting() {
        binding.layoutPianoOptions.optionsBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_setting_click")

            val dialogFragment = SettingPianoDialogFragment()
            dialogFragment.show(parentFragmentManager, "SettingDialogFragment")
        }
    }

    /**
     * Restyles only the white keys of both keyboards; the black keys keep the background they were
     * given in the layout.
     */
    private fun applyButtonStylesFromSharedPreferences() {
        val sharedPreferences = requireActivity().getSharedPreferences(
            "PianoAppPreferences", Context.MODE_PRIVATE
        )
        val selectedStylePosition = sharedPreferences.getInt("selectedStylePosition", 0)
        val defaultDrawableWhite = when (selectedStylePosition) {
            1 -> R.drawable.white_piano_key_style_1
            2 -> R.drawable.white_piano_key_style_2
            3 -> R.drawable.white_piano_key_style_3
            4 -> R.drawable.white_piano_key_style_4
            5 -> R.drawable.white_piano_key_style_5
            else -> R.drawable.white_piano_key
        }
        PianoStyleHelper.changeButtonStyles(binding.root, whiteKeyIds, defaultDrawableWhite)
        PianoStyleHelper.changeButtonStyles(binding.root, whiteKeyIds2, defaultDrawableWhite)
    }

    // MP3 FILE
    private fun setupImportButton() {
        binding.layoutPianoOptions.importBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_import_click")

            // Code 101 is the one passed for the import path, both for the check and for the
            // request.
            if (PermissionHelper.isPermissionGranted(requireContext(), 101)) {
                if (viewModel.isAutoPlaying.value == false) {
                    viewModel.showMp3Dialog()
                } else {
                    Toast.makeText(
                        context,
                        context?.getString(R.string.cannot_import_while_autoplaying),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                PermissionHelper.requestPermission(
                    requireContext(),
                    101,
                    requestPermissionLauncher
                )
            }
        }
    }


    /**
     * API 29 and below needs read and write storage; API 30 and 31 need read storage; above that
     * only API 33 and later check READ_MEDIA_AUDIO. Example: API 32 is above S but below TIRAMISU,
     * so it returns true.
     */
    private fun checkStoragePermissions(): Boolean {

        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED)
        }

    }


    private fun observeViewModels() {
        // Highlights the notes only in step mode, then scrolls to the first note's white key; an
        // empty list or a black first note falls back to key id 0.
        viewModel.currentNotes.observe(viewLifecycleOwner) { notes ->
            if (viewModel.isLearningMode.value == true) {
                highlightCurrentNotes(notes)
                scrollToKey(
                    PianoKeyMapping.whiteKeyToIdMap[notes.firstOrNull()?.key] ?: 0
                )
            }
        }

        viewModel.currentNotesAutoPlay.observe(viewLifecycleOwner) { notes ->
            if (viewModel.isAutoPlaying.value == true) {
                // The union of the previous and current keys lets one pass both press the new keys
                // and release the old ones. Example: previous {C4, E4} and current {E4, G4}
                // release C4 and press E4 and G4.
                val previousKeys =
                    (viewModel.previousNotesAutoPlay.map { it.key } + notes.map { it.key }).toSet()
                val currentKeys = notes.map { it.key }.toSet()
                // Each key is looked up as white first and then black, once for each keyboard.
                previousKeys.forEach { key ->
                    (PianoKeyMapping.whiteKeyToIdMap[key]
                        ?: PianoKeyMapping.blackKeyToIdMap[key])?.let { keyId ->
                            view?.findViewById<Button>(keyId)?.let { keyButton ->
                                keyButton.isPressed = currentKeys.contains(key)
                                scrollToKey(keyId)
                                keyButton.invalidate()
                                if (currentKeys.contains(key)) {
                                    // The sound is played only in the first keyboard's branch, so
                                    // a note shown on both keyboards is heard once.
                                    PianoKeyPlayerHelper.playSound(requireContext(), key)
                                }
                            }
                        }
                    (PianoKeyMapping.whiteKeyToIdMap2[key]
                        ?: PianoKeyMapping.blackKeyToIdMap2[key])?.let { keyId ->
                            view?.findViewById<Button>(keyId)?.let { keyButton ->
                                keyButton.isPressed = currentKeys.contains(key)
                                scrollToKey(keyId)
                                keyButton.invalidate()
                            }
                        }
                }
            } else {
                // Once autoplay has stopped, the keys from the last step are released on both
                // keyboards, and no sound is played.
                viewModel.previousNotesAutoPlay.forEach { note ->
                    (PianoKeyMapping.whiteKeyToIdMap[note.key]
                        ?: PianoKeyMapping.blackKeyToIdMap[note.key])?.let { keyId ->
                            view?.findViewById<Button>(keyId)?.let { keyButton ->
                                keyButton.isPressed = false
                                keyButton.invalidate()
                            }
                        }
                    (PianoKeyMapping.whiteKeyToIdMap2[note.key]
                        ?: PianoKeyMapping.blackKeyToIdMap2[note.key])?.let { keyId ->
                            view?.findViewById<Button>(keyId)?.let { keyButton ->
                                keyButton.isPressed = false
                                keyButton.invalidate()
                            }
                        }
                }
            }
        }

        viewModel.playBtnState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlayBtnState.MP3_IMPORT -> {
                    binding.layoutPianoOptions.songList.visibility = View.INVISIBLE
                    binding.layoutPianoOptions.overlapSongList.visibility = View.VISIBLE
                    binding.layoutPianoOptions.closeIcon.setOnClickListener {
                        binding.layoutPianoOptions.overlapSongList.visibility = View.INVISIBLE
                        viewModel.changePlayBtnStateToPlaylist()
                    }
                    binding.layoutPianoOptions.playBtn.setOnClickListener {
                        AnalyticsUtil.logEvent("piano_play_click")
                        viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
                    }
                    // set default color when mp3 import mode show
                    with(binding.layoutPianoOptions.stepPianoBtn) {
                        // While an MP3 is loaded the step button is greyed out and disabled, and
                        // the PLAYLIST branch below restores it.
                        setBackgroundResource(R.drawable.bg_step_btn_monochrome)
                        setTextColor(
                            ContextCompat.getColorStateList(context, R.color.text_color_blur)!!
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_hand_point_up_monochrome, 0, 0, 0
                        )
                        isEnabled = false
                    }
                    unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
                }

                PlayBtnState.PLAYLIST -> {
                    binding.layoutPianoOptions.overlapSongList.visibility = View.INVISIBLE
                    binding.layoutPianoOptions.songList.visibility = View.VISIBLE

                    binding.layoutPianoOptions.playBtn.setOnClickListener {
                        AnalyticsUtil.logEvent("piano_play_click")
                        viewModel.handleStateAutoPlayingMode(requireContext())
                    }

                    binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_play)
                    with(binding.layoutPianoOptions.stepPianoBtn) {
                        setBackgroundResource(R.drawable.bgr_step_btn)
                        setTextColor(
                            ContextCompat.getColorStateList(context, R.color.white)!!
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_hand_point_up, 0, 0, 0
                        )
                        isEnabled = true
                    }
                }
            }
        }

        viewModel.isLearningMode.observe(viewLifecycleOwner) { isLearningMode ->
            binding.layoutPianoOptions.apply {

                // Step mode disables two-players, import, play and style; two-keys keeps its
                // selected background in both branches and is only enabled or disabled.
                if (isLearningMode) {

                    stepPianoBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_record_stop, 0, 0, 0
                    )
                    stepPianoBtn.setText(R.string.stop)
                    twoPeoplesBtn.setImageResource(R.drawable.ic_2players_monochrome)
                    twoPeoplesBtn.isEnabled = false
                    twoKeyboardBtn.setBackgroundResource(R.drawable.ic_2keys_selected)
                    twoKeyboardBtn.isEnabled = false
                    importBtn.setImageResource(R.drawable.ic_import_monochrome)
                    importBtn.isEnabled = false
                    playBtn.setImageResource(R.drawable.ic_play_monochrome)
                    playBtn.isEnabled = false
                    styleBtn.setImageResource(R.drawable.ic_style_monochrome)
                    styleBtn.isEnabled = false
                } else {

                    stepPianoBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_hand_point_up, 0, 0, 0
                    )
                    stepPianoBtn.setText(R.string.step)
                    // Leaving step mode clears the highlights that the currentNotes observer
                    // painted.
                    unhighlightNotes(viewModel.currentNotes.value ?: emptyList())

                    twoPeoplesBtn.setImageResource(R.drawable.ic_2players)
                    twoPeoplesBtn.isEnabled = true
                    twoKeyboardBtn.setBackgroundResource(R.drawable.ic_2keys_selected)
                    twoKeyboardBtn.isEnabled = true
                    importBtn.setImageResource(R.drawable.ic_import)
                    importBtn.isEnabled = true
                    playBtn.setImageResource(R.drawable.ic_play)
                    playBtn.isEnabled = true
                    styleBtn.setImageResource(R.drawable.ic_style)
                    styleBtn.isEnabled = true
                }
            }
        }

        viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
            if (isRecording) {
                // Only the image changes here; the text under it is set by the recordTime
                // observer.
                binding.layoutPianoOptions.imgRecord.setImageResource(R.drawable.ic_record_stop)
            } else {
                binding.layoutPianoOptions.imgRecord.setImageResource(R.drawable.ic_record_play)
                binding.layoutPianoOptions.txtRecord.setText(R.string.rec)
            }
        }

        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { showRecordDialogFragment ->
            if (showRecordDialogFragment) {

                showRecordDialog()
            }
        }

        viewModel.isAutoPlaying.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying && viewModel.isMp3Playing.value == false) {
                binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_pause)
                keyboardEventHelper.disableKeyboard()

            } else {
                binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_play)
                keyboardEventHelper.enableKeyboard()

            }
        }

        viewModel.isMp3Playing.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying && viewModel.isAutoPlaying.value == false) {
                binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_pause)
            } else {
                binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_play)
            }
        }

        // Registered after the first observer, so these play button listeners are the ones that stay
        viewModel.playBtnState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlayBtnState.MP3_IMPORT -> {
                    binding.layoutPianoOptions.songList.visibility = View.INVISIBLE
                    binding.layoutPianoOptions.overlapSongList.visibility = View.VISIBLE
                    binding.layoutPianoOptions.closeIcon.setOnClickListener {
                        binding.layoutPianoOptions.overlapSongList.visibility = View.INVISIBLE
                        viewModel.changePlayBtnStateToPlaylist()
                    }
                    binding.layoutPianoOptions.playBtn.setOnClickListener {
                        AnalyticsUtil.logEvent("piano_play_click")
                        viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
                    }
                    unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
                }

                PlayBtnState.PLAYLIST -> {
                    binding.layoutPianoOptions.overlapSongList.visibility = View.INVISIBLE
                    binding.layoutPianoOptions.songList.visibility = View.VISIBLE

                    binding.layoutPianoOptions.playBtn.setOnClickListener {
                        AnalyticsUtil.logEvent("piano_play_click")
                        viewModel.handleStateAutoPlayingMode(requireContext())
                    }

                    binding.layoutPianoOptions.playBtn.setImageResource(R.drawable.ic_play)
                }
            }
        }

        viewModel.showMp3DialogFragment.observe(viewLifecycleOwner) { showMp3DialogFragment ->
            if (showMp3DialogFragment) {
                showMp3ListDialog()
            }
        }

        // A null song leaves the labels unchanged; a new song resets the elapsed time to 00:00
        // until currentPlaybackTime sends its first value.
        viewModel.currentMp3Song.observe(viewLifecycleOwner) { song ->
            song?.let {
                binding.layoutPianoOptions.songName.text = it.songName
                binding.layoutPianoOptions.songTimeDuration.text = "/${it.songDuration}"
                binding.layoutPianoOptions.songTimeCount.text = "00:00"
            }
        }

        viewModel.isUnHighlighting.observe(viewLifecycleOwner) { isUnhighlighting ->
            if (isUnhighlighting) {
                unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
            }
        }

        viewModel.currentPlaybackTime.observe(viewLifecycleOwner) { time ->
            binding.layoutPianoOptions.songTimeCount.text = time
        }

        viewModel.recordTime.observe(viewLifecycleOwner) { time ->
            if (viewModel.isRecording.value == false) {
                binding.layoutPianoOptions.txtRecord.text = getString(R.string.rec)
            } else {
                binding.layoutPianoOptions.txtRecord.text = time.toString()
            }
        }
    }

    /**
     * Size 0 hides the labels but keeps their text, which matters because the touch listener in
     * this class reads the note name from the button text.
     */
    private fun toggleNoteVisibility() {
        areNotesVisible = !areNotesVisible
        val textSize = if (areNotesVisible) 14f else 0f

        for (key in keys) {
            key.textSize = textSize
        }
        for (key in keys2) {
            key.textSize = textSize
        }
        binding.layoutPianoOptions.hideNoteBtn.setImageResource(
            if (areNotesVisible) R.drawable.ic_hide_note else R.drawable.ic_show_note
        )
    }

    private fun showRecordDialog() {

        val deleteDialog =
            RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "PIANO")
        deleteDialog.show(parentFragmentManager, "RecordDialogFragment")

    }

    //PIANO
    private fun initializeKeys() {
        // MAIN KEY
        keys = (whiteKeyIds + blackKeyIds).map { id ->
            binding.root.findViewById<Button>(id).apply {
                // Each button gets its own listener object from the view model, which plays and
                // tracks the notes. Every id in the PianoKeyMapping maps has to exist in this
                // layout.
                setOnTouchListener(viewModel.createKeyTouchListener(requireContext()))
            }
        }.toTypedArray()

        // SUB KEY
        keys2 = (whiteKeyIds2 + blackKeyIds2).map { id ->
            binding.root.findViewById<Button>(id).apply {
                setOnTouchListener(viewModel.createKeyTouchListener(requireContext()))
            }
        }.toTypedArray()
    }

    /**
     * Plays the note named by the button text on press, records it in pressedNotesSet, and on
     * release or cancel drops it; both paths recheck the current step.
     */
    private fun createKeyTouchListener(): View.OnTouchListener {
        return View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.isPressed = true
                    val note = (view as Button).text.toString()
                    PianoKeyPlayerHelper.playSound(requireContext(), note)
                    pressedNotesSet.add(note)
                    viewModel.currentNotes.value?.let { checkAllNotesPressed(it) }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    val note = (view as Button).text.toString()
                    pressedNotesSet.remove(note)
                    viewModel.currentNotes.value?.let { checkAllNotesPressed(it) }
                }
            }
            // Returning true consumes the whole gesture, so the button's own click handling never
            // sees these events.
            true
        }
    }


    private fun showMp3ListDialog() {
        val listFragmentDialog = Mp3ListDialogFragment()
        // Passes the view model as the listener, so a file picked in the dialog goes straight to
        // it without passing through this fragment.
        listFragmentDialog.listener = viewModel
        listFragmentDialog.show(parentFragmentManager, "Mp3ListDialogFragment")
    }


    // Check if all notes are pressed for step mode
    private fun checkAllNotesPressed(targets: List<Note>) {

        // Compares note names as sets. Example: targets C4 and E4 with only C4 held do nothing;
        // holding both clears the highlight and advances a step. An empty target list always
        // matches.
        val expectedNotes = targets.map { it.key }.toSet()
        if (pressedNotesSet.containsAll(expectedNotes)) {
            unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
            viewModel.updateStep()
        }
    }

    override fun onResume() {
        super.onResume()

        // Brings each seek bar back in line with its scroll view's current position when the
        // screen returns.
        seekBarHelpers.forEach { it.syncSeekBarWithScrollView() }
    }

    override fun onPause() {
        super.onPause()
        // Each active mode is ended by calling its own handler, the same call its button makes, in
        // the order autoplay, MP3, recording and step mode.
        if (viewModel.isAutoPlaying.value == true) {
            viewModel.handleStateAutoPlayingMode(requireContext())
        }

        if (viewModel.isMp3Playing.value == true) {
            viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
        }
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        }

        if (viewModel.isLearningMode.value == true) {
            viewModel.handleStatePianoStepMode()
        }
        Log.d("PianoApp", "onPause")
        // Called last, after the handlers above, so no dialog flag is left set while the fragment
        // is paused.
        viewModel.turnOffShowDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the selected song to the default that the next onCreateView shows.
        viewModel.updateSong("Last Christmas")
    }
}
