package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The onboarding pages, in the order they were added. A page can be taken out while the pager
 * shows (the full-screen ad page does when it has no ad).
 */
class CustomPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    private val pages = mutableListOf<Fragment>()

    fun addPage(fragment: Fragment) {
        pages.add(fragment)
        notifyDataSetChanged()
    }

    /** The page's position, or -1 when it is not in the pager. */
    fun getPositionPage(fragment: Fragment): Int = pages.indexOf(fragment)

    fun removePage(position: Int) {
        pages.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    /** Positions are looked up again after each change, so a removed page leaves the pager. */
    override fun getItemPosition(item: Any): Int = pages.indexOf(item).takeIf { it >= 0 } ?: POSITION_NONE
}
