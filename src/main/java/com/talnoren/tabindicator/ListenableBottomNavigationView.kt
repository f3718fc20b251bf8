/*
 * A bottom navigation bar that sends each item selection to several listeners instead of one. In
 * its constructor it registers itself as the base view's only listener. Later calls to set a
 * listener add to its list and do not replace it. On selection it calls each listener and reports
 * the item as selected when at least one returns true.
 */
package com.talnoren.tabindicator

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import java.util.ArrayList

class ListenableBottomNavigationView : BottomNavigationView, OnNavigationItemSelectedListener {
    private var onNavigationItemSelectedListeners: MutableList<OnNavigationItemSelectedListener>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // The list is created before the view registers itself, so there is a list to hand
        // selections to.
        onNavigationItemSelectedListeners = ArrayList()

        // The super call is needed because the overridden setter below would only append to the
        // list and never register with the base view.
        super.setOnNavigationItemSelectedListener(this)
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        // A null listener is ignored, so listeners already added cannot be cleared this way.
        if (listener != null) {
            addOnNavigationItemSelectedListener(listener)
        }
    }

    fun addOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener) {
        onNavigationItemSelectedListeners.add(listener)
    }

    /**
     * Wraps an index callback. The wrapper returns false, so on its own it never causes the item
     * to be selected.
     */
    fun addOnNavigationItemSelectedListener(listener: (Int) -> Unit) {
        addOnNavigationItemSelectedListener(OnNavigationItemSelectedListener { item ->
            for (i in 0 until menu.size()) {
                val currentItem = menu.getItem(i)
                if (currentItem == item) {
                    listener.invoke(i)
                }
            }
            false
        })
    }

    // Every listener is notified; the item is selected if any of them accepts it
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // map runs every listener before any checks the results, so a true result does not skip
        // later listeners. For example, results [false, true] give true.
        return onNavigationItemSelectedListeners.map {
            it.onNavigationItemSelected(item)
        }.any { it }
    }
}
