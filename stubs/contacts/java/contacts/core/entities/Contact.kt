/*
 * Stand-in for contacts.core (see contacts/core/Contacts.kt): a contact with its emails and phones. Serializable, so a
 * picked contact can travel through a SavedStateHandle.
 */
package contacts.core.entities

import android.net.Uri
import java.io.Serializable

class Contact(val id: Long, val displayNamePrimary: String?, photoUri: Uri?) : Serializable {
    private val photo: String? = photoUri?.toString()
    val photoUri: Uri? get() = photo?.let(Uri::parse)
    internal val emails = ArrayList<Email>()
    internal val phones = ArrayList<Phone>()
}

class Email(val address: String?) : Serializable

class Phone(val number: String?, val normalizedNumber: String?) : Serializable
