/*
 * A ZoomLayout that only considers taking over a gesture on move events, so downs, ups and taps
 * always reach child views while drags can still pan or zoom.
 */
package com.talnoren.dragutils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.otaliastudios.zoom.ZoomLayout

class PassThroughZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZoomLayout(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            // For moves, ZoomLayout's own logic decides whether the drag becomes a pan or zoom.
            super.onInterceptTouchEvent(ev)
        } else {
            // if not moving, don't intercept so the touch event reaches the children
            false
        }
    }
}
