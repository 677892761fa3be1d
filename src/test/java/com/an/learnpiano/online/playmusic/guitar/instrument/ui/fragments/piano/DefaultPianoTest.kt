/*
 * Exercises the piano screen end to end under Robolectric. Each test opens PianoActivity from the
 * home screen's piano tile and waits until the keys have touch listeners. It then drives keys,
 * toolbar buttons and dialogs, and checks sounds, key drawables, navigation destinations,
 * preferences and files. Sounds are checked on the SoundPool held in a private field of
 * PianoKeyPlayerHelper, read by reflection and inspected through Robolectric's shadow, which
 * records every resource played. The home controller is kept in a field, so openPianoActivity can
 * run several times in one test against the same home screen. Keys are driven with raw down and up
 * touch events because they react through touch listeners.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.SoundPool
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.waitFor
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano.DefaultPianoViewModel
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.widget.CheckBox
import android.widget.SeekBar
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper
import java.io.File
import android.provider.MediaStore
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.MediaRows
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.PlayerStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultPianoTest {

    @Before
    fun freshInstall() = AppState.reset()

    /**
     * Set on the first openPianoActivity call of a test; the rating test restarts and reads this
     * same controller after each piano visit.
     */
    private lateinit var home: ActivityController<MainActivity>

    /** Home's piano tile starts PianoActivity; the host then creates it from that intent. */
    private fun openPianoActivity(): ActivityController<PianoActivity> {
        // Only the first call launches home; later calls reuse it, so a second piano visit starts
        // from the home screen that the first visit stopped.
        if (!::home.isInitialized) {
            home = launchOnHome()
        }
        home.get().findViewById<View>(R.id.ivPiano).performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(PianoActivity::class.java.name, intent.component!!.className)
        // Home is paused and stopped before the piano is built, as when switching activities; the
        // rating test later restarts it from this stopped state.
        home.pause().stop()
        // Robolectric only records the started intent, so the piano is built here from that
        // captured intent, with any extras it carries.
        val piano = Robolectric.buildActivity(PianoActivity::class.java, intent).setup()
        // Key listeners are attached asynchronously, so without this wait the first touch in a
        // test could reach a key with no listener and play nothing.
        piano.get().wired(R.id.keyC4)
        return piano
    }

    private fun openPiano() = openPianoActivity().get()

    /**
     * The receiver passed to get is the PianoKeyPlayerHelper object itself; if the field is
     * renamed, every sound assertion fails with NoSuchFieldException.
     */
    private fun pool(): SoundPool =
        PianoKeyPlayerHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(PianoKeyPlayerHelper) as SoundPool

    private fun View.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, the point (1, 1) lies inside the key, and
        // metaState 0 means no modifier keys.
        dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun touchingAKeyPlaysItsNote() {
        val piano = openPiano()
        val navHost = piano.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.defaultPianoFragment, navHost.navController.currentDestination?.id)

        val key = piano.findViewById<Button>(R.id.keyA4)
        assertEquals("A4", key.text.toString())
        key.touch(MotionEvent.ACTION_DOWN)
        key.touch(MotionEvent.ACTION_UP)
        idle()
        // wasResourcePlayed only checks that the resource expected for A4 was played at least once
        // on this pool, not how many times.
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w45))
    }

    private fun PianoActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** A dialog that the piano screen shows, found by the tag that it is shown under. */
    private fun PianoActivity.dialogFragment(tag: String) =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * createdFromResId is the drawable resource the shadow recorded when the background was
     * created, so key highlight states can be compared as resource ids.
     */
    private fun PianoActivity.keyBackground(id: Int) = shadowOf(findViewById<Button>(id).background).createdFromResId

    /** The check box of a song's row in the open song list. */
    private fun PianoActivity.songBox(song: String): CheckBox {
        val list = dialogFragment("SongListDialogFragment").requireDialog().findViewById<RecyclerView>(R.id.recyclerView2)
        // Measuring and laying out the list in a 1000 by 4000 pixel box makes it bind rows before
        // its children are read; a song whose row falls outside that box has no child, and first
        // then throws NoSuchElementException.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.songTitleTextView).text == song }.findViewById<CheckBox>(R.id.songCheckBox)!!
    }

    /** Picks a song, leaves the app for a moment, and checks that the list still marks it. */
    private fun ActivityController<PianoActivity>.songKeptOverAPause(song: String) {
        get().click(R.id.song_list)
        get().songBox(song).performClick()
        idle()
        // Pausing and resuming the controller stands in for leaving the app briefly; the list is
        // then reopened and must still show the box checked.
        pause().resume()
        get().click(R.id.song_list)
        assertTrue(get().songBox(song).isChecked)
        get().dialogFragment("SongListDialogFragment").dismiss()
        idle()
    }

    @Test
    fun aSongPickedFromTheListIsTheOneThatStepModeShowsKeyByKey() {
        val controller = openPianoActivity()
        controller.get().click(R.id.song_list)
        // The list outlives a rebuilt screen and still hands the song on.
        controller.recreate()
        val piano = controller.get()
        piano.wired(R.id.keyC4)
        piano.songBox("Happy Birthday").performClick()
        idle()
        assertEquals("Happy Birthday", piano.findViewById<TextView>(R.id.song_list).text.toString())

        // The first use of step mode is free: Happy Birthday starts G4, G4, A4.
        piano.click(R.id.step_piano_btn)
        // With step mode on, the step's key shows the pressed default-style background while the
        // next step's key, A4, keeps the plain white drawable.
        assertEquals(R.drawable.img_white_down_style_default, piano.keyBackground(R.id.keyG4))
        assertEquals(R.drawable.white_piano_key, piano.keyBackground(R.id.keyA4))
        // Playing the step's notes moves on to the next step.
        repeat(2) {
            piano.findViewById<Button>(R.id.keyG4).apply { touch(MotionEvent.ACTION_DOWN); touch(MotionEvent.ACTION_UP) }
            idle()
        }
        // After two G4 presses the highlight moves: A4 now has the pressed background and G4 is
        // back to plain white.
        assertEquals(R.drawable.img_white_down_style_default, piano.keyBackground(R.id.keyA4))
        assertEquals(R.drawable.white_piano_key, piano.keyBackground(R.id.keyG4))
    }

    @Test
    fun hidingTheNotesEmptiesTheKeyLabelsAndZoomWidensTheKeys() {
        val piano = openPiano()
        val key = piano.findViewById<Button>(R.id.keyC4)
        piano.click(R.id.hide_note_btn)
        // Hiding sets the label text size to 0 rather than clearing the text; the second click
        // restores a positive size.
        assertEquals(0f, key.textSize)
        piano.click(R.id.hide_note_btn)
        assertTrue(key.textSize > 0f)
        // A black key's label is as wide as its key: no button letter spacing may break it in two
        assertEquals(0f, piano.findViewById<Button>(R.id.keyASharp0).letterSpacing)

        val width = key.layoutParams.width
        piano.click(R.id.button_add)
        // One zoom step multiplies the key width by 1.2 and truncates, so a 100 pixel key becomes
        // 120. After one zoom in, minus is enabled; one zoom out returns to the lowest level,
        // where minus is disabled again.
        assertEquals((width * 1.2f).toInt(), key.layoutParams.width)
        assertTrue(piano.findViewById<View>(R.id.button_minus).isEnabled)
        piano.click(R.id.button_minus)
        assertFalse(piano.findViewById<View>(R.id.button_minus).isEnabled)
    }

    private fun PianoActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** The keys are wired on a background dispatcher, then on the main thread. */
    private fun PianoActivity.wired(vararg keys: Int) =
        waitFor { keys.all { key -> findViewById<View>(key)?.let { shadowOf(it).onTouchListener } != null } }

    /** Draws the screen once, as its first frame would: each view's onDraw runs. */
    private fun PianoActivity.draw() = window.decorView.run {
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // createBitmap throws on a zero width or height.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun twoKeyboardsBothPlayAndTwoPlayersIsFreeTheFirstTime() {
        val controller = openPianoActivity()
        val piano = controller.get()
        // Drawn before the switch and again after it, so any work done in onDraw has run on each
        // keyboard before its keys are touched.
        piano.draw()
        piano.click(R.id.two_keyboard_btn)
        piano.wired(R.id.keyC4, R.id.keyD5_2)
        assertEquals(R.id.twoKeyboardPianoFragment, piano.destination())
        piano.draw()
        // One key from each keyboard, C4 and D5_2; each must play its own raw resource on the
        // shared pool.
        listOf(R.id.keyC4, R.id.keyD5_2).forEach { id ->
            piano.findViewById<Button>(id).apply { touch(MotionEvent.ACTION_DOWN); touch(MotionEvent.ACTION_UP) }
        }
        idle()
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w40))
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w51))
        // The song choice must survive a pause here on two keyboards, and later with another song
        // on the two-player screen.
        controller.songKeptOverAPause("Happy Birthday")

        piano.click(R.id.two_peoples_btn)
        piano.wired(R.id.keyE3_2)
        assertEquals(R.id.twoPlayerPianoFragment, piano.destination())
        piano.draw()
        // Two players share no step mode.
        assertEquals(View.INVISIBLE, piano.findViewById<View>(R.id.step_piano_btn).visibility)
        piano.findViewById<Button>(R.id.keyE3_2).apply { touch(MotionEvent.ACTION_DOWN); touch(MotionEvent.ACTION_UP) }
        idle()
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w32))
        controller.songKeptOverAPause("Jingle Bell")
    }

    @Test
    fun autoPlayPlaysTheSongAtTheSpeedAndVolumeChosenInTheSettings() {
        val piano = openPiano()
        piano.click(R.id.options_btn)
        val settings = piano.dialogFragment("SettingDialogFragment")
        settings.requireView().findViewById<SeekBar>(R.id.sb_speed).progress = 100
        settings.requireView().findViewById<SeekBar>(R.id.sb_volume).progress = 80
        assertEquals(100L, AutoPlayPianoHelper.getSavedSpeedSetting(piano))
        // Progress 100 on the speed bar is saved as 100L, and progress 80 on the volume bar as
        // 0.8f, read back through the helper's getters.
        assertEquals(0.8f, AutoPlayPianoHelper.getSavedVolumeSetting(piano), 0.01f)
        settings.requireView().findViewById<View>(R.id.ic_close).performClick()
        idle()

        // Last Christmas begins E5, E5, D5; the first use of auto-play is free.
        piano.click(R.id.play_btn)
        assertEquals(View.VISIBLE, piano.findViewById<View>(R.id.btnPause).visibility)
        // After idle(1) the first two notes must have been played, and the last E5 playback's left
        // volume must be 0.8, matching the saved volume.
        idle(1)
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w52))
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w51))
        assertEquals(0.8f, shadowOf(pool()).getResourcePlaybacks(R.raw.w52).last().leftVolume, 0.01f)

        piano.click(R.id.btnPause)
        // Pausing swaps the buttons back: play is visible again after btnPause is clicked.
        assertEquals(View.VISIBLE, piano.findViewById<View>(R.id.play_btn).visibility)
    }

    @Test
    fun aStyleChosenInTheStylesScreenSkinsTheWhiteKeys() {
        val piano = openPiano()
        piano.click(R.id.style_btn)
        assertEquals(R.id.pianoStylesFragment, piano.destination())
        // Page index 2 of the styles pager is selected and confirmed with the tick; the white keys
        // must then use white_piano_key_style_2.
        piano.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        piano.click(R.id.btn_tick)
        assertEquals(R.id.defaultPianoFragment, piano.destination())
        assertEquals(R.drawable.white_piano_key_style_2, piano.keyBackground(R.id.keyC4))
    }

    @Test
    fun backLeavesThePianoAndTheSecondReturnHomeAsksForARating() {
        // The config the splash would have fetched: rate_piano lists return 2.
        repeat(2) { time ->
            val piano = openPianoActivity()
            // Defaults are set only in the first round, after the piano has opened; the second
            // round reuses them.
            if (time == 0) FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            piano.get().onBackPressedDispatcher.onBackPressed()
            idle()
            assertTrue(piano.get().isFinishing)
            piano.pause().stop()
            // Each round returns home by restart and resume; after two rounds
            // TIMES_RETURN_FROM_PIANO must be 2, a dialog must be showing and the dim background
            // must be visible.
            home.restart().resume()
            idle()
        }
        assertEquals(2, SharedPreferencesManager.getInstance(home.get()).getInt("TIMES_RETURN_FROM_PIANO", 0))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, home.get().findViewById<View>(R.id.bg_dim).visibility)
    }

    @Test
    fun aRecordingIsSavedUnderItsNameInThePianoFolder() {
        val controller = openPianoActivity()
        val piano = controller.get()
        piano.click(R.id.record_btn)
        // Recording has started once the record icon's drawable is ic_record_stop.
        assertEquals(R.drawable.ic_record_stop, shadowOf(piano.findViewById<android.widget.ImageView>(R.id.img_record).drawable).createdFromResId)
        // What the microphone would have written.
        File(AudioRecorderHelper.recordingFilePath!!).writeBytes(ByteArray(2048) { it.toByte() })
        // The second click stops recording and opens RecordDialogFragment; the saved file is named
        // from the dialog's prefilled text and must hold all 2048 bytes written above.
        piano.click(R.id.record_btn)

        val dialog = piano.dialogFragment("RecordDialogFragment")
        val name = dialog.requireDialog().findViewById<android.widget.EditText>(R.id.subtitle_record).text.toString()
        dialog.requireDialog().findViewById<View>(R.id.button_save).performClick()
        idle()
        // Saved files go to the piano folder under the app's external files directory, with the
        // .mp3 extension added to the name.
        val saved = File(piano.getExternalFilesDir(null), "piano/$name.mp3")
        assertEquals(2048L, saved.length())

        // A second recording, closed without saving after the screen was rebuilt, leaves no file behind.
        piano.click(R.id.record_btn)
        val second = File(AudioRecorderHelper.recordingFilePath!!).apply { writeBytes(ByteArray(16)) }
        piano.click(R.id.record_btn)
        // The dialog is closed only after recreate, so the rebuilt screen's dialog must still
        // delete the unsaved temporary file.
        controller.recreate()
        controller.get().wired(R.id.keyC4)
        val closing = controller.get().dialogFragment("RecordDialogFragment")
        closing.requireDialog().findViewById<View>(R.id.button_close).performClick()
        idle()
        assertFalse(second.exists())
    }

    @Test
    fun anImportedMp3ReplacesTheSongListAndPlayPlaysIt() {
        val piano = openPiano()
        // The list is cleared so that only the single tone file is listed; MediaRows is then
        // registered as the provider for the MediaStore authority, so the import list reads these
        // rows.
        MediaRows.files.clear()
        MediaRows.files += MediaRows.tone(File(piano.cacheDir, "Morning Song.mp3"))
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)

        piano.click(R.id.import_btn)
        val dialog = piano.dialogFragment("Mp3ListDialogFragment")
        val list = dialog.requireDialog().findViewById<RecyclerView>(R.id.mp3RecyclerView)
        list.measure(0, 0)
        // Laying out the list creates its rows; the first child is the only row and is clicked to
        // import it.
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        idle()
        assertEquals(View.VISIBLE, piano.findViewById<View>(R.id.overlap_song_list).visibility)
        assertEquals("Morning Song", piano.findViewById<TextView>(R.id.song_name).text.toString())

        val states = PlayerStates()
        // during records the player states reported while the click runs; only LOADING is
        // expected, since no audio is decoded here.
        states.during { piano.click(R.id.play_btn) }
        // The player takes the file and starts on it; its sound is the device's part.
        assertEquals(listOf(PlayerState.LOADING), states.seen)
        val pianoScreen = piano.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        // ViewModelProvider with the same owner returns the screen's existing
        // DefaultPianoViewModel, so this is the player the play button started.
        val player = ViewModelProvider(pianoScreen)[DefaultPianoViewModel::class.java].musicPlayerHelper.exoPlayer!!
        assertEquals(MediaRows.files[0].path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(player.playWhenReady)
        // Released here, so no event of this player reaches a later test's screens.
        player.release()
    }
}
