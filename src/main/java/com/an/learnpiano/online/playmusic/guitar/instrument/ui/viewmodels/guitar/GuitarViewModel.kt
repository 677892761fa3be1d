/*
 * Wires a guitar screen's six string buttons to sounds held in a SoundPool, and runs recording and
 * chord ("capo") selection, exposing their state as LiveData. The pool must be built by
 * initializeSoundPool before loadAllSounds fills soundIds, which maps each raw resource to its
 * SoundPool ID and is read later by every button click. setupButtonSounds reads selectedCapo only
 * when it is called, so after selectCapo changes the chord it must be called again to rewire the
 * buttons. handleStateRecordingMode toggles the recorder helper, and the record timer reports
 * elapsed seconds back through onTimeUpdate as mm:ss text.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar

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
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentGuitarBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.GuitarCapoType
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Acts as the listener of its own record timer, so timer ticks arrive in onTimeUpdate.
 */
@HiltViewModel
class GuitarViewModel @Inject constructor(
    val audioRecorderHelper: AudioRecorderHelper
) : ViewModel(), TimerHelper.TimerListener {

    /**
     * Touching this before initializeSoundPool throws, which is why releaseSoundPool checks
     * isInitialized first.
     */
    private lateinit var soundPool: SoundPool

    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording

    private val _recordTime = MutableLiveData<String>()
    val recordTime: LiveData<String> = _recordTime

    private val _showRecordDialogFragment = MutableLiveData(false)
    val showRecordDialogFragment: LiveData<Boolean> = _showRecordDialogFragment

    /**
     * The timer is tagged with RECORD_TIMER_ID, and onTimeUpdate ignores ticks carrying any other
     * id.
     */
    private val recordTimerHelper = TimerHelper(RECORD_TIMER_ID).apply { setListener(this@GuitarViewModel) }

    private val _selectedCapo = MutableLiveData<GuitarCapoType>(GuitarCapoType.DEFAULT)
    val selectedCapo: LiveData<GuitarCapoType> = _selectedCapo

    /**
     * Holds whatever selectedCapo was just before the latest selectCapo call.
     */
    private val _previousCapo = MutableLiveData<GuitarCapoType>(GuitarCapoType.DEFAULT)
    val previousCapo: LiveData<GuitarCapoType> = _previousCapo

    // Store loaded sound IDs
    private val soundIds = ConcurrentHashMap<Int, Int>()

    /**
     * Initialize the sound pool
     */
    fun initializeSoundPool() {
        // At most ten sounds can play at once, so very fast repeated plucks can make SoundPool
        // stop or skip a stream.
        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .build()
    }

    /**
     * Load all sounds that might be needed by the app
     */
    fun loadAllSounds(context: Context) {
        // Load all guitar string sounds
        viewModelScope.launch(Dispatchers.IO) {
            // load returns an ID at once while decoding continues in the background, so a click
            // made before decoding finishes may play nothing. The concurrent map lets this IO
            // coroutine write while click listeners read on the main thread.
            soundIds[R.raw.e1_1] = soundPool.load(context, R.raw.e1_1, 1)
            soundIds[R.raw.a1_2] = soundPool.load(context, R.raw.a1_2, 1)
            soundIds[R.raw.d2_3] = soundPool.load(context, R.raw.d2_3, 1)
            soundIds[R.raw.g2_4] = soundPool.load(context, R.raw.g2_4, 1)
            soundIds[R.raw.b2_5] = soundPool.load(context, R.raw.b2_5, 1)
            soundIds[R.raw.e3_6] = soundPool.load(context, R.raw.e3_6, 1)

            // Load capo sounds
            soundIds[R.raw.am_3] = soundPool.load(context, R.raw.am_3, 1)
            // Chord sounds use the same resource-to-ID keys, and setupButtonSounds picks among
            // them by capo.
            soundIds[R.raw.am_4] = soundPool.load(context, R.raw.am_4, 1)
            soundIds[R.raw.am_5] = soundPool.load(context, R.raw.am_5, 1)
            soundIds[R.raw.bm_3] = soundPool.load(context, R.raw.bm_3, 1)
            soundIds[R.raw.bm_4] = soundPool.load(context, R.raw.bm_4, 1)
            soundIds[R.raw.bm_5] = soundPool.load(context, R.raw.bm_5, 1)
            soundIds[R.raw.bm_6] = soundPool.load(context, R.raw.bm_6, 1)
            soundIds[R.raw.dm_4] = soundPool.load(context, R.raw.dm_4, 1)
            soundIds[R.raw.dm_5] = soundPool.load(context, R.raw.dm_5, 1)
            soundIds[R.raw.dm_6] = soundPool.load(context, R.raw.dm_6, 1)
            soundIds[R.raw.em_3] = soundPool.load(context, R.raw.em_3, 1)
            soundIds[R.raw.c_2] = soundPool.load(context, R.raw.c_2, 1)
            soundIds[R.raw.e_2] = soundPool.load(context, R.raw.e_2, 1)
            soundIds[R.raw.e_4] = soundPool.load(context, R.raw.e_4, 1)
            soundIds[R.raw.f_1] = soundPool.load(context, R.raw.f_1, 1)
            soundIds[R.raw.f_2] = soundPool.load(context, R.raw.f_2, 1)
            soundIds[R.raw.f_3] = soundPool.load(context, R.raw.f_3, 1)
            soundIds[R.raw.f_4] = soundPool.load(context, R.raw.f_4, 1)
            soundIds[R.raw.f_5] = soundPool.load(context, R.raw.f_5, 1)
            soundIds[R.raw.f_6] = soundPool.load(context, R.raw.f_6, 1)
            soundIds[R.raw.g_1] = soundPool.load(context, R.raw.g_1, 1)
            soundIds[R.raw.g_6] = soundPool.load(context, R.raw.g_6, 1)
        }
    }

    /**
     * Setup button click listeners and touch effects for the currently selected capo
     */
    fun setupButtonSounds(binding: FragmentGuitarBinding) {
        // A null capo value falls back to DEFAULT, which leaves all six strings open.
        val currentCapo = selectedCapo.value ?: GuitarCapoType.DEFAULT

        // Map button IDs to sound resources for the current capo
        val openStrings = mapOf(
            R.id.button_line1 to R.raw.e1_1,
            R.id.button_line2 to R.raw.a1_2,
            R.id.button_line3 to R.raw.d2_3,
            R.id.button_line4 to R.raw.g2_4,
            R.id.button_line5 to R.raw.b2_5,
            R.id.button_line6 to R.raw.e3_6
        )
        // A chord frets some strings; the others sound open, whatever chord came before.
        val buttonSoundMap: Map<Int, Int> = openStrings + when (currentCapo) {
            GuitarCapoType.DEFAULT -> emptyMap()
            // With map plus, right-hand entries replace left ones, so AM gives line1 e1_1, line2
            // a1_2, line3 am_3, line4 am_4, line5 am_5, line6 e3_6.
            GuitarCapoType.AM -> mapOf(
                R.id.button_line3 to R.raw.am_3,
                R.id.button_line4 to R.raw.am_4,
                R.id.button_line5 to R.raw.am_5
            )
            GuitarCapoType.BM -> mapOf(
                R.id.button_line3 to R.raw.bm_3,
                R.id.button_line4 to R.raw.bm_4,
                R.id.button_line5 to R.raw.bm_5,
                R.id.button_line6 to R.raw.bm_6
            )
            GuitarCapoType.EM -> mapOf(
                R.id.button_line3 to R.raw.em_3
            )
            GuitarCapoType.C -> mapOf(
                R.id.button_line2 to R.raw.c_2
            )
            GuitarCapoType.E -> mapOf(
                R.id.button_line2 to R.raw.e_2,
                R.id.button_line4 to R.raw.e_4
            )
            GuitarCapoType.G -> mapOf(
                R.id.button_line1 to R.raw.g_1,
                R.id.button_line6 to R.raw.g_6
            )
            GuitarCapoType.DM -> mapOf(
                R.id.button_line4 to R.raw.dm_4,
                R.id.button_line5 to R.raw.dm_5,
                R.id.button_line6 to R.raw.dm_6
            )
            GuitarCapoType.F -> mapOf(
                R.id.button_line1 to R.raw.f_1,
                R.id.button_line2 to R.raw.f_2,
                R.id.button_line3 to R.raw.f_3,
                R.id.button_line4 to R.raw.f_4,
                R.id.button_line5 to R.raw.f_5,
                R.id.button_line6 to R.raw.f_6
            )
        }

        // First clear any existing listeners
        buttonSoundMap.keys.forEach { buttonId ->
            val button = binding.root.findViewById<View>(buttonId)
            // Because openStrings supplies all six keys, every string button is visited whatever
            // the capo. Views that are missing or are not ImageViews are skipped.
            if (button is ImageView) {
                button.setOnClickListener(null)
            }
        }

        // Now set up the buttons for the current capo
        buttonSoundMap.forEach { (buttonId, soundResId) ->
            val button = binding.root.findViewById<View>(buttonId)
            if (button is ImageView) {
                // The listener captures this capo's soundResId, so it keeps playing the old chord
                // until setupButtonSounds runs again.
                button.setOnClickListener {
                    // Play the sound using the pre-loaded sound ID
                    soundIds[soundResId]?.let { soundId ->
                        if (soundId != 0) {
                            try {
                                // Full left and right volume, priority 0, no loop, normal rate. A
                                // missing or zero ID skips playback but still animates.
                                soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
                            } catch (e: Exception) {
                                Log.e("GuitarViewModel", "Error playing sound: ${e.message}")
                            }
                        }
                    }

                    // Apply animation to the button
                    val upAnimation = AnimationUtils.loadAnimation(button.context, R.anim.translate_up)
                    // The button animates on every click, even when no sound was played.
                    button.startAnimation(upAnimation)
                }
            }
        }

        // Log button sound mappings
        buttonSoundMap.forEach { (buttonId, soundResId) ->
            val buttonName = binding.root.resources.getResourceEntryName(buttonId)
            val soundName = binding.root.resources.getResourceEntryName(soundResId)
            // Debug logging only, so the chosen string-to-sound mapping for the current capo can
            // be checked.
            Log.d("GuitarViewModel", "Button: $buttonName -> Sound: $soundName")
        }

        // Rewiring the buttons also clears the pending record-dialog flag.
        turnOffShowDialog()
    }

    /**
     * Toggles recording depending on the helper's current state.
     */
    fun handleStateRecordingMode(context: Context) {
        Log.d("Recording State", audioRecorderHelper.recordingState.toString())
        when (audioRecorderHelper.recordingState) {
            RecordingState.IDLE, RecordingState.STOPPED, RecordingState.READY -> {
                // The state is checked again after the start call, so the timer and isRecording
                // change only if the helper really entered RECORDING.
                audioRecorderHelper.startRecording(context)
                if (audioRecorderHelper.recordingState == RecordingState.RECORDING) {
                    recordTimerHelper.start()
                    _isRecording.value = true
                }
                // The dialog flag is cleared whether or not recording actually started.
                _showRecordDialogFragment.value = false
            }
            RecordingState.RECORDING -> {
                audioRecorderHelper.stopRecording(context)

                // The timer is reset and isRecording cleared only when the stop actually left the
                // helper in STOPPED or IDLE.
                if (audioRecorderHelper.recordingState == RecordingState.STOPPED || audioRecorderHelper.recordingState == RecordingState.IDLE) {
                    recordTimerHelper.reset()
                    _isRecording.value = false
                }
                // The dialog is requested even if the state check above failed.
                _showRecordDialogFragment.value = true

            }
            // In ERROR the timer is reset but isRecording keeps its last value.
            RecordingState.ERROR -> {
                Toast.makeText(context, "Error recording audio", Toast.LENGTH_SHORT).show()
                recordTimerHelper.reset()
            }
        }

    }

    /**
     * Selecting the capo that is already selected turns it off. For example, with AM selected,
     * selecting AM gives previous AM and selected DEFAULT, and then selecting C gives previous
     * DEFAULT and selected C. It sets .value directly, so it must be called on the main thread.
     */
    fun selectCapo(capo: GuitarCapoType) {
        if (capo == _selectedCapo.value){
            _previousCapo.value = selectedCapo.value
            _selectedCapo.value = GuitarCapoType.DEFAULT
        } else {
            _previousCapo.value = selectedCapo.value
            _selectedCapo.value = capo
        }
        val currentCapo = _selectedCapo.value
        val previousCapo = _previousCapo.value

        Log.d("GuitarViewModel", "Selected capo: $currentCapo - Previous capo: $previousCapo")
        Log.d("GuitarViewModel", "select: ${showRecordDialogFragment.value}")

    }

    /**
     * postValue is used because the tick may arrive off the main thread. For example, 75 seconds
     * posts "01:15".
     */
    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        if (timerId == RECORD_TIMER_ID){
            _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
        }
    }

    fun turnOffShowDialog(){
        _showRecordDialogFragment.value = false
    }

    /**
     * Minutes are not wrapped into hours, so 3600 seconds gives "60:00".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the pool when the ViewModel is destroyed, so its native sound resources are
        // freed.
        releaseSoundPool()
    }

    fun releaseSoundPool() {
        // Does nothing if the pool was never built. After a release, initializeSoundPool and
        // loadAllSounds must run again before sounds can play.
        if (::soundPool.isInitialized) {
            soundPool.release()
            soundPool.setOnLoadCompleteListener(null)
        }
    }

    companion object{
        /**
         * The same id is passed to the timer's constructor and checked in onTimeUpdate.
         */
        private const val RECORD_TIMER_ID = "record"
    }
}
