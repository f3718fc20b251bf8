/*
 * Tests choosing signers for a new envelope against the stub server. The tests cover adding
 * oneself, a typed party, a group and a phone-book contact; keeping rows after a trip to the phone
 * book; rejecting a missing name or a bad email; and refusing to delete a party that fields are
 * assigned to. The Phonebook provider answers the contacts query with one person, and the
 * assertions check both the rows on screen and the parties stored on the server.
 */
package com.talnoren.presentation.createDocuments.addsigner

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.presentation.createDocuments.contactlist.PhoneBookUserFragment
import com.talnoren.presentation.models.Properties
import com.talnoren.presentation.models.SaveFieldsDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing who signs a new envelope. */
@RunWith(RobolectricTestRunner::class)
class AddSignerFragmentTest : SignerScreenTest() {

    /** The device's contacts: Cora Diaz with an email and a phone. */
    class Phonebook : ContentProvider() {
        /**
         * Returns one row per data kind for contact 7, filling each requested column from the map
         * and null for any other column; p!! means the caller must pass a projection.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
            val who = mapOf(Data.CONTACT_ID to 7L, Data.DISPLAY_NAME_PRIMARY to "Cora Diaz")
            addRow(p!!.map { (who + mapOf(Data.MIMETYPE to Email.CONTENT_ITEM_TYPE, Data.DATA1 to "cora@example.net"))[it] })
            addRow(p.map { (who + mapOf(Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE, Phone.NORMALIZED_NUMBER to "+15550199000"))[it] })
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun addsMeANewPartyAGroupAndAContact() {
        start()
        open(R.id.meCardView)
        typeParty("Ann", "ann@example.net")
        waitFor { names().size == 2 }
        open(R.id.groupCardView)
        val groups = sheet<RecyclerView>(R.id.allEmailGroupsRecyclerView)
        waitFor { groups.childCount == 1 }
        groups.getChildAt(0).performClick()

        // The provider and the contacts permission are set up only here, just before the phone
        // book opens.
        Robolectric.setupContentProvider(Phonebook::class.java, ContactsContract.AUTHORITY)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        open(R.id.newCardView)
        sheet<View>(R.id.addContactTv).performClick()
        assertEquals(R.id.phoneBookUserFragment, nav.currentDestination!!.id)
        // The phone book's fragment is added by hand to the activity's content view; picking its
        // only contact brings the add-signer screen back with the number filled in.
        val book = PhoneBookUserFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, book).commitNow()
        waitFor { book.binding.contactsRecyclerView.childCount == 1 }
        book.binding.contactsRecyclerView.getChildAt(0).performClick()
        waitFor { nav.currentDestination!!.id == R.id.addSignerFragment }
        // The stored "+15550199000" shows as "5550199000": the +1 country code is dropped.
        assertEquals("5550199000", sheet<EditText>(R.id.editTextPersonMobileNumber).text.toString())
        sheet<View>(R.id.addBtn).performClick()
        waitFor { names().size == 4 }

        // Rows keep the order they were added in: me, the typed party, the group, the contact.
        assertEquals(listOf("Dana Reyes", "Ann Lee", "Board", "Cora Diaz"), names())
        val cora = server.parties().first { it.emailId == "cora@example.net" }
        assertEquals("Cora" to "5550199000", cora.firstName to cora.mobileNumber)
        // Ann is stored on the server once, even though she is also a row on screen.
        assertEquals(1, server.parties().count { it.emailId == "ann@example.net" })
    }

    @Test
    fun comingBackFromThePhoneBookKeepsTheSameRows() {
        start()
        // Turns on signing order before any party is added.
        fragment.binding.enforceSigningSeqSwitchBtn.performClick()
        typeParty("Odile", "odile@example.net")
        waitFor { names().size == 1 }
        typeParty("Petra", "petra@example.net")
        waitFor { names().size == 2 }
        open(R.id.newCardView)
        sheet<View>(R.id.addContactTv).performClick()
        // The navigation destroys the screen's view; back without a contact, it is created again.
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        nav.popBackStack()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        waitFor { true }

        // Both parties typed before the detour are still there, in the same order, once the view
        // is rebuilt.
        assertEquals(listOf("Odile Lee", "Petra Lee"), names())
    }

    @Test
    fun refusesANewPartyWithoutNameOrWithABadEmail() {
        start()
        val before = server.parties().size
        typeParty("", "ann@example.net")
        // An empty first name is flagged on its field and nothing is added.
        assertEquals(activity.getString(R.string.please_enter_text), sheet<EditText>(R.id.editTextPersonFirstName).error)
        sheet<EditText>(R.id.editTextPersonFirstName).setText("Ann")
        sheet<EditText>(R.id.editTextPersonEmail).setText("ann-at-example")
        sheet<View>(R.id.addBtn).performClick()
        waitFor { true }
        assertEquals(activity.getString(R.string.please_enter_valid_email), sheet<EditText>(R.id.editTextPersonEmail).error)
        // After both refusals there is no row on screen and the server has no new party.
        assertEquals(0, rows.childCount)
        assertEquals(before, server.parties().size)
    }

    @Test
    fun deletesARowUnlessAFieldIsAssignedToIt() {
        // Two fields assigned to Ann's email, both pointing at place 1, the row she takes after
        // "me".
        val fields = arrayListOf(1, 1).mapTo(arrayListOf()) {
            SaveFieldsDataModel(arrayListOf(Properties("Party Responsible", "ann@example.net", it)))
        }
        start(Bundle().apply {
            putString("FromPrepareDoc", "FromPrepareDoc")
            putParcelableArrayList("CommonAddedFieldList", fields)
        })
        open(R.id.meCardView)
        typeParty("Ann", "ann@example.net")
        waitFor { names().size == 2 }

        // Deleting Ann's row is refused because fields point at her, and the reason shows in the
        // message dialog.
        row(1).findViewById<View>(R.id.deleteLayout).performClick()
        waitFor { true }
        assertEquals("Cannot remove party when fields are assigned to it", sheet<TextView>(R.id.messageTv).text.toString())
        // Ann's two fields follow her to the first place.
        row(0).findViewById<View>(R.id.deleteLayout).performClick()
        waitFor { names() == listOf("Ann Lee") }
        // Once the row above her is gone, both of her fields move from place 1 to place 0.
        assertEquals(listOf(0, 0), fields.map { (it.properties[0] as Properties).otherInfo })
    }
}
