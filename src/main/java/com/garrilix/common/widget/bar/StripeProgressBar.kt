/*
 * setMax and setProgress only store a value and ask for a redraw, and onDraw reuses one RectF for
 * both shapes. Because setProgress clamps against the current max, set the max before the
 * progress.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Horizontal loading bar: a rounded track filled from the left up to progress / max. */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var max = 100
    private var progress = 0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE3E3E3") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A3C") }
    private val rect = RectF()

    fun setMax(max: Int) {
        // A max of zero or below becomes 1, so the division in onDraw never divides by zero.
        this.max = if (max > 0) max else 1
        invalidate()
    }

    fun setProgress(progress: Int) {
        // With max 100, -5 becomes 0 and 150 becomes 100.
        this.progress = progress.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // Width 200, progress 30, max 100: 200 * 30 = 6000, divided as a float by 100, puts the
        // right edge of the fill at 60 px.
        rect.right = width * progress / max.toFloat()
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
    }
}
