/*
 * Links a SeekBar to a HorizontalScrollView, so that progress 0 to 100 maps onto the first child's
 * scrollable width. An optional listener is told whether the bar is at the start, at the end or in
 * between. The update methods swap the bar or view used by later calls. A new bar only gets the
 * listener after setupSeekBar runs again.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano

import android.widget.HorizontalScrollView
import android.widget.SeekBar

class SeekBarHelper(private var seekBar: SeekBar, private var scrollView: HorizontalScrollView) {

    private var seekBarListener: SeekBarListener? = null

    interface SeekBarListener {
        fun onSeekBarAtStart()
        fun onSeekBarAtEnd()
        fun onSeekBarNotAtBoundary()
    }

    fun setSeekBarListener(listener: SeekBarListener) {
        seekBarListener = listener
    }

    fun setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val maxScroll = scrollView.getChildAt(0).width - scrollView.width
                // Example: a 2000 px child in a 500 px view gives maxScroll 1500, so progress 40
                // scrolls to 40 * 1500 / 100 = 600.
                val scrollX = (progress * maxScroll / 100)
                scrollView.scrollTo(scrollX, 0)

                when (progress) {
                    0 -> seekBarListener?.onSeekBarAtStart()
                    100 -> seekBarListener?.onSeekBarAtEnd()
                    else -> seekBarListener?.onSeekBarNotAtBoundary()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun syncSeekBarWithScrollView() {
        if (scrollView.getChildAt(0) != null) {
            // This is the inverse of the mapping above: scrollX 600 with maxScroll 1500 gives
            // progress 40. Setting progress fires onProgressChanged, which scrolls to the same
            // spot again and notifies the listener.
            val progress = ((scrollView.scrollX.toFloat() / (scrollView.getChildAt(0).width - scrollView.width)) * 100).toInt()
            seekBar.progress = progress
        }
    }

    fun updateSeekBar(newSeekBar: SeekBar) {
        this.seekBar = newSeekBar
    }

    fun updateScrollView(newScrollView: HorizontalScrollView) {
        this.scrollView = newScrollView
    }
}
