/*
 * Shows the user's default company by finding activity.userPrimaryCompany in a successful
 * companies response. invoke() runs a linear search and falls back to the first company when there
 * is no match. The label has the form "Name [id]".
 */
package com.talnoren.presentation.profile

import android.util.Log
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.response.GetCompaniesResponse

class HandleApiCompanyPosition(
    private var activity: ProfileScreenActivity,
    private val resource: Resource<GetCompaniesResponse>
) {
    suspend operator fun invoke() {
        Log.e(
            "ContentValues",
            "handleAPIResponse: GetPosition " + getPosition(resource, activity.userPrimaryCompany)
        )
        // A negative position means no match. The fallback reads companies[0], so the list must
        // not be empty.
        if (getPosition(
                resource,
                activity.userPrimaryCompany
            ) < 0
        ) {  // primary company not in the list: show the first company instead
            activity.binding.tvDefaultCompanyValue.text =
                (resource as Resource.Success).value.companies[0].companyName + " [" + (resource as Resource.Success).value.companies[0].companyId + "]"
        } else {
            // getPosition rescans the list on each call. For IDs "7" and "9" with
            // userPrimaryCompany "9", it returns 1, which gives "Beta [9]".
            activity.binding.tvDefaultCompanyValue.text =
                (resource as Resource.Success).value.companies[getPosition(
                    resource,
                    activity.userPrimaryCompany
                )].companyName +" ["+
                        (resource as Resource.Success).value.companies[getPosition(
                    resource,
                    activity.userPrimaryCompany
                )].companyId +"]"
        }
    }

    /**
     * Returns the index of the first company whose companyId equals selectedCompanyId, so
     * duplicates resolve to the earliest one. Returns -1 for an empty list or no match.
     */
    private fun getPosition(
        resource: Resource<GetCompaniesResponse>,
        selectedCompanyId: String?
    ): Int {
        var index = 0
        for (user in (resource as Resource.Success).value.companies) {
            if (user.companyId == selectedCompanyId) {
                return index
            } else {
                index++
            }
        }
        return -1
    }
}

suspend fun handleCompaniesSuccess(activity: ProfileScreenActivity, resource: Resource<GetCompaniesResponse>) =
    HandleApiCompanyPosition(activity, resource)()
