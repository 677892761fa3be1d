package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * Counts whole seconds from 0 and reports each one, with its id, to the listener. The ticks come
 * from a timer thread, not the main thread.
 */
class TimerHelper(private val timerId: String) {
    interface TimerListener {
        fun onTimeUpdate(timerId: String, secondsElapsed: Long)
    }

    private var listener: TimerListener? = null
    private var timer: Timer? = null
    private var secondsElapsed = 0L

    fun setListener(listener: TimerListener) {
        this.listener = listener
    }

    /** Starts counting from 0. */
    fun start() {
        secondsElapsed = 0
        listener?.onTimeUpdate(timerId, secondsElapsed)
        resume()
    }

    /** Goes on counting from where it stood. */
    fun resume() {
        timer?.cancel()
        timer = fixedRateTimer(timerId, true, 1000L, 1000L) {
            secondsElapsed++
            listener?.onTimeUpdate(timerId, secondsElapsed)
        }
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun stop() = pause()

    /** Stops and sets the count back to 0. */
    fun reset() {
        stop()
        secondsElapsed = 0
        listener?.onTimeUpdate(timerId, secondsElapsed)
    }
}
