/*
 * Drives a two-key piano screen by exposing LiveData for step-by-step learning, timed auto-play,
 * audio recording and mp3 playback, and by turning UI taps into calls on the injected helpers.
 * ShowStepHelper supplies the notes for each step. Learning mode moves to the next step when the
 * held keys match the current step, while auto-play moves forward on a coroutine delay. Two
 * TimerHelper instances report through the shared onTimeUpdate and are told apart by id. The
 * EventBus registration made in init is undone in onCleared.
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
 * Implements TimerListener so that both the record and mp3 timers call back here, and
 * OnMp3SelectedListener so that the mp3 picker can hand back the chosen song.
 */
@HiltViewModel
class TwoKeysPianoViewModel @Inject constructor(
    private val showStepHelper: ShowStepHelper,
    val audioRecorderHelper: AudioRecorderHelper,
    private val autoPlayPianoHelper: AutoPlayPianoHelper,
    val musicPlayerHelper: MusicPlayerHelper,
) : ViewModel(), TimerHelper.TimerListener, OnMp3SelectedListener {

    /**
     * Only one auto-play loop may run at a time, so startAutoPlay cancels this job before
     * launching a new one, and stopAutoPlay and onCleared cancel it too.
     */
    private var autoPlayJob: Job? = null

    /**
     * Index of the chosen song in songNameRepo; updateSong leaves it unchanged when the name is
     * not found.
     */
    var checkedPosition: Int = 0
    private val _currentNotes = MutableLiveData<List<Note>>()
    val currentNotes: LiveData<List<Note>> = _currentNotes

    private val _currentNotesAutoPlay = MutableLiveData<List<Note>>()
    val currentNotesAutoPlay: LiveData<List<Note>> = _currentNotesAutoPlay

    /**
     * Captures the auto-play notes that were shown just before each update, both in the loop and
     * in stopAutoPlay.
     */
    var previousNotesAutoPlay: List<Note> = emptyList()

    private val _songNameRepo = MutableLiveData<List<String>>()
    val songNameRepo: LiveData<List<String>> = _songNameRepo

    private val _isLearningMode = MutableLiveData<Boolean>(false)
    val isLearningMode: LiveData<Boolean> = _isLearningMode

    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording


    private val _isMp3Playing = MutableLiveData(false)
    val isMp3Playing: LiveData<Boolean> = _isMp3Playing

    private val _currentMp3Song = MutableLiveData<Mp3Song>()
    val currentMp3Song: LiveData<Mp3Song> = _currentMp3Song

    private val _showRecordDialogFragment = MutableLiveData<Boolean>(false)
    val showRecordDialogFragment: LiveData<Boolean> = _showRecordDialogFragment
    private val _isAutoPlaying = MutableLiveData<Boolean>(false)
    val isAutoPlaying: LiveData<Boolean> = _isAutoPlaying

    private val _playBtnState = MutableLiveData<PlayBtnState>()
    val playBtnState: LiveData<PlayBtnState> = _playBtnState


    private val _currentPlaybackTime = MutableLiveData<String>()
    val currentPlaybackTime: LiveData<String> = _currentPlaybackTime

    private val _showMp3DialogFragment = MutableLiveData<Boolean>(false)
    val showMp3DialogFragment: LiveData<Boolean> = _showMp3DialogFragment

    private var recordTimerHelper: TimerHelper = TimerHelper(RECORD_ID)

    private var mp3TimerHelper: TimerHelper = TimerHelper(MP3_ID)


    /**
     * postValue hands the song list to the main thread, so songNameRepo.value can still be null
     * until that dispatch has run.
     */
    init {
        _songNameRepo.postValue(SongRepository.getAllSongNames())
        EventBus.getDefault().register(this)
        mp3TimerHelper.setListener(this)
        recordTimerHelper.setListener(this)
        _playBtnState.value = PlayBtnState.PLAYLIST
    }

    /**
     * The !! cannot throw here because the LiveData starts as false. The current step's notes are
     * published whether learning mode is being switched on or off.
     */
    fun handleStatePianoStepMode() {
        _isLearningMode.value = !_isLearningMode.value!!
        updateCurrentNotesForStep()
    }

    /**
     * Acts as a toggle keyed on the recorder's state. The timer and isRecording change only if the
     * recorder actually reached the expected state after the call. The record dialog is hidden on
     * start and shown after a stop.
     */
    fun handleStateRecordingMode(context: Context) {
        Log.d("Recording State", audioRecorderHelper.recordingState.toString())
        when (audioRecorderHelper.recordingState) {
            RecordingState.IDLE, RecordingState.STOPPED, RecordingState.READY -> {
                audioRecorderHelper.startRecording(context)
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
                _showRecordDialogFragment.value = true
            }

            // In the error case the timer is reset but isRecording is left as it was.
            RecordingState.ERROR -> {
                Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                recordTimerHelper.reset()
            }
        }
    }

    /**
     * The flag flips first, and startAutoPlay's loop reads it as its run condition, so this order
     * matters.
     */
    fun handleStateAutoPlayingMode(context: Context) {
        _isAutoPlaying.value = !_isAutoPlaying.value!!
        if (_isAutoPlaying.value == true) {
            startAutoPlay(context)
        } else {
            stopAutoPlay()
        }
    }

    /**
     * Acts as a play/pause toggle keyed on the player state; initPlayer runs on every tap. Taps
     * made while the player is LOADING or SEEKING are ignored.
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

            // Playback begins only if an mp3 has been selected, while the timer starts from zero
            // either way.
            PlayerState.STOPPED, PlayerState.IDLE -> {
                currentMp3Song.value?.let { musicPlayerHelper.playMusicFromPath(context, it.mp3Path) }
                mp3TimerHelper.start()
            }

            PlayerState.LOADING, PlayerState.SEEKING -> {

            }

            PlayerState.ERROR -> {
                Toast.makeText(context, "Error playing music", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun startAutoPlay(context: Context) {
        Log.d("DefaultPianoViewModel", "Starting auto play ")
        autoPlayJob?.cancel()

        // viewModelScope runs on the main thread, which is why setting .value inside the loop is
        // allowed. delay is cancellable, so stopAutoPlay interrupts the wait right away.
        autoPlayJob = viewModelScope.launch {
            // For example, with three steps the loop shows step 0, waits, advances to 1, waits,
            // advances to 2, then takes the last-step branch and resets to step 0.
            while (_isAutoPlaying.value == true) {
                val currentStepNotes = showStepHelper.getNotesForCurrentStep()
                previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
                _currentNotesAutoPlay.postValue(
                    currentStepNotes
                )

                // The pause between steps is read again on each pass, so a change to the speed
                // setting applies from the next step.
                val speed = autoPlayPianoHelper.getSavedSpeedSetting(context)
                delay(speed)
                if (!showStepHelper.isLastStep()) {
                    showStepHelper.updateNextStep()
                    continue
                }
                // Last step reached: keep its notes, reset and stop
                _autoLastStep.value = currentStepNotes
                showStepHelper.resetStep()
                Log.d("TwoKeysPianoViewModel", "end: $currentNotes")
                _isUnHighlighting.value = true
                _isAutoPlaying.postValue(false)
                return@launch
            }
            // This line is reached only when the flag went false, as it does in stopAutoPlay,
            // rather than at the last step.
            _isAutoPlaying.postValue(false)
        }
    }

    /**
     * Pauses mp3 playback before the picker opens; onMp3Selected later closes the picker through
     * the same LiveData.
     */
    fun showMp3Dialog() {
        musicPlayerHelper.pause()
        _showMp3DialogFragment.value = true
    }

    /**
     * Resets the step first so that a later start begins at step 0. It clears the shown notes but
     * keeps them in previousNotesAutoPlay.
     */
    fun stopAutoPlay() {
        showStepHelper.resetStep()
        _isAutoPlaying.value = false
        previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
        _currentNotesAutoPlay.value = emptyList()

        autoPlayJob?.cancel()
    }

    /**
     * Used by learning mode. It moves on and publishes the new step's notes, but after the last
     * step it resets and leaves learning mode without publishing notes again.
     */
    fun updateStep() {
        Log.d("DefaultPianoViewModel", "Updating step")
        Log.d("DefaultPianoViewModel", "Current step: ${showStepHelper.isLastStep()}")
        if (showStepHelper.isLastStep() == false) {
            showStepHelper.updateNextStep()
            updateCurrentNotesForStep()
        } else {
            showStepHelper.resetStep()
            _isLearningMode.value = false
            Log.d("DefaultPianoViewModel", "Last step reached")
        }
    }


    /**
     * Uses each button's text as the note name for both the sound and the match. Returning true
     * consumes the event, so the same view also receives UP and CANCEL.
     */
    fun createKeyTouchListener(context: Context): View.OnTouchListener {
        return View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    val note = (v as Button).text.toString()
                    PianoKeyPlayerHelper.playSound(context, note)
                    pressedNotesSet.add(note)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false

                    val note = (v as Button).text.toString()
                    // The match runs before the lifted note is removed, so the released key still
                    // counts. For example, with step keys {C, E}, pressing C, pressing E and then
                    // lifting either key advances the step.
                    currentNotes.value?.let { checkAllNotesPressed(it) }
                    pressedNotesSet.remove(note)
                }
            }
            true
        }
    }

    /**
     * Requires exact set equality, so holding an extra key blocks the match, and repeated keys in
     * a step count once.
     */
    private fun checkAllNotesPressed(notes: List<Note>) {
        val currentStepKeys = notes.map { it.key }.toSet()
        if (pressedNotesSet == currentStepKeys) {
            _isUnHighlighting.value = true
            updateStep()
        }

    }

    /**
     * postValue means observers get the notes on the next main-thread dispatch rather than at
     * once.
     */
    private fun updateCurrentNotesForStep() {
        val currentStepNotes = showStepHelper.getNotesForCurrentStep()
        _currentNotes.postValue(currentStepNotes)
    }

    /**
     * If the list is null or lacks the name, the result is -1. The step helper is still switched
     * to the song in that case.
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

    /**
     * Delivered on the main thread, so .value can be set directly. Only PLAYING marks the mp3 as
     * playing; every other state clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayerEvent(event: MusicPlayerEvent) {
        when (event.playerState) {
            PlayerState.IDLE -> {
                _isMp3Playing.value = false
                mp3TimerHelper.reset()
            }

            PlayerState.LOADING -> {
                _isMp3Playing.value = false
            }

            PlayerState.PLAYING -> {
                _isMp3Playing.value = true

            }

            PlayerState.PAUSED -> {
                _isMp3Playing.value = false
                mp3TimerHelper.pause()
            }

            // The timer is stopped and then reset, which sets it back to zero.
            PlayerState.STOPPED -> {
                _isMp3Playing.value = false
                mp3TimerHelper.stop()
                mp3TimerHelper.reset()
            }

            PlayerState.SEEKING -> {
                _isMp3Playing.value = false

            }

            PlayerState.ERROR -> {
                _isMp3Playing.value = false
            }
        }
    }

    /**
     * Undoes the EventBus registration from init and stops any running auto-play loop.
     */
    override fun onCleared() {
        super.onCleared()

        EventBus.getDefault().unregister(this)
        autoPlayJob?.cancel()

    }

    private val _recordTime = MutableLiveData<String>()
    val recordTime: LiveData<String> = _recordTime

    /**
     * The timer id decides which display gets the time, and postValue allows the call from any
     * thread. Unknown ids are ignored.
     */
    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        when (timerId) {
            RECORD_ID -> {
                Log.d("DefaultPianoViewModel", "Record time: $secondsElapsed")
                _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
            }

            MP3_ID -> {
                Log.d("DefaultPianoViewModel", "MP3 playback time: $secondsElapsed")
                _currentPlaybackTime.postValue(formatSecondsToMMSS(secondsElapsed))
            }
        }
    }

    /**
     * Switches the play button to imported-mp3 mode and stops the current playback.
     */
    override fun onMp3Selected(mp3Song: Mp3Song) {
        _currentMp3Song.value = mp3Song
        _playBtnState.value = PlayBtnState.MP3_IMPORT
        _showMp3DialogFragment.value = false
        musicPlayerHelper.stop()
        Log.d("DefaultPianoViewModel", "Selected mp3: ${_currentMp3Song.value!!.mp3Path}")
    }

    fun changePlayBtnStateToPlaylist() {
        _playBtnState.value = PlayBtnState.PLAYLIST
        musicPlayerHelper.stop()
    }

    /**
     * Minutes are not capped at 59. For example, 125 gives "02:05" and 3725 gives "62:05".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Closes both dialogs at once.
     */
    fun turnOffShowDialog() {
        _showRecordDialogFragment.value = false
        _showMp3DialogFragment.value = false

    }

    private val _isUnHighlighting = MutableLiveData<Boolean>(false)
    val isUnHighlighting: LiveData<Boolean> = _isUnHighlighting

    /**
     * Button texts of the keys currently held down, filled on ACTION_DOWN and emptied on ACTION_UP
     * or ACTION_CANCEL.
     */
    private val pressedNotesSet = mutableSetOf<String>()

    /**
     * Receives the notes of the final step when auto-play finishes by reaching the end.
     */
    private val _autoLastStep = MutableLiveData<List<Note>>()

    val autoLastStep: LiveData<List<Note>> = _autoLastStep

    /**
     * The ids given to the two TimerHelper instances, which onTimeUpdate uses to route each tick.
     */
    private companion object {
        const val RECORD_ID = "record"
        const val MP3_ID = "mp3"
    }
}
