/*
 * Runs a two-player piano screen by exposing LiveData for lesson step notes, timed auto-play,
 * audio recording, imported MP3 playback and two elapsed-time readouts. The UI calls the
 * handleState methods, which drive the injected helpers and then read each helper's state back to
 * decide what to publish. MP3 player state also arrives as EventBus events, and two TimerHelper
 * instances report seconds through onTimeUpdate, told apart by their id strings. The object
 * registers itself on the default EventBus at construction and unregisters in onCleared, so the
 * event handler only works between those two points.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayBtnState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Mp3Song
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.SongRepository
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnMp3SelectedListener

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Acts as the TimerListener for both of its timers and as the OnMp3SelectedListener, so file picks
 * and ticks come back into this class.
 */
@HiltViewModel
class TwoPlayersPianoViewModel @Inject constructor(
    private val showStepHelper: ShowStepHelper,
    val audioRecorderHelper: AudioRecorderHelper,
    private val autoPlayPianoHelper: AutoPlayPianoHelper,
    val musicPlayerHelper: MusicPlayerHelper
) : ViewModel(), TimerHelper.TimerListener, OnMp3SelectedListener {

    // Public properties with private backing properties
    var checkedPosition: Int = 0

    private val _currentNotes = MutableLiveData<List<Note>>()
    val currentNotes: LiveData<List<Note>> = _currentNotes

    private val _currentNotesAutoPlay = MutableLiveData<List<Note>>()
    val currentNotesAutoPlay: LiveData<List<Note>> = _currentNotesAutoPlay
    /**
     * Holds the notes that were on screen just before the latest auto-play emission, letting an
     * observer compare the old step with the new one.
     */
    var previousNotesAutoPlay: List<Note> = emptyList()

    private val _songNameRepo = MutableLiveData<List<String>>()
    val songNameRepo: LiveData<List<String>> = _songNameRepo

    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording

    private val _isMp3Playing = MutableLiveData(false)
    val isMp3Playing: LiveData<Boolean> = _isMp3Playing

    private val _currentMp3Song = MutableLiveData<Mp3Song>()
    val currentMp3Song: LiveData<Mp3Song> = _currentMp3Song

    private val _showRecordDialogFragment = MutableLiveData(false)
    val showRecordDialogFragment: LiveData<Boolean> = _showRecordDialogFragment

    private val _isAutoPlaying = MutableLiveData(false)
    val isAutoPlaying: LiveData<Boolean> = _isAutoPlaying

    private val _playBtnState = MutableLiveData<PlayBtnState>()
    val playBtnState: LiveData<PlayBtnState> = _playBtnState

    private val _recordTime = MutableLiveData<String>()
    val recordTime: LiveData<String> = _recordTime

    private val _showMp3DialogFragment = MutableLiveData<Boolean>(false)
    val showMp3DialogFragment: LiveData<Boolean> = _showMp3DialogFragment

    private val _currentPlaybackTime = MutableLiveData<String>()
    val currentPlaybackTime: LiveData<String> = _currentPlaybackTime
    /**
     * Keeps at most one auto-play loop alive; startAutoPlay cancels any earlier job before
     * launching a new one.
     */
    private var autoPlayJob: Job? = null

    /**
     * These ids must match the "record" and "mp3" branches in onTimeUpdate, or the ticks are
     * dropped.
     */
    private val recordTimerHelper = TimerHelper("record")
    private val mp3TimerHelper = TimerHelper("mp3")


    private val _isUnHighlighting = MutableLiveData(false)
    val isUnHighlighting: LiveData<Boolean> = _isUnHighlighting

    init {
        // Posted rather than set, so the song list reaches the LiveData asynchronously.
        _songNameRepo.postValue(SongRepository.getAllSongNames())
        // Registration is what lets onMusicPlayerEvent receive player events; onCleared undoes it.
        EventBus.getDefault().register(this)
        mp3TimerHelper.setListener(this)
        recordTimerHelper.setListener(this)
        _playBtnState.value = PlayBtnState.PLAYLIST
    }

    /**
     * Flips the flag first and then branches on the new value, so false becomes true and starts
     * the loop, while true becomes false and stops it.
     */
    fun handleStateAutoPlayingMode(context: Context) {
        _isAutoPlaying.value = !_isAutoPlaying.value!!
        if (_isAutoPlaying.value == true) {
            startAutoPlay(context)
        } else {
            stopAutoPlay()
        }
    }

    private fun startAutoPlay(context: Context) {
        Log.d("DefaultPianoViewModel", "Starting auto play ")
        autoPlayJob?.cancel()  // Hủy job cũ nếu có
        // Each pass publishes the current step, waits the saved speed delay, then either advances
        // or, on the last step, rewinds to the first and exits; with three steps it shows steps 0,
        // 1 and 2 and then resets.
        autoPlayJob = viewModelScope.launch {
            // The flag is checked again on each pass, so clearing it ends the loop after the
            // current delay even without a cancel.
            while (_isAutoPlaying.value == true) {
                val notesForCurrentStep = showStepHelper.getNotesForCurrentStep()
                // Captured before the new value is posted, so it still holds the previous step's
                // notes.
                previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
                _currentNotesAutoPlay.postValue(notesForCurrentStep)
                val delayTime = autoPlayPianoHelper.getSavedSpeedSetting(context)
                delay(delayTime)

                if (showStepHelper.isLastStep()) {
                    // Reset the current step to the first step when auto play completes
                    showStepHelper.resetStep()
                    break // Exit loop when reaching the last step
                }
                showStepHelper.updateNextStep()
            }
            // Reached only when the loop ends on its own, turning the toggle off after the last
            // step; a cancel during delay throws and skips this line.
            _isAutoPlaying.postValue(false)
        }
    }

    /**
     * Starts recording from IDLE, STOPPED or READY and stops it from RECORDING, reading the
     * helper's state back after each call.
     */
    fun handleStateRecordingMode(context: Context) {
        Log.d("Recording State", audioRecorderHelper.recordingState.toString())
        when (audioRecorderHelper.recordingState) {
            RecordingState.IDLE, RecordingState.STOPPED, RecordingState.READY -> {
                audioRecorderHelper.startRecording(context)
                // The timer and flag change only if the helper really entered RECORDING.
                if (audioRecorderHelper.recordingState == RecordingState.RECORDING) {
                    recordTimerHelper.start()
                    _isRecording.value = true
                }
                _showRecordDialogFragment.value = false
            }

            RecordingState.RECORDING -> {
                audioRecorderHelper.stopRecording(context)
                if (audioRecorderHelper.recordingState == RecordingState.STOPPED || audioRecorderHelper.recordingState == RecordingState.IDLE) {
                    recordTimerHelper.reset()
                    _isRecording.value = false
                }
                // The record dialog is asked for after every stop attempt and hidden after every
                // start attempt.
                _showRecordDialogFragment.value = true

            }

            // An error shows a toast and zeroes the timer, but leaves isRecording as it was.
            RecordingState.ERROR -> {
                Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                recordTimerHelper.reset()
            }
        }
    }

    /**
     * Prepares the player on every call, then pauses, resumes, or starts the selected song
     * depending on the player's current state.
     */
    fun handleStateMp3PlayingMode(context: Context) {
        musicPlayerHelper.initPlayer(context)
        Log.d("Music State", musicPlayerHelper.playerState.toString())
        when (musicPlayerHelper.playerState) {

            PlayerState.PLAYING -> {
                musicPlayerHelper.pause()
                mp3TimerHelper.pause()
            }

            PlayerState.PAUSED -> {
                musicPlayerHelper.resume()
                mp3TimerHelper.resume()
            }

            PlayerState.STOPPED, PlayerState.IDLE -> {
                // With no song selected, nothing is played here.
                currentMp3Song.value?.let {
                    musicPlayerHelper.playMusicFromPath(context, it.mp3Path)
                }
                mp3TimerHelper.start()
            }

            PlayerState.ERROR -> {
                Toast.makeText(context, "Error playing music", Toast.LENGTH_SHORT).show()
            }

            PlayerState.LOADING, PlayerState.SEEKING -> {}
        }
    }

    /**
     * Delivered on the main thread, which is why the LiveData can be assigned directly with value
     * instead of postValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayerEvent(event: MusicPlayerEvent) {
        when (event.playerState) {
            PlayerState.PLAYING -> _isMp3Playing.value = true                                                 // Đang phát
            PlayerState.PAUSED -> {
                _isMp3Playing.value = false                                                 // Đã tạm dừng
                mp3TimerHelper.pause()                                                // Tạm dừng timer
            }

            // A stop halts the timer and zeroes it, so the next play counts from 00:00.
            PlayerState.STOPPED -> {
                _isMp3Playing.value = false                                                 // Đã dừng
                mp3TimerHelper.stop()                                                 // Dừng timer
                mp3TimerHelper.reset()                                                // Reset timer về 0
            }

            PlayerState.IDLE -> {
                _isMp3Playing.value = false
                mp3TimerHelper.reset()
            }

            PlayerState.ERROR -> _isMp3Playing.value = false                                                  // Lỗi khi phát
            PlayerState.LOADING -> _isMp3Playing.value = false
            PlayerState.SEEKING -> _isMp3Playing.value = false
        }
    }

    /**
     * Clearing the flag first also ends the loop through its while condition; emptying the notes
     * removes any auto-play highlight.
     */
    private fun stopAutoPlay() {
        _isAutoPlaying.value = false
        _currentNotesAutoPlay.value = emptyList()
        autoPlayJob?.cancel()  // Hủy job khi dừng auto play
    }

    /**
     * Advances one step and publishes its notes; on the last step it only rewinds, so currentNotes
     * still shows the last step and the next call advances from the first step.
     */
    fun updateStep() {
        if (!showStepHelper.isLastStep()) {
            showStepHelper.updateNextStep()
            updateCurrentNotesForStep()
        } else {
            showStepHelper.resetStep()
        }
    }


    private fun updateCurrentNotesForStep() {
        val notesForCurrentStep = showStepHelper.getNotesForCurrentStep()
        _currentNotes.postValue(notesForCurrentStep)
    }

    /**
     * indexOf gives -1 when the name is absent or the list has not arrived yet; checkedPosition
     * then keeps its old value, but the song is still set and its notes published.
     */
    fun updateSong(pianoSongName: String) {
        val position = _songNameRepo.value?.indexOf(pianoSongName) ?: -1
        if (position != -1) {
            checkedPosition = position
            Log.d("DefaultPianoViewModel", "Checked position updated to: $position")
        } else {
            Log.w("DefaultPianoViewModel", "Song not found in repository")
        }
        showStepHelper.setSong(pianoSongName)
        updateCurrentNotesForStep()
    }


    // Plays the key's note on press and toggles its pressed state
    fun createKeyTouchListener(context: Context): View.OnTouchListener {
        // Treats the touched view as a Button whose label is the note name. Returning true on
        // ACTION_DOWN claims the gesture, so the later UP or CANCEL arrives to clear the pressed
        // state.
        return View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    val noteName = (v as Button).text.toString()
                    PianoKeyPlayerHelper.playSound(context, noteName)
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    true
                }

                else -> true
            }
        }
    }

    /**
     * Stops any running auto-play loop and detaches from the EventBus.
     */
    override fun onCleared() {
        super.onCleared()
        autoPlayJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Routes each tick by timer id to the matching text; unknown ids are ignored, and postValue
     * lets the call come from any thread.
     */
    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        when (timerId) {
            "record" -> {
                Log.d("DefaultPianoViewModel", "Record time: $secondsElapsed")
                _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
            }

            "mp3" -> {
                Log.d("DefaultPianoViewModel", "MP3 playback time: $secondsElapsed")
                _currentPlaybackTime.postValue(formatSecondsToMMSS(secondsElapsed))
            }
        }
    }

    /**
     * Switches the button back to playlist mode and stops the player.
     */
    fun changePlayBtnStateToPlaylist() {
        _playBtnState.value = PlayBtnState.PLAYLIST
        musicPlayerHelper.stop()
    }

    /**
     * Splits seconds into minutes and a remainder with zero padding, so 125 gives "02:05"; minutes
     * are not capped, so 6000 gives "100:00".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Clears both dialog requests.
     */
    fun turnOffShowDialog() {
        _showRecordDialogFragment.value = false
        _showMp3DialogFragment.value = false
    }

    /**
     * Stores the picked song, switches the button to MP3 mode, closes the picker and stops current
     * playback; handleStateMp3PlayingMode is what later plays the new song.
     */
    override fun onMp3Selected(mp3Song: Mp3Song) {
        _currentMp3Song.value = mp3Song
        _playBtnState.value = PlayBtnState.MP3_IMPORT
        _showMp3DialogFragment.value = false
        musicPlayerHelper.stop()
    }
}
