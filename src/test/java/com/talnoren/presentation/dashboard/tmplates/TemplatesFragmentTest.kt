/*
 * Hosts TemplatesFragment in a bare AppCompatActivity and checks the template list against the
 * stub server, which shows two templates. setUp waits until both rows are laid out. names reads
 * rows through view holders, so only laid-out rows count. The tests cover newest-first order, name
 * search, sorting through the filter popup, the alert when nothing is selected, leaving on back,
 * and sending checked templates. Sending must save them with thumbnails in TemPreferenceManager,
 * cache their images and start CreateDocumentActivity.
 */
package com.talnoren.presentation.dashboard.tmplates

import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.createDocuments.CreateDocumentActivity
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The templates tab against the stub server: list, search, sort, select and send. */
@RunWith(RobolectricTestRunner::class)
class TemplatesFragmentTest : SignedInTest() {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: TemplatesFragment

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        fragment = TemplatesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Two rows are expected on load, Offer Letter and Mutual NDA.
        waitFor { names().size == 2 }
    }

    private val list: RecyclerView get() = fragment.binding.templatesRecyclerView

    /**
     * The !! fails the test when position i has no laid-out row.
     */
    private fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** The names the laid-out rows show, top to bottom. */
    private fun names() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.templateNameTv)?.text?.toString()
    }

    /**
     * Opens the sort popup from the filter icon, clicks the option with this id, then waits until
     * both rows are laid out again before the caller reads them.
     */
    private fun sortBy(id: Int) {
        fragment.binding.filterImg.performClick()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<TextView>(id).performClick()
        waitFor { names().size == 2 }
    }

    @Test
    fun listsNewestFirstAndSearchesByName() {
        // Offer Letter comes first because the default order is newest first.
        assertEquals(listOf("Offer Letter", "Mutual NDA"), names())
        // Lower-case nda matches Mutual NDA, so the search ignores case.
        fragment.binding.enterSearchEt.setText("nda")
        waitFor { names() == listOf("Mutual NDA") }
        fragment.binding.enterSearchEt.setText("lease")
        // No template name contains lease, so the list becomes empty.
        waitFor { names().isEmpty() }
        fragment.binding.enterSearchEt.setText("")
        waitFor { names().size == 2 }
    }

    @Test
    fun sortsByNameThenByDateModified() {
        sortBy(R.id.alphabeticallyTv)
        // Alphabetical order puts Mutual NDA before Offer Letter.
        assertEquals(listOf("Mutual NDA", "Offer Letter"), names())
        sortBy(R.id.dateModifiTv)
        // Date modified brings back the newest-first order.
        assertEquals(listOf("Offer Letter", "Mutual NDA"), names())
    }

    @Test
    fun sendingSelectedTemplatesSavesThemWithThumbnailsAndOpensTheCreateFlow() {
        row(0).findViewById<CheckBox>(R.id.selectTemplateCheckBox).performClick()
        row(1).findViewById<CheckBox>(R.id.selectTemplateCheckBox).performClick()
        // Both rows are checked, so both templates must be saved.
        fragment.binding.sendSelectedTempBtn.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the condition stores it in started
        // on the same call that finds it.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }

        assertEquals(CreateDocumentActivity::class.java.name, started!!.component!!.className)
        // Starting from templates passes an empty filePath to the create flow.
        assertEquals("", started!!.getStringExtra("filePath"))
        assertEquals("FromTemplate", prefs.fromTemplate)
        val saved = TemPreferenceManager(activity).getArrayList("DownloadedTemplateList")
        assertEquals(setOf("Offer Letter", "Mutual NDA"), saved.map { it.templateName }.toSet())
        // For each saved entry, the name must match the server template with that id, the
        // thumbnail must decode from Base64 to non-empty bytes, page 1's image must have been
        // requested, and a PNG named after the template must be cached under Downloads/TalnoRen.
        for (model in saved) {
            val template = server.templates().first { it.templateId == model.templateId }
            assertEquals(template.templateName, model.templateName)
            assertTrue(Base64.decode(model.imageBitmap, Base64.DEFAULT).isNotEmpty())
            assertTrue(server.calls().any { it.path == "api/templates/${model.templateId}/pages/1/image" })
            val cached = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TalnoRen/${model.templateName}.png")
            assertTrue(cached.length() > 0)
        }
    }

    @Test
    fun backWithTheSearchBarClosedLeavesTheScreen() {
        // With the search bar closed, the fragment does not consume back, so the activity
        // finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendingWithNothingSelectedShowsTheAlert() {
        fragment.binding.sendSelectedTempBtn.performClick()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.select_templates_alert),
            alert.findViewById<TextView>(R.id.messageTv).text.toString())
        // No activity was started; the alert stops navigation.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
