/*
 * Draws an array of float samples as a single blue 1px polyline across the view's width.
 * setAudioData stores the array and invalidates the view, so onDraw later rebuilds the path from
 * the latest array. A null array draws nothing.
 */
package com.privibex.app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class AudioWaveView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var audioData: FloatArray? = null
    private val paint = Paint()

    init {
        paint.color = Color.BLUE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
    }

    fun setAudioData(audioData: FloatArray?) {
        this.audioData = audioData
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        audioData?.let {
            val path = Path()
            val audioDataSize = it.size
            for (i in 0 until audioDataSize) {
                // This is integer arithmetic, so x is truncated. For example, 3 samples over width
                // 300 give x values of 0, 100 and 200, never the right edge.
                val x = (i * width / audioDataSize).toFloat()
                // A sample of 0 sits on the bottom edge and 1 sits at mid-height (height 200: y =
                // 200 - 100 = 100).
                val y = height - (it[i] * height / 2f)
                if (i == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            canvas.drawPath(path, paint)
        }
    }
}
