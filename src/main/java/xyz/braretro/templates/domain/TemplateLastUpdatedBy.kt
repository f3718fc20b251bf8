/*
 * Holds a read-only snapshot of a user account's profile and settings. Kotlin generates equality,
 * hashing, copy and toString from all the constructor properties, and the class adds no other
 * behavior.
 */
package xyz.braretro.templates.domain

/**
 * The fields typed Any take a value of any type but never null, because Any is non-nullable in
 * Kotlin.
 */
data class TemplateLastUpdatedBy(
    val active: Boolean,
    val address: Any,
    val authenticationLevel: String,
    val companyId: Int,
    val dateCreated: Any,
    val department: Any,
    val dialingCode: String,
    val docDateFilter: Any,
    val docStatusFilter: Any,
    val emailId: String,
    val expandSidebar: Boolean,
    val firstName: String,
    val lastName: String,
    val loginCount: Any,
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
    val userRole: Any,
    val userSecureFieldAccess: Boolean
)
