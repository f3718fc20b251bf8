/*
 * Drives the signer screen in template mode. Setup stores two downloaded templates and the
 * from-template flag in preferences, then builds the screen through SignerScreenTest. Each test
 * fills role rows through the recipients sheet and presses Next. The first test follows the
 * hand-off: the nav arguments and the saved template ids go into a SendDocumentFragment mounted by
 * hand, and that fragment then sends. The second test checks that an unfilled role blocks Next
 * before any server call.
 */
package com.talnoren.presentation.createDocuments.addsigner

import android.content.Context
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.talnoren.R
import com.talnoren.presentation.createDocuments.senddocument.SendDocumentFragment
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.models.DownloadedTemplateModel
import com.talnoren.presentation.utils.TemPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.braretro.templates.domain.TemplatePartyPermission

/**
 * Sending two templates: the roles of the one with the most (the NDA's two, though the one-role Offer Letter
 * finished downloading last) get recipients, the server validates, then the send step sends both.
 */
@RunWith(RobolectricTestRunner::class)
class AddSignerTemplateModeTest : SignerScreenTest() {

    /**
     * Path of the validation request; both tests count how many recorded server calls match it.
     */
    private val validate = "api/templates/validate-sign-fields"

    @Before
    fun chooseTheNdaAndTheOfferLetter() {
        // Preferences are written before start() so they are already in place when the screen is
        // first created.
        prefs.setFromTemplate("FromTemplate")
        prefs.setEnvelopeName("NDA pack")
        // Makes count roles for one template id, numbering each role and its order from 1;
        // roles(301, 2) gives roles 1 and 2 of template 301.
        fun roles(template: Int, count: Int) = (1..count).map { TemplatePartyPermission(0, it, template, "Fill Out Fields and Sign", it) }
        // Stored in download order: the two-role NDA first and the one-role Offer Letter last, so
        // the row count shows which template the screen chose.
        TemPreferenceManager(RuntimeEnvironment.getApplication()).saveArrayList(arrayListOf(
            DownloadedTemplateModel("Mutual NDA", 2, 301, "", roles(301, 2)),
            DownloadedTemplateModel("Offer Letter", 1, 302, "", roles(302, 1))), "DownloadedTemplateList")
        start()
        // Two rows means one row per NDA role, the template with the most roles, not the one
        // stored last.
        waitFor { rows.childCount == 2 }
    }

    /**
     * The add-recipients button inside a row; passing it to open or typeParty fills that row's
     * role instead of using the screen-level button.
     */
    private fun fillRole(i: Int) = row(i).findViewById<View>(R.id.addRecipientsBtn)

    @Test
    fun allRolesFilledAreValidatedThenSent() {
        // Row 0 gets the signed-in user through the me card.
        open(R.id.meCardView, fillRole(0))
        typeParty("Ann", "ann@example.net", fillRole(1))
        // typeParty always sets the last name Lee, so the second row reads Ann Lee.
        waitFor { names() == listOf("Dana Reyes", "Ann Lee") }
        fragment.binding.nextButton.performClick()
        waitFor { nav.currentDestination!!.id == R.id.sendDocumentFragment }

        // Exactly one validation request for this single Next press.
        assertEquals(1, server.calls().count { it.path == validate })
        // The template ids reach the send step through preferences, holding both ids in the order
        // they were stored.
        val saved = activity.getSharedPreferences("TalnoRenTemp", Context.MODE_PRIVATE).getString("arrayTemplateIds", null)
        assertEquals("[301,302]", saved)
        // The signers survive the state save that a process death brings.
        val parcel = Parcel.obtain().apply { writeBundle(nav.currentBackStackEntry!!.arguments); setDataPosition(0) }
        // The test's class loader is passed so the app's Parcelable models can be found while
        // reading.
        val signers = parcel.readBundle(javaClass.classLoader)!!.getParcelableArrayList<AddPartyRecipientDetailsModel>("SelectedSignerList")!!
        // Sequences follow row order: the me-card signer is 1 and Ann is 2.
        assertEquals(listOf("dana.reyes@example.com" to 1, "ann@example.net" to 2), signers.map { it.emailId to it.sequence })

        // The recording navigator creates no fragment, so the send screen is mounted by hand with
        // the same arguments the navigation carried.
        val send = SendDocumentFragment().apply { arguments = nav.currentBackStackEntry!!.arguments }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, send).commitNow()
        // A filled subject line marks the send screen as loaded.
        waitFor { send.binding.editTextSubject.text.isNotEmpty() }
        send.binding.sendDocumentBtn.performClick()
        // Sending is done once the stub server holds a folder with the envelope name set in setup.
        waitFor { server.folders().any { it.folderName == "NDA pack" } }
        // Both templates become documents of one folder, in stored order.
        assertEquals(listOf("Mutual NDA", "Offer Letter"), server.folders().single { it.folderName == "NDA pack" }.documents.map { it.name })
    }

    @Test
    fun aRoleLeftEmptyIsRefused() {
        open(R.id.meCardView, fillRole(0))
        // Next is pressed while the NDA's second role is still empty.
        fragment.binding.nextButton.performClick()
        // waitFor { true } runs a single looper pass, which lets the alert appear.
        waitFor { true }
        assertEquals(activity.getString(R.string.please_add_all_parties), sheet<TextView>(R.id.messageTv).text.toString())
        // The screen stays where it is, and no validation request was sent.
        assertEquals(R.id.addSignerFragment, nav.currentDestination!!.id)
        assertEquals(0, server.calls().count { it.path == validate })
    }
}
