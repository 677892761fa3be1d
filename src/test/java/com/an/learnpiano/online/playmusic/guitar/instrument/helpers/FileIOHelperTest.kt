/*
 * Robolectric test of FileIOHelper.renameRecording, using WAV files written into the guitar and
 * piano folders under the app's external files directory. Three bad names must each return null
 * with their own toast and leave both files on disk, and a name of exactly 50 characters must then
 * succeed.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.MediaRows
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FileIOHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() = AppState.reset()

    @Test
    fun aRecordingNameMustBeGivenShortAndUnusedByAnyInstrument() {
        val folder = app.getExternalFilesDir(null)!!
        val taken = MediaRows.tone(File(folder, "guitar").apply { mkdirs() }.resolve("Taken.mp3"))
        val piano = MediaRows.tone(File(folder, "piano").apply { mkdirs() }.resolve("Tune.mp3"))

        // Each pair is a refused name and its message: 51 characters is one past the accepted 50,
        // and "Taken" clashes with a guitar file although the piano file is being renamed.
        listOf("" to R.string.name_cannot_be_empty, "x".repeat(51) to R.string.name_too_long, "Taken" to R.string.name_already_exists)
            .forEach { (name, message) ->
                assertNull(FileIOHelper.renameRecording(app, piano.path, name))
                assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
            }
        assertTrue(piano.exists())
        assertTrue(taken.exists())
        // An accepted rename returns the new path, in the same folder and with the same extension.
        assertEquals(File(folder, "piano/${"y".repeat(50)}.mp3").path, FileIOHelper.renameRecording(app, piano.path, "y".repeat(50)))
    }
}
