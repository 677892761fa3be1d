/*
 * Copies the audio track of a file into an MPEG-4 container in the cache directory, registers the
 * result in MediaStore as a ringtone, writes the bytes into the new entry and makes it the default
 * ringtone. setRingtone drives the flow, and conversion must finish before the ContentValues are
 * built, since SIZE reads the converted file's length. Failures are logged rather than thrown, and
 * the temporary copy is deleted whichever path is taken.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.record

import android.app.Activity
import android.content.ContentValues
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.RingtoneManager
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

object RingtoneHelper {
    fun setRingtone(activity: Activity, filePath: String) {
        val mp3File = File(filePath)
        // The temporary output keeps the input's base name, so /x/song.mp3 becomes song.mp4 inside
        // the cache directory.
        val mp4File = File(activity.cacheDir, mp3File.nameWithoutExtension + ".mp4")

        try {
            // Convert MP3 to MP4/M4A
            convertMp3ToMpeg(filePath, mp4File.absolutePath)

            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.DISPLAY_NAME, mp4File.nameWithoutExtension)
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp4")
                put(MediaStore.Audio.Media.SIZE, mp4File.length())
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
            }

            val resolver = activity.contentResolver
            // insert returns null when the provider refuses the row; the method then returns early
            // and the finally block still removes the temporary file.
            val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

            if (uri == null) {
                Log.d("RingtoneHelper", "Failed to insert audio into MediaStore")
                return
            }

            // The converted bytes are copied only after the row exists, because the stream is
            // opened on the returned content URI; use closes both streams.
            resolver.openOutputStream(uri, "w").use { outputStream ->
                FileInputStream(mp4File).use { inputStream ->
                    inputStream.copyTo(outputStream!!)
                }
            }

            RingtoneManager.setActualDefaultRingtoneUri(
                activity,
                RingtoneManager.TYPE_RINGTONE,
                uri
            )

            // Verify that the ringtone was set
            val currentRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(
                activity,
                RingtoneManager.TYPE_RINGTONE
            )
            // The read-back compares URIs so success is reported only when the system actually
            // stores the new entry.
            if (currentRingtoneUri == uri) {
                // Hiển thị Toast thành công
                Toast.makeText(activity,activity.getString(R.string.ringtone_set_successfully), Toast.LENGTH_SHORT).show()
                Log.d("RingtoneHelper", "Ringtone set successfully")
            } else {
                Log.w("RingtoneHelper", "Failed to set ringtone: URIs do not match")
            }

        } catch (e: Exception) {
            // Any exception from conversion ends here, including the case where no audio track is
            // found.
            Log.e("RingtoneHelper", "Error setting ringtone: ${e.message}", e)
        } finally {
            // Clean up temporary MP4 file
            mp4File.delete()
        }
    }

    /**
     * Remuxes without decoding: each compressed sample of the chosen audio track is written as-is
     * to a single MPEG-4 track, so the output keeps the input codec.
     */
    private fun convertMp3ToMpeg(inputPath: String, outputPath: String) {
        val extractor = MediaExtractor().apply { setDataSource(inputPath) }
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

        // Chọn track âm thanh trong extractor
        val audioTrackIndex = (0 until extractor.trackCount).first {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        }

        // audioTrackIndex comes from first, which throws NoSuchElementException if no track has an
        // audio/ MIME type; selecting it makes readSampleData return only that track's samples.
        extractor.selectTrack(audioTrackIndex)
        val format = extractor.getTrackFormat(audioTrackIndex)
        val muxerTrackIndex = muxer.addTrack(format)

        // The buffer is sized to the track's largest sample; getInteger throws if the format lacks
        // KEY_MAX_INPUT_SIZE.
        val buffer = ByteBuffer.allocate(format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
        val bufferInfo = MediaCodec.BufferInfo()

        // The muxer must be started after addTrack and before any writeSampleData call.
        muxer.start()

        while (true) {
            val sampleSize = extractor.readSampleData(buffer, 0)
            // A negative size means the extractor has no more samples.
            if (sampleSize < 0) break

            bufferInfo.apply {
                offset = 0
                size = sampleSize
                presentationTimeUs = extractor.sampleTime
                // Extractor sample flags are translated to codec buffer flags, and the branches
                // are checked in order, so a sync sample is marked as a key frame even if other
                // bits are set.
                flags = when {
                    extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0 ->
                        MediaCodec.BUFFER_FLAG_KEY_FRAME
                    extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_ENCRYPTED != 0 ->
                        MediaCodec.BUFFER_FLAG_CODEC_CONFIG
                    extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME != 0 ->
                        MediaCodec.BUFFER_FLAG_PARTIAL_FRAME
                    else -> 0 // Default to no flag
                }
            }
            muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo)
            extractor.advance()
        }

        // stop finalises the MPEG-4 file, and release frees both native objects.
        muxer.stop()
        muxer.release()
        extractor.release()
    }
}
