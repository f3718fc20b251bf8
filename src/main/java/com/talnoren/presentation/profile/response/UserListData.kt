/*
 * One user record from the profile response; most fields are strings, while the dialing code and
 * the manager, department and company ids are integers.
 */
package com.talnoren.presentation.profile.response

data class UserListData(
    val partyId: String,
    val firstName: String,
    val lastName: String,
    val emailId: String,
    val mobileNumber: String,
    val address: String,
    val userRole: String,
    val title: String,
    val department: String,
    val dialingCode: Int,
    val userPrimaryCompany: String,
    val managerId: Int,
    val departmentId: Int,
    val companyId: Int
)
