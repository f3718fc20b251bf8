/*
 * Holds one party's account record as an immutable value with no logic of its own, and every
 * property is read-only and non-nullable.
 */
package xyz.braretro.createdocuments.domain

/**
 * As a data class, equals, hashCode, toString, copy and componentN are generated over all 28
 * constructor properties. Properties typed Any take any non-null value, so reading them needs a
 * type check or cast.
 */
data class PartyDetails(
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
    val mobileNumber: Any,
    val optOutEmails: Boolean,
    val partyId: Int,
    val passwordUpdateDate: Any,
    val passwordUpdateStatus: Boolean,
    val placeholder: Boolean,
    val requestLocale: String,
    val sendMailForPasswordReset: Boolean,
    val share_among_department: Boolean,
    val title: Any,
    val uniquePartyId: Any,
    val userRole: String,
    val userSecureFieldAccess: Boolean
)
