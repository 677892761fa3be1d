/*
 * Toggles the shared audio recorder between starting and stopping on each handleStateRecordingMode
 * call, and turns a named timer's elapsed seconds into minutes-and-seconds text. The timer starts
 * or resets only after the recorder's state confirms the change, and stopping asks the UI to show
 * the record dialog.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.saxophone

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.TimerHelper
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SaxophoneViewModel @Inject constructor(
    val audioRecorderHelper: AudioRecorderHelper
): ViewModel(), TimerHelper.TimerListener {
    private val _isRecording = MutableLiveData(false)
    val isRecording: LiveData<Boolean> = _isRecording

    // LiveData for Recording Time
    private val _recordTime = MutableLiveData<String>()
    val recordTime: LiveData<String> = _recordTime

    private val _showRecordDialogFragment = MutableLiveData(false)
    val showRecordDialogFragment: LiveData<Boolean> = _showRecordDialogFragment

    /**
     * onTimeUpdate filters on this same id "record", so the two must change together.
     */
    private var recordTimerHelper = TimerHelper("record")

    init {
        recordTimerHelper.setListener(this)
    }

    /**
     * The recorder state is reread after each call, so a start or stop that fails leaves the timer
     * and isRecording untouched, while the dialog flag is set either way. ERROR resets the timer
     * but leaves isRecording as it was.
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

    override fun onTimeUpdate(timerId: String, secondsElapsed: Long) {
        if (timerId == "record") {
            Log.d("DefaultPianoViewModel", "Record time: $secondsElapsed")
             // postValue accepts the update from whatever thread the timer calls back on.
             _recordTime.postValue(formatSecondsToMMSS(secondsElapsed))
        }
    }

    /**
     * Minutes are not wrapped into hours: 125 gives "02:05" and 3600 gives "60:00".
     */
    private fun formatSecondsToMMSS(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun setShowRecordDialogFragment(value: Boolean) {
        _showRecordDialogFragment.value = value
    }

}
