/*
 * Robolectric test of the guitar opened from home's guitar tile. The strings must play samples
 * through GuitarViewModel's SoundPool, and a chosen chord must change which samples they play and
 * give the C button the round_button_gradient background. The styles screen must then leave the
 * fingering as it was on return.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.guitar

import android.media.SoundPool
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.openFromHome
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.waitFor
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.GuitarActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar.GuitarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuitarTest {

    @Before
    fun freshInstall() = AppState.reset()

    @Test
    fun theStringsSoundOpenAndAChordChangesWhatTheyPlay() {
        val guitar = openFromHome<GuitarActivity>(R.id.ivGuitar)
        val screen = (guitar.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // Read by reflection from the view model obtained with the current screen fragment as its
        // owner.
        val pool = GuitarViewModel::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(ViewModelProvider(screen)[GuitarViewModel::class.java]) as SoundPool
        // The samples load on a background dispatcher: the string is strummed until they are there.
        val lowE = guitar.findViewById<View>(R.id.button_line1)
        // The click is repeated inside waitFor, so the first play after the samples load is the
        // one that counts.
        waitFor { lowE.performClick(); shadowOf(pool).wasResourcePlayed(R.raw.e1_1) }
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.e1_1))

        // F is chosen before C, so the test covers a switch from one chord to another and not only
        // a first choice.
        guitar.findViewById<View>(R.id.button_f).performClick()
        idle()
        guitar.findViewById<View>(R.id.button_c).performClick()
        idle()
        // Clearing the record means the checks below see only plays made after C was chosen.
        shadowOf(pool).clearPlayed()
        guitar.findViewById<View>(R.id.button_line2).performClick()
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.c_2))
        assertEquals(R.drawable.round_button_gradient, shadowOf(guitar.findViewById<View>(R.id.button_c).background).createdFromResId)
        // The strings that C leaves open sound open, not as they did in F.
        lowE.performClick()
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.e1_1))

        // Back from the styles screen, C keeps the finger that it shares with F.
        guitar.findViewById<View>(R.id.style_btn).performClick()
        idle()
        // img_previous leaves the styles screen and returns to the strings.
        guitar.findViewById<View>(R.id.img_previous).performClick()
        idle()
        assertEquals(View.VISIBLE, guitar.findViewById<View>(R.id.img_c_and_f_3).visibility)
    }
}
