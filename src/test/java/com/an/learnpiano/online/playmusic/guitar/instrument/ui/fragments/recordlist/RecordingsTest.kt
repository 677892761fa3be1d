/*
 * Seeds two mp3 files in the app's piano and guitar folders, with different modification times,
 * and opens the record list from home. The tests check the list order, playback and sharing on the
 * detail screen, and renaming and deleting through a row's menu. rows() lays out the list so its
 * rows exist before they are read. menu() opens a row's popup and clicks one item. dialog() finds
 * a shown dialog by its fragment tag.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.recordlist

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.enums.PlayerState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.MediaRows
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.PlayerStates
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import java.io.File
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist.RecordListDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordingsTest {

    @Before
    fun freshInstall() = AppState.reset()

    /** Two recordings saved earlier, a piano one and a newer guitar one. */
    private fun startOnRecordings(): MainActivity {
        val files = RuntimeEnvironment.getApplication().getExternalFilesDir(null)
        // Modification times 1,000,000 and 2,000,000 ms make Strum the newer file, which the list
        // is expected to show first.
        MediaRows.tone(File(files, "piano").apply { mkdirs() }.resolve("Evening.mp3")).setLastModified(1_000_000)
        MediaRows.tone(File(files, "guitar").apply { mkdirs() }.resolve("Strum.mp3")).setLastModified(2_000_000)
        val activity = launchOnHome().get()
        activity.findViewById<View>(R.id.btnRecordList).performClick()
        idle()
        assertEquals(R.id.recordFragment, activity.destination())
        return activity
    }

    /**
     * Laying the list out in a 1000 by 2000 box makes it bind rows; rows outside that box are not
     * returned.
     */
    private fun MainActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.recycler_view_record)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.record_name).text.toString()

    @Test
    fun theListShowsTheRecordingsAndADetailPlaysAndSharesOne() {
        val activity = startOnRecordings()
        assertEquals(listOf("Strum", "Evening"), activity.rows().map { it.name() })

        activity.rows().first { it.name() == "Evening" }.performClick()
        idle()
        assertEquals(R.id.recordListDetailFragment, activity.destination())
        assertEquals("Evening", activity.findViewById<TextView>(R.id.title_record_detail).text.toString())

        val states = PlayerStates()
        // during records the player states seen while the click runs; only LOADING is expected, as
        // no audio is decoded here.
        states.during { activity.findViewById<ImageButton>(R.id.play_pause_btn).performClick() }
        // The player takes the recording and starts on it; its sound is the device's part.
        assertEquals(listOf(PlayerState.LOADING), states.seen)
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val player = ViewModelProvider(detail)[RecordListDetailViewModel::class.java].musicPlayerHelper.exoPlayer!!
        // The player must hold the Evening file by its full path under the piano folder, not just
        // a matching name.
        assertEquals(File(activity.getExternalFilesDir(null), "piano/Evening.mp3").path, player.currentMediaItem!!.localConfiguration!!.uri.path)
        assertTrue(player.playWhenReady)

        activity.findViewById<View>(R.id.share_btn).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("audio/*", share.type)

        // Previous moves to the newer recording; share then offers that one.
        activity.findViewById<View>(R.id.previous_btn).performClick()
        idle()
        assertEquals("Strum", activity.findViewById<TextView>(R.id.title_record_detail).text.toString())
        activity.findViewById<View>(R.id.share_btn).performClick()
        val next = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The stream URI of the second share must end with Strum.mp3, showing that share follows
        // the recording now on screen.
        assertTrue(next.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().endsWith("Strum.mp3"))
        // Released here, so no event of this player reaches a later test's screens.
        player.release()
    }

    private fun MainActivity.menu(row: View, item: Int) {
        row.findViewById<View>(R.id.record_more).performClick()
        // The popup is taken as the application's latest popup window, so it must be the one
        // record_more has just opened.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        idle()
    }

    private fun MainActivity.dialog(tag: String): android.app.Dialog {
        // Dialogs may be added either to the activity's fragment manager or to the current
        // screen's child manager, so both are searched; first throws if neither holds the tag.
        val fragments = supportFragmentManager.fragments + supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        return (fragments.first { it.tag == tag } as DialogFragment).requireDialog()
    }

    @Test
    fun theMenuRenamesAndDeletesARecording() {
        val activity = startOnRecordings()
        val folder = activity.getExternalFilesDir(null)!!
        activity.menu(activity.rows().first { it.name() == "Evening" }, R.id.btn_rename)
        val rename = activity.dialog("RecordRenameDialog")
        rename.findViewById<EditText>(R.id.subtitle_record).setText("Sunset")
        rename.findViewById<View>(R.id.button_save).performClick()
        idle()
        // Rename moves the file within its piano folder; the old name must be gone and the list
        // must show the new one.
        assertTrue(File(folder, "piano/Sunset.mp3").exists())
        assertFalse(File(folder, "piano/Evening.mp3").exists())
        assertEquals(listOf("Strum", "Sunset"), activity.rows().map { it.name() })

        activity.menu(activity.rows().first { it.name() == "Strum" }, R.id.btn_delete)
        activity.dialog("RecordDeleteDialogFragment").findViewById<View>(R.id.button_delete).performClick()
        idle()
        // Delete removes the file from the guitar folder and its row, leaving only Sunset.
        assertFalse(File(folder, "guitar/Strum.mp3").exists())
        assertEquals(listOf("Sunset"), activity.rows().map { it.name() })
    }
}
