/*
 * Preloads fifteen drum samples into a SoundPool, wires the drum pads in the fragment's binding to
 * play them with a shake animation, and toggles audio recording through AudioRecorderHelper.
 * loadAllSounds fills soundIds, keyed by view ID, and the click handlers set up by
 * setupButtonSounds read from that map. A tap before loading has stored a pad's entry only logs an
 * error. Each recording toggle drives a TimerHelper whose ticks become MM:SS strings in
 * recordTime, while isRecording and showRecordDialogFragment let the fragment react. The pool is
 * built in init and released in onCleared.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.drumset

import android.content.Context
import android.media.SoundPool
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDrumBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DrumViewModel @Inject constructor(
     val audioRecorderHelper: AudioRecorderHelper
) : ViewModel(), TimerHelper.TimerListener {

    /**
     * Assigned in init through initializeSoundPool, so it is set before any other method can touch
     * it.
     */
    private lateinit var soundPool: SoundPool
    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> get() = _isRecording

    private val _recordTime = MutableLiveData<String>()
    val recordTime: LiveData<String> get() = _recordTime

    /**
     * The "record" ID must match the check in onTimeUpdate, or ticks from this timer are ignored.
     */
    private var recordTimerHelper: TimerHelper = TimerHelper("record")




    /**
     * Set to false when a recording starts and to true after a stop attempt; the fragment can
     * reset it through setShowRecordDialogFragment.
     */
    private val _showRecordDialogFragment = MutableLiveData(false)
    val showRecordDialogFragment: LiveData<Boolean> get() = _showRecordDialogFragment

    // MutableMap to hold sound IDs
    private val soundIds = ConcurrentHashMap<Int, Int>()

    /**
     * The listener is registered before anything can start the timer, so no tick is missed.
     */
    init {
        recordTimerHelper.setListener(this)
        initializeSoundPool()
    }

    private fun initializeSoundPool() {
        // Up to 14 pad sounds can overlap, which allows every pad but one to ring at once.
        soundPool = SoundPool.Builder()
            .setMaxStreams(14) // Maximum number of simultaneous sounds
            .build()
    }

    /**
     * Runs on the IO dispatcher. Each load call returns a sample ID right away while decoding
     * continues, and the listener below only logs the result. A sample whose load fails still
     * keeps its ID in soundIds.
     */
    fun loadAllSounds(context: Context) {
        val guitarSounds = mutableListOf<Int>()

        // Eager loading of all sounds
        viewModelScope.launch(Dispatchers.IO) {
            soundPool.setOnLoadCompleteListener { _, sampleId, status ->
                if (status == 0) {
                    Log.d("GuitarViewModel", "Sound $sampleId loaded successfully")
                } else {
                    Log.e("GuitarViewModel", "Error loading sound $sampleId")
                }
            }

            // Keys are the pad view IDs that setupButtonSounds looks up, and values are SoundPool
            // sample IDs, not raw resource IDs.
            soundIds[R.id.drum_1_1] = soundPool.load(context, R.raw.sound_fus1, 1)
            soundIds[R.id.drum_1_2] = soundPool.load(context, R.raw.drum_center, 1)
            soundIds[R.id.drum_2_1] = soundPool.load(context, R.raw.sound_crash5, 1)
            soundIds[R.id.drum_2_2] = soundPool.load(context, R.raw.sound_crash6, 1)
            soundIds[R.id.drum_3_1] = soundPool.load(context, R.raw.sound_crash7_2, 1)
            soundIds[R.id.drum_3_2] = soundPool.load(context, R.raw.sound_crash8_2, 1)
            soundIds[R.id.drum_4_1] = soundPool.load(context, R.raw.sound_fus2, 1)
            soundIds[R.id.drum_4_2] = soundPool.load(context, R.raw.sound_crash4_2, 1)
            soundIds[R.id.drum_5_1] = soundPool.load(context, R.raw.sound_crash2, 1)
            soundIds[R.id.drum_5_2] = soundPool.load(context, R.raw.sound_crash1_2, 1)
            soundIds[R.id.drum_bass_1_1] = soundPool.load(context, R.raw.sound_tom3_2, 1)
            soundIds[R.id.drum_bass_1_2] = soundPool.load(context, R.raw.sound_tom4_2, 1)
            soundIds[R.id.drum_bass_2_1] = soundPool.load(context, R.raw.sound_bass2_1, 1)
            soundIds[R.id.drum_bass_2_2] = soundPool.load(context, R.raw.sound_tom5_2, 1)
            soundIds[R.id.drum_bass] = soundPool.load(context, R.raw.sound_bass, 1)
        }
    }

    fun setupButtonSounds(binding: FragmentDrumBinding) {

        // Only the keys decide which views get click handlers. The sample to play is read from
        // soundIds at click time.
        val buttonSoundMap = mapOf(
            R.id.drum_1_1 to R.raw.sound_fus1,
            R.id.drum_1_2 to R.raw.drum_center,
            R.id.drum_2_1 to R.raw.sound_crash5,
            R.id.drum_2_2 to R.raw.sound_crash6,
            R.id.drum_3_1 to R.raw.sound_crash7_2,
            R.id.drum_3_2 to R.raw.sound_crash8_2,
            R.id.drum_4_1 to R.raw.sound_fus2,
            R.id.drum_4_2 to R.raw.sound_crash4_2,
            R.id.drum_5_1 to R.raw.sound_crash2,
            R.id.drum_5_2 to R.raw.sound_crash1_2,
            R.id.drum_bass_1_1 to R.raw.sound_tom3_2,
            R.id.drum_bass_1_2 to R.raw.sound_tom4_2,
            R.id.drum_bass_2_1 to R.raw.sound_bass2_1,
            R.id.drum_bass_2_2 to R.raw.sound_tom5_2,
            R.id.drum_bass to R.raw.sound_bass
        )

        buttonSoundMap.forEach { (buttonId, soundId) ->
            val button = binding.root.findViewById<View>(buttonId)
            // A view that is missing from the layout (null) or is not an ImageView gets no
            // handler.
            if (button is ImageView) {
                button.setOnClickListener {
                    // A missing entry becomes 0, and 0 is treated as a sound that is not loaded
                    // yet.
                    val soundId = soundIds[buttonId] ?: 0
                    if (soundId != 0) {
                        try {
                            // Full left and right volume, priority 0, no loop and normal playback
                            // rate.
                            soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
                            Log.d("GuitarViewModel", "Playing sound $soundId")
                        } catch (e: Exception) {
                            Log.e("GuitarViewModel", "Error playing sound: ${e.message}")
                        }
                    } else {
                        Log.e("GuitarViewModel", "Sound ID for button $buttonId is not valid")
                    }

                    // Apply animation
                    val animation = AnimationUtils.loadAnimation(button.context, R.anim.shake)
                    // The shake plays even when the sound was not played, so the tap still gives
                    // visual feedback.
                    button.startAnimation(animation)
                }
            }
        }
    }
    /**
     * Toggles recording based on the helper's current state. For example, from IDLE it asks the
     * helper to start, and only if the helper then reports RECORDING do the timer and isRecording
     * turn on. A second call while RECORDING stops the recording and asks for the dialog.
     */
    fun handleStateRecordingMode(context: Context) {
        Log.d("Recording State", audioRecorderHelper.recordingState.toString())
        when (audioRecorderHelper.recordingState) {
            RecordingState.IDLE, RecordingState.STOPPED,RecordingState.READY -> {
                audioRecorderHelper.startRecording(context)
                if(audioRecorderHelper.recordingState == RecordingState.RECORDING){
                    recordTimerHelper.start()
                    _isRecording.value = true
                }
                _showRecordDialogFragment.value = false
            }
            RecordingState.RECORDING -> {
                audioRecorderHelper.stopRecording(context)
                // The timer and flag reset only if the stop left the helper STOPPED or IDLE.
                if(audioRecorderHelper.recordingState == RecordingState.STOPPED || audioRecorderHelper.recordingState == RecordingState.IDLE){
                    recordTimerHelper.reset()
                    _isRecording.value = false
                }
                // The dialog request is raised even when the state check above did not pass.
                _showRecordDialogFragment.value = true
            }
            // On ERROR the timer is reset and a toast is shown, but isRecording and the dialog
            // flag keep their values.
            RecordingState.ERROR -> {
                // Handle error
                Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                recordTimerHelper.reset()
            }
        }
        Log.d("DrumViewModel","handleStateRecordingMode ${_showRecordDialogFragment.value}")
    }
    /**
     * postValue is used because it may be called from any thread, unlike setting value directly.
     */
    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        if(timerId == "record"){
            Log.d("DefaultPianoViewModel","Record time: $secondsElapsed")
            val formattedTime = formatSecondsToMMSS(secondsElapsed)
            _recordTime.postValue(formattedTime)
        }
    }

    /**
     * Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val minutes = seconds / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", minutes, secs)
    }

    fun setShowRecordDialogFragment(value: Boolean) {
        _showRecordDialogFragment.value = value
    }

    override fun onCleared() {
        super.onCleared()
        // Frees every loaded sample, after which no pad can play.
        soundPool.release()
    }
}
