/*
 * Opens the saxophone screen from home, presses one saxophone button and checks the fragment's own
 * SoundPool, read from its private soundPool field, for the matching raw sound. It then opens the
 * styles screen, picks page index 2 and confirms with the tick. Navigation must return to the
 * saxophone, whose image must be img_saxophone_style_3.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.saxophone

import android.media.SoundPool
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaxophoneTest {

    @Before
    fun freshInstall() = AppState.reset()

    /**
     * idle() after each click lets navigation and posted work finish before the next assertion
     * reads destinations or views.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun aSaxophoneKeyPlaysItsSoundAndAChosenStyleDressesTheSaxophone() {
        val activity = launchOnHome().get()
        activity.click(R.id.ivSaxophone)
        assertEquals(R.id.saxophoneFragment, activity.destination())

        activity.click(R.id.btn_saxophone_5)
        // The saxophone screen is two primary-navigation levels below the activity; the pool is
        // read from this fragment instance, not from a shared helper.
        val saxophone = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val pool = SaxophoneFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(saxophone) as SoundPool
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.saxo_05))

        activity.click(R.id.style_btn)
        assertEquals(R.id.saxophoneStylesFragment, activity.destination())
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        activity.click(R.id.btn_tick)
        assertEquals(R.id.saxophoneFragment, activity.destination())
        assertEquals(R.drawable.img_saxophone_style_3, shadowOf(activity.findViewById<ImageView>(R.id.saxophone_img).drawable).createdFromResId)
    }
}
