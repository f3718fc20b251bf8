package com.talnoren.dragutils

import android.view.View

/**
 * A field view that can be dragged on a page.
 */
class DraggableView<T : View>(val view: T)
