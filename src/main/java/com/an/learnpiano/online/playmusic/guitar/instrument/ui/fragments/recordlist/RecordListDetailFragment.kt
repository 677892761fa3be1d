/*
 * Shows one saved recording with play/pause, next/previous, share and set-as-ringtone controls,
 * plus a banner ad. The record arrives as a Parcelable argument and goes to
 * RecordListDetailViewModel. That view model's LiveData for the current record, the playing flag
 * and the reset flag drive the title, date, duration and play button icon. Seek state is read
 * straight from the view model's ExoPlayer: a player listener and a one-second Runnable posted on
 * the root view re-read duration and position, and releasing the seek bar seeks that same player.
 * Playback stops on pause and on view destruction, and any pending refresh is removed on stop and
 * destroy.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.recordlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.PianoApplication
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentRecordDetailBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.ContextHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.record.RecordHelperManger
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListDetailViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AnalyticsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait

@AndroidEntryPoint(BaseFragmentPortrait::class)
class RecordListDetailFragment : Hilt_RecordListDetailFragment() {
    /**
     * Assigned in onCreateView; every listener and observer below reads it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: FragmentRecordDetailBinding
    private val viewModel: RecordListDetailViewModel by viewModels()
    /**
     * A single shared instance, so removeCallbacks cancels exactly the refresh that updateSeek
     * posted.
     */
    private val updateSeekRunnable = Runnable { updateSeek() }
    /**
     * Starts false and becomes true once a banner request ends, whether it loaded, failed to load
     * or failed to show.
     */
    private val bannerRequestCompleteFlow = MutableStateFlow(false)
    /**
     * Built on first access in onViewCreated's coroutine. If activity is null at that moment, the
     * lazy value stays null for the fragment's life and the safe calls skip all banner work.
     */
    private val bannerAdHelper by lazy {
        initBannerAdRecordDetail()
    }

    /**
     * Returns null without an activity. The banner is enabled only when the stored isShowBannerAll
     * flag is exactly true, so a null flag disables it.
     */
    private fun initBannerAdRecordDetail(): BannerAdHelper? {
        return activity?.let { activity ->
            BannerAdHelper(
                activity,
                this@RecordListDetailFragment,
                config = BannerAdConfig(
                    this@RecordListDetailFragment.getString(R.string.BANNER_ALL),
                    isEnable = ConfigPreferences.getInstance(requireContext()).isShowBannerAll == true,
                    canReloadAds = true,
                    tag = "Banner_all"
                )
            ).apply {
                // Impressions and clicks do nothing; each terminal outcome of a request marks the
                // flow complete.
                registerAdListener(object : BannerAdCallBack {

                    override fun onAdImpression() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        bannerRequestCompleteFlow.value = true

                    }

                    override fun onAdLoaded(contentAd: ContentAd) {
                        bannerRequestCompleteFlow.value = true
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_record_detail,
            container,
            false
        )
        setPortraitOrientationIfNeeded()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, the view model's current record is left untouched, so the
        // observer may still show a record it already holds.
        val recordDetail = arguments?.getParcelable<Record>("recordDetail")

        // This coroutine is tied to the fragment lifecycle, not to the view lifecycle.
        lifecycleScope.launch {
            bannerAdHelper?.setBannerContentView(binding.frAds)
            bannerAdHelper?.requestAds(BannerAdParam.Request)
        }
        AnalyticsUtil.logEvent("record_list_detail_view")
        if (recordDetail != null) {
            viewModel.setCurrentMp3Song(recordDetail)
        }
        // Observed with the view lifecycle so the binding is not written after onDestroyView; a
        // null record leaves the previous text on screen.
        viewModel.currentMp3Song.observe(viewLifecycleOwner) { mp3Song ->
            Log.d("RecordListDetailFragment", "onViewCreated: $mp3Song")
            if (mp3Song != null) {
                binding.titleRecordDetail.text = mp3Song.name
                binding.timeTxtRecordDetail.text = mp3Song.savedDate
                // This is the stored duration string; updateSeekUi overwrites it with the player's
                // own duration once seek updates run.
                binding.txtTotalTime.text = mp3Song.duration
            }
        }
        binding.nextBtn.setOnClickListener {
            AnalyticsUtil.logEvent("record_list_detail_next_click")
            viewModel.playNextRecord(requireContext())
        }
        binding.previousBtn.setOnClickListener {
            AnalyticsUtil.logEvent("record_list_detail_previous_click")
            viewModel.playPreviousRecord(requireContext())
        }
        binding.backBtn.setOnClickListener {
            navigateBack()
        }
        binding.shareBtn.setOnClickListener {
            PianoApplication.appResumeAdHelper?.setDisableAppResumeByClickAction()
            AnalyticsUtil.logEvent("record_list_detail_share_click")
            // The record on screen, which Next and Previous change.
            viewModel.currentMp3Song.value?.let { RecordHelperManger.shareAudio(requireContext(), it.path) }
        }
        binding.ringBellBtn.setOnClickListener {
            AnalyticsUtil.logEvent("record_list_detail_ringtone_click")
            // With no current record, a tap does nothing. Without write-settings permission the
            // user is only sent to grant it and must tap again afterwards. The toast follows
            // setRingtone whatever that call does.
            viewModel.currentMp3Song.value?.let { record ->
                if (PermissionHelper.hasWriteSettingsPermission(requireContext())) {
                    RecordHelperManger.setRingtone(requireActivity(), record.path)
                    Toast.makeText(
                        context,
                        context?.getString(R.string.ringtone_already_set),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    PermissionHelper.requestWriteSettingsPermission(requireActivity())
                }
            }
        }
        binding.playPauseBtn.setOnClickListener {
            AnalyticsUtil.logEvent("record_list_detail_play_click")
            viewModel.handleRecordPlaybackState(ContextHelper.unwrapApplicationContext(requireContext()))
        }
        viewModel.isMp3Playing.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) {
                binding.playPauseBtn.setImageResource(R.drawable.ic_pause)
            } else {
                binding.playPauseBtn.setImageResource(R.drawable.ic_play)
            }
        }

        // A reset returns the elapsed time and the bar to zero but leaves the total time as it
        // was.
        viewModel.isReset.observe(viewLifecycleOwner) { isReset ->
            if (isReset) {
                binding.txtTimeHasPassed.text = "00:00"
                binding.seekbarRecordDetail.progress = 0
            }
        }
        initPlayView()
        initSeekBar(binding)

    }

    private fun initSeekBar(fragmentPlayerBinding: FragmentRecordDetailBinding) {
        fragmentPlayerBinding.seekbarRecordDetail.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Playback moves only when the drag ends, not while dragging; for example, progress 61
            // seeks to 61000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seek bar progress is in seconds, the player expects milliseconds
                viewModel.musicPlayerHelper.seekTo(seekBar.progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }
        })
    }

    private fun initPlayView() {
        // If exoPlayer is null here, no listener is added, and since only this listener first
        // starts updateSeek, the seek bar stays still for this view.
        viewModel.musicPlayerHelper.exoPlayer?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Every state change, including buffering, ready and ended, re-reads the player
                // and restarts or ends the refresh loop.
                updateSeek()
            }
        })
    }

    /**
     * Both values are in milliseconds. For duration 125000 and position 61500, max becomes 125 and
     * progress 61, with texts "01:01" and "02:05". Minutes are not wrapped at 60, so 3725000 ms
     * shows "62:05".
     */
    private fun updateSeekUi(duration: Long, position: Long) {
        Log.d("RecordListDetailFragment", "updateSeekUi: $duration, $position")
        binding.apply {
            seekbarRecordDetail.max = (duration / 1000).toInt()
            seekbarRecordDetail.progress = (position / 1000).toInt()
            seekbarRecordDetail.let {
                it.max = (duration / 1000).toInt()
                it.progress = (position / 1000).toInt()
            }
            txtTimeHasPassed.text = String.format(
                "%02d:%02d",
                TimeUnit.MINUTES.convert(position, TimeUnit.MILLISECONDS),
                position / 1000 % 60
            )
            txtTotalTime.text = String.format(
                "%02d:%02d",
                TimeUnit.MINUTES.convert(duration, TimeUnit.MILLISECONDS),
                duration / 1000 % 60
            )
        }
    }

    private fun updateSeek() {
        // Without a player nothing updates and no refresh is scheduled.
        val player = viewModel.musicPlayerHelper.exoPlayer ?: return
        // A negative duration, which the player reports while the length is unknown, is clamped to
        // 0, giving max 0 and "00:00".
        updateSeekUi(
            duration = if (player.duration >= 0) player.duration else 0,
            position = player.currentPosition
        )
        val playbackState = player.playbackState
        // Removing first keeps at most one refresh pending, since this method runs both from the
        // runnable and from player state changes.
        this@RecordListDetailFragment.view?.removeCallbacks(updateSeekRunnable)
        // Keep refreshing the seek bar every second while the player is active
        when (playbackState) {
            // Idle and ended end the loop; only a later state change seen by the listener starts
            // it again.
            Player.STATE_IDLE, Player.STATE_ENDED -> Unit
            else -> {
                this@RecordListDetailFragment.view?.postDelayed(updateSeekRunnable, 1_000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment leaves the foreground. The refresh loop keeps
        // running until onStop, or until the player reports idle or ended.
        viewModel.stopMusicPlayer()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the refresh while the screen is hidden; it restarts only on the player's next
        // state change.
        view?.removeCallbacks(updateSeekRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopMusicPlayer()
        // getView still returns the root during this callback, so the pending refresh can be
        // removed here.
        view?.removeCallbacks(updateSeekRunnable)
    }

}
