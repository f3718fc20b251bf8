/*
 * Shows the signed-in user's profile screen and lets the user edit their name, contact fields and
 * default company, then save them. onCreate wires the click listeners and registers the LiveData
 * observers before it requests profile data, so no response is missed. A successful company list
 * goes into the activity-scoped ShareDataViewModel, whose companyId and companyName LiveData fill
 * selectedCompanyId and the default-company label. Saving builds a JSON body from stored
 * preference flows and the form fields and posts it through SaveProfileViewModel.
 * selectedCompanyId, partyId and managerId are shared fields that must be filled before a save can
 * build its request.
 */
package com.talnoren.presentation.profile

import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talnoren.R
import com.talnoren.data.UserPreferences
import com.talnoren.data.network.Resource
import com.talnoren.databinding.ActivityProfileScreenBinding
import com.talnoren.databinding.CreateProfilePopupLayoutBinding
import com.talnoren.presentation.dashboard.DashboardActivity
import com.talnoren.presentation.editSignInitial.EditSignInitialActivity
import com.talnoren.presentation.profile.response.GetProfileDataResponse
import com.talnoren.presentation.profile.viewmodels.GetCompaniesViewModel
import com.talnoren.presentation.profile.viewmodels.GetProfileViewModel
import com.talnoren.presentation.profile.viewmodels.SaveProfileViewModel
import com.talnoren.presentation.profile.viewmodels.ShareDataViewModel
import com.talnoren.presentation.utils.DefaultCompanyDialog
import com.talnoren.presentation.utils.LogoutAlertDialog
import com.talnoren.presentation.utils.MyAlertDialog
import com.talnoren.presentation.utils.handleApiError
import com.talnoren.presentation.utils.isOnline
import com.talnoren.presentation.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.android.inject as koinInject
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileScreenActivity : Hilt_ProfileScreenActivity(), DefaultCompanyDialog.DataShareListener {
    internal val viewModel: GetProfileViewModel by viewModels()
    internal val preferenceManager: SharedPreferenceManager by koinInject()
    internal val getCompaniesViewModel: GetCompaniesViewModel by viewModels()
    private val saveProfileViewModel: SaveProfileViewModel by viewModels()
    /**
     * Assigned only by the companyId observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var selectedCompanyId: String
    private var selectedCompanyName: String = ""
    /**
     * Sent as-is in the save request; while null, the managerId key is left out of the JSON.
     */
    internal var managerId: Int? = null
    internal lateinit var createProfilePopupLayoutBinding: CreateProfilePopupLayoutBinding
    internal lateinit var binding: ActivityProfileScreenBinding
    internal var userPrimaryCompany: String? = null
    internal lateinit var partyId: String
    internal lateinit var userPreferences: UserPreferences
    private lateinit var shareCompanyDataViewModel: ShareDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before clickListeners and countryPickerFont, which both reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_screen)
        clickListeners(binding)
        countryPickerFont()
        userPreferences = UserPreferences(this)
        // Observers are registered before profileData starts the request, so the Loading, Success
        // and Failure states all reach them.
        handleAPIResponse()
        getSelectedCompanyData()
        // When offline, no profile request is made and the screen keeps its layout defaults after
        // the toast.
        if (isOnline(this)) {
            profileData()
        } else {
            showToast(this, getString(R.string.check_internet_connection))
        }
    }

    /**
     * Method to set font of country code picker
     *
     */
    private fun countryPickerFont() {
        // The font is loaded from the app assets at this relative path and applied only to the
        // country-code picker.
        val typeface = Typeface.createFromAsset(assets, "fonts/hkgrotesk_semibold.ttf")
        binding.editTextCountryCode.setTypeFace(typeface)
    }

    /**
     * Method to get selected company's Name and ID
     *
     */
    private fun getSelectedCompanyData() {
        // ViewModelProvider(this) is scoped to the activity, so this instance is the same one the
        // companies observer fetches again and fills with setCompanyData.
        shareCompanyDataViewModel = ViewModelProvider(this)[ShareDataViewModel::class.java]
        shareCompanyDataViewModel.companyId.observe(this) {
            selectedCompanyId = it
        }
        shareCompanyDataViewModel.companyName.observe(this) {
            selectedCompanyName = it
            // This label reads selectedCompanyId, so companyId must be delivered before
            // companyName; for name "Sales" and id "12" the label reads "Sales [12]".
            binding.tvDefaultCompanyValue.text = "${it} [${selectedCompanyId}]"
        }
    }

    /**
     * Method to get Profile Data
     *
     */
    private fun profileData() {
        // The stored eSign token is passed as a string; the response comes back through
        // getProfileDataResponse.
        viewModel.getProfileData(preferenceManager.getEsignToken().toString())
    }


    /**
     * Method To Handle API Response
     *
     */
    private fun handleAPIResponse() {
        // The profile observer shows the progress dialog on Loading and hides it only on Failure;
        // after a success it is hidden when the companies response arrives in a non-loading state.
        viewModel.getProfileDataResponse.observe(this) {
            if (it is Resource.Loading) {
                showProgressDialog(this)
            }
            if (it is Resource.Success) {
                // Finds the logged-in user's index by matching the stored email against usersList;
                // the index, or -1, is passed on to handleProfileDataSuccess.
                val position = getPosition(it, preferenceManager.getEmail().toString())
                lifecycleScope.launch { handleProfileDataSuccess(it, position, this@ProfileScreenActivity) }
            } else if (it is Resource.Failure) {
                hideProgressDialog(this)
                // A 401 is handled separately: its body is read as a JSON object and its
                // error_description decides between a forced-logout dialog and a plain toast.
                if (it.errorCode == 401) {
                    val error = JSONObject(it.errorBody?.string().toString()).get("error_description")
                    // Only the exact logout description string triggers the logout dialog; any
                    // other 401 description is simply shown as a toast.
                    if (error == getString(R.string
                        .error_description_logout)
                    ) {
                        val logoutAlertDialog = LogoutAlertDialog(
                            getString(R.string.access_token_revoked_error),
                            getString(R.string.logout_action)
                        )
                        logoutAlertDialog.show(
                            this.supportFragmentManager,
                            "logoutAlertDialogTag"
                        )
                    } else {
                        Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Every non-401 failure is delegated to the shared handleApiError helper.
                    handleApiError(it, this)
                }
            }
        }

        getCompaniesViewModel.getCompaniesResponse.observe(this) {
            // The progress dialog is hidden on both Success and Failure, closing the one the
            // profile request opened.
            if (it !is Resource.Loading) {
                hideProgressDialog(this)
            }
            if (it is Resource.Success) {
                // The root layout and save button are made visible only when at least one company
                // came back; an empty list changes nothing on screen.
                if (it.value.companies.isNotEmpty()) {
                    shareCompanyDataViewModel =
                        ViewModelProvider(this)[ShareDataViewModel::class.java]
                    // Pushing the response here makes the ShareDataViewModel observers update
                    // selectedCompanyId, selectedCompanyName and the default-company label.
                    shareCompanyDataViewModel.setCompanyData(it)
                    binding.rlRoot.visibility = View.VISIBLE
                    binding.tvSave.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        handleCompaniesSuccess(this@ProfileScreenActivity, it)
                    }
                }

            } else if (it is Resource.Failure) {
                handleApiError(it, this)
            }
        }

        // The save observer both opens and closes its own progress dialog, unlike the profile and
        // companies observers.
        saveProfileViewModel.saveDataResponse.observe(this) {
            if (it is Resource.Loading) {
                showProgressDialog(this)
            } else {
                hideProgressDialog(this)
            }
            if (it is Resource.Success) {
                // Only after the server accepts the save are the chosen company's id and name
                // stored as the logged-in company; the id must be a numeric string for toInt.
                preferenceManager.saveLoggedInCompanyID(selectedCompanyId.toInt())
                preferenceManager.saveLoggedInCompanyName(selectedCompanyName)
                // For name "Sales" and id "12" the account header reads "Sales (Account #12)".
                binding.tvAccountName.text = "${selectedCompanyName} (Account #${selectedCompanyId})"
                MyAlertDialog(this, getString(R.string.profile_updated))
            } else if (it is Resource.Failure) {
                handleApiError(it, this)
            }
        }
    }


    /**
     * Method To Find The Position Of The Logged In User In The Users List
     *
     * @param response
     * @param preference
     * @return Position, or -1 if not found
     */
    private fun getPosition(response: Resource<GetProfileDataResponse>, preference: String): Int {
        // The cast holds only because the single caller passes a Success; the counter tracks the
        // index of the current user in forEach.
        var position = 0
        (response as Resource.Success).value.usersList.forEach {
            // Example: emails [a, b, c] with stored email b returns 1 at once; no match walks the
            // whole list and returns -1.
            if (it.emailId == preference) {
                return position
            }
            position++
        }
        return -1
    }


    /**
     * Method To Set User Role
     *
     * @param userRole
     */
    internal fun setUserRole(userRole: String) {
        // Only the exact strings "super_admin" and "admin" get their own labels; every other
        // value, including an empty one, shows "User".
        if (userRole == "super_admin") {
            binding.etRole.setText("Super Admin")
        } else if (userRole == "admin") {
            binding.etRole.setText("Admin")
        } else {
            binding.etRole.setText("User")
        }
    }

    /**
     * Method To Handle Back Press Listener
     *
     */
    override fun onBackPressed() {
        // super.onBackPressed finishes this screen first, and the dashboard is then started as a
        // new activity.
        super.onBackPressed()
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
    }

    /**
     * Method To Handle CLick Listeners
     *
     * @param binding
     */
    private fun clickListeners(binding: ActivityProfileScreenBinding) {
        binding.ivEdit.setOnClickListener {
            showFirstBottomDialog()
        }
        binding.ivBack.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
        }

        binding.tvDefaultCompanyValue.setOnClickListener {
            // The static comingFrom is set before the dialog is created and also reused as its
            // fragment tag.
            DefaultCompanyDialog.comingFrom = "ProfileScreenActivity"
            DefaultCompanyDialog(
                this
            ).show(
                supportFragmentManager,
                DefaultCompanyDialog.comingFrom
            )
        }

        // The safe call is needed because the binding exposes this view as nullable, which data
        // binding does when the view is missing from some layout variant.
        binding.rlSignSetting?.setOnClickListener {
            val intent = Intent(this, EditSignInitialActivity::class.java)
            // The "coming_from" extra tells EditSignInitialActivity that it was opened with the
            // dashboard string.
            intent.putExtra("coming_from", getString(R.string.dashboard))
            startActivity(intent)

        }
        binding.tvSave.setOnClickListener {
            // Saving is blocked offline, so no request is built without a connection.
            if (isOnline(this)) {
                saveProfileData()
            } else {
                showToast(this, getString(R.string.check_internet_connection))
            }


        }
    }

    /**
     * Method to save Profile Data
     *
     */
    private fun saveProfileData() {
        // A coroutine is needed because each preference flow is read with the suspending first(),
        // which takes its current stored value once.
        lifecycleScope.launch {
            val userObj = JSONObject()
            userObj.put("lastName", userPreferences.userLastName.first().toString())
            userObj.put("firstName", userPreferences.userName.first().toString())
            userObj.put("mobileNumber", binding.editTextPersonMobileNumber.text.trim())
            userObj.put("active", true)
            userObj.put("userRole", userPreferences.userRole.first().toString())
            userObj.put("title", binding.etTitle.text.trim())
            // Android's JSONObject.put removes the key when the value is null, so a null managerId
            // is simply not sent.
            userObj.put("managerId", managerId)
            userObj.put("address", binding.etAddress.text.trim())
            userObj.put("dialingCode", binding.editTextCountryCode.selectedCountryCodeWithPlus)
            // selectedCompanyId and partyId must already be assigned and hold numeric strings, or
            // toInt throws before the request is sent.
            userObj.put("userPrimaryCompany", selectedCompanyId.toInt())
            userObj.put("partyId", partyId.toInt())
            userObj.put("emailId", userPreferences.userEmail.first().toString())
            // The server body nests every field under a single "user" key, for example
            // {"user":{"firstName":...,"emailId":...}}.
            val jsonParams = JSONObject()
            jsonParams.put("user", userObj)
            val requestBody = jsonParams.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            Log.e(TAG, "saveProfileData:" + jsonParams)
            saveProfileViewModel.saveProfileData(
                requestBody
            )
        }
    }

    /**
     * Method To Show First Bottom Dialog
     *
     */
    private fun showFirstBottomDialog() {
        // Initialize Dialog
        val bottomSheetDialog =
            Dialog(this@ProfileScreenActivity, R.style.BottomDialog)

        // Get LayoutInflater
        // to inflate Layout resource
        val inflater = layoutInflater

        // Inflate the popup layout binding
        createProfilePopupLayoutBinding =
            CreateProfilePopupLayoutBinding.inflate(inflater, null, true)

        // Setup Dialog
        bottomSheetDialog.setContentView(
            createProfilePopupLayoutBinding.root
        )

        // The name fields are filled asynchronously from stored preferences, so they may still be
        // empty for a moment after the dialog opens.
        lifecycleScope.launch {
            createProfilePopupLayoutBinding.editTextPersonFirstName.setText(userPreferences.userName.first())
            createProfilePopupLayoutBinding.editTextPersonLastName.setText(userPreferences.userLastName.first())
        }
        createProfilePopupLayoutBinding.btnChange.setOnClickListener {
            // checkValidations guarantees both names are non-empty, which the substring(0, 1)
            // calls below rely on.
            if (checkValidations()) {
                lifecycleScope.launch {
                    // The stored names are updated in a coroutine while the header is changed at
                    // once, without waiting for that update to finish.
                    updateDialogProfileName(this@ProfileScreenActivity)
                }
                binding.tvName.text =
                    "${createProfilePopupLayoutBinding.editTextPersonFirstName.text} ${createProfilePopupLayoutBinding.editTextPersonLastName.text}"
                // Initials take the first character of each name; "Jane" and "Doe" give "JD".
                binding.tvInitials.text =
                    "${
                        createProfilePopupLayoutBinding.editTextPersonFirstName.text.toString()
                            .substring(0, 1)
                    }${
                        createProfilePopupLayoutBinding.editTextPersonLastName.text.toString()
                            .substring(0, 1)
                            .substring(0, 1)
                    }"
                bottomSheetDialog.dismiss()
            }

        }
        // The popup root is stretched to the full screen width so the bottom sheet spans edge to
        // edge.
        val width = resources.displayMetrics.widthPixels
        val params = createProfilePopupLayoutBinding.root.layoutParams
        params.width = width
        createProfilePopupLayoutBinding.root.layoutParams = params

        // Set Dialog Window Layout
        val window = bottomSheetDialog.window!!
        // Bottom gravity and the custom animation make the plain Dialog act as a bottom sheet;
        // tapping outside closes it.
        window.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Set Dialog Animation
        window.setWindowAnimations(
            R.style.BottomDialog_Animation
        )
        // Display Bottom Sheet Dialog
        bottomSheetDialog.show()
    }

    /**
     * Method to check validations on profile data
     *
     * @return true if validation checked successfully otherwise false
     */
    private fun checkValidations(): Boolean {
        // The first name is checked before the last name, so only one validation alert shows at a
        // time.
        if (createProfilePopupLayoutBinding.editTextPersonFirstName.text.isEmpty()) {
            val logoutAlertDialog = LogoutAlertDialog(
                getString(R.string.first_name_validation),
                getString(R.string.alert_action)
            )
            logoutAlertDialog.show(
                this.supportFragmentManager,
                "logoutAlertDialogTag"
            )
            return false
        } else if (createProfilePopupLayoutBinding.editTextPersonLastName.text.isEmpty()) {
            val logoutAlertDialog = LogoutAlertDialog(
                getString(R.string.last_name_validation),
                getString(R.string.alert_action)
            )
            logoutAlertDialog.show(
                this.supportFragmentManager,
                "logoutAlertDialogTag"
            )
            return false
        }
        return true
    }

    override fun onDataShareListener(position: Int, comingFrom: String, data: String) {
        TODO("Not yet implemented")
    }
}
