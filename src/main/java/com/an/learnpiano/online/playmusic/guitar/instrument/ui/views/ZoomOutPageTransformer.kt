package com.an.learnpiano.online.playmusic.guitar.instrument.ui.views

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    private val MIN_SCALE = 0.5f
    private val MIN_ALPHA = 0.5f

    override fun transformPage(view: View, position: Float) {
        // 200 px is taken off the width before the shift is computed. Example: width 1200 gives
        // 1000.
        val pageWidth = view.width - 200
        val pageHeight = view.height

        if (position < -1) { // [-Infinity, -1)
            // This page is off-screen to the left.
            view.alpha = 0f
        } else if (position <= 1) { // [-1, 1]
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = max(MIN_SCALE, 1 - abs(position))
            // Example: position 0.3 gives scaleFactor 0.7. With height 1000, vertMargin is 150.
            // With pageWidth 1000, horzMargin is 150, so translationX is -75.
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2

            // Shift the page horizontally to offset the shrinking
            view.translationX = if (position < 0) {
                horzMargin - vertMargin / 2
            } else {
                -horzMargin + vertMargin / 2
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

            // Fade the page relative to its size.
            view.alpha = (MIN_ALPHA + ((scaleFactor - MIN_SCALE)
                    / (1 - MIN_SCALE) * (1 - MIN_ALPHA)))
        } else { // (1,+Infinity]
            // This page is off-screen to the right.
            view.alpha = 0f
        }
    }
}
