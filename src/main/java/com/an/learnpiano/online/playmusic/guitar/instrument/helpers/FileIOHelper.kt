/*
 * Saves, lists, renames and deletes audio recordings kept under the app-specific external files
 * directory, with one subdirectory per lowercased instrument name and each recording stored as
 * "<name>.mp3". Saving copies the temporary file named by AudioRecorderHelper.recordingFilePath.
 * Listing walks each subdirectory whose uppercased name matches a MusicalInstrument constant and
 * turns every non-empty mp3 into a Record, newest first. Name checks for saving and renaming call
 * the synchronous listing to reject duplicates, so they scan the disk on the calling thread. Most
 * outcomes reach the user through a Toast.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.MusicalInstrument
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state: every call reads the directory tree again, so results always reflect what is on
 * disk at that moment.
 */
object FileIOHelper {

    //Save recording saves the file
    fun saveRecording(
        context: Context,
        recordingName: String,
        instrument: String,
    ) {
        // Runs first and itself scans every listed recording; a rejected name has already shown
        // its own toast.
        if (!validateRecordingName(context, recordingName)) return

        val tempFilePath = AudioRecorderHelper.recordingFilePath
        if (tempFilePath == null) {
            Toast.makeText(context, context.getString(R.string.no_recording_available), Toast.LENGTH_SHORT).show()
            return
        }

        val tempFile = File(tempFilePath)
        // A missing or zero-byte temporary file is refused before any directory is created.
        if (!tempFile.exists() || tempFile.length() == 0L) {
            Toast.makeText(context, context.getString(R.string.recording_file_invalid), Toast.LENGTH_SHORT).show()
            return
        }

        // The directory is lowercased here and uppercased again when listing, so the instrument
        // string must match a MusicalInstrument constant ignoring case, or the saved file never
        // shows up in getRecordList.
        val instName = instrument.lowercase()
        Log.d("FileIOHelper", "Instrument name: $instName")

        val instrumentDir =
            File(context.getExternalFilesDir(null), instName)

        if (!instrumentDir.exists()) {
            instrumentDir.mkdirs()
        }

        val destinationFile = File(instrumentDir, "$recordingName.mp3")

        // A zero-byte file with this name is skipped by the listing, so it passes the duplicate
        // check but stops here; this branch only logs and shows no toast.
        if (destinationFile.exists()) {
            Log.d("FileIOHelper", context.getString(R.string.file_exists_message, destinationFile.absolutePath))
            return
        }

        try {
            // The temporary file is copied, not moved, so it stays in place after saving.
            tempFile.copyTo(destinationFile, overwrite = true)
            Log.d("FileIOHelper", context.getString(R.string.file_saved_successfully_message, destinationFile.absolutePath))
            Toast.makeText(context, context.getString(R.string.file_saved_successfully_message, destinationFile.absolutePath), Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            Log.e("FileIOHelper", "Failed to save file at ${destinationFile.absolutePath}", e)
            Toast.makeText(context, context.getString(R.string.error_recording_failed), Toast.LENGTH_SHORT).show()
        }

    }

    //Handles fetching recordings with file sizes larger than 0kb
    fun getRecordList(context: Context): List<Record> {
        // Walks two levels: instrument directories directly under the app storage root, then the
        // mp3 files inside each one.
        val recordList = mutableListOf<Record>()
        val storageDir = context.getExternalFilesDir(null) // App-specific external storage
        val currentLocale = Locale.getDefault()
        // Seconds resolution; the same formatter parses the strings back when sorting, so sort
        // order is only as fine as one second.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", currentLocale)

        // A null storage directory or an unreadable listing gives an empty list rather than an
        // error.
        storageDir?.listFiles()?.let { files ->
            files.filter { it.isDirectory }.forEach { dir ->
                val instrumentName = dir.name.uppercase()
                // A directory whose uppercased name is not an enum constant makes valueOf throw;
                // return@forEach then moves on to the next directory.
                val instrumentType = try {
                    MusicalInstrument.valueOf(instrumentName)
                } catch (e: IllegalArgumentException) {
                    Log.e("FileIOHelper", "Unknown instrument directory: $instrumentName", e)
                    return@forEach
                }

                // The extension match is case-sensitive, so a file ending in ".MP3" is ignored.
                dir.listFiles()?.filter { it.extension == "mp3" }?.forEach { file ->
                    Log.d("FileIOHelper", "Found file: ${file.absolutePath}")
                    try {
                        // Inside this lambda return@forEach skips only the current file.
                        if (!isFileSizeValid(file)) {
                            Log.e("FileIOHelper", "File size is 0 KB: ${file.absolutePath}")
                            return@forEach
                        }

                        Log.d("FileIOHelper", "Attempting to set data source for file: ${file.absolutePath}")
                        // Uses the file's modification time, so a later touch of the file changes
                        // both the shown date and its place in the sorted list.
                        val savedDate = dateFormat.format(file.lastModified())
                        // The retriever is released even when the file can't be read. A
                        // missing or non-numeric duration becomes 0, which shows as "00:00".
                        val duration = MediaMetadataRetriever().run {
                            try {
                                setDataSource(file.absolutePath)
                                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                            } finally {
                                release()
                            } ?: 0L.also {
                                // Duration could not be read; fall back to 0
                                Log.e("FileIOHelper", "Failed to retrieve duration for file: ${file.absolutePath}")
                            }
                        }

                        val record = Record(
                            name = file.nameWithoutExtension,
                            path = file.absolutePath,
                            duration = formatMillisecondsToMMSS(duration),
                            instrument = instrumentType,
                            savedDate = savedDate
                        )
                        Log.d("AudioRecorderHelper", "Record found: ${file.nameWithoutExtension}")
                        recordList.add(record)
                    } catch (e: Exception) {
                        // Any exception while reading one file, such as setDataSource failing on a
                        // corrupt file, drops only that file and the scan goes on.
                        Log.e("FileIOHelper", "Failed to set data source for file: ${file.absolutePath}", e)
                    }
                }
            }
        }

        // Sorting parses the formatted dates again: a record saved at 10:00:05 comes before one
        // saved at 10:00:04 on the same day, and records within the same second keep scan order
        // because the sort is stable.
        return recordList.sortedByDescending {
            dateFormat.parse(it.savedDate)?.time ?: 0L
        }
    }

    /**
     * Same scan as getRecordList but as a suspend function; the two share no code, so a change to
     * one does not reach the other.
     */
    suspend fun getRecordListNew(context: Context): List<Record> {
        // The whole scan, metadata reads included, runs on the IO dispatcher and the sorted list
        // is the block's result.
        return withContext(Dispatchers.IO) { // Perform I/O in the background
            val recordList = mutableListOf<Record>()
            val storageDir = context.getExternalFilesDir(null) // App-specific external storage
            val currentLocale = Locale.getDefault()
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", currentLocale)

            storageDir?.listFiles()?.let { files ->
                files.filter { it.isDirectory }.forEach { dir ->
                    val instrumentName = dir.name.uppercase()
                    val instrumentType = try {
                        MusicalInstrument.valueOf(instrumentName)
                    } catch (e: IllegalArgumentException) {
                        Log.e("FileIOHelper", "Unknown instrument directory: $instrumentName", e)
                        return@forEach
                    }

                    dir.listFiles()?.filter { it.extension == "mp3" }?.forEach { file ->
                        Log.d("FileIOHelper", "Found file: ${file.absolutePath}")
                        try {
                            if (!isFileSizeValid(file)) {
                                Log.e("FileIOHelper", "File size is 0 KB: ${file.absolutePath}")
                                return@forEach
                            }

                            Log.d("FileIOHelper", "Attempting to set data source for file: ${file.absolutePath}")
                            val savedDate = dateFormat.format(file.lastModified())
                            val duration = MediaMetadataRetriever().run {
                                try {
                                    setDataSource(file.absolutePath)
                                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                                } finally {
                                    release()
                                } ?: 0L.also {
                                    // Duration could not be read; fall back to 0
                                    Log.e("FileIOHelper", "Failed to retrieve duration for file: ${file.absolutePath}")
                                }
                            }

                            val record = Record(
                                name = file.nameWithoutExtension,
                                path = file.absolutePath,
                                duration = formatMillisecondsToMMSS(duration),
                                instrument = instrumentType,
                                savedDate = savedDate
                            )
                            Log.d("AudioRecorderHelper", "Record found: ${file.nameWithoutExtension}")
                            recordList.add(record)
                        } catch (e: Exception) {
                            Log.e("FileIOHelper", "Failed to set data source for file: ${file.absolutePath}", e)
                        }
                    }
                }
            }

            recordList.sortedByDescending {
                dateFormat.parse(it.savedDate)?.time ?: 0L
            }
        }
    }


    //Converts MilliSeconds to MM:SS
    private fun formatMillisecondsToMMSS(milliseconds: Long): String {
        // Integer division drops the remainder: 61999 ms gives 61 seconds, shown as "01:01".
        // Minutes are not capped, so 3600000 ms shows as "60:00".
        val totalSeconds = (milliseconds / 1000).toInt()
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    //checks that the recording exists and is not empty
    private fun isFileSizeValid(file: File): Boolean {
        // The exists check covers a file removed between listing the directory and checking it.
        return file.exists() && file.length() > 0
    }

    /**
     * Every branch ends in a toast; unlike renaming, no MediaStore update follows a deletion.
     */
    fun deleteRecording(context: Context,filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                // delete reports failure by returning false rather than throwing, so both failure
                // paths are needed.
                val isDeleted = file.delete()
                if (isDeleted) {
                    Log.d("AudioRecorderHelper", "Recording deleted successfully: $filePath")
                    Toast.makeText(
                        context,
                        context.getString(R.string.recording_deleted_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Log.e("AudioRecorderHelper", "Failed to delete recording: $filePath")
                    Toast.makeText(
                        context,
                        context.getString(R.string.failed_to_delete_recording),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Log.e("AudioRecorderHelper", "File not found: $filePath")
                Toast.makeText(
                    context,
                    context.getString(R.string.file_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Log.e("AudioRecorderHelper", "Error occurred while deleting recording: $filePath", e)
            Toast.makeText(
                context,
                context.getString(R.string.error_deleting_recording),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Renames a recording
    fun renameRecording(context: Context, currentFilePath: String, newFileName: String): String? {
        // Validation includes the duplicate check across all instruments, so renaming a recording
        // to its own current name is rejected as a duplicate.
        if (!validateRecordingName(context, newFileName)) return null

        val currentFile = File(currentFilePath)
        // The new file stays in the same directory and always gets ".mp3", so newFileName must not
        // carry the extension: "take" becomes ".../take.mp3".
        val newFilePath = "${currentFile.parent}${File.separator}$newFileName.mp3"
        val newFile = File(newFilePath)

        // renameTo reports failure with false instead of an exception, and then null is returned
        // with no MediaStore change.
        return if (currentFile.renameTo(newFile)) {
            Log.d("FileIOHelper", "File renamed to $newFilePath")
            updateMediaStore(context, currentFilePath, newFilePath)
            Toast.makeText(context,context.getString(R.string.recording_renamed_successfully),Toast.LENGTH_SHORT).show()
            // The new absolute path is returned so the caller can point its Record at the renamed
            // file.
            newFilePath
        } else {
            Log.e("FileIOHelper", "Failed to rename file to $newFilePath")
            Toast.makeText(context,context.getString(R.string.failed_to_rename_recording),Toast.LENGTH_SHORT).show()
            null
        }
    }

    // Updates MediaStore for file rename operations
    private fun updateMediaStore(context: Context, oldPath: String, newPath: String) {
        // Rewrites the DATA column of rows whose stored path equals oldPath exactly.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, newPath)
        }
        val where = "${MediaStore.MediaColumns.DATA}=?"
        val selectionArgs = arrayOf(oldPath)
        // The count of updated rows is not checked, so a path with no MediaStore row passes
        // without notice.
        context.contentResolver.update(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            values,
            where,
            selectionArgs
        )
        Log.d("AudioRecorderHelper", "MediaStore updated for $newPath")
    }

    //validates recording name
    private fun validateRecordingName(context: Context, recordingName: String): Boolean {
        // Checks run in order and the first failure shows its toast: empty, then length, then
        // duplicate. A name of only spaces is not empty and passes the first check.
        return when {
            recordingName.isEmpty() -> {
                Toast.makeText(context, context.getString(R.string.name_cannot_be_empty), Toast.LENGTH_SHORT).show()
                false
            }
            // Exactly 50 characters is allowed; 51 is rejected.
            recordingName.length > 50 -> { // Maximum name length
                Toast.makeText(context, context.getString(R.string.name_too_long), Toast.LENGTH_SHORT).show()
                false
            }
            isDuplicateName(context, recordingName) -> {
                Toast.makeText(context, context.getString(R.string.name_already_exists), Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }

    //checks if recording name already exists
    private fun isDuplicateName(context: Context, newName: String): Boolean {
        // A full disk scan with a metadata read per file; names are compared with the exact,
        // case-sensitive file name minus ".mp3", across every instrument directory.
        val recordList = getRecordList(context)
        return recordList.any { it.name == newName }
    }

}
