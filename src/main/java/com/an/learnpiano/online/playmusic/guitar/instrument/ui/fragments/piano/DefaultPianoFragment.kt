/*
 * Runs the single-keyboard piano screen. onCreateView inflates the binding, has the view model set
 * up keys and the seek bar, then registers every click listener and LiveData observer, so the rest
 * of the screen is event driven. Taps call view-model handlers, and the observers repaint keys,
 * swap icons, enable or disable buttons and open dialogs as the LiveData values change. Auto play,
 * step mode and two players can be gated behind a reward ad. Each gated flow shows a loading
 * overlay, may start a 5 second timeout, and counts failures until it falls through to the
 * feature. onPause switches off any mode still running, and onDestroyView cancels ad work that
 * would touch the released view.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.reward.params.RewardAdParam
import com.ads.admob.listener.RewardAdCallBack
import com.ads.admob.listener.RewardAdRequestCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDefaultPianoBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayBtnState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.SeekbarState
import com.an.learnpiano.online.playmusic.guitar.instrument.extensions.findNavControllerSafely
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.ContextHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoStyleHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeyMapping
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnSongSelectedListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.PianoScrollListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.Mp3ListDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordSaveDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.SettingPianoDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.SongListDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Common
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.RewardAdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.test.baseads.extensions.beGone
import com.test.baseads.extensions.beInvisible
import com.test.baseads.extensions.beVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.collections.emptyList
import kotlin.ranges.coerceIn
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape

/**
 * Hilt generates Hilt_DefaultPianoFragment on top of BaseFragmentLandscape, which lets
 * viewModels() supply an injected DefaultPianoViewModel. The class also takes scroll requests as a
 * PianoScrollListener and song picks from SongListDialogFragment as an OnSongSelectedListener.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class DefaultPianoFragment : Hilt_DefaultPianoFragment(), PianoScrollListener,
    OnSongSelectedListener {

    /**
     * Mirrors the last value of isLearningMode seen by its observer. The step button reads it to
     * choose between stopping learn mode straight away and running the reward gate.
     */
    private var isActiveLearnMode = false
    /**
     * Set in onCreateView and never cleared in this class. It is null until the view has been
     * inflated.
     */
    private var _binding: FragmentDefaultPianoBinding? = null
    /**
     * Throws if read while _binding is still null, so only call it from onCreateView onward.
     */
    private val binding get() = _binding!!
    private val viewModel: DefaultPianoViewModel by viewModels()
    /**
     * Zoom step counter, kept between 0 and 5 by the zoom buttons. Each step in multiplies key
     * widths by 1.2, so level 5 is about 1.2^5 ≈ 2.49 times the starting width.
     */
    private var currentAdjustmentLevel = 0
    /**
     * Starts true because the labels are shown at inflation. toggleNoteVisibility flips it and
     * derives both the text size and the button icon from it.
     */
    private var areNotesVisible = true
    /**
     * Assigned in onAttach. The Activity Result API needs registration before the fragment is
     * created, so it cannot be set lazily at tap time.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Built by handleStartAnimation and only started or cancelled by toggleLoading. The safe calls
     * cover the window before it is built.
     */
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Holds the running 5 second reward timeout, if any. cancelRewardTimeOut clears it so no stale
     * timeout fires after a load succeeds or fails.
     */
    private var requestRewardTimeOutJob: Job? = null
    /**
     * Failures of the step-mode reward ad. Load and show failures share this counter, and reaching
     * 2 grants step mode.
     */
    private var countStep = 0
    /**
     * Failures of the auto-play reward ad, counting both load failures and timeouts. A value above
     * 2, that is the third failure, grants auto play.
     */
    private var countPlayer = 0
    /**
     * Load failures of the two-player reward ad. A value above 2 lets the user through to the
     * two-player screen.
     */
    private var count2Player = 0
    /**
     * Null while detached or when the host is not a PianoActivity. The step-reward code then takes
     * its no-ad path.
     */
    private val pianoActivity: PianoActivity?
        get() = activity as? PianoActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The permission result is only logged. Nothing resumes automatically, so the user taps
        // import or record again once access is granted.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                Log.d("PermissionFragment", "requestPermissionLauncher  $result")
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        _binding = FragmentDefaultPianoBinding.inflate(inflater, container, false)
        val view = binding.root
        setLandscapeOrientationIfNeeded()

        Log.d("PianoApp", "jjjjj onCreateView")
        // Key setup comes first, ahead of the steps below that read viewModel.whiteKeyIds and
        // viewModel.keys.
        viewModel.initializeKeys(view) // Initialize keys
        // The animator is built here but not started, so it exists before any reward flow calls
        // toggleLoading(true).
        handleStartAnimation()
        setUpMarqueeEffect()
        // Couples the seek bar to the keyboard's horizontal scroll view. onResume later resyncs
        // them through viewModel.seekBarHelper.
        viewModel.initializeSeekBar(
            binding.layoutPianoSeekbar.seekBar,
            binding.layoutPianoKeyboard.scrollView
        )
        setupButtons() // Setup button listeners
        setupNavigationButtons() // Setup navigation button listeners
        setupStyleButton() // Setup style button listener
        setupPlaylistButton() // Setup playlist button listener
        setupSetting()
        // setting style from shared preferences
        applyButtonStylesFromSharedPreferences()
        setupSeekBarListeners() // Setup seekbar adjustments
        setupImportButton() // Setup import MP3 button
        // Observers are attached after every view is configured. LiveData delivers any value it
        // already holds at once, so the current modes are painted as soon as this runs.
        observeViewModels() // Observe ViewModel LiveData
        // Sets the two-player reward badge from the stored flags before the user can tap anything.
        checkIcon2Player()

        // --- ADS ---
        context?.let { AdsManager.requestInter(it, viewLifecycleOwner, "inter_back") }
        // Registered against viewLifecycleOwner, so the callback is dropped together with the
        // view. While recording, back only toggles recording; otherwise it goes through the back
        // interstitial.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                 checkAndShowRecordDialog { showInterAds() }
            }
        })

        // Shows the default song name on every new view. onDestroyView hands the same name back to
        // the view model so label and state match.
        binding.layoutPianoOptions.songList.text = "Last Christmas"

        return view
    }

    /**
     * Listener put on the activity's rewardStep by the step button. A load triggers an immediate
     * show; a close, or a second failure, switches step mode through handleStatePianoStepMode.
     */
    private val rewardStepCallBack = object : RewardAdCallBack {
        override fun onAdLoaded(data: ContentAd) {
            toggleLoading(false)
            // Loading and showing are two calls on the same object. The ShowAd request here is
            // what actually puts the ad on screen after the Request sent by the step button.
            pianoActivity?.rewardStep?.requestAds(RewardAdParam.ShowAd)
        }

        override fun onAdClicked() {

        }

        override fun onAdImpression() {
            toggleLoading(false)
        }

        // Example: countStep 0 becomes 1 and a retry toast appears; on the next failure 1 becomes
        // 2, the counter resets and step mode is switched on without an ad.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            toggleLoading(false)
            countStep++
            if (countStep >= 2) {
                countStep = 0
                viewModel.handleStatePianoStepMode()
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.opp_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Shares countStep with load failures, so one failed load followed by one failed show also
        // reaches 2 and grants step mode.
        override fun onAdFailedToShow(adError: AdError) {
            toggleLoading(false)
            countStep++
            if (countStep >= 2) {
                countStep = 0
                viewModel.handleStatePianoStepMode()
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.opp_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Step mode is switched on when the ad closes. onUserEarnedReward below does nothing, so
        // closing the ad grants the mode whether or not a reward was earned. The failure count is
        // cleared either way.
        override fun onAdClose() {
            countStep = 0
            viewModel.handleStatePianoStepMode()
        }

        // The ad is now on screen, so the dim layer and spinner are removed.
        override fun onRewardShow() {
            toggleLoading(false)
        }

        override fun onUserEarnedReward(rewardItem: RewardItem) {

        }
    }

    /**
     * Once the free two-player flag is set, the badge is always hidden. Otherwise it is shown only
     * when the config flag asks for it; with the flag off, the badge keeps whatever visibility it
     * already had.
     */
    private fun checkIcon2Player() {
        context?.let { ctx ->
            if (Common.getFreeRewardTwoPlayer(ctx)) {
                binding.layoutPianoOptions.ivReward2Player.beGone()
            } else {
                val showing = ConfigPreferences.getInstance(ctx).isShowRewardTwoPlayer
                if (showing) binding.layoutPianoOptions.ivReward2Player.beVisible()
            }
        }
    }

    /**
     * Reward gate for auto play. The timeout starts before the request, so a request that never
     * answers still ends the spinner after 5 seconds. Load failures and timeouts both add to
     * countPlayer: the 1st and 2nd give a toast, the 3rd resets the count and starts auto play.
     */
    private fun requestReward() {
        loadRewardTimeOut()
        toggleLoading(true)

        // --- ADS: Use RewardAdsManager ---
        RewardAdsManager.requestReward(context, "REWARD_PLAYER", object : RewardAdRequestCallBack {
            // The timeout is cancelled first so this failure counts once rather than again when
            // the timer fires.
            override fun onAdFailedToLoad(error: LoadAdError) {
                cancelRewardTimeOut()
                toggleLoading(false)
                toggleLoading(false)
                countPlayer++
                if (countPlayer > 2) {
                    countPlayer = 0
                    context?.let { viewModel.handleStateAutoPlayingMode(it) }
                } else {
                    context?.let { Toast.makeText(it, getString(R.string.opp_try_again), Toast.LENGTH_LONG).show() }
                }
            }

            // A loaded ad ends the timeout and spinner before the show begins. forceShowReward
            // then takes two lambdas: the first resets countPlayer and toggles auto play, the
            // second checks the count.
            override fun onAdLoaded(contentAd: ContentAd) {
                cancelRewardTimeOut()
                toggleLoading(false)
                // With no attached activity, the loaded ad is not shown and neither lambda runs.
                activity?.let { act ->
                     RewardAdsManager.forceShowReward(
                        act,
                        viewLifecycleOwner,
                        "REWARD_PLAYER",
                        {
                             // Resetting here means a later attempt starts again from the full
                             // three tries.
                             countPlayer = 0
                             context?.let { ctx -> viewModel.handleStateAutoPlayingMode(ctx) }
                        },
                        {
                             if (countPlayer > 2) {
                                 countPlayer = 0
                                 context?.let { ctx -> viewModel.handleStateAutoPlayingMode(ctx) }
                             } else {
                                 context?.let { Toast.makeText(it, getString(R.string.opp_try_again), Toast.LENGTH_LONG).show() }
                             }
                        }
                    )
                }
            }
        })
    }

    /**
     * Shows or hides the dim layer and spinning loader together. The animator is cancelled on hide
     * so it does not keep rotating an invisible view. It reads binding, so it must only run while
     * the view exists.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if (!isLoading) {
            binding.bgDim.beGone()
            rotateAnimator?.cancel()
            binding.ivLoading.beGone()
        } else {
            rotateAnimator?.start()
            binding.bgDim.beVisible()
            binding.ivLoading.beVisible()
        }
    }

    /**
     * Replaces any earlier timer so only one timeout is pending. After 5000 ms it hides the
     * spinner and counts a failure in countPlayer, even when requestReward2Player started it. The
     * third counted failure turns auto play on.
     */
    private fun loadRewardTimeOut() {
        cancelRewardTimeOut()

        // lifecycleScope belongs to the fragment, not its view, so the job can outlive the view.
        // onDestroyView cancels it for that reason.
        requestRewardTimeOutJob = lifecycleScope.launch {
            delay(5000L)
            toggleLoading(false)
            countPlayer++
            if (countPlayer > 2) {
                countPlayer = 0
                context?.let { viewModel.handleStateAutoPlayingMode(it) }
            } else {
                context?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.opp_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun cancelRewardTimeOut() {
        requestRewardTimeOutJob?.cancel()
        requestRewardTimeOutJob = null
    }

    /**
     * Rotates the loader from 0 to 360 degrees every 2000 ms and restarts at 0 each cycle,
     * forever, until toggleLoading cancels it.
     */
    private fun handleStartAnimation() {
        rotateAnimator = ObjectAnimator.ofFloat(binding.ivLoading, View.ROTATION, 0f, 360f)
        rotateAnimator?.apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    /**
     * A TextView set to marquee only scrolls while it is selected, so both long labels are marked
     * selected once here.
     */
    private fun setUpMarqueeEffect() {
        // To start marquee effect
        binding.layoutPianoOptions.txtRecord.isSelected = true
        binding.layoutPianoOptions.stepPianoBtn.isSelected = true
    }

    /**
     * Reads the saved style index and maps 1 to 5 to the matching white-key drawable. Any other
     * value, including the default 0, maps to white_piano_key; for example 3 gives
     * white_piano_key_style_3 and 7 gives white_piano_key. unhighlightNotes uses the same table so
     * restored keys match.
     */
    private fun applyButtonStylesFromSharedPreferences() {
        val selectedStylePosition =
            requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
                .getInt("selectedStylePosition", 0)

        val whiteBackgroundResource = when (selectedStylePosition) {
            1 -> R.drawable.white_piano_key_style_1
            2 -> R.drawable.white_piano_key_style_2
            3 -> R.drawable.white_piano_key_style_3
            4 -> R.drawable.white_piano_key_style_4
            5 -> R.drawable.white_piano_key_style_5
            else -> R.drawable.white_piano_key
        }

        // Only the white keys are restyled here; black keys keep the drawable they were inflated
        // with.
        PianoStyleHelper.changeButtonStyles(binding.root, viewModel.whiteKeyIds, whiteBackgroundResource)
    }

    /**
     * Zoom in and out within levels 0 to 5. Out scales by 0.8333333, about 1/1.2, to reverse one
     * step in. Because toInt truncates, a 100 px key goes to 120 px and back to 99 px.
     */
    private fun setupSeekBarListeners() {
        // Set up listeners for zoom buttons
        val minusButton = binding.layoutPianoSeekbar.buttonMinus
        val addButton = binding.layoutPianoSeekbar.buttonAdd

        minusButton.setOnClickListener {
            AnalyticsUtil.logEvent("piano_zoom_out_click")
            // At level 0 a tap does nothing to the sizes, so the keys never shrink below their
            // starting width.
            if (currentAdjustmentLevel > 0) {
                adjustKeySize(0.8333333f)
                currentAdjustmentLevel--
                addButton.isEnabled = true
                addButton.setImageResource(R.drawable.ic_add_piano)
            }

            // Checked after the decrement, so the tap that reaches 0 also greys out the minus
            // button.
            if (currentAdjustmentLevel == 0) {
                minusButton.isEnabled = false
                minusButton.setImageResource(R.drawable.ic_minus_piano_monochrome)
            }
        }

        addButton.setOnClickListener {
            AnalyticsUtil.logEvent("piano_zoom_in_click")
            // At level 5 the tap is ignored, capping growth at five steps of 1.2.
            if (currentAdjustmentLevel < 5) {
                adjustKeySize(1.2f)
                currentAdjustmentLevel++

                minusButton.isEnabled = true
                minusButton.setImageResource(R.drawable.ic_minus_piano)
            }

            // Checked after the increment, so reaching 5 disables the add button on the same tap.
            if (currentAdjustmentLevel == 5) {
                addButton.isEnabled = false
                addButton.setImageResource(R.drawable.ic_add_piano_monochrome)
            }
        }
    }

    /**
     * Permission code 101 is handed to PermissionHelper for both the check and the request. With
     * access granted, the MP3 dialog opens only when isAutoPlaying is exactly false; a null value
     * falls to the toast branch because null == false is false.
     */
    private fun setupImportButton() {
        binding.layoutPianoOptions.importBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_import_click")
            val context = requireContext()
            if (PermissionHelper.isPermissionGranted(context, 101)) {
                // Permissions granted, show the dialog
                if (viewModel.isAutoPlaying.value == false) {
                    viewModel.showMp3Dialog()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.cannot_import_while_autoplaying),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // If the fragment has no activity, the listener returns and nothing is requested.
                PermissionHelper.requestPermission(
                    activity ?: return@setOnClickListener,
                    101,
                    requestPermissionLauncher
                )
            }
        }
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is destroyed
     * and added again for a new view. Each receives the current value as soon as it is registered.
     */
    private fun observeViewModels() {
        // Observe current notes
        viewModel.currentNotes.observe(viewLifecycleOwner) { notes ->
            if (viewModel.isLearningMode.value == true) {
                // Keys are painted only in learning mode. The scroll target is the white-key id of
                // the first note; when the list is empty or that note is a black key, the lookup
                // misses and 0 is passed.
                highlightCurrentNotes(notes)
                scrollToKey(PianoKeyMapping.whiteKeyToIdMap[notes.firstOrNull()?.key] ?: 0)
            }
        }

        // Observe current notes auto play
        viewModel.currentNotesAutoPlay.observe(viewLifecycleOwner) { notes ->
            if (viewModel.isAutoPlaying.value == true) {
                // Combines last chord and current chord so keys from the previous step are
                // released too. Example: previous a and b, current b and c give the set a, b, c; a
                // is released while b and c are pressed and played.
                val allKeys = viewModel.previousNotesAutoPlay.map { it.key } + notes.map { it.key }
                val uniqueKeys = allKeys.toSet()

                // Convert notes.map { it.key } to a Set for efficient lookup
                val notesToPlay = notes.map { it.key }.toSet()

                // toSet keeps insertion order, so previous keys come first. Each key gets a
                // scrollToKey call, and that method moves the view only for keys outside the
                // viewport.
                uniqueKeys.forEach { key ->
                    val buttonId = PianoKeyMapping.whiteKeyToIdMap[key]
                        ?: PianoKeyMapping.blackKeyToIdMap[key]
                    buttonId?.let {
                        val button = view?.findViewById<Button>(it)
                        button?.apply {
                            // isPressed switches the button to its pressed-state drawable without
                            // a touch event, which is how auto play shows a key as held.
                            isPressed = notesToPlay.contains(key)
                            scrollToKey(buttonId)
                            invalidate()
                            if (notesToPlay.contains(key)) {
                                PianoKeyPlayerHelper.playSound(requireContext(), key)
                            }
                            Log.d("PianoApp why", "key: $key")
                        }
                    }
                }
            } else {
                // With auto play off, every key from the last played chord is released so none
                // stays visually held.
                viewModel.previousNotesAutoPlay.forEach { note ->
                    val buttonId = PianoKeyMapping.whiteKeyToIdMap[note.key]
                        ?: PianoKeyMapping.blackKeyToIdMap[note.key]
                    buttonId?.let {
                        val button = view?.findViewById<Button>(it)
                        button?.apply {
                            isPressed = false
                            invalidate()
                        }
                    }
                }
            }
        }

        // Observe learning mode
        viewModel.isLearningMode.observe(viewLifecycleOwner) { isLearning ->
            binding.layoutPianoOptions.run {
                // Entering learning mode hides the step reward badge, turns the step button into a
                // stop button, and greys out and disables the other option buttons.
                if (isLearning == true) {
                    ivRewardStep.beGone()
                    isActiveLearnMode = true
                    stepPianoBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_record_stop,
                        0,
                        0,
                        0
                    )
                    stepPianoBtn.setText(R.string.stop)
                    // Disable all buttons
                    twoPeoplesBtn.apply {
                        setImageResource(R.drawable.ic_2players_monochrome)
                        isEnabled = false
                    }
                    twoKeyboardBtn.apply {
                        setImageResource(R.drawable.ic_2keys_monochrome)
                        isEnabled = false
                    }
                    importBtn.apply {
                        setImageResource(R.drawable.ic_import_monochrome)
                        isEnabled = false
                    }
                    playBtn.apply {
                        setImageResource(R.drawable.ic_play_monochrome)
                        isEnabled = false
                    }
                    styleBtn.apply {
                        setImageResource(R.drawable.ic_style_monochrome)
                        isEnabled = false
                    }
                } else {
                    // Leaving learning mode shows the step badge again only when step is not yet
                    // free and the config flag is on. The highlighted keys are reset to the
                    // current style.
                    isActiveLearnMode = false
                    context?.let {
                         if (Common.getFreeRewardStep(it)) {
                             binding.layoutPianoOptions.ivRewardStep.beGone()
                         } else if (ConfigPreferences.getInstance(it).isShowRewardStep == true) {
                             binding.layoutPianoOptions.ivRewardStep.beVisible()
                         }
                    }
                    stepPianoBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_hand_point_up,
                        0,
                        0,
                        0
                    )
                    stepPianoBtn.setText(R.string.step)
                    // Uses the notes held at this moment; those are the keys highlightCurrentNotes
                    // painted last.
                    unhighlightNotes(
                        viewModel.currentNotes.value ?: emptyList()
                    )
                    // enable all buttons
                    twoPeoplesBtn.apply {
                        setImageResource(R.drawable.ic_2players)
                        isEnabled = true
                    }
                    twoKeyboardBtn.apply {
                        setImageResource(R.drawable.ic_2keys)
                        isEnabled = true
                    }
                    importBtn.apply {
                        setImageResource(R.drawable.ic_import)
                        isEnabled = true
                    }
                    playBtn.apply {
                        setImageResource(R.drawable.ic_play)
                        isEnabled = true
                    }
                    styleBtn.apply {
                        setImageResource(R.drawable.ic_style)
                        isEnabled = true
                    }
                }
            }
        }

        binding.layoutPianoOptions.run {
            // Observe recording state
            viewModel.isRecording.observe(viewLifecycleOwner) { isRecording ->
                if (isRecording == true) {
                    // The label is changed only when recording stops. While recording, the
                    // recordTime observer below writes the elapsed time into it.
                    imgRecord.setImageResource(R.drawable.ic_record_stop)
                } else {
                    imgRecord.setImageResource(R.drawable.ic_record_play)
                    txtRecord.setText(R.string.rec)
                }
            }

            // A true value opens the save dialog for the finished recording. onPause calls
            // turnOffShowDialog.
            viewModel.showRecordDialogFragment.observe(viewLifecycleOwner) { isShowRecordDialog ->
                if (isShowRecordDialog == true) {
                    showRecordDialog()
                }
            }

            // Pause replaces play only when auto play is on and MP3 playback is exactly false. The
            // physical-keyboard input is disabled during auto play and enabled again in every
            // other case.
            viewModel.isAutoPlaying.observe(viewLifecycleOwner) { isPlaying ->
                if (isPlaying == true && viewModel.isMp3Playing.value == false) {
                    ivRewardPlayer.beGone()
                    playBtn.beInvisible()
                    btnPause.beVisible()
                    viewModel.keyboardEventHelper.disableKeyboard()
                } else {
                    playBtn.beVisible()
                    btnPause.beInvisible()
                    context?.let {
                        if (Common.getFreeRewardPlay(it)) {
                            ivRewardPlayer.beGone()
                        } else if (ConfigPreferences.getInstance(it).isShowRewardPlayer == true) {
                            ivRewardPlayer.beVisible()
                        }
                    }
                    viewModel.keyboardEventHelper.enableKeyboard()
                }
            }

            // MP3 playback shares playBtn, so the pause icon shows there while an MP3 plays and
            // auto play is exactly false.
            viewModel.isMp3Playing.observe(viewLifecycleOwner) { isPlaying ->
                if (isPlaying == true && viewModel.isAutoPlaying.value == false) {
                    playBtn.setImageResource(R.drawable.ic_pause)
                } else {
                    playBtn.setImageResource(R.drawable.ic_play)
                }
            }

            // Each state sets new click listeners on playBtn, so what the button does depends on
            // the last state delivered.
            viewModel.playBtnState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    PlayBtnState.PLAYLIST -> {
                        overlapSongList.visibility = View.INVISIBLE
                        songList.visibility = View.VISIBLE
                        playBtn.setOnClickListener {
                            AnalyticsUtil.logEvent("piano_play_click")

                            // No ad is needed once the free-play flag is set; otherwise the config
                            // decides, and a missing context counts as no ad.
                            val shouldShow = if (context?.let { Common.getFreeRewardPlay(it) } == true) {
                                false
                            } else {
                                 context?.let {
                                     ConfigPreferences.getInstance(it).isShowRewardPlayer
                                 } ?: false
                            }

                            if (shouldShow) {
                                requestReward()
                            } else {
                                context?.let { Common.saveFreeRewardPlay(it, false) }
                                context?.let { viewModel.handleStateAutoPlayingMode(it) }
                            }
                        }
                        // Pause calls the same toggle as play, so it switches the running auto
                        // play off.
                        btnPause.setOnClickListener {
                            context?.let { viewModel.handleStateAutoPlayingMode(it) }
                        }
                        playBtn.setImageResource(R.drawable.ic_play) // change state play image
                        stepPianoBtn.apply {
                            setBackgroundResource(R.drawable.bgr_step_btn)
                            // The !! throws if the color resource cannot be resolved.
                            setTextColor(
                                ContextCompat.getColorStateList(
                                    this.context,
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

                    // MP3 mode covers the song list with the imported song and locks step mode.
                    // The close icon only asks the view model to go back to the playlist state,
                    // whose observer re-wires the buttons.
                    PlayBtnState.MP3_IMPORT -> {
                        songList.visibility = View.INVISIBLE
                        overlapSongList.visibility = View.VISIBLE
                        closeIcon.setOnClickListener {
                            overlapSongList.visibility = View.INVISIBLE
                            viewModel.changePlayBtnStateToPlaylist()
                        }
                        playBtn.setOnClickListener {
                            AnalyticsUtil.logEvent("piano_play_click")
                            // The MP3 toggle gets the context from unwrapApplicationContext,
                            // whereas auto play is given the fragment's context.
                            viewModel.handleStateMp3PlayingMode(
                                ContextHelper.unwrapApplicationContext(
                                    requireContext()
                                )
                            )
                        }
                        stepPianoBtn.apply {
                            setBackgroundResource(R.drawable.bg_step_btn_monochrome)
                            setTextColor(
                                ContextCompat.getColorStateList(
                                    this.context,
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

            viewModel.showMp3DialogFragment.observe(viewLifecycleOwner) { isShowMp3Dialog ->
                if (isShowMp3Dialog == true) {
                    showMp3ListDialog()
                }
            }

            viewModel.currentMp3Song.observe(viewLifecycleOwner) { song ->
                song?.let {
                    songName.text = song.songName
                    // The duration is shown after a slash, and the elapsed time starts at 00:00
                    // for each new song until currentPlaybackTime updates it.
                    songTimeDuration.text = "/${song.songDuration}"
                    songTimeCount.text = "00:00"
                }
            }

            // When the view model asks for it, the keys of the current notes go back to their
            // resting drawables.
            viewModel.isUnHighlighting.observe(viewLifecycleOwner) { isUnHighlighting ->
                if (isUnHighlighting == true) {
                    unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
                }
            }


            viewModel.currentPlaybackTime.observe(viewLifecycleOwner) { currentTime ->
                songTimeCount.text = currentTime
            }

            // Shows the elapsed time unless isRecording is exactly false; a null value also shows
            // the time.
            viewModel.recordTime.observe(viewLifecycleOwner) { time ->
                if (viewModel.isRecording.value == false) {
                    txtRecord.text = getString(R.string.rec)
                } else {
                    txtRecord.text = time.toString()
                }
            }
        }


        // START greys only the left arrow and END only the right; BOUNDARY restores both icons to
        // their active drawables.
        viewModel.seekbarState.observe(viewLifecycleOwner) {
            when (it) {
                SeekbarState.START -> binding.layoutPianoSeekbar.buttonArrowLeft.setImageResource(R.drawable.ic_arrow_left_monochrome)
                SeekbarState.END -> binding.layoutPianoSeekbar.buttonArrowRight.setImageResource(R.drawable.ic_arrow_right_monochrome)
                SeekbarState.BOUNDARY -> {
                    binding.layoutPianoSeekbar.buttonArrowLeft.setImageResource(R.drawable.ic_arrow_left)
                    binding.layoutPianoSeekbar.buttonArrowRight.setImageResource(R.drawable.ic_arrow_right)
                }
            }
        }
    }

    private fun setupButtons() {
        val seekBar = binding.layoutPianoSeekbar.seekBar

        // Decrease progress
        binding.layoutPianoSeekbar.buttonArrowLeft.setOnClickListener {
            // Steps the seek bar by 10 units. ProgressBar clamps progress to its range, so a value
            // of 5 becomes -5 and is stored as 0.
            val currentProgress = seekBar.progress
            if (currentProgress > 0) {
                seekBar.progress = currentProgress - 10
            }
        }

        // Increase progress
        binding.layoutPianoSeekbar.buttonArrowRight.setOnClickListener {
            // The clamp also holds at the top: with max 100, a value of 95 becomes 105 and is
            // stored as 100.
            val currentProgress = seekBar.progress
            if (currentProgress < seekBar.max) {
                seekBar.progress = currentProgress + 10
            }
        }

        // Hides or shows the whole options bar and swaps the icon of the tapped button, which is
        // cast to ImageButton.
        binding.layoutPianoSeekbar.buttonZoomOut.setOnClickListener {
            AnalyticsUtil.logEvent("piano_extend_click")
            binding.layoutPianoOptions.root.apply {
                visibility = if (visibility == View.VISIBLE) {
                    (it as ImageButton).setImageResource(R.drawable.ic_zoom_in)
                    View.GONE
                } else {
                    (it as ImageButton).setImageResource(R.drawable.ic_zoom_out)
                    View.VISIBLE
                }
            }
        }

        binding.layoutPianoOptions.hideNoteBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_show_note_click")
            toggleNoteVisibility()
        }

        // Step mode can change only when isAutoPlaying is exactly false. An active learn mode is
        // stopped with no ad; otherwise the reward gate may run first.
        binding.layoutPianoOptions.stepPianoBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_show_step_click")
            if (viewModel.isAutoPlaying.value == false) {
                if (isActiveLearnMode) {
                    viewModel.handleStatePianoStepMode()
                } else {
                    val shouldShow = if (context?.let { Common.getFreeRewardStep(it) } == true) {
                        false
                    } else {
                         context?.let {
                             ConfigPreferences.getInstance(it).isShowRewardStep
                         } ?: false
                    }

                     if (shouldShow) {
                         toggleLoading(true)
                        // Old listeners are cleared so only this fragment's callback reacts. The
                        // Request result arrives in rewardStepCallBack, which then shows the ad.
                        pianoActivity?.rewardStep?.let {
                            it.unregisterAllAdListener()
                            it.registerAdListener(rewardStepCallBack)
                            it.requestAds(RewardAdParam.Request)
                        } ?: run {
                            // Without a rewardStep object the spinner is removed and step mode is
                            // granted directly.
                            toggleLoading(false)
                            viewModel.handleStatePianoStepMode()
                        }
                     } else {
                         context?.let { Common.saveFreeRewardStep(it, false) }
                         viewModel.handleStatePianoStepMode()
                     }
                }
            } else {
                Toast.makeText(
                    context,
                    context?.getString(R.string.cannot_change_mode_while_autoplaying) ?: "",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Permission code 102 is handed to PermissionHelper. With access granted, the save
        // interstitial is preloaded before recording is toggled, so it can be ready once recording
        // ends.
        binding.layoutPianoOptions.recordBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_record_click")
            activity?.let {
                val activity = requireActivity()
                if (PermissionHelper.isPermissionGranted(
                        activity,
                        102
                    )
                ) {
                    // --- ADS: Preload Save Inter ---
                    context?.let { ctx -> AdsManager.requestInter(ctx, viewLifecycleOwner, "inter_save") }
                    Log.d("PermissionFragment", "Permission granted")
                    viewModel.handleStateRecordingMode(activity)
                } else {
                    // Request Permission
                    Log.d("PermissionFragment", "Permission un granted")
                    PermissionHelper.requestPermission(
                        activity,
                        102,
                        requestPermissionLauncher
                    )
                }
            }
        }
    }

    /**
     * Puts the given notes' keys back to their resting look: white keys get the current style's
     * drawable, black keys get black_piano_key. Notes found in neither map are skipped.
     */
    private fun unhighlightNotes(notes: List<Note>) {
        val selectedStylePosition =
            requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
                .getInt("selectedStylePosition", 0)

        val whiteBackgroundResource = when (selectedStylePosition) {
            1 -> R.drawable.white_piano_key_style_1 // Style 1 specific drawable
            2 -> R.drawable.white_piano_key_style_2 // Style 2 specific drawable
            3 -> R.drawable.white_piano_key_style_3 // Style 3 specific drawable
            4 -> R.drawable.white_piano_key_style_4 // Style 4 specific drawable
            5 -> R.drawable.white_piano_key_style_5 // Style 5 specific drawable
            else -> R.drawable.white_piano_key // Default style
        }

        notes.forEach { note ->
            val whiteKeyId = PianoKeyMapping.whiteKeyToIdMap[note.key]
            val blackKeyId = PianoKeyMapping.blackKeyToIdMap[note.key]

            whiteKeyId?.let {
                val button = view?.findViewById<Button>(it)
                button?.setBackgroundResource(whiteBackgroundResource)
            }
            blackKeyId?.let {
                val button = view?.findViewById<Button>(it)
                button?.setBackgroundResource(R.drawable.black_piano_key)
            }
        }
    }

    /**
     * Paints the given notes' keys in their pressed look. Index 0 has its own default drawable,
     * and any index outside 0 to 5 falls back to style 1; for example 9 gives
     * img_white_down_style_1.
     */
    private fun highlightCurrentNotes(notes: List<Note>) {
        val selectedStylePosition =
            requireActivity().getSharedPreferences("PianoAppPreferences", Context.MODE_PRIVATE)
                .getInt("selectedStylePosition", 0)

        val whiteBackgroundResource = when (selectedStylePosition) {
            0 -> R.drawable.img_white_down_style_default
            1 -> R.drawable.img_white_down_style_1
            2 -> R.drawable.img_white_down_style_2
            3 -> R.drawable.img_white_down_style_3
            4 -> R.drawable.img_white_down_style_4
            5 -> R.drawable.img_white_down_style_5
            else -> R.drawable.img_white_down_style_1
        }

        notes.forEach { note ->
            val whiteKeyId = PianoKeyMapping.whiteKeyToIdMap[note.key]
            val blackKeyId = PianoKeyMapping.blackKeyToIdMap[note.key]

            whiteKeyId?.let {
                val button = view?.findViewById<Button>(it)
                button?.setBackgroundResource(whiteBackgroundResource)
            }
            blackKeyId?.let {
                val button = view?.findViewById<Button>(it)
                button?.setBackgroundResource(R.drawable.img_black_down_style_default)
            }
        }
    }

    private fun setupStyleButton() {
        binding.layoutPianoOptions.styleBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_style_click")
            // While recording, the tap only toggles recording and the style screen opens on a
            // later tap.
            checkAndShowRecordDialog {
                findNavController().navigate(R.id.action_defaultPianoFragment_to_pianoStylesFragment)
            }
        }
    }

    private fun showMp3ListDialog() {
        val dialogFragment = Mp3ListDialogFragment()
        // The view model is the listener, so an MP3 picked in the dialog goes straight to it.
        dialogFragment.listener = viewModel
        dialogFragment.show(parentFragmentManager, "Mp3ListDialogFragment")
    }

    private fun setupNavigationButtons() {
        // Same path as the system back callback registered in onCreateView.
        binding.layoutPianoOptions.backBtn.setOnClickListener {
            checkAndShowRecordDialog { showInterAds() }
        }
        binding.layoutPianoOptions.twoPeoplesBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_players_click")

            // A set free flag skips the ad; otherwise the config flag decides, and a missing
            // context means no ad.
            val shouldShow = if (context?.let { Common.getFreeRewardTwoPlayer(it) } == true) {
                false
            } else {
                 context?.let {
                     ConfigPreferences.getInstance(it).isShowRewardTwoPlayer
                 } ?: false
            }

            if (shouldShow) {
                requestReward2Player()
            } else {
                 context?.let { Common.saveFreeRewardTwoPlayer(it, false) }
                 // Uses the Free variant, which also refreshes the two-player badge when recording
                 // is active.
                 checkAndShowRecordDialogFree {
                    navigateTo(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)
                 }
            }
        }

        binding.layoutPianoOptions.twoKeyboardBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_2_keys_click")
            // Goes through the recording check, so an active recording is toggled instead of
            // leaving the screen.
            checkAndShowRecordDialog {
                navigateTo(R.id.action_twoPlayerPianoFragment_to_twoKeyboardPianoFragment)
            }
        }
    }

    /**
     * Reward gate for the two-player screen. It shares the timeout and loading overlay with
     * requestReward, but its own load failures add to count2Player. Example: 0 becomes 1 with a
     * toast, 1 becomes 2 with a toast, and 2 becomes 3, which refreshes the badge and navigates.
     */
    private fun requestReward2Player() {
        loadRewardTimeOut()
        toggleLoading(true)

        RewardAdsManager.requestReward(context, "REWARD_2_PLAYER", object : RewardAdRequestCallBack {
             override fun onAdFailedToLoad(error: LoadAdError) {
                cancelRewardTimeOut()
                toggleLoading(false)
                count2Player++
                if (count2Player > 2) {
                    checkIcon2Player()
                     checkAndShowRecordDialog {
                         navigateTo(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)
                     }
                } else {
                    context?.let { Toast.makeText(it, getString(R.string.opp_try_again), Toast.LENGTH_LONG).show() }
                }
             }

             // A loaded ad ends the timeout and spinner, then forceShowReward runs one of two
             // lambdas. Neither runs when there is no activity.
             override fun onAdLoaded(contentAd: ContentAd) {
                 cancelRewardTimeOut()
                 toggleLoading(false)
                 activity?.let { act ->
                    RewardAdsManager.forceShowReward(
                        act,
                        viewLifecycleOwner,
                        "REWARD_2_PLAYER",
                        {
                            // The first lambda clears the count, updates the badge and opens the
                            // two-player screen, unless recording is active.
                            count2Player = 0
                            checkIcon2Player()
                            checkAndShowRecordDialog {
                                 navigateTo(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)
                            }
                        },
                        {
                             // The second lambda navigates only when count2Player is already above
                             // 2; otherwise it shows the retry toast.
                             if (count2Player > 2) {
                                 checkIcon2Player()
                                 checkAndShowRecordDialog {
                                     navigateTo(R.id.action_twoKeyboardPianoFragment_to_twoPlayerPianoFragment)
                                 }
                             } else {
                                 context?.let { Toast.makeText(it, getString(R.string.opp_try_again), Toast.LENGTH_LONG).show() }
                             }
                        }
                    )
                 }
             }
        })
    }

    /**
     * Slides the next screen in from the left, and this one back in from the right on return. The
     * safe lookup is given this screen's destination id; when it yields null the navigation is
     * skipped.
     */
    private fun navigateTo(actionId: Int) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setPopEnterAnim(R.anim.slide_in_right)
            .build()
        findNavControllerSafely(R.id.defaultPianoFragment)?.navigate(actionId, null, navOptions)
    }

    /**
     * Like checkAndShowRecordDialog, but also refreshes the two-player badge before toggling
     * recording.
     */
    private fun checkAndShowRecordDialogFree(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
             checkIcon2Player()
             context?.let { viewModel.handleStateRecordingMode(it) }
        } else {
            navigationAction()
        }
    }

    /**
     * While recording, the action does not run and only recording mode is toggled; the user taps
     * again afterwards to carry out the action.
     */
    private fun checkAndShowRecordDialog(navigationAction: () -> Unit) {
        if (viewModel.isRecording.value == true) {
            context?.let { viewModel.handleStateRecordingMode(it) }
        } else {
            navigationAction()
        }
    }

    private fun setupSetting() {
        // Each tap builds a new settings dialog and shows it in the parent fragment manager.
        binding.layoutPianoOptions.optionsBtn.setOnClickListener {
            AnalyticsUtil.logEvent("piano_setting_click")

            val dialog = SettingPianoDialogFragment()
            dialog.show(parentFragmentManager, "SettingDialogFragment")
        }
    }

    private fun setupPlaylistButton() {
        binding.layoutPianoOptions.songList.setOnClickListener {
            AnalyticsUtil.logEvent("piano_playlist_click")
            showSongListDialog()
        }
    }

    private fun showSongListDialog() {
        // The dialog opens when songNameRepo delivers a value. LiveData delivers a value it
        // already holds at once.
        // The observer of an earlier tap is dropped, so one change opens one dialog.
        viewModel.songNameRepo.removeObservers(viewLifecycleOwner)
        viewModel.songNameRepo.observe(viewLifecycleOwner) {
            // checkedPosition is read when the value is delivered, so the dialog marks the
            // selection current at that moment.
            val dialog = SongListDialogFragment.newInstance(it, viewModel.checkedPosition)
            dialog.setOnSongSelectedListener(this)
            dialog.show(parentFragmentManager, "SongListDialogFragment")
        }
    }

    /**
     * The dialog receives the view model's recorder helper and the tag PIANO, and shows under the
     * RecordDialogFragment tag.
     */
    private fun showRecordDialog() {
        val dialogRecordSave =
            RecordSaveDialogFragment.newInstance(viewModel.audioRecorderHelper, "PIANO")
        dialogRecordSave.show(parentFragmentManager, "RecordDialogFragment")
    }

    /**
     * Moves the keyboard only when the key is at least partly outside the viewport, then puts the
     * seek bar at the matching fraction of the content width. Example: content 3000 px, viewport
     * 1000 px, key left 2500 px: scrollTo becomes 2000, and with max 100 the progress is
     * 2000/3000*100 = 66.
     */
    override fun scrollToKey(keyId: Int) {
        view?.findViewById<Button>(keyId)?.let { keyView ->
            val scrollView = binding.layoutPianoKeyboard.scrollView
            val seekBar = binding.layoutPianoSeekbar.seekBar
            val keyLeft = keyView.left
            val keyRight = keyView.right

            val scrollViewLeft = scrollView.scrollX
            val scrollViewRight = scrollViewLeft + scrollView.width

            if (keyLeft < scrollViewLeft || keyRight > scrollViewRight) {
                // Posted so the scroll and the reads of child width run on a later pass of the
                // main thread rather than inside the current callback.
                scrollView.post {
                    val scrollTo =
                        keyView.left.coerceIn(0, scrollView.getChildAt(0).width - scrollView.width)
                    scrollView.scrollTo(scrollTo, 0)

                    val progress = (scrollTo.toFloat() / scrollView.getChildAt(0).width) * seekBar.max
                    seekBar.progress = progress.toInt()
                }
            }
        }
    }

    /**
     * Called by SongListDialogFragment. The label and view-model song change first, then the keys
     * of currentNotes, read after updateSong, are restored to their resting look.
     */
    override fun onSongSelected(songName: String) {
        binding.layoutPianoOptions.songList.text = songName
        viewModel.updateSong(songName)

        unhighlightNotes(viewModel.currentNotes.value ?: emptyList())
    }

    private fun toggleNoteVisibility() {
        areNotesVisible = !areNotesVisible
        // Setting the text size to 0 hides the labels without changing their text; TextView reads
        // this float as sp, so shown labels are 14sp.
        val textSize = if (areNotesVisible) 14f else 0f
        viewModel.keys.forEach { it.textSize = textSize }

        binding.layoutPianoOptions.hideNoteBtn.setImageResource(
            if (areNotesVisible) R.drawable.ic_hide_note else R.drawable.ic_show_note
        )
    }

    /**
     * Scales width and left and right margins of every key in both rows by the same factor;
     * heights are not changed. Each child must be a Button with margin layout params, or the casts
     * throw.
     */
    private fun adjustKeySize(scaleFactor: Float) {
        val whiteKeysLayout = binding.layoutPianoKeyboard.whiteKeysLayout
        val blackKeysLayout = binding.layoutPianoKeyboard.blackKeysLayout

        // Adjust white keys
        for (i in 0 until whiteKeysLayout.childCount) {
            val whiteButton = whiteKeysLayout.getChildAt(i) as Button
            val layoutParams = whiteButton.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.apply {
                width = (width * scaleFactor).toInt()
                leftMargin = (leftMargin * scaleFactor).toInt()
                rightMargin = (rightMargin * scaleFactor).toInt()
            }
            whiteButton.layoutParams = layoutParams
        }

        // Adjust black keys
        for (i in 0 until blackKeysLayout.childCount) {
            val blackButton = blackKeysLayout.getChildAt(i) as Button
            val layoutParams = blackButton.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.apply {
                width = (width * scaleFactor).toInt()
                leftMargin = (leftMargin * scaleFactor).toInt()
                rightMargin = (rightMargin * scaleFactor).toInt()
            }
            blackButton.layoutParams = layoutParams
        }

        // The new params take effect on the layout pass that these requests schedule.
        whiteKeysLayout.requestLayout()
        blackKeysLayout.requestLayout()
    }

    override fun onResume() {
        super.onResume()

        // Brings the seek bar back in line with the scroll position, which can differ from the bar
        // after the screen was away.
        viewModel.seekBarHelper.syncSeekBarWithScrollView()
    }

    /**
     * Each handler toggles its mode, so each one is called only when its LiveData is exactly true;
     * this turns off auto play, MP3 playback, recording and learning before the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        // Stop auto playing
        if (viewModel.isAutoPlaying.value == true) {
            viewModel.handleStateAutoPlayingMode(requireContext())
        }
        // Stop mp3 playing
        if (viewModel.isMp3Playing.value == true) {
            viewModel.handleStateMp3PlayingMode(
                ContextHelper.unwrapApplicationContext(
                    requireContext()
                )
            )
        }
        // Stop recording
        if (viewModel.isRecording.value == true) {
            viewModel.handleStateRecordingMode(requireContext())
        }
        // Stop learning mode
        if (viewModel.isLearningMode.value == true) {
            viewModel.handleStatePianoStepMode()
        }

        Log.d("PianoApp", "onPause")
        // Also clears the dialog-show state, so a pending dialog does not pop up when the view
        // returns.
        viewModel.turnOffShowDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view model to the default song that onCreateView writes into the label, so
        // the next view starts with both matching.
        viewModel.updateSong("Last Christmas")
        // The timeout coroutine runs in the fragment's scope, which outlives the view; cancelling
        // it keeps the timer from calling toggleLoading after the view is gone.
        cancelRewardTimeOut()
        // The step reward's callback also touches this view.
        pianoActivity?.rewardStep?.unregisterAllAdListener()
    }

    /**
     * Shows the back interstitial, then navigates back whether it closes or fails.
     */
    private fun showInterAds() {
        // Without an activity, neither callback runs and no navigation happens.
        activity?.let { act ->
             AdsManager.showInter(
                act,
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
}
