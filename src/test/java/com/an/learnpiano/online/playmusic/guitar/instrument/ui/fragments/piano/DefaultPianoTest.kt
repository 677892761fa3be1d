package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.piano

import android.Manifest
import android.media.SoundPool
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.PianoKeyPlayerHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.grant
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.startAsReturningUser
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.PianoActivity
import org.junit.Assert.assertEquals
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

    /** Home's piano tile starts PianoActivity; the host then creates it from that intent. */
    private fun openPiano(): PianoActivity {
        grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val home = startAsReturningUser(needsOnboarding = false)
        home.findViewById<View>(R.id.ivPiano).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PianoActivity::class.java.name, intent.component!!.className)
        val piano = Robolectric.buildActivity(PianoActivity::class.java, intent).setup().get()
        // The keys are wired on a background dispatcher, then on the main thread.
        repeat(20) { Thread.sleep(20); idle() }
        return piano
    }

    private fun pool(): SoundPool =
        PianoKeyPlayerHelper::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(PianoKeyPlayerHelper) as SoundPool

    private fun View.touch(action: Int) {
        val now = SystemClock.uptimeMillis()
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
        assertTrue(shadowOf(pool()).wasResourcePlayed(R.raw.w45))
    }
}
