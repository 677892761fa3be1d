/*
 * Runs a piano screen with two on-screen keyboards, each in its own horizontal scroll view with a
 * seek bar, all driven by one TwoPlayersPianoViewModel. onCreateView inflates the layout, gives
 * every key a touch listener from the view model, builds the seek bar helpers and registers
 * LiveData observers. Those observers press and sound keys during auto-play, switch the play
 * button between playlist and imported-MP3 modes, and show recording state. Recording, importing
 * audio and leaving the screen first check runtime permissions or an active recording. onPause
 * passes any active auto-play, MP3 playback or recording to the view model's matching handler.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape
import androidx.fragment.app.viewModels
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentTwoPlayerPianoBinding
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
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.TwoPlayersPianoViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated Hilt_TwoPlayerPianoFragment, whose base is
 * BaseFragmentLandscape; the class also receives key scroll requests as PianoScrollListener and
 * song picks from SongListDialogFragment as OnSongSelectedListener.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class TwoPlayerPianoFragment() : Hilt_TwoPlayerPianoFragment(), PianoScrollListener, OnSongSelectedListener {
    /**
     * Registered in onAttach, because a result launcher has to be registered before the fragment
     * is started; the record button hands it to PermissionHelper.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private val viewModel: TwoPlayersPianoViewModel by viewModels()
    private lateinit var binding: FragmentTwoPlayerPianoBinding
    private lateinit var seekBarHelpers: List<SeekBarHelper>
    private lateinit var keyboardEventHelper: KeyboardEventHelper
    /**
     * Starts true to match the 14f label size that toggleNoteVisibility restores; flipped on every
     * tap of the hide-note button.
     */
    private var areNotesVisible: Boolean = true
    /**
     * Buttons of the first keyboard, white keys first and then black keys, in the iteration order
     * of the PianoKeyMapping maps; keys2 holds the second keyboard in the same layout.
     */
    private lateinit var keys: Array<Button>
    private lateinit var keys2: Array<Button>
    private var mp3Path: String = ""

    /**
     * Id arrays built from the values of the PianoKeyMapping maps; the plain maps belong to the
     * first keyboard and the maps ending in 2 to the second.
     */
    private val whiteKeyIds =
        PianoKeyMapping.whiteKeyToIdMap.values.toTypedArray()
    private val blackKeyIds =
        PianoKeyMapping.blackKeyToIdMap.values.toTypedArray()
    private val whiteKeyIds2 =
        PianoKeyMapping.whiteKeyToIdMap2.values.toTypedArray()
    private val blackKeyIds2 =
        PianoKeyMapping.blackKeyToIdMap2.values.toTypedArray()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback only logs the result, so recording does not start after a grant; the user
        // has to tap record again.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                Log.d("PermissionFragment", "requestPermissionLauncher  $permissions")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because every setup step below reads views from it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_two_player_piano,
            container,
            false
        )
        setLandscapeOrientationIfNeeded()
        // initializeKeys has to run before KeyboardEventHelper is built, since the helper receives
        // both key arrays joined into one, and the helper has to exist before observeViewModels,
        // whose isAutoPlaying observer enables and disables it.
        initializeKeys()
        keyboardEventHelper = KeyboardEventHelper(keys + keys2)
        binding.songList.text = "Last Christmas"
        // Marks the two-player button as the selected mode while this screen is shown.
        binding.twoPeoplesBtn.setBackgroundResource(R.drawable.ic_2players_selected)
        setUpMarqueeEffect()
        observeViewModels()
        // The seek bar helpers are created here so that onResume can sync them with their scroll
        // views.
        initializeSeekBars()
        setupButtons()
        setupNavigationButtons()
        setupStyleButton()
        setupPlaylistButton()
        setupSetting()
        // Reads the saved key style after initializeKeys, so both keyboards' white keys take the
        // stored background.
        applyButtonStylesFromSharedPreferences()
        setupImportButton()
        binding.songList.text = "Last Christmas"

        return binding.root
    }

    private fun setUpMarqueeEffect() {
        // A TextView with marquee ellipsizing scrolls its text only while it is selected, so both
        // labels are set selected here.
        binding.txtRecord.isSelected = true
        binding.stepPianoBtn.isSelected = true
    }

    private fun initializeSeekBars() {
        val scrollView1 = binding.layoutPianoKeyboardMini1.scrollView1
        val scrollView2 = binding.layoutPianoKeyboardMini2.scrollView2

        // Pairs each keyboard's scroll view with its seek bar; each SeekBarHelper is set up at
        // once, while the reset to x = 0 is posted to run after layout.
        seekBarHelpers = listOf(
            scrollView1 to binding.layoutPianoSeekbar1,
            scrollView2 to binding.layoutPianoSeekbar2
        ).map { (scrollView, seekBar) ->
            // Đảm bảo kiểm tra sau khi layout đã hoàn tất
            scrollView.post {
                scrollView.scrollTo(0, 0)  // Đảm bảo reset về vị trí đầu tiên
            }
            SeekBarHelper(seekBar, scrollView).apply { setupSeekBar() }
        }
    }

    private fun setupButtons() {
        // Recording starts only when PermissionHelper reports the permission for request code 102
        // as granted; otherwise the same code is passed to requestPermission with the launcher,
        // and this tap does nothing else.
        binding.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_record_click")
            val context = requireActivity()
            if (PermissionHelper.isPermissionGranted(context, 102)) {
                Log.d("PermissionFragment", "Permission granted")
                // Requests the "inter_save" interstitial through AdsManager before the view model
                // switches recording mode; the let skips it when the fragment has no context.
                this@TwoPlayerPianoFragment.context
                    ?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_save") }
                viewModel.handleStateRecordingMode(context)
                // Permission already granted
            } else {
                // Request permission
                Log.d("PermissionFragment", "Permission un granted")
                PermissionHelper.requestPermission(
                    context,
                    102,
                    requestPermissionLauncher
                )
            }

        }
        // The step button stays hidden on this screen; the playBtnState observer later restyles it
        // and turns it on or off, but never makes it visible.
        binding.stepPianoBtn.visibility = View.INVISIBLE
        binding.hideNoteBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_show_note_click")
            toggleNoteVisibility()
        }

        // The two-player button is already shown as selected here, so a tap logs the event and
        // calls navigateBack.
        binding.twoPeoplesBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_players_click")
            navigateBack()
        }
    }

    /**
     * Used by the buttons that leave this screen: while isRecording is true the save dialog opens
     * and the navigation is not run; when it is false or null the navigation runs.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
            showRecordDialog()
        } else {
            navigationAction.invoke()
        }
    }

    private fun setupNavigationButtons() {
        // The back button pops the back stack directly, with no recording check.
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.twoKeyboardBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_keys_click")
            Log.d("TwoPlayerPianoFragment", "setupNavigationButtons: ")
            // The safe-call skips navigation when findNavControllerSafely returns null for this
            // destination.
            checkAndShowRecordDialog { findNavControllerSafely(R.id.twoPlayerPianoFragment)?.navigateSafe(R.id.action_twoPlayerPianoFragment_to_twoKeyboardPianoFragment) }
        }
    }


    private fun setupStyleButton() {
        binding.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_style_click")
            checkAndShowRecordDialog { findNavControllerSafely(R.id.twoPlayerPianoFragment)?.navigateSafe(R.id.action_twoPlayerPianoFragment_to_pianoStylesFragment) }
        }
    }



    private fun setupPlaylistButton() {
        binding.songList.setOnClickListener {
            AnalyticsUtil.logEvent("piano_playlist_click")
            showSongListDialog()
        }
    }


    /**
     * Each emission of songNameRepo while the view lives builds a new SongListDialogFragment from
     * the song names and the view model's checkedPosition, with this fragment as the listener, so
     * onSongSelected receives the choice.
     */
    private fun showSongListDialog() {
        // The observer of an earlier tap is dropped, so one change opens one dialog.
        viewModel.songNameRepo.removeObservers(viewLifecycleOwner)
        viewModel.songNameRepo.observe(viewLifecycleOwner) { songNameRepo ->
            val dialog = SongListDialogFragment.newInstance(songNameRepo, viewModel.checkedPosition)
            dialog.setOnSongSelectedListener(this)
            dialog.show(parentFragmentManager, "SongListDialogFragment")
        }

    }

    /**
     * Scrolls a scroll view only when the key lies outside its visible window, then moves the
     * paired seek bar to match. The same button's left and right are tested against both scroll
     * views, so a single call can move either keyboard. Example: child width 3000, view width
     * 1000, button.left 2500, seek bar max 100 gives scrollX = 2500 clamped to 0..2000 = 2000,
     * ratio 2000 / 3000 ≈ 0.667, progress 66.
     */
    override fun scrollToKey(keyId: Int) {
        // Lấy button từ view
        val button = view?.findViewById<Button>(keyId)
        // An id with no Button in the view leaves both keyboards where they are.
        if (button != null) {
            val scrollView1 = binding.layoutPianoKeyboardMini1.scrollView1
            val scrollView2 = binding.layoutPianoKeyboardMini2.scrollView2

            val scrollViewsAndSeekBars = listOf(
                scrollView1 to binding.layoutPianoSeekbar1,
                scrollView2 to binding.layoutPianoSeekbar2
            )

            for ((scrollView, seekBar) in scrollViewsAndSeekBars) {
                // Lấy tọa độ của button trong ScrollView
                val buttonLeft = button.left
                val buttonRight = button.right

                // Kiểm tra xem button có nằm ngoài vùng hiển thị không
                val scrollViewStart = scrollView.scrollX
                val scrollViewEnd = scrollViewStart + scrollView.width

                // A key already fully inside [scrollX, scrollX + width] causes no scroll, so keys
                // held during auto-play do not make the view jump.
                if (buttonLeft < scrollViewStart || buttonRight > scrollViewEnd) {
                    // Scroll đến button nếu nằm ngoài vùng hiển thị
                    scrollView.post {
                        // Đặt vị trí scroll tại cạnh trái của button
                        val scrollX =
                            button.left.coerceIn(
                                0,
                                scrollView.getChildAt(0).width - scrollView.width
                            ) // Giới hạn scroll trong phạm vi
                        // The scroll and the seek bar update are posted, so they run on a later
                        // frame with the widths read at that time.
                        scrollView.scrollTo(scrollX, 0)

                        // Cập nhật giá trị SeekBar
                        val scrollRatio =
                            scrollX.toFloat() / (scrollView.getChildAt(0).width).toFloat()
                        val maxSeekBarValue =
                            seekBar.max
                        val progress = (scrollRatio * maxSeekBarValue).toInt()
                        seekBar.progress = progress
                    }
                }
            }
        }
    }


    /**
     * Puts back the resting background of each given note's key. White keys take the drawable of
     * the saved selectedStylePosition (1 to 5 pick style_1 to style_5; 0 or any other value picks
     * white_piano_key), and black keys always take black_piano_key. Ids come only from the first
     * keyboard's maps; a note found in neither map is skipped.
     */
    private fun unhighlightNotes(notes: List<Note>) {
        Log.d("TwoPlayerPianoFragment", "notes: $notes")
        val sharedPreferences = requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
        val selected = sharedPreferences.getInt("selectedStylePosition", 0)
        for (note in notes) {
            val keyId =
                PianoKeyMapping.whiteKeyToIdMap[note.key]
            val blackKeyId =
                PianoKeyMapping.blackKeyToIdMap[note.key]

            // Nếu là phím trắng
            if (keyId != null) {
                val button = view?.findViewById<Button>(keyId)
                val buttonStyleBackground = when (selected) {
                    1 -> R.drawable.white_piano_key_style_1
                    2 -> R.drawable.white_piano_key_style_2
                    3 -> R.drawable.white_piano_key_style_3
                    4 -> R.drawable.white_piano_key_style_4
                    5 -> R.drawable.white_piano_key_style_5
                    else -> R.drawable.white_piano_key
                }
                button?.setBackgroundResource(buttonStyleBackground)
            }

            // Nếu là phím đen
            if (blackKeyId != null) {
                val blackKeyButton = view?.findViewById<Button>(blackKeyId)
                blackKeyButton?.setBackgroundResource(R.drawable.black_piano_key)
            }
        }
    }

    /**
     * Shows the picked name, asks the view model to switch songs, then clears highlights for
     * whatever currentNotes holds once updateSong has returned; a null value clears nothing.
     */
    override fun onSongSelected(songName: String) {
        binding.songList.text = songName
        viewModel.updateSong(songName)
        unhighlightNotes(viewModel.currentNotes.value ?: emptyList())

    }

    /**
     * Opens a new settings dialog on each tap.
     */
    private fun setupSetting() {
        binding.optionsBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_setting_click")
            val dialogFragment = SettingPianoDialogFragment()
            dialogFragment.show(parentFragmentManager, "SettingDialogFragment")
        }
    }

    /**
     * Uses the same style number to drawable mapping as unhighlightNotes, but applies it to the
     * white keys of both keyboards through PianoStyleHelper; black keys keep their layout
     * background.
     */
    private fun applyButtonStylesFromSharedPreferences() {
        val sharedPreferences = requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
        val selected = sharedPreferences.getInt("selectedStylePosition", 0)
        val buttonStyleBackground = when (selected) {
            1 -> R.drawable.white_piano_key_style_1
            2 -> R.drawable.white_piano_key_style_2
            3 -> R.drawable.white_piano_key_style_3
            4 -> R.drawable.white_piano_key_style_4
            5 -> R.drawable.white_piano_key_style_5
            else -> R.drawable.white_piano_key
        }
        PianoStyleHelper.changeButtonStyles(binding.root, whiteKeyIds, buttonStyleBackground)
        PianoStyleHelper.changeButtonStyles(binding.root, whiteKeyIds2, buttonStyleBackground)
    }

    /**
     * Builds the list of storage permissions still missing for the running API level; an empty
     * list opens the MP3 picker at once. Example: on API 34 with nothing granted, the list holds
     * READ_EXTERNAL_STORAGE and READ_MEDIA_AUDIO.
     */
    private fun setupImportButton() {
        binding.importBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_import_click")
            val permissionsToRequest = mutableListOf<String>()
            // Kiểm tra quyền truy cập bộ nhớ
            if (!checkStoragePermissions()) {
                // Up to API 29 both legacy storage permissions are requested together, matching
                // the two checks in checkStoragePermissions.
                if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {  // API <= 29 (Android 10)
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S || Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {  // API 30-31 hoặc API >= 33
                    permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // API 33 and above also ask for READ_MEDIA_AUDIO, the permission that
                // checkStoragePermissions tests on those levels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionsToRequest.add(Manifest.permission.READ_MEDIA_AUDIO)
                }
            }

            // After the request with code 101 the picker is not opened during this tap.
            if (permissionsToRequest.isNotEmpty()) {
                // Yêu cầu quyền truy cập bộ nhớ nếu chưa được cấp
                requestPermissions(permissionsToRequest.toTypedArray(), 101)

            } else {
                // Nếu đã cấp quyền, hiển thị dialog chọn nhạc
                showMp3ListDialog()
            }
        }
    }

    /**
     * The view model is set as the dialog's listener, so the dialog reports its result to the view
     * model rather than to this fragment; the view model can also ask for this dialog through
     * showMp3DialogFragment.
     */
    private fun showMp3ListDialog() {
        val dialog = Mp3ListDialogFragment()
        dialog.listener = viewModel
        dialog.show(
            parentFragmentManager,
            "Mp3ListDialogFragment"
        )

        Log.d("TwoPlayerPianoFragment", "showMp3ListDialog: ")

    }

    /**
     * Returns whether audio files may be read on the running API level: both legacy storage
     * permissions up to API 29, READ_EXTERNAL_STORAGE on 30 to 31, nothing on 32, and
     * READ_MEDIA_AUDIO from 33 on.
     */
    private fun checkStoragePermissions(): Boolean {
        return if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
            // Kiểm tra quyền cho API ≤ 29 (Android 10)
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S) {
            // Kiểm tra quyền cho API ≤ 31 (Android 12)
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // On API 32 the check passes with no permission, so a tap there always opens the
            // picker.
            true  // Bỏ qua quyền cho API 32 (Android 12L)
        } else {
            // Kiểm tra quyền cho API ≥ 33 (Android 13) với quyền truy cập âm thanh
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        }

    }

    /**
     * Registers every LiveData observer against viewLifecycleOwner, so they stop when the view is
     * destroyed and are registered again by the next onCreateView.
     */
    private fun observeViewModels() {

        // While auto-playing, each new chord is compared with the previous one: the union of keys
        // is walked once, keys in the new chord are pressed and the rest released, on both
        // keyboards. Example: previous {A, B} and new {B, C} release A and press B and C. Sound is
        // played only from the first keyboard's branch, so each new key sounds once, and only when
        // the first keyboard has a button for it.
        viewModel.currentNotesAutoPlay.observe(viewLifecycleOwner) { newNote ->
            if (viewModel.isAutoPlaying.value == true) {
                // Lấy tập hợp khóa của newNote
                val newNoteKeys = newNote.map { it.key } // Lấy tất cả khóa của newNote

                // Lấy tập hợp khóa của previousNotes
                val previousNoteKeys = viewModel.previousNotesAutoPlay.map { it.key }.toTypedArray().toMutableList()

                // Kết hợp khóa của cả previousNotes và newNote
                val allKeys = (previousNoteKeys + newNoteKeys).toSet() // Loại bỏ các khóa trùng lặp

                // Bắt đầu xử lý khóa cho cả 2 bàn phím
                allKeys.forEach { key ->
                    // Xử lý bàn phím 1: phím trắng, nếu không có thì phím đen
                    val keyId1 = PianoKeyMapping.whiteKeyToIdMap[key] ?: PianoKeyMapping.blackKeyToIdMap[key]
                    // A key's id comes from the white map first, then the black map; scrollToKey
                    // runs for released keys as well as pressed ones.
                    keyId1?.let { keyId ->
                        view?.findViewById<Button>(keyId)?.let { button ->
                            button.isPressed = newNoteKeys.contains(key)
                            scrollToKey(keyId)
                            button.invalidate()

                            // Phát âm của phím cho bàn phím 1 nếu có mặt
                            if (newNoteKeys.contains(key)) {
                                PianoKeyPlayerHelper.playSound(requireContext(), key)
                            }
                        }
                    }

                    // Xử lý bàn phím 2: phím trắng, nếu không có thì phím đen
                    val keyId2 = PianoKeyMapping.whiteKeyToIdMap2[key] ?: PianoKeyMapping.blackKeyToIdMap2[key]
                    // The second keyboard mirrors the press state and scroll position but plays no
                    // sound.
                    keyId2?.let { keyId ->
                        view?.findViewById<Button>(keyId)?.let { button ->
                            button.isPressed = newNoteKeys.contains(key)
                            scrollToKey(keyId)
                            button.invalidate()
                        }
                    }
                }
            } else {
                // Nếu không phải chế độ tự động, xóa màu của tất cả phím trước
                viewModel.previousNotesAutoPlay.forEach { note ->
                    // Xóa màu cho phím của bàn phím 1
                    val keyId1 = PianoKeyMapping.whiteKeyToIdMap[note.key] ?: PianoKeyMapping.blackKeyToIdMap[note.key]
                    // When auto-play is off, the incoming notes are ignored and every key of
                    // previousNotesAutoPlay is released on both keyboards.
                    if (keyId1 != null) {
                        val button = view?.findViewById<Button>(keyId1)
                        button?.isPressed = false
                        button?.invalidate()
                    }

                    // Xóa màu cho phím của bàn phím 2
                    val keyId2 = PianoKeyMapping.whiteKeyToIdMap2[note.key] ?: PianoKeyMapping.blackKeyToIdMap2[note.key]
                    if (keyId2 != null) {
                        val button = view?.findViewById<Button>(keyId2)
                        button?.isPressed = false
                        button?.invalidate()
                    }
                }
            }
        }
        // Switches the play button between playlist mode (song list visible, play toggles
        // auto-play, step button enabled and white) and MP3 import mode (song name panel visible,
        // play toggles MP3 playback, step button greyed and disabled, highlights cleared). The
        // close icon leaves MP3 mode by asking the view model for playlist mode.
        viewModel.playBtnState.observe(viewLifecycleOwner) { state ->
            when (state) {
                PlayBtnState.PLAYLIST -> {
                    Log.d("TwoPlayerPianoFragment", "observeViewModels: ")
                    binding.apply {
                        overlapSongList.visibility = View.INVISIBLE
                        songList.isVisible = true
                        playBtn.setOnClickListener {
                            viewModel.handleStateAutoPlayingMode(requireContext())
                        }
                        // ic_play
                        binding.playBtn.setImageResource(R.drawable.ic_play)
                        binding.stepPianoBtn.apply {
                            setBackgroundResource(R.drawable.bgr_step_btn)
                            setTextColor(
                                ContextCompat.getColorStateList(
                                    context,
                                    R.color.white
                                )!!
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_hand_point_up,
                                0,
                                0,
                                0
                            )
                            isEnabled = true
                        }
                    }
                }

                PlayBtnState.MP3_IMPORT -> {
                    binding.apply {
                        songList.visibility = View.INVISIBLE
                        overlapSongList.isVisible = true
                        // overlap_song_list
                        closeIcon.setOnClickListener {
                            overlapSongList.visibility = View.INVISIBLE
                            viewModel.changePlayBtnStateToPlaylist()
                        }
                        playBtn.setOnClickListener {
                            viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
                        }
                        binding.stepPianoBtn.apply {
                            setBackgroundResource(R.drawable.bg_step_btn_monochrome)
                            setTextColor(
                                ContextCompat.getColorStateList(
                                    context,
                                    R.color.text_color_blur
                                )!!
                            )
                            setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_hand_point_up_monochrome,
                                0,
                                0,
                                0
                            )
                            isEnabled = false
                        }
                        unhighlightNotes(viewModel.currentNotes.value ?: emptyList())

                    }
                }
            }
        }

        // When recording stops, the label is set back to the rec string; while it runs, the
        // recordTime observer writes the time into the same label.
        viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
            binding.apply {
                if (isRecording) {
                    imgRecord.setImageResource(R.drawable.ic_record_stop)
                } else {
                    imgRecord.setImageResource(R.drawable.ic_record_play)
                    txtRecord.text = getString(R.string.rec)
                }
            }
        }
        // The view model can request the save dialog by emitting true here; false is ignored.
        viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { show ->
            if (show) {
                showRecordDialog()
            }
        }
        // These observers are registered inside apply on playBtn, so this refers to the play
        // button.
        binding.playBtn.apply {
            // The pause icon shows only when auto-play is on and isMp3Playing is exactly false;
            // touch on the keys is turned off while auto-play drives them. In any other case the
            // play icon returns, touch is turned back on and the last auto-play notes are
            // unhighlighted.
            viewModel.isAutoPlaying.observe(viewLifecycleOwner) { isAutoPlaying ->
                if (isAutoPlaying && viewModel.isMp3Playing.value == false) {
                    this.setImageResource(R.drawable.ic_pause)
                    keyboardEventHelper.disableKeyboard()
                } else {
                    this.setImageResource(R.drawable.ic_play)
                    keyboardEventHelper.enableKeyboard()
                    viewModel.currentNotesAutoPlay.value?.let { unhighlightNotes(it) }
                }
            }
            // Mirrors the auto-play observer for MP3 playback: pause only when MP3 is playing and
            // isAutoPlaying is exactly false.
            viewModel.isMp3Playing.observe(viewLifecycleOwner) { isMp3Playing ->

                if (isMp3Playing && viewModel.isAutoPlaying.value == false) {
                    this.setImageResource(R.drawable.ic_pause)

                } else {
                    this.setImageResource(R.drawable.ic_play)

                }
            }

            // A second observer of playBtnState; it also sets the click listeners on playBtn and
            // closeIcon, adding analytics logging. Both observers set listeners on the same views,
            // so the one that runs last leaves its listeners in place.
            viewModel.playBtnState.observe(viewLifecycleOwner) { state ->
                Log.d("TwoPlayerPianoFragment", "observeViewModels: $state")
                when (state) {
                    PlayBtnState.PLAYLIST -> {
                        binding.apply {
                            overlapSongList.visibility = View.INVISIBLE
                            songList.isVisible = true
                            playBtn.setOnClickListener {
                                AnalyticsUtil.logEvent("piano_play_click")
                                viewModel.handleStateAutoPlayingMode(requireContext())
                            }
                            // ic_play
                            binding.playBtn.setImageResource(R.drawable.ic_play)
                        }
                    }

                    PlayBtnState.MP3_IMPORT -> {
                        binding.apply {
                            songList.visibility = View.INVISIBLE
                            overlapSongList.isVisible = true
                            // overlap_song_list
                            closeIcon.setOnClickListener {
                                overlapSongList.visibility = View.INVISIBLE
                                viewModel.changePlayBtnStateToPlaylist()

                            }
                            playBtn.setOnClickListener {
                                AnalyticsUtil.logEvent("piano_play_click")
                                viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
                            }
                            unhighlightNotes(viewModel.currentNotes.value ?: emptyList())

                        }
                    }
                }
            }
        }
        // Opens the MP3 picker when the view model emits true; false is ignored.
        viewModel.showMp3DialogFragment.observe(viewLifecycleOwner) { show ->
            if (show) {
                showMp3ListDialog()
            }
        }
        // A new song sets the name, the total duration after a slash, and resets the elapsed
        // counter to 00:00; a null song changes nothing.
        viewModel.currentMp3Song.observe(viewLifecycleOwner) { song ->
            song?.let {
                binding.songName.text = it.songName
                binding.songTimeDuration.text = "/${it.songDuration}"
                binding.songTimeCount.text = "00:00"
            }
        }
        // When the view model signals unhighlighting, the keys of currentNotes return to their
        // resting backgrounds.
        viewModel.isUnHighlighting.observe(viewLifecycleOwner) {
            if (it) {
                unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
            }
        }
        // The elapsed time written here follows the "/duration" text set when the MP3 song
        // changes.
        viewModel.currentPlaybackTime.observe(viewLifecycleOwner) { time ->
            binding.songTimeCount.text = time
        }
        // Shows the elapsed time only while recording; when isRecording is exactly false the label
        // stays on the rec string.
        viewModel.recordTime.observe(viewLifecycleOwner) { time ->
            if (viewModel.isRecording.value == false) {
                binding.txtRecord.text = getString(R.string.rec)
            } else {
                binding.txtRecord.text = time.toString()
            }
        }
    }

    /**
     * Hides note names by setting the text size to 0 and shows them again at 14 sp, on both
     * keyboards; the keys still take touches while hidden.
     */
    private fun toggleNoteVisibility() {
        areNotesVisible = !areNotesVisible

        val newTextSize = if (areNotesVisible) 14f else 0f // Set text size

        // Update key text size
        keys.forEach { key ->
            key.textSize = newTextSize
        }
        keys2.forEach { key ->
            key.textSize = newTextSize
        }

        // Update hide note button icon
        binding.hideNoteBtn.setImageResource(if (areNotesVisible) R.drawable.ic_hide_note else R.drawable.ic_show_note)
    }

    /**
     * Passes the view model's audioRecorderHelper and the "PIANO" tag to the save dialog; it is
     * opened both from checkAndShowRecordDialog and from the showRecordDialogFragment observer.
     */
    private fun showRecordDialog() {
        val dialogFragment = RecordSaveDialogFragment.newInstance(
            viewModel.audioRecorderHelper,
            "PIANO"
        )
        dialogFragment.show(parentFragmentManager, "RecordDialogFragment")
    }


    /**
     * Looks up each key by id in the inflated layout and gives it its own touch listener from the
     * view model; white ids come before black ids, so keys and keys2 follow that order.
     */
    private fun initializeKeys() {
        val allKey = whiteKeyIds.toMutableList()
        allKey.addAll(blackKeyIds)
        keys = allKey.map {
            binding.root.findViewById<Button>(it).apply {
                setOnTouchListener(viewModel.createKeyTouchListener(requireContext()))
            }
        }.toTypedArray()

        // Same steps for the second keyboard, using the id maps ending in 2.
        val allKey1 = whiteKeyIds2.toMutableList()
        allKey1.addAll(blackKeyIds2)
        keys2 = allKey1.map {
            binding.root.findViewById<Button>(it).apply {
                setOnTouchListener(viewModel.createKeyTouchListener(requireContext()))
            }
        }.toTypedArray()


    }

    /**
     * Moves each seek bar to match its scroll view's current position when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        seekBarHelpers.forEach(SeekBarHelper::syncSeekBarWithScrollView)
    }

    /**
     * Each handler runs only when its flag is true, and it is the same handler that the play and
     * record buttons call.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.isAutoPlaying.value == true) {
            val context = requireContext()
            viewModel.handleStateAutoPlayingMode(context)
        }
        if (viewModel.isMp3Playing.value == true) {
            viewModel.handleStateMp3PlayingMode(ContextHelper.unwrapApplicationContext(requireContext()))
        }
        if (viewModel.isRecording.value == true) {
            val context = requireContext()
            viewModel.handleStateRecordingMode(context)
        }
        Log.d("PianoApp", "onPause")
        // Called on every pause, after the three checks above.
        viewModel.turnOffShowDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets to the song that the next onCreateView shows as the default label.
        viewModel.updateSong("Last Christmas")
    }


}
