/*
 * Checks that the reusable-template screen adds two roles and hands them, in order, to the prepare
 * step.
 */
package com.talnoren.presentation.createDocuments.addsigner

import com.talnoren.R
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A reusable template's roles: placeholder parties that the prepare step places fields for. */
@RunWith(RobolectricTestRunner::class)
class AddSignerForTemplatesFragmentTest : SignerScreenTest() {

    @Test
    fun twoRolesGoOnToPrepare() {
        // The document type is stored before the screen starts, so the screen reads it on
        // creation.
        prefs.setDocumentType("ReusableTemplate")
        start(destination = R.id.addSignerForTemplatesFragment, make = ::AddSignerForTemplatesFragment)
        val binding = (screen as AddSignerForTemplatesFragment).binding
        // Each pass opens the party-and-role card from the add-recipients button, adding one role.
        repeat(2) { open(R.id.partyAndRoleCardView, binding.addRecipientsBtn) }
        binding.nextButton.performClick()

        assertEquals(R.id.prepareDocumentFragment, nav.currentDestination!!.id)
        val roles = nav.currentBackStackEntry!!.arguments!!.getParcelableArrayList<AddPartyRecipientDetailsModel>("SelectedSignerList")!!
        // The roles are named PN1 and PN2, with sequences 1 and 2 in the order they were added.
        assertEquals(listOf("PN1" to 1, "PN2" to 2), roles.map { it.name to it.sequence })
    }
}
