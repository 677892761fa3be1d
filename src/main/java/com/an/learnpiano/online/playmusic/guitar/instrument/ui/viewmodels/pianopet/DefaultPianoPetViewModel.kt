/*
 * Backs a pet-themed piano screen. It binds key buttons to touch listeners that play cat, dog or
 * pig sounds, checks that the learner pressed the current step's notes, runs a timed auto-play
 * loop, and controls audio recording and mp3 playback, publishing all state as LiveData. Learning
 * mode, auto-play and song selection all move the same step cursor in ShowStepHelper, so resetting
 * it in one mode also affects the others. Both TimerHelpers report back through onTimeUpdate,
 * which tells them apart by id. Player events arrive over EventBus, which is registered in init
 * and unregistered in onCleared.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.pianopet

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
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.SeekbarState
import com.an.learnpiano.online.playmusic.guitar.instrument.events.MusicPlayerEvent
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Mp3Song
import com.an.learnpiano.online.playmusic.guitar.instrument.models.Note
import com.an.learnpiano.online.playmusic.guitar.instrument.models.PianoKeyMapping
import com.an.learnpiano.online.playmusic.guitar.instrument.models.SongRepository
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.callbacks.OnMp3SelectedListener
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.Common
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Hilt injects the helpers. The class listens to both of its own timers and receives the mp3
 * picker's selection through onMp3Selected.
 */
