/*
 * Robolectric tests that open SigningActivity on folder 902, held by the inherited server object,
 * and check that folder's server copy after the user acts. setUp saves a PNG signature in prefs
 * and adds field copies to the folder before any activity is built, so the activity loads them.
 * Each test builds the activity, waits for the MyCustomCanvas field views in
 * binding.pdfRecyclerView, then clicks or fills them. It then reads back the folder's status,
 * field values or submissions. fillAll needs a newly opened activity showing document 1, and
 * signAndSend needs the save label to read Finish.
 */
package com.talnoren.presentation.signing

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.talnoren.R
import com.talnoren.ShadowPdfRenderer
import com.talnoren.SignedInTest
import com.talnoren.dragutils.MyCustomCanvas
import com.talnoren.presentation.utils.ActionAlertDialog
import com.talnoren.waitFor
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Signing envelope 902 (two documents; user 501 signs second) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class SigningActivityTest : SignedInTest() {

    /**
     * A getter, so each read searches server.folders() again and sees what the activity's requests
     * changed; it throws if no folder has id 902.
     */
    private val folder get() = server.folders().first { it.folderId == 902 }

    @Before
    fun setUp() {
        prefs.setEmail("dana.reyes@example.com")
        // A blank 40 by 20 bitmap, compressed to PNG and Base64-encoded, gives prefs a saved
        // signature before the activity starts; the first test later looks for "Signature.png" in
        // the submitted body.
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        prefs.base64Sign = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        // Document 1 holds the user's signature; a text, a date and a decline button join it.
        val sign = folder.fields.first { it["type"].asString == "Signature Field" && it["partyResponsibleSequence"].asInt == 2 }
        // Each copy keeps the signature field's document, page and party. i = 0 gives a required
        // Text Field 90001 at y 0.1, i = 1 a required Date Field 90002 at y 0.25, and i = 2 a
        // Decline Button 90003 at y 0.4 with required false.
        listOf("Text Field" to "textfield", "Date Field" to "datefield", "Decline Button" to "decline").forEachIndexed { i, (type, kind) ->
            folder.fields.add(sign.deepCopy().apply {
                addProperty("type", type); addProperty("fieldType", kind); addProperty("fieldTagId", 90001 + i)
                addProperty("coordinateYRatio", 0.1 + i * 0.15); addProperty("required", kind != "decline")
            })
        }
        // And a Company Name field, filled from the company name the token info stored.
        prefs.companyName = "Northwind Legal"
        // Copy 90004 at y 0.55 keeps the signature field's required flag; with the signature field
        // and the three copies above, it makes the five views that shown(5) waits for.
        folder.fields.add(sign.deepCopy().apply {
            addProperty("type", "Text Field"); addProperty("fieldType", "textfield"); addProperty("textfieldName", "Company Name")
            addProperty("fieldTagId", 90004); addProperty("coordinateYRatio", 0.55)
        })
    }

    /**
     * Runs the tasks posted to the main looper, so dialogs and fragments shown by a click exist
     * before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The folder id goes in as the String "902"; setup() takes the activity through create, start
     * and resume before it is returned.
     */
    private fun open(): SigningActivity = Robolectric.buildActivity(SigningActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SigningActivity::class.java).putExtra("folderId", "902")).setup().get()

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog or the cast
     * throws, then idles so the choice is applied.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Searches depth-first in child order; a MyCustomCanvas is returned whole, so views nested
     * inside it are not searched.
     */
    private fun fields(view: View): List<MyCustomCanvas> = when (view) {
        is MyCustomCanvas -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The field views of the document shown, in placing order. */
    private fun SigningActivity.shown(count: Int): List<MyCustomCanvas> {
        waitFor { fields(binding.pdfRecyclerView).size == count }
        return fields(binding.pdfRecyclerView)
    }

    /**
     * Tests match "Next Required Field" only as a prefix, and "Finish" exactly.
     */
    private val SigningActivity.save get() = tvSave.text.toString()

    /** Signature, text and date on document 1, then Next Required Field to document 2's checkbox. */
    private fun SigningActivity.fillAll(boxes: Int = 1) {
        // The first three of document 1's five views are the signature, text and date fields;
        // boxes is how many views document 2 must show, one unless a test added checkboxes.
        val (sign, text, date) = shown(5)
        sign.performClick()
        text.text = "Unit 7"
        date.performClick()
        confirmDialog()
        // With document 1 done, the label still points onward because document 2's required
        // checkbox is empty; the click moves to that document.
        assertTrue(save.startsWith("Next Required Field"))
        tvSave.performClick()
        assertEquals("Annex A.pdf", binding.documentNameTv.text.toString())
        // Checking the first box on document 2 leaves no required field empty, so the label turns
        // to Finish.
        shown(boxes)[0].performClick()
        assertEquals("Finish", save)
    }

    private fun SigningActivity.signAndSend() {
        // The click posts the confirmation dialog, so idle runs before the lookup; dialog!! fails
        // if it is not showing yet.
        tvSave.performClick()
        idle()
        val confirm = supportFragmentManager.findFragmentByTag(ActionAlertDialog.TAG) as DialogFragment
        confirm.dialog!!.findViewById<View>(R.id.tvRemove).performClick()
        waitFor { supportFragmentManager.findFragmentByTag("SignedDocumentSuccess") != null }
    }

    /**
     * Maps fieldTagId to the filled-in "value"; the copies made by these tests keep the "value"
     * entry of the field they copy, so asString has an entry to read.
     */
    private val values get() = folder.fields.associate { it["fieldTagId"].asInt to it["value"].asString }

    @Test
    fun fillNextRequiredFieldAndFinishSignsTheEnvelope() {
        val activity = open()
        activity.fillAll()
        activity.signAndSend()

        assertEquals("EXECUTED", folder.status)
        assertEquals("Unit 7", values[90001])
        // Only checked as non-empty; the exact date text is not pinned.
        assertTrue(values[90002]!!.isNotEmpty())
        // The test never touches 90004, so its value must come from prefs.companyName, set in
        // setUp.
        assertEquals("Northwind Legal", values[90004])
        // single() also asserts that exactly one signing request body was recorded.
        val body = folder.submissions.single().toString()
        assertTrue(body.contains("Signature.png") && body.contains("\"isSignField\":true"))
    }

    @Test
    fun requiredFieldEmptiedAgainTakesFinishAway() {
        val activity = open()
        activity.fillAll()
        // Switches back to document 1 by name; emptying the text field then leaves a required
        // field open again.
        activity.onChangeLoadedDocumentItemClicked("Board resolution", 0, 0)
        activity.shown(5)[1].text = ""
        assertTrue(activity.save.startsWith("Next Required Field"))
        activity.tvSave.performClick()
        idle()
        // With a required field empty, the save click must not bring up the confirmation dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag(ActionAlertDialog.TAG))
    }

    @Test
    fun aSingleChoiceCheckboxUnchecksOnlyItsOwnGroupAndIsSent() {
        val box = folder.fields.first { it["type"].asString == "Checkbox Field" }
        // The first Checkbox Field joins group "terms"; copies 90021 ("terms", y 0.7) and 90022
        // ("extras", y 0.8) are optional, so document 2 shows three boxes.
        box.addProperty("cbgroup", "terms")
        listOf("terms", "extras").forEachIndexed { i, group ->
            folder.fields.add(box.deepCopy().apply {
                addProperty("fieldTagId", 90021 + i); addProperty("cbgroup", group); addProperty("required", false)
                addProperty("coordinateYRatio", 0.7 + i * 0.1)
            })
        }
        val activity = open()
        activity.fillAll(3)
        val (_, terms, extras) = activity.shown(3)
        // fillAll already checked the original box; clicking extras and then terms should uncheck
        // only the original, which shares terms' group, giving false, true, true.
        extras.performClick()
        terms.performClick()
        activity.signAndSend()

        assertEquals(listOf("false", "true", "true"), listOf(values[box["fieldTagId"].asInt], values[90021], values[90022]))
    }

    @Test
    fun openingAHyperlinkCompletesOnlyThatField() {
        val text = folder.fields.first { it["fieldTagId"].asInt == 90001 }
        listOf(90011, 90012).forEachIndexed { i, id ->
            folder.fields.add(text.deepCopy().apply {
                addProperty("type", "Hyperlink Field"); addProperty("fieldType", "hyperlink"); addProperty("fieldTagId", id)
                addProperty("hyperlinkUrl", "https://example.com/$id"); addProperty("coordinateYRatio", 0.7 + i * 0.1)
            })
        }
        val activity = open()
        // Both hyperlinks are copies of text field 90001, so they sit on document 1, stay required
        // and come after its five views, hence drop(5).
        val (first, second) = activity.shown(7).drop(5)
        first.performClick()
        idle()

        assertEquals("https://example.com/90011", first.mainTextValue)
        assertEquals("https://example.com/90012", second.mainTextValue)
        assertTrue(activity.requiredFieldValue.single { it.fieldTagId == 90012 }.status)
    }

    @Test
    fun declineButtonDeclinesTheEnvelope() {
        // Index 3 in placing order is the decline button; after confirming, the test waits for
        // CANCELLED before checking that party 501 is marked declined.
        open().shown(5)[3].performClick()
        confirmDialog()
        waitFor { folder.status == "CANCELLED" }
        assertTrue(folder.signers.single { it.partyId == 501 }.declined)
    }
}
