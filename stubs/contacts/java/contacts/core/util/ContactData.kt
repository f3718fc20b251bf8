/*
 * Stand-in for contacts.core (see contacts/core/Contacts.kt): a contact's emails and phones.
 */
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Email
import contacts.core.entities.Phone

fun Contact.emailList(): List<Email> = emails

fun Contact.phoneList(): List<Phone> = phones
