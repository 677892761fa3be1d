/*
 * Runs a landscape piano test screen: it registers itself as listener for the piano view, the seek
 * bar and the arrow and music buttons, loads an auto-play note list from an asset when the view is
 * created, and hands that list to the piano view when the music button is tapped. The seek bar
 * drives piano scrolling. Arrow clicks move the seek bar by one visible-width step, and the
 * resulting progress change does the scrolling. isPlay is set by the auto-play start and end
 * callbacks and blocks a second playback. The binding exists only between onCreateView and
 * onDestroyView, and auto-play is released before it is cleared.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.pianopet

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPianoTestBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.AutoPlayEntity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.Piano.PianoKeyType
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.Piano.PianoVoice
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnLoadAudioListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnPianoAutoPlayListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnPianoListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.utils.AutoPlayUtils
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentLandscape

/**
 * Hilt generates Hilt_TestPianoPetFragment with BaseFragmentLandscape as its superclass, so the
 * base fragment's behaviour comes in through that generated parent.
 */
@AndroidEntryPoint(BaseFragmentLandscape::class)
class TestPianoPetFragment : Hilt_TestPianoPetFragment(), OnPianoListener,
    OnLoadAudioListener,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener, OnPianoAutoPlayListener {

    private val viewModel: DefaultPianoViewModel by viewModels()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Entry list given to pianoView.autoPlay; it stays empty if loading the asset in initViews
     * fails.
     */
    private var littleStarList: ArrayList<AutoPlayEntity> = ArrayList()
    /**
     * Arrow scroll step in seek bar percent; 0 means not yet computed, so onClick keeps retrying
     * the computation until it gets a non-zero value.
     */
    private var scrollProgress = 0
    private var currentAdjustmentLevel = 0
    /**
     * True between onPianoAutoPlayStart and onPianoAutoPlayEnd; while set, the music button does
     * nothing.
     */
    private var isPlay = false
    private var areNotesVisible = true


    private var _binding: FragmentPianoTestBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentPianoTestBinding.inflate(inflater, container, false)
        setLandscapeOrientationIfNeeded()
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.pianoView.setPianoListener(this)
        binding.pianoView.setAutoPlayListener(this)
        binding.pianoView.setLoadAudioListener(this)
        binding.sb.setOnSeekBarChangeListener(this)
        binding.ivRightArrow.setOnClickListener(this)
        binding.ivLeftArrow.setOnClickListener(this)
        binding.ivMusic.setOnClickListener(this)
        // Example: SEEKBAR_OFFSET_SIZE -12 dp at 480 dpi gives -12 * 3 = -36 px.
        binding.sb.thumbOffset = convertDpToPixel(SEEKBAR_OFFSET_SIZE)
        // With no context attached, assetManager is null and a null stream is passed on.
        val assetManager = context?.assets
        try {
            // USE_CONFIG_FILE is true, so the asset named CONFIG_FILE_NAME is opened; a missing
            // asset makes open throw IOException.
            littleStarList =
                AutoPlayUtils.getAutoPlayEntityListByCustomConfigInputStream(if (USE_CONFIG_FILE) assetManager?.open(
                    CONFIG_FILE_NAME
                ) else assetManager?.open(""))
        } catch (e: IOException) {
            // On failure littleStarList keeps its earlier empty value, and auto-play receives an
            // empty list.
            Log.e("TAG", e.message!!)

        }
    }

    /**
     * Replaces the list with a fixed 42-entry white-key sequence, all with 4 as second argument,
     * in six phrases of seven entries; the first six of each phrase use the short break and the
     * seventh uses the long one.
     */
    private fun initLittleStarList() {
        littleStarList = arrayListOf()
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 5, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 5, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_LONG_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_LONG_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_LONG_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_LONG_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 5, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 5, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 4, LITTLE_STAR_BREAK_LONG_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 3, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 2, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 1, LITTLE_STAR_BREAK_SHORT_TIME))
        littleStarList.add(AutoPlayEntity(PianoKeyType.WHITE, 4, 0, LITTLE_STAR_BREAK_LONG_TIME))
    }


    /**
     * This screen takes no action on key, init, audio-loading or seek bar tracking callbacks.
     */
    override fun onPianoClick(
        type: PianoKeyType?,
        voice: PianoVoice?,
        group: Int,
        positionOfGroup: Int
    ) {
    }

    override fun onPianoInitFinish() {
    }

    override fun loadPianoAudioStart() {
    }


    override fun loadPianoAudioProgress(progress: Int) {

    }

    override fun loadPianoAudioFinish() {
    }

    override fun loadPianoAudioError(e: Exception?) {

    }

    /**
     * Fires both for user drags and for the progress values onClick assigns, so arrow clicks
     * scroll the piano through this path.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.pianoView.scroll(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {


    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onClick(v: View?) {
        // Scroll step: visible width as a percentage of the whole piano width
        if (scrollProgress == 0)
            // Multiplying before the integer division keeps precision: layoutWidth 1080 and
            // pianoWidth 4320 give 108000 / 4320 = 25, where 1080 / 4320 would give 0. If an
            // exception is thrown, for example division by a zero pianoWidth, the step stays 0.
            try {
                scrollProgress =
                    100 * binding.pianoView.layoutWidth / binding.pianoView.pianoWidth

            } catch (e: Exception) {
            }
        when (v?.id) {
            R.id.iv_left_arrow -> {
                // Example: progress 60 with step 25 gives 35; progress 10 gives -15, clamped to 0;
                // with no step the bar jumps to the start.
                var progress =
                    if (scrollProgress != 0) binding.sb.progress - scrollProgress else 0
                if (progress < 0)
                    progress = 0
                binding.sb.progress = progress
            }

            R.id.iv_right_arrow -> {
                // Example: progress 90 with step 25 gives 115, clamped to 100, the bar's end as
                // assumed here; with no step the bar jumps straight to the end.
                var progress =
                    if (scrollProgress != 0) binding.sb.progress + scrollProgress else 100
                if (progress > 100)
                    progress = 100
                binding.sb.progress = progress
            }

            R.id.iv_music -> {
                // Auto-play starts only while isPlay is false. onPianoAutoPlayStart sets it to
                // true and onPianoAutoPlayEnd back to false.
                if (!isPlay) {
                    // Plays whatever initViews loaded; the list is never rebuilt here.
                    binding.pianoView.autoPlay(littleStarList)
                }
            }
        }
    }

    override fun onPianoAutoPlayStart() {
        // Set before the toast so that a second tap during playback is already blocked.
        isPlay = true
        Toast.makeText(
            context,
            "onPianoAutoPlayStart",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPianoAutoPlayEnd() {
        Toast.makeText(
            context,
            "onPianoAutoPlayEnd",
            Toast.LENGTH_SHORT
        ).show()
        // Cleared last; after this the music button can start playback again.
        isPlay = false
    }

    private fun convertDpToPixel(dp: Float): Int {
        // Scales by density relative to the 160 dpi baseline: -12 dp at 320 dpi gives -12 * 2 =
        // -24 px. toInt truncates toward zero.
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, before _binding is cleared, so binding still points at
        // the old views.
        binding.pianoView.releaseAutoPlay()
        // Dropping the reference lets the old view tree be collected while the fragment instance
        // itself may live on.
        _binding = null
    }

    companion object {
        /**
         * Break values attached to entries in initLittleStarList, long at the end of each phrase
         * and short elsewhere.
         */
        const val LITTLE_STAR_BREAK_LONG_TIME = 1000L
        const val LITTLE_STAR_BREAK_SHORT_TIME = 500L

        // Whether the auto-play list is loaded from the asset config file
        const val USE_CONFIG_FILE = true
        /**
         * Asset name opened by initViews when USE_CONFIG_FILE is true.
         */
        const val CONFIG_FILE_NAME = "last_chirmias"

        /**
         * Negative dp offset for the seek bar thumb, converted to pixels in initViews.
         */
        const val SEEKBAR_OFFSET_SIZE = -12f
    }
}
