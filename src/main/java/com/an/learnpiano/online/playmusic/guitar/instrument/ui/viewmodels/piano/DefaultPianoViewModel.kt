/*
 * Coordinates the piano screen: touching keys plays notes and checks them against the current
 * learning step, a learning mode advances through a song's steps, an auto-play loop shows each
 * step on a timer, and buttons drive audio recording and MP3 playback. Every piece of state
 * reaches the view through LiveData backed by private mutable fields, while the injected helpers
 * do the actual sound, recording, seek bar and step work. The ViewModel registers with EventBus in
 * init and unregisters in onCleared; player state events update the MP3 flag and timer. Two
 * TimerHelpers report back through onTimeUpdate, which formats their seconds as MM:SS strings.
 * initializeKeys must run before key touches are handled, because it assigns keys and attaches the
 * touch listeners.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayBtnState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.SeekbarState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.SeekBarHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Mp3Song
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeyMapping
import com.an.learnpiano.online.playmusic.guitar.instrument.models.SongRepository
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnMp3SelectedListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Acts as the listener for both timers and for MP3 selection, so callbacks from all three land in
 * this one instance.
 */
@HiltViewModel
class DefaultPianoViewModel @Inject constructor(
    val showStepHelper: ShowStepHelper,
    val audioRecorderHelper: AudioRecorderHelper,
    private val autoPlayPianoHelper: AutoPlayPianoHelper,
    val keyboardEventHelper: KeyboardEventHelper,
    var seekBarHelper: SeekBarHelper,
    var musicPlayerHelper: MusicPlayerHelper

    ) : ViewModel(), TimerHelper.TimerListener, OnMp3SelectedListener {

        /**
         * Holds the running auto-play loop so it can be cancelled on restart, on stop and when the
         * ViewModel is cleared.
         */
        private var autoPlayJob: Job? = null
        /**
         * Index of the chosen song in songNameRepo, set by updateSong; it keeps its old value when
         * the name is not found.
         */
        var checkedPosition: Int = 0
        /**
         * Assigned only inside initializeKeys; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var keys: Array<Button>
        /**
         * Notes of the current learning step; each key release compares the held keys against this
         * list.
         */
        private val _currentNotes = MutableLiveData<List<Note>>()
        val currentNotes: LiveData<List<Note>> = _currentNotes
        private val _currentNotesAutoPlay = MutableLiveData<List<Note>>()
        val currentNotesAutoPlay: LiveData<List<Note>> = _currentNotesAutoPlay
        /**
         * Captured just before each auto-play replacement or clear, so it holds the list that was
         * shown one step earlier.
         */
        var previousNotesAutoPlay: List<Note> = emptyList()
        private val _songNameRepo = MutableLiveData<List<String>>()
        val songNameRepo: LiveData<List<String>> = _songNameRepo
        /**
         * Starts as false rather than null because handleStatePianoStepMode toggles it with a
         * non-null assertion.
         */
        private val _isLearningMode = MutableLiveData<Boolean>(false)
        val isLearningMode: LiveData<Boolean> = _isLearningMode

        private val _isRecording = MutableLiveData(false)
        val isRecording: LiveData<Boolean> = _isRecording

        private val _showRecordDialogFragment = MutableLiveData(false)
        val showRecordDialogFragment: LiveData<Boolean> = _showRecordDialogFragment

        private val _showMp3DialogFragment = MutableLiveData(false)
        val showMp3DialogFragment: LiveData<Boolean> = _showMp3DialogFragment

        private val _isAutoPlaying = MutableLiveData(false)
        val isAutoPlaying: LiveData<Boolean> = _isAutoPlaying

        private val _isMp3Playing = MutableLiveData(false)
        val isMp3Playing: LiveData<Boolean> = _isMp3Playing

        private val _currentPlaybackTime = MutableLiveData<String>()
        val currentPlaybackTime: LiveData<String> = _currentPlaybackTime


        /**
         * The ids "record" and "mp3" are matched literally in onTimeUpdate, so renaming one here
         * means changing it there too.
         */
        private var recordTimerHelper = TimerHelper("record")
        private var mp3TimerHelper = TimerHelper("mp3")

        private val _recordTime = MutableLiveData<String>()
        val recordTime: LiveData<String> = _recordTime

        private val _currentMp3Song = MutableLiveData<Mp3Song>()
        val currentMp3Song: LiveData<Mp3Song> = _currentMp3Song

        private val _playBtnState = MutableLiveData<PlayBtnState>()
        val playBtnState: LiveData<PlayBtnState> = _playBtnState

        /**
         * Set to true in checkAllNotesPressed when the held keys exactly match the step.
         */
        private val _isUnHighlighting = MutableLiveData<Boolean>(false)
        val isUnHighlighting: LiveData<Boolean> = _isUnHighlighting

        /**
         * White ids come before black ids, and initializeKeys keeps that order when it builds
         * keys.
         */
        var whiteKeyIds: Array<Int> = PianoKeyMapping.whiteKeyToIdMap.values.toTypedArray()
        private val blackKeyIds: Array<Int> = PianoKeyMapping.blackKeyToIdMap.values.toTypedArray()

        /**
         * Mirrors the boundary callbacks that SeekBarHelper reports through the listener
         * registered in init.
         */
        private val _seekbarState = MutableLiveData<SeekbarState>(SeekbarState.START)
        val seekbarState: LiveData<SeekbarState> = _seekbarState
        val currentPlaylistSong: String = ""


        init {
            // postValue delivers asynchronously, so an updateSong call made before it lands sees a
            // null list and gets index -1.
            _songNameRepo.postValue(SongRepository.getAllSongNames())

            // EventBus needs the @Subscribe method below; registering here pairs with the
            // unregister in onCleared.
            EventBus.getDefault().register(this)

            mp3TimerHelper.setListener(this)
            recordTimerHelper.setListener(this)
            // The play button starts in playlist mode until an MP3 is chosen through
            // onMp3Selected.
            _playBtnState.value = PlayBtnState.PLAYLIST


            seekBarHelper.setSeekBarListener(object : SeekBarHelper.SeekBarListener {
                override fun onSeekBarAtStart() {
                    _seekbarState.value = SeekbarState.START
                    Log.d("DefaultPianoViewModel", "Seekbar at start")
                }

                override fun onSeekBarAtEnd() {
                    _seekbarState.value = SeekbarState.END
                    Log.d("DefaultPianoViewModel", "Seekbar at end")
                }

                override fun onSeekBarNotAtBoundary() {
                    _seekbarState.value = SeekbarState.BOUNDARY
                    Log.d("DefaultPianoViewModel", "Seekbar not at boundary")
                }
            })

        }

        // Key management
        fun initializeKeys(rootView: View) {
            // Looks up each key Button and attaches its touch listener on the Default dispatcher,
            // then passes the finished array to keyboardEventHelper on Main, so updateKeys never
            // sees a partial array.
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    keys = (whiteKeyIds + blackKeyIds).map { keyId ->
                        rootView.findViewById<Button>(keyId).apply {
                            // Each listener captures the root view's context, which playSound
                            // later uses.
                            setOnTouchListener(createKeyTouchListener(rootView.context))
                        }
                    }.toTypedArray()
                }
                withContext(Dispatchers.Main) {
                    keyboardEventHelper.updateKeys(keys)
                }
            }
        }
        /**
         * Stores the seek bar and scroll view in the helper first, then calls setupSeekBar on Main
         * once both are present.
         */
        fun initializeSeekBar(seekBar: SeekBar,scrollView: CustomHorizontalScrollView) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    seekBarHelper.updateSeekBar(seekBar)
                    seekBarHelper.updateScrollView(scrollView)
                }
                withContext(Dispatchers.Main) {
                    seekBarHelper.setupSeekBar()
                }
            }
        }


        /**
         * Returning true consumes every event, ACTION_MOVE included, so the button's own click
         * handling never runs.
         */
        fun createKeyTouchListener(context: Context): View.OnTouchListener {
            return View.OnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.isPressed = true
                        Log.d("DefaultPianoViewModel", "Key pressed ${view.id}")

                        // The note name is the button's label; this string is what gets compared
                        // with Note.key, so labels must match the song data.
                        val note = (view as Button).text.toString()

                        PianoKeyPlayerHelper.playSound(context, note)
                        pressedNotesSet.add(note)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.isPressed = false
                        val note = (view as Button).text.toString()
                        Log.d("DefaultPianoViewModel", "Key unPressed ${view.id}")
                        // The chord check runs before the released note is removed, so the
                        // released key still counts. For example, with step notes {C4, E4},
                        // holding C4, pressing E4 and then releasing E4 compares {C4, E4} with
                        // {C4, E4} and advances the step.
                        currentNotes.value?.let { checkAllNotesPressed(it) }
                        pressedNotesSet.remove(note)

                    }
                }
                true
            }
        }
        private val pressedNotesSet: MutableSet<String> = mutableSetOf()


        /**
         * Uses exact set equality: one extra held key blocks the match, and repeated keys in the
         * step collapse into one entry.
         */
        private fun checkAllNotesPressed(notes: List<Note>) {
            val notesSet = notes.map { it.key }.toSet()

            if (pressedNotesSet == notesSet) {
                _isUnHighlighting.value = true
                updateStep()
            }
        }

        // State change handlers
        fun handleStatePianoStepMode() {
            // Both posts use postValue from the same call, so the later post from
            // updateCurrentNotesForStep replaces the empty list. Observers end up with the first
            // step's notes whether learning mode turned on or off.
            _currentNotes.postValue(emptyList())
            showStepHelper.resetStep()
            _isLearningMode.value = !_isLearningMode.value!!
            if (_isLearningMode.value == true) {
                // Entering learning mode stops auto-play, so the two modes never advance the
                // shared step helper at the same time.
                stopAutoPlay()
            }
                updateCurrentNotesForStep()

        }

        /**
         * Toggles recording based on the helper's state. Starting hides the save dialog, stopping
         * shows it, and an error shows a toast.
         */
        fun handleStateRecordingMode(context: Context){
            Log.d("Recording State",audioRecorderHelper.recordingState.toString())
            when (audioRecorderHelper.recordingState) {
                RecordingState.IDLE, RecordingState.STOPPED, RecordingState.READY -> {
                    audioRecorderHelper.startRecording(context)
                    // The state is checked again after starting; the timer and the recording flag
                    // change only if the helper really moved to RECORDING.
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
                    // The save dialog is requested after any stop attempt, even one whose state
                    // check above failed.
                    _showRecordDialogFragment.value = true
                }

                RecordingState.ERROR -> {
                    // In the error branch the timer is reset, but _isRecording keeps whatever
                    // value it had.
                    Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                    recordTimerHelper.reset()
                }
            }

        }

        fun handleStateAutoPlayingMode(context: Context) {
            // Toggles auto-play with a non-null assertion, which relies on the initial false
            // value.
            _isAutoPlaying.value = !_isAutoPlaying.value!!
            if (_isAutoPlaying.value == true) {
                Log.d("test123","test321123")
                startAutoPlay(context)
            } else {
                stopAutoPlay()
            }
        }

        fun handleStateMp3PlayingMode(context: Context) {
            Log.d("DefaultPianoViewModel", "Handling mp3 playing mode ${musicPlayerHelper.playerState}")
            // initPlayer is called on every tap, before the state is read to pick pause, resume or
            // a fresh start.
            musicPlayerHelper.initPlayer(context)
            when (musicPlayerHelper.playerState) {
                PlayerState.PLAYING -> {
                    musicPlayerHelper.pause()
                    mp3TimerHelper.pause()
                }

                PlayerState.PAUSED -> {
                    musicPlayerHelper.resume()
                    mp3TimerHelper.resume()
                }

                // A fresh play uses the selected song's path; the timer starts even when no song
                // has been selected.
                PlayerState.IDLE, PlayerState.STOPPED  -> {
                    
                    currentMp3Song.value?.let {
                        musicPlayerHelper.playMusicFromPath(context, it.mp3Path)
                     }

                    mp3TimerHelper.start()
                }
                // Taps while the player is loading or seeking do nothing.
                PlayerState.LOADING -> {
                }
                PlayerState.SEEKING -> {}
                PlayerState.ERROR -> {
                    Toast.makeText(context, "Error playing music", Toast.LENGTH_SHORT).show()
                }
            }

        }

        fun showMp3Dialog(){
            // Pauses playback before the MP3 picker opens.
            musicPlayerHelper.pause()
            _showMp3DialogFragment.value = true
        }

        /**
         * Worked example: 125 seconds gives minutes 2 and seconds 5, so the result is "02:05".
         * Minutes are not capped, so 6000 gives "100:00". The default locale is used for
         * formatting.
         */
        private fun formatSecondsToMMSS(seconds: Long): String {
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format("%02d:%02d", minutes, remainingSeconds)
        }

        // Auto-play management
        private fun startAutoPlay(context: Context) {
            Log.d("DefaultPianoViewModel", "Starting auto play ${showStepHelper.getSong()}")
            // Cancels any earlier loop so only one auto-play job advances the steps.
            autoPlayJob?.cancel()

            autoPlayJob = viewModelScope.launch {
                // Each pass shows the current step, waits for the saved speed, and then advances.
                // The loop ends when the flag goes false or after the last step has been shown.
                while (true) {
                    if (_isAutoPlaying.value != true) {
                        _isAutoPlaying.postValue(false)
                        break
                    }

                    val notes = showStepHelper.getNotesForCurrentStep()
                    previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
                    _currentNotesAutoPlay.postValue(notes)

                    // delay takes milliseconds and is cancellable, so stopAutoPlay interrupts the
                    // loop even in the middle of a wait.
                    val delayTime = autoPlayPianoHelper.getSavedSpeedSetting(context)
                    delay(delayTime)

                    // The last step stays on screen for one full delay; then stopAutoPlay resets
                    // the step and clears the notes before the loop exits.
                    if (showStepHelper.isLastStep()) {
                        showStepHelper.resetStep()
                        stopAutoPlay()
                        _isAutoPlaying.postValue(false)
                        break
                    }

                    showStepHelper.updateNextStep()

                }
            }


        }

        /**
         * Uses setValue, so it must run on the main thread. It resets the step before clearing the
         * notes and cancelling the job.
         */
        private fun stopAutoPlay() {
            showStepHelper.resetStep()
            _isAutoPlaying.value = false
            previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
            _currentNotesAutoPlay.value = emptyList()
            autoPlayJob?.cancel()

        }

        // UI update helpers
         fun updateStep() {
             Log.d("DefaultPianoViewModel", "Updating step")
             Log.d("DefaultPianoViewModel", "Current step: ${showStepHelper.isLastStep()}")
            if (!showStepHelper.isLastStep()) {
                showStepHelper.updateNextStep()
                updateCurrentNotesForStep()
            } else {
                showStepHelper.resetStep()
                _isLearningMode.value = false
                Log.d("DefaultPianoViewModel", "Last step reached")
            }
        }


        private fun updateCurrentNotesForStep() {
            // Reads the notes at the helper's current step index, so it reflects any advance or
            // reset done just before.
            val notes = showStepHelper.getNotesForCurrentStep()
            _currentNotes.postValue(notes)
        }

        // Lifecycle management
        override fun onCleared() {
            super.onCleared()
            // Cancels auto-play and unregisters from EventBus so no event handler outlives the
            // ViewModel.
            autoPlayJob?.cancel()

            EventBus.getDefault().unregister(this)
        }

        /////////////////////////////////EVENT BUS/////////////////////////////
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMusicPlayerEvent(event: MusicPlayerEvent) {
            when (event.playerState) {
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
                PlayerState.SEEKING -> {
                    _isMp3Playing.value = false
                }
                PlayerState.STOPPED -> {
                    _isMp3Playing.value = false
                    // On stop the timer is both stopped and reset.
                    mp3TimerHelper.stop()
                    mp3TimerHelper.reset()
                }
                PlayerState.ERROR -> {
                    _isMp3Playing.value = false
                }
                PlayerState.IDLE -> {
                    _isMp3Playing.value = false
                    mp3TimerHelper.reset()
                }
            }
        }


        /////////////////////////////////TIMER LISTENER/////////////////////////////
        override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
            if (timerId == "record") {
                Log.d("DefaultPianoViewModel", "Record time: $secondsElapsed")
                _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
            } else if (timerId == "mp3") {
                Log.d("DefaultPianoViewModel", "MP3 playback time: $secondsElapsed")
                _currentPlaybackTime.postValue(formatSecondsToMMSS(secondsElapsed))
            }
        }

        /////////////////////////////////INTERFACE CALLBACK/////////////////////////////
        override fun onMp3Selected(mp3Song: Mp3Song) {
            // Switches the play button to MP3 mode, closes the picker and stops the current track
            // so the next tap plays the new selection.
            _currentMp3Song.value = mp3Song
            _playBtnState.value = PlayBtnState.MP3_IMPORT
            _showMp3DialogFragment.value = false
            musicPlayerHelper.stop()
            Log.d("DefaultPianoViewModel", "Selected mp3: ${_currentMp3Song.value!!.mp3Path}")
        }

        fun updateSong(pianoSongName: String) {

             // A null list falls back to -1, just like a missing name.
             val currentSongIndex = _songNameRepo.value?.indexOf(pianoSongName) ?: -1
            if (currentSongIndex != -1) {
                checkedPosition = currentSongIndex
                Log.d("DefaultPianoViewModel", "Checked position updated to: $checkedPosition")
            } else {
                Log.w("DefaultPianoViewModel", "Song not found in repository")
            }

            // The song is passed to the step helper even when the name was not found in the list,
            // and its first-step notes are posted.
            showStepHelper.setSong(pianoSongName)
            Log.d("abc", pianoSongName)
            Log.d("abc", "${showStepHelper.getSong()}")
            updateCurrentNotesForStep()
        }

        fun changePlayBtnStateToPlaylist() {
            // Goes back to playlist mode and stops any MP3 playback.
            _playBtnState.value = PlayBtnState.PLAYLIST
            musicPlayerHelper.stop()
            Log.d("DefaultPianoViewModel", "Changing play btn state to playlist ${musicPlayerHelper.playerState}")
        }

        fun turnOffShowDialog() {
            // Clears both dialog requests.
            _showRecordDialogFragment.value = false
            _showMp3DialogFragment.value = false
        }
    }
