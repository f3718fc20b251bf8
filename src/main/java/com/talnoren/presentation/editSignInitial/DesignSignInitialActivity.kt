/*
 * Designs a new signature or initials. The "coming_from" extra (the text of R.string.signature or
 * R.string.initials) is handed to DrawFragment and TypeFragment, shown one at a time under the
 * Draw / Type tabs. Either fragment saves through SaveSignInitialViewModel and finishes this
 * activity on success.
 */
package com.talnoren.presentation.editSignInitial

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talnoren.R
import com.talnoren.presentation.editSignInitial.fragments.DrawFragment
import com.talnoren.presentation.editSignInitial.fragments.TypeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DesignSignInitialActivity : Hilt_DesignSignInitialActivity(), DrawFragment.ButtonClickListener {
    /**
     * Filled in onCreate before any tab is shown, because both fragments are created from it.
     */
    private var comingFrom: String = ""
    private lateinit var tvDraw: TextView
    private lateinit var tvType: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_sign_initial)
        // A missing extra falls back to the initials label; the value becomes the screen title and
        // is passed to whichever fragment is shown.
        comingFrom = intent.getStringExtra("coming_from") ?: getString(R.string.initials)
        findViewById<TextView>(R.id.tvTitle).text = comingFrom
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        tvDraw = findViewById(R.id.tvDraw)
        tvType = findViewById(R.id.tvType)
        tvDraw.setOnClickListener { showDraw() }
        tvType.setOnClickListener { showType() }
        // Runs only on first creation. After recreation the FragmentManager restores the fragment
        // that was showing, and adding Draw again would replace it.
        if (savedInstanceState == null) showDraw()
    }

    private fun showDraw() {
        selectTab(tvDraw, tvType)
        // A new fragment is created on every tab tap, and replace removes the one shown, so
        // switching tabs discards whatever it held.
        show(DrawFragment.newInstance(comingFrom))
    }

    private fun showType() {
        selectTab(tvType, tvDraw)
        show(TypeFragment.newInstance(comingFrom))
    }

    /**
     * Only colours change: the chosen tab turns textBlue and the other gray.
     */
    private fun selectTab(selected: TextView, other: TextView) {
        selected.setTextColor(ContextCompat.getColor(this, R.color.textBlue))
        other.setTextColor(ContextCompat.getColor(this, R.color.gray))
    }

    private fun show(fragment: Fragment) {
        // Committed without a back stack entry, so Back leaves the activity instead of stepping
        // back through tabs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flDesignContainer, fragment)
            .commit()
    }

    override fun onButtonClicked() {}
}
