/*
 * Stand-in for contacts.core (Contacts, Android library, not served): the members the app calls, reading the
 * device's contacts through the ContentResolver (ContactsContract.Data, one row per name, email or phone).
 */
package contacts.core

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email as EmailKind
import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneKind
import android.provider.ContactsContract.Data
import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Phone

class Contacts(context: Context) {
    private val resolver = context.applicationContext.contentResolver

    fun query(): Query = Query()

    inner class Query {
        /** Every contact that has data rows, in display-name order. */
        fun find(): List<Contact> {
            val byId = LinkedHashMap<Long, Contact>()
            resolver.query(
                Data.CONTENT_URI,
                arrayOf(Data.CONTACT_ID, Data.MIMETYPE, Data.DISPLAY_NAME_PRIMARY, Data.PHOTO_URI, Data.DATA1, PhoneKind.NORMALIZED_NUMBER),
                null, null, Data.DISPLAY_NAME_PRIMARY
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getLong(0)
                    val contact = byId.getOrPut(id) { Contact(id, c.getString(2), c.getString(3)?.let(Uri::parse)) }
                    when (c.getString(1)) {
                        EmailKind.CONTENT_ITEM_TYPE -> contact.emails += Email(c.getString(4))
                        PhoneKind.CONTENT_ITEM_TYPE -> contact.phones += Phone(c.getString(4), c.getString(5))
                    }
                }
            }
            return byId.values.toList()
        }
    }
}
