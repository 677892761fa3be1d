/*
 * Keeps one app-wide microphone recorder that writes AAC audio to a timestamped file in the app's
 * external files directory. startRecording builds, prepares and starts a fresh MediaRecorder,
 * while stopRecording stops it, checks the file is non-empty and then drops the recorder. Two
 * AtomicBoolean flags block a second start while one is being prepared or is running, and
 * recordingState moves through IDLE, READY and RECORDING, then to STOPPED or ERROR. A take is kept
 * only if markRecordingForSaving runs before deleteRecordingIfNotSaved; otherwise the latter
 * deletes the file, if it exists, and returns to IDLE.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import android.widget.Toast
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.RecordingState
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object AudioRecorderHelper {

    /**
     * Null between takes: it is set in setupMediaRecorder and cleared by releaseMediaRecorder
     * after a failed start or a stop.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * True from a successful start() until stopRecording begins; startRecording refuses a new take
     * while it is set.
     */
    private val isRecording = AtomicBoolean(false)

    // Property for storing the file path
    var recordingFilePath: String? = null
        private set

    // Property to indicate if the recording should be saved
    private var shouldSaveRecording = false

    // State to manage the recording process
    var recordingState: RecordingState = RecordingState.IDLE
        private set

    // Flag to prevent duplicate recording starts
    private val isPreparing = AtomicBoolean(false)

    // Start the recording process
    @Synchronized
    fun startRecording(context: Context) {
        // Both @Synchronized entry points share the object's lock, so this check and the start
        // cannot interleave with a stop.
        if (isPreparing.get() || isRecording.get()) {
            Log.d("AudioRecorderHelper", "Recording is already in progress or being prepared")
            return
        }

        startMediaRecording(context)
    }

    private fun startMediaRecording(context: Context) {
        // A new recording is not saved until the user saves it, whatever became of the last one.
        shouldSaveRecording = false
        try {
            // Set before any setup, so a failure anywhere below is unwound by the catch, which
            // clears both flags and releases the recorder so that a later start can retry.
            isPreparing.set(true)
            setupMediaRecorder(context)
            mediaRecorder?.prepare()
            mediaRecorder?.start()

            isRecording.set(true)
            isPreparing.set(false)
            recordingState = RecordingState.RECORDING

            Log.d("AudioRecorderHelper", "MediaRecorder recording started.")
        } catch (e: Exception) {
            Log.e("AudioRecorderHelper", "Error starting media recording", e)
            recordingState = RecordingState.ERROR
            isPreparing.set(false)
            isRecording.set(false)
            releaseMediaRecorder()
        }
    }

    private fun setupMediaRecorder(context: Context) {
        val outputDir = context.getExternalFilesDir(null)
        // Each take gets a new name from the current millisecond time, so earlier files are not
        // overwritten.
        val outputFile = "Piano_${System.currentTimeMillis()}.mp3"
        recordingFilePath = File(outputDir, outputFile).absolutePath

        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(recordingFilePath)
        }

        recordingState = RecordingState.READY
    }

    // Stop the recording
    @Synchronized
    fun stopRecording(context: Context) {
        // A stop requested during setup is ignored, not queued; the caller must call again once
        // recording has started.
        if (isPreparing.get()) {
            Log.d("AudioRecorderHelper", "Recording is still being prepared, cannot stop yet")
            return
        }

        if (isRecording.get()) {
            try {
                // Cleared before stop(), so the flag is false even if stop() throws, and the next
                // startRecording can proceed.
                isRecording.set(false)
                mediaRecorder?.stop()
                mediaRecorder?.release()

                recordingState = RecordingState.STOPPED
                Log.d(
                    "AudioRecorderHelper",
                    "Recording stopped successfully. File path: $recordingFilePath"
                )

                // A missing or zero-byte file turns the STOPPED result into ERROR and shows a
                // toast; the file itself is left in place.
                if (!isFileSizeValid()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.error_recording_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e("AudioRecorderHelper", "Recording file size is 0 KB")
                    recordingState = RecordingState.ERROR
                }
            } catch (e: Exception) {
                Log.e("AudioRecorderHelper", "Error stopping recording", e)
                recordingState = RecordingState.ERROR
            } finally {
                // Nulls the field on both paths, so the next start builds a new recorder.
                releaseMediaRecorder()
            }
        }
    }

    private fun releaseMediaRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    // Set the flag to indicate that the recording should be saved
    fun markRecordingForSaving() {
        // Only this flag protects the file from deletion; it stays true until the next
        // startMediaRecording resets it.
        shouldSaveRecording = true
        recordingState = RecordingState.READY
    }

    // Delete the recording file if it's not saved
    fun deleteRecordingIfNotSaved() {
        // Does nothing when the take was marked or no take exists; the state returns to IDLE only
        // if a file was actually found.
        if (!shouldSaveRecording && recordingFilePath != null) {
            val file = File(recordingFilePath!!)
            if (file.exists()) {
                file.delete()
                Log.d("AudioRecorderHelper", "Recording file deleted: $recordingFilePath")
                recordingState = RecordingState.IDLE
            }
        }
    }

    // Check if the file has content
    private fun isFileSizeValid(): Boolean {
        val file = recordingFilePath?.let { File(it) }
        return file != null && file.exists() && file.length() > 0
    }
}
