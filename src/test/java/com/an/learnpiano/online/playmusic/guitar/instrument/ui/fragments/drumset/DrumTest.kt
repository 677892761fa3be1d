/*
 * Robolectric test of the drum kit opened from home's drum tile. A pad must play its sample
 * through DrumViewModel's SoundPool, and choosing the second kit in the styles pager must swap the
 * pad images and the background. The pool is read by reflection from the view model obtained with
 * the screen fragment as its owner.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.drumset

import android.media.SoundPool
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.openFromHome
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.waitFor
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.DrumActivity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.drumset.DrumViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrumTest {

    @Before
    fun freshInstall() = AppState.reset()

    /**
     * The screen is the NavHostFragment's primary navigation fragment, which is the current
     * destination.
     */
    private fun DrumActivity.screen() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun aPadSoundsAndAChosenKitDressesThePads() {
        val drums = openFromHome<DrumActivity>(R.id.ivDrumset)
        val pool = DrumViewModel::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(ViewModelProvider(drums.screen())[DrumViewModel::class.java]) as SoundPool
        // Before any kit is chosen, the bass pad shows the style 1 image.
        assertEquals(R.drawable.img_drum_bass_style_1, shadowOf(drums.findViewById<android.widget.ImageView>(R.id.drum_bass).drawable).createdFromResId)
        val snare = drums.findViewById<View>(R.id.drum_1_2)
        // The pad is tapped again until drum_center has played, for five seconds at most, because
        // the pool may not have loaded the sample on the first tap.
        waitFor { snare.performClick(); shadowOf(pool).wasResourcePlayed(R.raw.drum_center) }
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.drum_center))

        drums.findViewById<View>(R.id.style_btn).performClick()
        idle()
        // Page 1 is the second style; btn_tick applies it, after which the crash pad and the
        // background come from the style 2 drawables.
        drums.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        drums.findViewById<View>(R.id.btn_tick).performClick()
        idle()
        assertEquals(R.drawable.img_drum_crash_style_2, shadowOf((drums.findViewById<android.widget.ImageView>(R.id.drum_1_1)).drawable).createdFromResId)
        assertEquals(R.drawable.bgr_drumset_style_2, shadowOf(drums.findViewById<View>(R.id.drum_layout).background).createdFromResId)
    }
}
