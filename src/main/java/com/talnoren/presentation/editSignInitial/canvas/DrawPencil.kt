/*
 * The drawing board of fragment_draw: each finger stroke becomes a Pencil in the brush colour that
 * DrawFragment holds in its companion object, and every stroke is drawn again on each onDraw.
 */
package com.talnoren.presentation.editSignInitial.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.talnoren.presentation.editSignInitial.fragments.DrawFragment

/**
 * The two-argument constructor is the one layout inflation uses, which lets this view be declared
 * in a layout.
 */
class DrawPencil(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val strokes = ArrayList<Pencil>()

    /**
     * Configures the Paint in DrawFragment's companion, which every DrawPencil shares, so each new
     * board resets its style and width for all boards.
     */
    init {
        DrawFragment.paintBrush.isAntiAlias = true
        DrawFragment.paintBrush.style = Paint.Style.STROKE
        DrawFragment.paintBrush.strokeJoin = Paint.Join.ROUND
        DrawFragment.paintBrush.strokeCap = Paint.Cap.ROUND
        DrawFragment.paintBrush.strokeWidth = 8f
    }

    /**
     * Consuming ACTION_DOWN is what lets the view receive the MOVE events that follow. UP and any
     * other action return false without a redraw.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each touch-down starts a new Path in DrawFragment.path and records the current
                // brush colour both in the new Pencil and in colorList. MOVE then extends that
                // same Path.
                DrawFragment.path = Path().apply { moveTo(event.x, event.y) }
                strokes.add(Pencil(DrawFragment.currentBrush, DrawFragment.path))
                DrawFragment.colorList.add(DrawFragment.currentBrush)
            }
            MotionEvent.ACTION_MOVE -> DrawFragment.path.lineTo(event.x, event.y)
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        for (stroke in strokes) {
            // One Paint serves all strokes, so its colour is reset before each path is drawn; a
            // null path is skipped.
            DrawFragment.paintBrush.color = stroke.color
            canvas.drawPath(stroke.path ?: continue, DrawFragment.paintBrush)
        }
    }

    fun clearDrawingBoard() {
        strokes.clear()
        DrawFragment.colorList.clear()
        DrawFragment.path.reset()
        invalidate()
    }
}
