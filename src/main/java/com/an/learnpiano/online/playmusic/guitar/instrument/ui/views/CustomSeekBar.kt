package com.an.learnpiano.online.playmusic.guitar.instrument.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.an.learnpiano.online.playmusic.guitar.instrument.R

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Null if the drawable can't be loaded; then only the two strips and the stock bar are drawn.
     */
    private val seekbarBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.seekbar_background)
    private val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.transparent_2)
    }

    /**
     * Background and strips are painted before super.onDraw, so the track and thumb are drawn on
     * top of them.
     */
    override fun onDraw(canvas: Canvas) {
        // Set the bounds of the seekbar background drawable
        seekbarBackground?.setBounds(0, 0, width, height)

        // Draw the custom background drawable
        seekbarBackground?.draw(canvas)

        // Each strip runs from a view edge to the nearer thumb edge, so the area under the thumb
        // gets no overlay.
        val thumbRight = thumb.bounds.right.toFloat()
        val thumbLeft = thumb.bounds.left.toFloat()

        // Draw custom rectangles on the right and left of the thumb
        canvas.drawRect(thumbRight, 0f, width.toFloat(), height.toFloat(), paint) // Right side
        canvas.drawRect(0f, 0f, thumbLeft, height.toFloat(), paint) // Left side

        // Call super.onDraw to ensure standard SeekBar functionality
        super.onDraw(canvas)
    }
}
