/*
 * Holds a read-only record of one party's profile and settings; fields typed Any accept any
 * non-null object and give callers no compile-time type, so readers must cast them.
 */
package xyz.braretro.templates.domain

/**
 * Being a data class, equality, hashCode, toString and copy cover all twenty-eight constructor
 * properties.
 */
data class TemplateCreatedBy(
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