@HiltViewModel
class DefaultPianoPetViewModel @Inject constructor(
    val showStepHelper: ShowStepHelper,
    val audioRecorderHelper: AudioRecorderHelper,
    private val autoPlayPianoHelper: AutoPlayPianoHelper,
    val keyboardEventHelper: KeyboardEventHelper,
    var musicPlayerHelper: MusicPlayerHelper,
) : ViewModel(), TimerHelper.TimerListener,OnMp3SelectedListener {

    /**
     * Index of the selected song in the songNameRepo list. updateSong changes it only when the
     * name is found; otherwise it keeps its previous value, starting at 0.
     */
    var checkedPosition = 0
    /**
     * Both initializeKeys and initializeKeysDog write this array, so the layout initialized last
     * decides which buttons are held here.
     */
    var keys: Array<Button>? = null
    private lateinit var keysDog: Array<Button >

    /**
     * Notes the learner must press for the current step; checkAllNotesPressed compares held keys
     * against this list.
     */
    private val _currentNotes = MutableLiveData<List<Note>>()

    private val _currentNotesAutoPlay = MutableLiveData<List<Note>>()
    val currentNotesAutoPlay: LiveData<List<Note>> get() = _currentNotesAutoPlay

    val currentNotes: LiveData<List<Note>> get() = _currentNotes
    /**
     * Snapshot of the notes shown before each auto-play change, taken before new notes are posted
     * and when stopping, so observers know which keys to clear.
     */
    var previousNotesAutoPlay : List<Note> = listOf()
    private val _songNameRepo = MutableLiveData<List<String>>()
    val songNameRepo: LiveData<List<String>> get() = _songNameRepo

    private val _isLearningMode = MutableLiveData(false)
    val isLearningMode: LiveData<Boolean> get() = _isLearningMode
    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> get() = _isRecording

    private val _showRecordDialogFragment = MutableLiveData(false)
    val showRecordDialogFragment: LiveData<Boolean> get() = _showRecordDialogFragment

    private val _showMp3DialogFragment = MutableLiveData(false)
    val showMp3DialogFragment: LiveData<Boolean> get() = _showMp3DialogFragment
    private val _isAutoPlaying = MutableLiveData(false)
    val isAutoPlaying: LiveData<Boolean> get() = _isAutoPlaying
    private val _isMp3Playing = MutableLiveData(false)
    val isMp3Playing: LiveData<Boolean> get() = _isMp3Playing
    private val _currentPlaybackTime = MutableLiveData<String>()
    val currentPlaybackTime: LiveData<String> get() = _currentPlaybackTime
    private var autoPlayJob: Job? = null
    /**
     * The ids "record" and "mp3" must match the strings tested in onTimeUpdate, or updates for
     * that timer are dropped.
     */
    private var recordTimerHelper: TimerHelper = TimerHelper("record")
    private var mp3TimerHelper: TimerHelper = TimerHelper("mp3")
    private val _recordTime = MutableLiveData<String>() // In mm:ss format
    val recordTime: LiveData<String> get() = _recordTime
    private val _currentMp3Song = MutableLiveData<Mp3Song>() // Holds the selected song
    val currentMp3Song: LiveData<Mp3Song> get() = _currentMp3Song
    private val _playBtnState = MutableLiveData<PlayBtnState>()
    val playBtnState: LiveData<PlayBtnState> get() = _playBtnState

    /**
     * Only checkAllNotesPressed writes this, and it writes true once every note of a step is held.
     */
    private val _isUnHighlighting = MutableLiveData(false)

    val isUnHighlighting: LiveData<Boolean> get() = _isUnHighlighting

    // Key view IDs taken from the key mappings
    var whiteKeyIds = PianoKeyMapping.whiteKeyCatToIdMap.values.toTypedArray()
    /**
     * The keys array is built from white ids followed by black ids, each in the map's value order.
     */
    var blackKeyIds = PianoKeyMapping.blackKeyCatToIdMap.values.toTypedArray()

    var whiteKeyIdsDog = PianoKeyMapping.whiteKeyDogToIdMap.values.toTypedArray()
    var blackKeyIdsDog = PianoKeyMapping.blackKeyDogToIdMap.values.toTypedArray()

    private val _seekbarState = MutableLiveData(SeekbarState.START)
    val seekbarState: LiveData<SeekbarState> get() = _seekbarState

    val currentPlaylistSong: String = ""

    /**
     * postValue delivers the song names on the main thread later, so _songNameRepo.value can still
     * be null right after construction; updateSong then falls back to -1. Registration must happen
     * here for onMusicPlayerEvent to receive events.
     */
    init {
        _songNameRepo.postValue(SongRepository.getAllSongNames())
        EventBus.getDefault().register(this)
        mp3TimerHelper.setListener(this)
        recordTimerHelper.setListener(this)
        _playBtnState.value = PlayBtnState.PLAYLIST
    }

    /**
     * Button lookup and listener setup run on Dispatchers.Default. The second withContext starts
     * only after the first finishes, so keys is already assigned when keyboardEventHelper receives
     * it on the main thread.
     */
    fun initializeKeys(rootView: View) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                keys = (whiteKeyIds + blackKeyIds).map { id ->
                    rootView.findViewById<Button>(id).apply {
                        setOnTouchListener(createKeyTouchListener(rootView.context))
                    }
                }.toTypedArray()
            }

            withContext(Dispatchers.Main) {
                keys?.let { keyboardEventHelper.updateKeys(it) }
            }

        }
    }
    /**
     * Same steps as initializeKeys but with the dog layout's ids, and it stores the result in the
     * shared keys array.
     */
    fun initializeKeysDog(rootView: View) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Calculate keys in background
                 keys = (whiteKeyIdsDog + blackKeyIdsDog).map { id ->
                    rootView.findViewById<Button>(id).apply {
                        setOnTouchListener(createKeyTouchListener(rootView.context))
                    }
                }.toTypedArray()
            }
            withContext(Dispatchers.Main) {
                keys?.let { keyboardEventHelper.updateKeys(it) }
            }

        }
    }

    /**
     * The listener returns true for every event, so the button receives the later UP or CANCEL for
     * a DOWN it consumed. The note name comes from the button's text, not its id.
     */
    fun createKeyTouchListener(context: Context): View.OnTouchListener {
        return View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    Log.d("DefaultPianoViewModel", "Key pressed ${v.id}")
                    val key = (v as Button).text.toString()
                    // Stored pet position 0 plays cat sounds, 1 plays dog sounds, and any other
                    // value, for example 2, plays pig sounds.
                    if (Common.getPianoPetPosition(context) == 0) {
                        PianoKeyPlayerHelper.playSoundCat(context, key)
                    } else if (Common.getPianoPetPosition(context) == 1) {
                        PianoKeyPlayerHelper.playSoundDog(context, key)
                    }
                    else{
                        PianoKeyPlayerHelper.playSoundPig(context, key)
                    }

                    // A set, so a key pressed twice before release is tracked only once.
                    pressedNotesSet.add(key)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    val key = (v as Button).text.toString()
                    Log.d("DefaultPianoViewModel", "Key unPressed ${v.id}")
                    // The check runs before the released key is removed, so that key still counts.
                    // Example: the step needs C and E, the user holds C and then releases E; the
                    // set {C, E} matches and the step advances. Removing E first would leave {C}
                    // and fail.
                    currentNotes.value?.let { checkAllNotesPressed(it) }
                    pressedNotesSet.remove(key)
                }
            }
            true
        }
    }
    private val pressedNotesSet = mutableSetOf<String>()

    /**
     * Needs exact set equality between Note.key values and held button texts, so an extra held key
     * blocks the match. Repeated notes in the step collapse to one entry.
     */
    private fun checkAllNotesPressed(notes: List<Note>) {
        val notesSet = notes.map { it.key }.toSet() // Tạo set từ list notes
        if (pressedNotesSet.containsAll(notesSet) && notesSet.containsAll(pressedNotesSet)) {
          _isUnHighlighting.value = true
           updateStep()
        }
    }
    /**
     * Toggles learning mode. Turning it on also stops auto-play. In both directions it restarts at
     * the first step and posts that step's notes. Because LiveData keeps only the last pending
     * postValue, the empty list can be replaced by those notes before observers see it.
     */
    fun handleStatePianoStepMode() { //Also is learn mode
        _currentNotes.postValue(emptyList())
        showStepHelper.resetStep()
        // The !! holds because _isLearningMode starts as false and is only ever assigned non-null
        // values.
        _isLearningMode.value = !_isLearningMode.value!!
        if (_isLearningMode.value == true) {
            stopAutoPlay()
        }
        updateCurrentNotesForStep()
    }

    /**
     * Acts as a toggle driven by the recorder's own state. The record timer starts only if the
     * recorder actually reports RECORDING after startRecording. The save dialog flag is set after
     * every stop attempt, and ERROR shows a toast and resets the timer.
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

            RecordingState.ERROR -> {
                Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                recordTimerHelper.reset()
            }
        }
    }

    fun handleStateAutoPlayingMode(context: Context) {
        // Flips the flag first; the loop in startAutoPlay reads it on each pass and ends once it
        // is false.
        _isAutoPlaying.value = !_isAutoPlaying.value!!
        if (_isAutoPlaying.value == true) {
            Log.d("test123","test321123")
            startAutoPlay(context)
        } else {
            stopAutoPlay()
        }
    }

    /**
     * initPlayer is called on every press, then the player's state chooses the action: PLAYING
     * pauses, PAUSED resumes, and STOPPED or IDLE starts the selected song from its mp3Path.
     * LOADING and SEEKING ignore the press.
     */
    fun handleStateMp3PlayingMode(context: Context) {
        Log.d("DefaultPianoViewModel", "Handling mp3 playing mode ${musicPlayerHelper.playerState}")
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

            PlayerState.STOPPED, PlayerState.IDLE -> {
                currentMp3Song.value?.let { musicPlayerHelper.playMusicFromPath(context, it.mp3Path) }
                mp3TimerHelper.start()

            }
            PlayerState.LOADING ,PlayerState.SEEKING -> {}
            PlayerState.ERROR -> {
                Toast.makeText(context, "Error playing music", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Playback is paused before the picker opens; onMp3Selected closes it again.
     */
    fun showMp3Dialog() {
        musicPlayerHelper.pause()
        _showMp3DialogFragment.value = true
    }

    /**
     * Example: 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives "100:00".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val min = seconds / 60
        val sec = seconds % 60
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Any earlier job is cancelled so only one loop drives the steps. Each pass shows the current
     * step's notes, waits the saved speed in milliseconds (as delay takes them), then either
     * advances or finishes. For a 3-step song it shows steps 0, 1 and 2 with a wait after each,
     * then resets and stops at the last step.
     */
    private fun startAutoPlay(context: Context) {
        Log.d("DefaultPianoViewModel", "Starting auto play ${showStepHelper.getSong()}")
        autoPlayJob?.cancel()
        autoPlayJob = viewModelScope.launch {
            while (true) {
                if (_isAutoPlaying.value != true) {
                    _isAutoPlaying.postValue(false)
                    return@launch
                }

                val currentNotes = showStepHelper.getNotesForCurrentStep()
                // Reads .value, which may still lag a value posted in the previous pass.
                previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
                _currentNotesAutoPlay.postValue(currentNotes)
                val delayTime = autoPlayPianoHelper.getSavedSpeedSetting(context)
                delay(delayTime)
                if (showStepHelper.isLastStep()) {
                    showStepHelper.resetStep()
                    // stopAutoPlay cancels this same job, and the return then ends the coroutine
                    // right away.
                    stopAutoPlay()
                    _isAutoPlaying.postValue(false)
                    return@launch
                }
                showStepHelper.updateNextStep()
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. It also rewinds the step cursor shared
     * with learning mode.
     */
    private fun stopAutoPlay() {
         showStepHelper.resetStep()
        _isAutoPlaying.value = false
        previousNotesAutoPlay = _currentNotesAutoPlay.value ?: emptyList()
        _currentNotesAutoPlay.value = listOf()
        autoPlayJob?.cancel()
    }
    /**
     * Called when a step is completed. Before the last step it advances and posts the new notes.
     * On the last step it rewinds and leaves learning mode without posting notes.
     */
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
        val currentNotes = showStepHelper.getNotesForCurrentStep()
        _currentNotes.postValue(currentNotes)
    }


    /**
     * Stops the auto-play loop and removes this instance from EventBus so the cleared ViewModel
     * receives no more player events.
     */
    override fun onCleared() {
        super.onCleared()
        autoPlayJob?.cancel()
        EventBus.getDefault().unregister(this)
    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, which the setValue calls here need. Only
     * PLAYING sets isMp3Playing to true. STOPPED stops and resets the mp3 timer, IDLE only resets
     * it, and PAUSED pauses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlayerEvent(event: MusicPlayerEvent) {
        when (event.playerState) {
            PlayerState.PLAYING -> _isMp3Playing.value = true
            PlayerState.PAUSED -> {
                _isMp3Playing.value = false
                mp3TimerHelper.pause()
            }
            PlayerState.STOPPED ->  {
                _isMp3Playing.value = false
                mp3TimerHelper.stop()
                mp3TimerHelper.reset()
            }
            PlayerState.IDLE -> {
                _isMp3Playing.value = false
                mp3TimerHelper.reset()
            }
            PlayerState.LOADING -> {
                _isMp3Playing.value = false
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
     * Timer ticks arrive here, and each is formatted as mm:ss for its LiveData. Ids other than
     * "record" and "mp3" are ignored.
     */
    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        if (timerId == "record") {
            Log.d("DefaultPianoViewModel", "Record time: $secondsElapsed")
            _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
        }
        else if (timerId == "mp3") {
            Log.d("DefaultPianoViewModel", "MP3 playback time: $secondsElapsed")
            _currentPlaybackTime.postValue(formatSecondsToMMSS(secondsElapsed))
        }
    }

    /**
     * Switches the play button to mp3 mode, closes the picker and stops any current playback
     * before the new song is used.
     */
    override fun onMp3Selected(mp3Song: Mp3Song) {
        _currentMp3Song.value = mp3Song
        _playBtnState.value = PlayBtnState.MP3_IMPORT
        _showMp3DialogFragment.value = false
        musicPlayerHelper.stop()
        // The !! holds because _currentMp3Song was assigned a non-null song just above.
        Log.d("DefaultPianoViewModel", "Selected mp3: ${_currentMp3Song.value!!.mp3Path}")
    }

    /**
     * The song is passed to showStepHelper and its step notes are posted even when the name is
     * missing from the repository list; only checkedPosition depends on finding it.
     */
    fun updateSong(pianoSongName: String) {
        val index = _songNameRepo.value?.indexOf(pianoSongName) ?: -1
        if (index != -1) {
            checkedPosition = index
            Log.d("DefaultPianoViewModel", "Checked position updated to: $index")
        } else {
            Log.w("DefaultPianoViewModel", "Song not found in repository")
        }
        showStepHelper.setSong(pianoSongName)
        Log.d("abc", pianoSongName)
        Log.d("abc", showStepHelper.getSong().toString())
        updateCurrentNotesForStep()
    }

    /**
     * Switches the play button back to playlist mode and stops mp3 playback.
     */
    fun changePlayBtnStateToPlaylist() {
        _playBtnState.value = PlayBtnState.PLAYLIST
        musicPlayerHelper.stop()
        Log.d("DefaultPianoViewModel", "Changing play btn state to playlist ${musicPlayerHelper.playerState}")
    }
    /**
     * Hides both dialogs at once.
     */
    fun turnOffShowDialog() {
        _showRecordDialogFragment.value = false
        _showMp3DialogFragment.value = false
    }

}
