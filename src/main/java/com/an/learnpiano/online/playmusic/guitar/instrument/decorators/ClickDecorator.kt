/*
 * Detects double clicks on a view by comparing each click's time with the previous one, and runs
 * the optional callback when two clicks fall within the interval.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.decorators

import android.view.View

class ClickDecorator(private val doubleClickInterval: Long, private val onDoubleClick: Runnable?) {
    private var lastClickTime: Long = 0

    /**
     * 클릭 리스너를 설정하여 더블클릭을 감지합니다.
     */
    fun attachToView(view: View) {
        view.setOnClickListener {
            if (isDoubleClick()) {
                onDoubleClick?.run()
            }
        }
    }

    /**
     * 더블클릭 여부를 확인합니다.
     */
    private fun isDoubleClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < doubleClickInterval) {
            // Resetting to 0 makes a third quick click start a new pair. With a 300 ms interval,
            // clicks at 1000, 1200 and 1300 fire once, at 1200.
            lastClickTime = 0
            return true
        } else {
            lastClickTime = currentTime
            return false
        }
    }

    /**
     * 클릭 리스너를 제거합니다.
     */
    fun detachFromView(view: View) {
        // This removes any click listener on the view, not only the one attached here.
        view.setOnClickListener(null)
    }
}
