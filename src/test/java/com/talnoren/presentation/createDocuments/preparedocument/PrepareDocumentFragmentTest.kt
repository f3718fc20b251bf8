/*
 * Tests the field-placing screen with a real two-page PDF written by PDFBox and rendered through
 * ShadowPdfRenderer. start() writes the file, navigates a recording NavHostController to the
 * prepare destination with two signers and any saved fields, and then adds the fragment by hand.
 * Placing a field always follows the same order: pick a party row, pick a palette row, then tap a
 * page. tooltip opens a placed field's popup, and nextArgs presses Next and reads what the send
 * step receives.
 */
package com.talnoren.presentation.createDocuments.preparedocument

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.ShadowPdfRenderer
import com.talnoren.SignedInTest
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.waitFor
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.SaveFieldsDataModel
import com.talnoren.presentation.models.SignatureFieldPropertyModel
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Placing fields on a two-page PDF (612 x 792 points, shown 720 px wide) for two signers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PrepareDocumentFragmentTest : SignedInTest() {

    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavHostController
    private lateinit var fragment: PrepareDocumentFragment
    /**
     * Converts screen pixels to PDF points for a 612-point-wide page shown 720 px wide; 100 px
     * becomes 85 points.
     */
    private val pts = 612f / 720f

    /**
     * Passing saved fields rebuilds the screen as if it were returning from the signer step with
     * placements already made.
     */
    private fun start(fields: ArrayList<SaveFieldsDataModel>? = null) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        val pdf = File(activity.filesDir, "lease.pdf")
        // PDPage() defaults to US Letter, 612 x 792 points, which is where the 612 in pts comes
        // from.
        PDDocument().use { d -> repeat(2) { d.addPage(PDPage()) }; d.save(pdf) }
        val args = Bundle().apply {
            putParcelableArrayList("SelectedFileList", arrayListOf(FilePathModel(pdf.path, pdf.path)))
            // List order gives party numbers 1 and 2.
            putParcelableArrayList("SelectedSignerList", arrayListOf(signer("Ann Lee", 1), signer("Bo Chen", 2)))
            fields?.let { putParcelableArrayList("CommonAddedFieldList", it) }
        }
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(Screens())
            setGraph(R.xml.nav_graph_create_document)
            navigate(R.id.prepareDocumentFragment, args)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), nav)
        fragment = PrepareDocumentFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    private fun signer(name: String, seq: Int) = AddPartyRecipientDetailsModel(name,
        name.substringBefore(" ").lowercase() + "@example.net", "${500 + seq}", "Fill Out Fields and Sign",
        false, false, false, false, "", seq, false, "", "", "", "", "+1", "")

    /**
     * Runs everything already due on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun row(list: RecyclerView, position: Int) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun page(i: Int) = fragment.binding.pagesLayout.getChildAt(i) as ViewGroup

    /**
     * Sends the points as one gesture: the first is DOWN, the last is UP and any in between are
     * MOVE. Two equal points make a tap and three make a drag; a single point sends only DOWN,
     * because the first branch wins.
     */
    private fun touch(v: View, vararg points: Pair<Float, Float>) = points.forEachIndexed { i, (x, y) ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        // Coordinates are relative to v, and both event times are 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    /** Chooses the party and the palette field, then taps the page at (x, y). */
    private fun place(party: Int, field: Int, page: Int, x: Float, y: Float): View {
        row(fragment.binding.selectedPartyRecyclerView, party)
        row(fragment.binding.optionFieldsRecyclerView, field)
        touch(page(page), x to y, x to y)
        // Takes the page's last child, so this helper depends on a placed field being added at the
        // end.
        return page(page).getChildAt(page(page).childCount - 1)
    }

    private fun tooltip(field: View, item: Int) {
        // A tap at (150, 10) on the field brings up its popup.
        touch(field, 150f to 10f, 150f to 10f)
        // The popup comes from Robolectric's record of the latest PopupWindow.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        idle()
    }

    private fun <T : android.os.Parcelable> nextArgs(key: String): ArrayList<T> {
        fragment.binding.nextBtn.performClick()
        // Checks the destination before reading, so a blocked Next fails here rather than on a
        // missing key.
        assertEquals(R.id.sendDocumentFragment, nav.currentDestination!!.id)
        return nav.currentBackStackEntry!!.arguments!!.getParcelableArrayList<T>(key)!!
    }

    @Test
    fun placedMovedAndDeletedFieldsGoOnToSend() {
        start()
        // Ann's signature field on layout page 1 at (100, 200).
        place(0, 0, 1, 100f, 200f)
        // Bo's field from palette row 2, kept so it can be dragged below.
        val date = place(1, 2, 1, 300f, 400f)
        // Placed on page 0 and then deleted through its menu, so it must not appear in the result.
        tooltip(place(0, 5, 0, 50f, 50f), R.id.deleteTxt)
        // Drags the date field by (60, 30) px.
        touch(date, 150f to 10f, 210f to 40f, 210f to 40f)

        val fields = nextArgs<SignatureFieldPropertyModel>("AddedFieldList")
        assertEquals(listOf("Signature Field", "Date Signed"), fields.map { it.type })
        // Page numbers start at 1, so layout page 1 is reported as 2.
        assertEquals(listOf(2, 2), fields.map { it.pageNumber })
        assertEquals(listOf(1, 2), fields.map { it.party })
        assertEquals(listOf(150 to 40, 120 to 24), fields.map { it.width to it.height })
        // Truncated conversion: (100, 200) px gives (85, 170) points.
        assertEquals((100 * pts).toInt() to (200 * pts).toInt(), fields[0].x to fields[0].y)
        // A (60, 30) px drag is about (51, 25.5) points; the test only requires more than 1 point
        // each way.
        assertTrue(fields[1].x!! > 300 * pts + 1 && fields[1].y!! > 400 * pts + 1) // moved right and down
    }

    @Test
    fun aRequiredDropDownKeepsItsValuesThroughTheSignerScreen() {
        start()
        // Places palette row 9 for Bo on page 0 and opens its property sheet.
        tooltip(place(1, 9, 0, 60f, 60f), R.id.addFieldPropertiesTxt)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<CheckBox>(R.id.valueMandatoryCheckBox).isChecked = true
        // Adds Yes, No and Maybe, then deletes the third value, Maybe.
        for (value in listOf("Yes", "No", "Maybe")) {
            sheet.findViewById<EditText>(R.id.editTextDropDown).setText(value)
            sheet.findViewById<View>(R.id.dropDownAddTv).performClick()
        }
        val values = sheet.findViewById<RecyclerView>(R.id.addDropDownListRecyclerview)
        idle()
        values.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.deleteAddedValue).performClick()
        sheet.findViewById<View>(R.id.saveFieldData).performClick()

        // Back returns to the signer screen and hands the fields back under CommonAddedFieldList.
        fragment.binding.backImg.performClick()
        assertEquals(R.id.addSignerFragment, nav.currentDestination!!.id)
        val kept = nav.currentBackStackEntry!!.arguments!!.getParcelableArrayList<SaveFieldsDataModel>("CommonAddedFieldList")!!
        // Starting again with the kept fields imitates coming forward from the signer screen.
        start(kept)
        val field = nextArgs<SignatureFieldPropertyModel>("AddedFieldList").single()
        // The kept values are joined with ~||~, required stays true and the party stays 2.
        assertEquals(listOf("Dropdown Field", "Yes~||~No", "true", "2"),
            listOf(field.type, field.value, field.required.toString(), field.party.toString()))
    }

    @Test
    fun aReusableTemplateIsStoredOnTheServerThenGetsItsRecipients() {
        // In reusable-template mode, Next uploads a template and goes to the signer screen instead
        // of the send step.
        prefs.setDocumentType("ReusableTemplate")
        prefs.setEnvelopeName("Blank NDA")
        start()
        place(1, 0, 0, 100f, 200f)
        fragment.binding.nextBtn.performClick()
        waitFor { nav.currentDestination!!.id == R.id.addSignerFragment }

        val template = server.templates().single { it.templateName == "Blank NDA" }
        // Two parties come from the signer list, and one field was placed.
        assertEquals(listOf(2, 1), listOf(template.parties, template.fields.size))
        assertEquals("TemplateCreated", prefs.documentType)
        // The new template is also kept locally as the only downloaded template, with the server's
        // id.
        val kept = TemPreferenceManager(activity).getArrayList("DownloadedTemplateList").single()
        assertEquals(template.templateId, kept.templateId)
    }
}
