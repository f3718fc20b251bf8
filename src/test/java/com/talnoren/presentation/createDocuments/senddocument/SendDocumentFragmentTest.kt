/*
 * Tests the send screen by building its arguments the way the earlier steps hand them over and
 * adding it to a plain activity; no navigation controller is attached. start() copies the stub
 * server's user into preferences, adds the first two other parties as signers and waits for the
 * subject to be filled. Each test presses a button, catches the activity it starts through
 * nextActivity, and then checks the folder the server recorded.
 */
package com.talnoren.presentation.createDocuments.senddocument

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnoren.R
import com.talnoren.SignedInTest
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.FilePathModel
import com.talnoren.presentation.models.SignatureFieldPropertyModel
import com.talnoren.presentation.utils.TemPreferenceManager
import com.talnoren.waitFor
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sending and saving an envelope, and sending templates, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SendDocumentFragmentTest : SignedInTest() {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: SendDocumentFragment
    /**
     * The first two server parties other than the signed-in user, in server order; computed once
     * per test instance.
     */
    private val signers = server.parties().filter { it.partyId != server.user().partyId }.take(2)

    private fun start(args: Bundle) {
        // The preferences hold the server's user, whose party id the signing url is checked
        // against.
        prefs.email = server.user().emailId
        prefs.name = "Dana Reyes"
        prefs.userId = server.user().partyId
        // Sequences follow list order starting at 1, and the id string is the party id.
        args.putParcelableArrayList("SelectedSignerList", signers.mapIndexedTo(arrayListOf()) { i, p ->
            AddPartyRecipientDetailsModel("${p.firstName} ${p.lastName}", p.emailId, "${p.partyId}",
                "Fill Out Fields and Sign", false, false, false, false, "", i + 1, false, "", "", "", "", "+1", "")
        })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        fragment = SendDocumentFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A filled subject marks the screen as ready.
        waitFor { fragment.binding.editTextSubject.text.isNotEmpty() }
    }

    /** The envelope as the prepare step hands it on: two PDFs, a signature field for each signer. */
    private fun envelope() = Bundle().apply {
        // Each file is written with one blank page.
        val files = listOf("lease.pdf", "annex.pdf").mapTo(arrayListOf()) { name ->
            val pdf = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, name)
            PDDocument().use { it.addPage(PDPage()); it.save(pdf) }
            FilePathModel(pdf.path, pdf.path)
        }
        putParcelableArrayList("SelectedFileList", files)
        // One signature field for party 1 and one for party 2.
        putParcelableArrayList("AddedFieldList", arrayListOf(1, 2).mapTo(arrayListOf()) { party ->
            SignatureFieldPropertyModel(null, party, party, 40, 1, party, false, true, false, false, party,
                "Signature Field", 150, 72, 600, "#000000", "left", "Sign", "Sign", 12, "", null, "none",
                null, null, null, null)
        })
        putString("OpenFilePath", files[0].filePath)
        // The folder the server records is looked up by this name.
        putString("EnvelopeName", "Lease")
    }

    /** Waits for the screen to leave for the next activity, and returns its class name. */
    private fun nextActivity(): String {
        // The peek leaves the intent in place, and nextStartedActivity then consumes it, so each
        // started activity is returned only once.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun sendsATwoSignerEnvelopeAndOpensTheSigningPage() {
        start(envelope())
        fragment.binding.sendDocumentBtn.performClick()

        assertEquals(OpenUrlsActivity::class.java.name, nextActivity())
        val folder = server.folders().single { it.folderName == "Lease" }
        assertEquals("SHARED", folder.status)
        assertEquals(signers.map { it.partyId }, folder.signers.map { it.partyId })
        assertEquals(2, folder.documents.size)
        // Each field's partyResponsible is the matching signer's id, in order.
        assertEquals(signers.map { it.partyId }, folder.fields.map { it.get("partyResponsible").asInt })
        // The signing url is the server url with the folder id and the user's party id.
        assertEquals("${server.url}sign?folderId=${folder.folderId}&partyId=${prefs.userId}", prefs.url)
    }

    @Test
    fun savesTheEnvelopeAsADraftAndReturnsToTheDashboard() {
        start(envelope())
        fragment.binding.saveBtn.performClick()

        assertEquals(DashboardActivity::class.java.name, nextActivity())
        // Saving stores the folder with DRAFT status.
        assertEquals("DRAFT", server.folders().single { it.folderName == "Lease" }.status)
        // Sending after a save opens the signing page.
        fragment.binding.sendDocumentBtn.performClick()
        // Because nextActivity consumes each start, this reads the one started by the second
        // click, not the dashboard start.
        assertEquals(OpenUrlsActivity::class.java.name, nextActivity())
    }

    @Test
    fun sendsTwoTemplatesToTheirRecipients() {
        // Template mode passes no files or fields; the template ids come from preferences.
        prefs.setFromTemplate("FromTemplate")
        prefs.setEnvelopeName("NDA pack")
        val ids = server.templates().map { it.templateId }.take(2)
        TemPreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
            .saveTemplateIdsArrayList(ArrayList(ids), "arrayTemplateIds")
        // The bundle gets only the signers that start adds.
        start(Bundle())
        fragment.binding.sendDocumentBtn.performClick()

        assertEquals(OpenUrlsActivity::class.java.name, nextActivity())
        val folder = server.folders().single { it.folderName == "NDA pack" }
        assertEquals(signers.map { it.partyId }, folder.signers.map { it.partyId })
        // Each template becomes one document named after it, in the order of the stored ids.
        assertEquals(server.templates().take(2).map { it.templateName }, folder.documents.map { it.name })
    }
}
