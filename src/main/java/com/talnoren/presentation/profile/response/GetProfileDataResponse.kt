/*
 * Response with a list of user records and an active-user count string.
 */
package com.talnoren.presentation.profile.response

data class GetProfileDataResponse(
    val usersList: List<UserListData>,
    val allActiveUsers: String
)
