/*
 * Walks from a reset app through the home screen's more-info control to the info screen and checks
 * its tabbed guide. The test reads the tab labels in order, selects one tab and checks that the
 * pager follows. It then finds the saxophone page inside the pager and compares its first text
 * with the string resource.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.AppState
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.destination
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.idle
import com.an.learnpiano.online.playmusic.guitar.instrument.testing.launchOnHome
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowToUseTest {

    @Before
    fun freshInstall() = AppState.reset()

    @Test
    fun howToUseShowsATabForEachInstrument() {
        val activity = launchOnHome().get()
        activity.findViewById<View>(R.id.more_info).performClick()
        idle()
        assertEquals(R.id.infoFragment, activity.destination())

        val tabs = activity.findViewById<TabLayout>(R.id.infoTabLayout)
        assertEquals(listOf("Piano", "Guitar", "Drums", "Saxophone", "Piano pet"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 3 is the fourth label, "Saxophone", in the list just asserted; the pager is
        // expected to reach the same index once idle() has run the pending work.
        tabs.getTabAt(3)!!.select()
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.infoViewPager)
        assertEquals(3, pager.currentItem)
        // The page sits two primary-navigation levels below the activity: nav host, then the info
        // screen, whose child fragments are the pager pages. single() fails if there is no
        // saxophone page or more than one.
        val saxophonePage = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<FragmentInfoSaxophone>().single()
        assertEquals(activity.getString(R.string.press_the_button_on_saxophone_n_to_start_you_can_try_playing_with_many_n_sounds_moreover_you_can_record_n_videos_and_customize_style_of_n_saxophone),
            saxophonePage.requireView().findViewById<TextView>(R.id.text1).text.toString())
    }
}
