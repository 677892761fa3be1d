package com.an.learnpiano.online.playmusic.guitar.instrument.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    /**
     * Touches that reach this view are never consumed here, so finger drags do not scroll it.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Return false to prevent the ScrollView from handling touch events
        return false
    }
}
