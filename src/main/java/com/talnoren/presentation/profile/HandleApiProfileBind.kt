/*
 * Fills the profile screen from one user entry of a successful profile response, then copies that
 * user's fields into the activity, its preference manager and its view model. The caller picks the
 * user with finalPosition, and resource must already be a Resource.Success, because every read
 * casts it. Once the fields are set, it launches a coroutine that requests the companies list for
 * the stored user email. The userPrimaryCompany value set here is what the company lookup matches
 * against later.
 */
package com.talnoren.presentation.profile

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.talnoren.R
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.response.GetProfileDataResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HandleApiProfileBind(
    private val resource: Resource<GetProfileDataResponse>,
    private val finalPosition: Int,
    private val activity: ProfileScreenActivity
) {

    suspend fun bind() {
        // The two names are joined with one space, so "Ann" and "Lee" give "Ann Lee".
        var name: String? =
            (resource as Resource.Success).value.usersList[finalPosition].firstName + " " + (resource as Resource.Success).value.usersList[finalPosition].lastName
        // This line comes from preferences rather than the response, so company "Demo" with ID 42
        // gives "Demo (Account #42)".
        activity.binding.tvAccountName.text =
            activity.preferenceManager.loggedInCompanyName+" (Account #"+ activity.preferenceManager.loggedInCompanyID +")"
        activity.binding.tvPlanName.text = activity.preferenceManager.loggedInPlanName
        activity.binding.tvName.text = name
        // Takes the first character of each name, so "Ann Lee" gives "AL". An empty name adds
        // nothing.
        var initials: String? =
            (resource as Resource.Success).value.usersList[finalPosition].firstName.take(1) + (resource as Resource.Success).value.usersList[finalPosition].lastName.take(
                1
            )
        activity.binding.tvInitials.text = initials

        activity.binding.tvInitials.setBackgroundResource(R.drawable.company_colour6_corners)

        activity.binding.etEmail.setText((resource as Resource.Success).value.usersList[finalPosition].emailId)
        activity.setUserRole(
            (resource as Resource.Success).value.usersList[finalPosition].userRole)
        // Role and email are shown but can't be edited on this screen.
        activity.binding.etRole.isEnabled = false
        activity.binding.etEmail.isEnabled = false

        activity.binding.etAddress.setText((resource as Resource.Success).value.usersList[finalPosition].address)
        activity.binding.etTitle.setText((resource as Resource.Success).value.usersList[finalPosition].title)

        activity.binding.editTextCountryCode.setCountryForPhoneCode(
            (resource as Resource.Success).value.usersList[finalPosition].dialingCode
        )
        activity.binding.editTextPersonMobileNumber.setText((resource as Resource.Success).value.usersList[finalPosition].mobileNumber)

        // The view model persists these values, so they outlive this screen.
        activity.viewModel.saveUserName((resource as Resource.Success).value.usersList[finalPosition].firstName)
        activity.viewModel.saveUserLastName((resource as Resource.Success).value.usersList[finalPosition].lastName)
        activity.viewModel.saveUserEmail((resource as Resource.Success).value.usersList[finalPosition].emailId)
        activity.viewModel.saveUserRole((resource as Resource.Success).value.usersList[finalPosition].userRole)
        activity.viewModel.saveUserPrimaryCompanyId((resource as Resource.Success).value.usersList[finalPosition].userPrimaryCompany)
        // The preference stores partyId as an Int parsed with toInt(), so the response value must
        // be numeric text. activity.partyId keeps the raw string.
        activity.preferenceManager.partyId= (resource as Resource.Success).value.usersList[finalPosition].partyId.toInt()

        activity.preferenceManager.title=(resource as Resource.Success).value.usersList[finalPosition].title
        activity.selectedCompanyId = (resource as Resource.Success).value.usersList[finalPosition].userPrimaryCompany
        activity.partyId = (resource as Resource.Success).value.usersList[finalPosition].partyId

        activity.managerId=(resource as Resource.Success).value.usersList[finalPosition].managerId
        activity.userPrimaryCompany= (resource as Resource.Success).value.usersList[finalPosition].userPrimaryCompany
        // This runs on the activity's lifecycle scope, so bind() returns before the companies
        // request finishes. first() suspends until userEmail emits a value.
        activity.lifecycleScope.launch {
            activity.getCompaniesViewModel.getCompaniesData(
                activity.userPreferences.userEmail.first().toString(),
                "YOUR_API_KEY"
            )
            Log.e("ContentValues", "AccessToken")
        }
    }
}

suspend fun handleProfileDataSuccess(
    resource: Resource<GetProfileDataResponse>,
    finalPosition: Int,
    activity: ProfileScreenActivity
) = HandleApiProfileBind(resource, finalPosition, activity).bind()
