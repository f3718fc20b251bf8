/*
 * Holds one recipient's account, contact and preference fields as an immutable value with no
 * behaviour of its own.
 */
package xyz.braretro.createdocuments.domain

/**
 * No property is nullable, so department, managerId, passwordUpdateDate and title, though typed
 * Any, still reject null; as a data class, equals, hashCode and copy work over all these
 * properties.
 */
data class Recepients(
    val active: Boolean,
    val address: String,
    val authenticationLevel: String,
    val companyId: Int,
    val dateCreated: Long,
    val department: Any,
    val dialingCode: String,
    val docDateFilter: String,
    val docStatusFilter: String,
    val emailId: String,
    val expandSidebar: Boolean,
    val firstName: String,
    val lastName: String,
    val loginCount: Int,
    val managerId: Any,
    val mobileNumber: String,
    val optOutEmails: Boolean,
    val partyId: Int,
    val passwordUpdateDate: Any,
    val passwordUpdateStatus: Boolean,
    val placeholder: Boolean,
    val requestLocale: String,
    val sendMailForPasswordReset: Boolean,
    val share_among_department: Boolean,
    val title: Any,
    val uniquePartyId: String,
    val userRole: String,
    val userSecureFieldAccess: Boolean
)
