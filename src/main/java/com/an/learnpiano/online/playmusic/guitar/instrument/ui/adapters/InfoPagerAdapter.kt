/*
 * Supplies a ViewPager2 with a fixed set of five info pages, one per instrument screen. The page
 * is chosen by position, and the adapter creates a new fragment whenever the pager asks for one.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info.FragmentInfoDrumset
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info.FragmentInfoGuitar
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info.FragmentInfoPiano
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info.FragmentInfoPianoPet
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.info.FragmentInfoSaxophone

class InfoPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        // Must match the numbered branches in createFragment. Raising it without adding a branch
        // would show blank pages.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // With a count of 5, only positions 0 to 4 are requested, so the else branch's empty
        // Fragment is never reached.
        return when (position) {
            0 -> FragmentInfoPiano()
            1 -> FragmentInfoGuitar()
            2 -> FragmentInfoDrumset()
            3 -> FragmentInfoSaxophone()
            4 -> FragmentInfoPianoPet()
            else -> Fragment()
        }
    }
}
