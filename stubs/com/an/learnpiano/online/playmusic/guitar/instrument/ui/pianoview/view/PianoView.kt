// Stand-in for the piano-view library's keyboard (not served): it draws GROUPS groups of seven
// white and five black keys, scrolls over them, reports a key touched, and plays an auto-play
// sequence by pressing its keys one after the other.
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.AutoPlayEntity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.Piano
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnLoadAudioListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnPianoAutoPlayListener
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.listener.OnPianoListener

class PianoView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    private var pianoListener: OnPianoListener? = null
    private var autoPlayListener: OnPianoAutoPlayListener? = null
    private var pressed: AutoPlayEntity? = null
    private var scrollX0 = 0

    private val whiteKeyWidth get() = height / 4f

    /** The width of the whole keyboard, in pixels. */
    val pianoWidth: Int get() = (whiteKeyWidth * 7 * GROUPS).toInt()

    /** The width of the part on screen, in pixels. */
    val layoutWidth: Int get() = width

    fun setPianoListener(listener: OnPianoListener) {
        pianoListener = listener
    }

    fun setAutoPlayListener(listener: OnPianoAutoPlayListener) {
        autoPlayListener = listener
    }

    /** The keys have no audio files to load here: loading ends at once. */
    fun setLoadAudioListener(listener: OnLoadAudioListener) {
        listener.loadPianoAudioStart()
        listener.loadPianoAudioProgress(100)
        listener.loadPianoAudioFinish()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pianoListener?.onPianoInitFinish()
    }

    /** Shows the part of the keyboard at progress percent (0 to 100). */
    fun scroll(progress: Int) {
        scrollX0 = ((pianoWidth - width).coerceAtLeast(0) * progress.coerceIn(0, 100) / 100)
        invalidate()
    }

    fun autoPlay(entities: ArrayList<AutoPlayEntity>) {
        releaseAutoPlay()
        autoPlayListener?.onPianoAutoPlayStart()
        var delay = 0L
        entities.forEach { entity ->
            handler.postDelayed({ press(entity) }, delay)
            delay += entity.breakTime
        }
        handler.postDelayed({
            pressed = null
            invalidate()
            autoPlayListener?.onPianoAutoPlayEnd()
        }, delay)
    }

    fun releaseAutoPlay() {
        handler.removeCallbacksAndMessages(null)
        pressed = null
    }

    private fun press(entity: AutoPlayEntity) {
        pressed = entity
        invalidate()
        val voice = if (entity.type == Piano.PianoKeyType.WHITE) Piano.PianoVoice.values()[entity.position] else null
        pianoListener?.onPianoClick(entity.type, voice, entity.group, entity.position)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && whiteKeyWidth > 0) {
            val index = ((event.x + scrollX0) / whiteKeyWidth).toInt()
            press(AutoPlayEntity(Piano.PianoKeyType.WHITE, index / 7, index % 7, 0))
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = whiteKeyWidth
        for (i in 0 until 7 * GROUPS) {
            val isPressed = pressed?.let { it.type == Piano.PianoKeyType.WHITE && it.group * 7 + it.position == i } == true
            paint.color = if (isPressed) Color.LTGRAY else Color.WHITE
            val left = i * w - scrollX0
            canvas.drawRect(left + 1, 0f, left + w - 1, height.toFloat(), paint)
            // Black keys follow C, D, F, G and A: positions 0 to 4 of their group.
            val black = BLACK_AFTER_WHITE.indexOf(i % 7)
            if (black >= 0) {
                val blackPressed = pressed?.let { it.type == Piano.PianoKeyType.BLACK && it.group == i / 7 && it.position == black } == true
                paint.color = if (blackPressed) Color.DKGRAY else Color.BLACK
                canvas.drawRect(left + w * 0.65f, 0f, left + w * 1.35f, height * 0.6f, paint)
            }
        }
    }

    companion object {
        const val GROUPS = 8
        private val BLACK_AFTER_WHITE = listOf(0, 1, 3, 4, 5)
    }
}
