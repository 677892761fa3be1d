/*
 * Adds an on/off switch for swiping to a ViewPager. When the switch is off, both touch handling
 * and touch interception return false before ViewPager sees the event, so swipes no longer turn
 * pages.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var isPagingEnabled: Boolean = true

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isPagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isPagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * Only touch input is gated by this flag; page changes through setCurrentItem still work while
     * it is off.
     */
    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }
}
