package com.talnoren.presentation.createDocuments.addsigner

import android.content.Context
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.talnoren.R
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

/** Sending a template: its two roles get recipients, the server validates, then the send step. */
@RunWith(RobolectricTestRunner::class)
class AddSignerTemplateModeTest : SignerScreenTest() {

    private val validate = "api/templates/validate-sign-fields"

    @Before
    fun chooseTheNda() {
        prefs.setFromTemplate("FromTemplate")
        val roles = (1..2).map { TemplatePartyPermission(0, it, 301, "Fill Out Fields and Sign", it) }
        TemPreferenceManager(RuntimeEnvironment.getApplication())
            .saveArrayList(arrayListOf(DownloadedTemplateModel("Mutual NDA", 2, 301, "", roles)), "DownloadedTemplateList")
        start()
        waitFor { rows.childCount == 2 }
    }

    private fun fillRole(i: Int) = row(i).findViewById<View>(R.id.addRecipientsBtn)

    @Test
    fun allRolesFilledAreValidatedThenSent() {
        open(R.id.meCardView, fillRole(0))
        typeParty("Ann", "ann@example.net", fillRole(1))
        waitFor { names() == listOf("Dana Reyes", "Ann Lee") }
        fragment.binding.nextButton.performClick()
        waitFor { nav.currentDestination!!.id == R.id.sendDocumentFragment }

        assertEquals(1, server.calls().count { it.path == validate })
        val saved = activity.getSharedPreferences("TalnoRenTemp", Context.MODE_PRIVATE).getString("arrayTemplateIds", null)
        assertEquals("[301]", saved)
        // The signers survive the state save that a process death brings.
        val parcel = Parcel.obtain().apply { writeBundle(nav.currentBackStackEntry!!.arguments); setDataPosition(0) }
        val signers = parcel.readBundle(javaClass.classLoader)!!.getParcelableArrayList<AddPartyRecipientDetailsModel>("SelectedSignerList")!!
        assertEquals(listOf("dana.reyes@example.com" to 1, "ann@example.net" to 2), signers.map { it.emailId to it.sequence })
    }

    @Test
    fun aRoleLeftEmptyIsRefused() {
        open(R.id.meCardView, fillRole(0))
        fragment.binding.nextButton.performClick()
        waitFor { true }
        assertEquals(activity.getString(R.string.please_add_all_parties), sheet<TextView>(R.id.messageTv).text.toString())
        assertEquals(R.id.addSignerFragment, nav.currentDestination!!.id)
        assertEquals(0, server.calls().count { it.path == validate })
    }
}
