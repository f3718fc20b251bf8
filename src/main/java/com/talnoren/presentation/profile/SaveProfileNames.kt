/*
 * Copies the first and last name fields of the profile popup into the view model, first name
 * before last.
 */
package com.talnoren.presentation.profile

private suspend fun ProfileScreenActivity.saveProfileNames() {
    with(viewModel) {
        saveUserName(createProfilePopupLayoutBinding.editTextPersonFirstName.text.toString())
        saveUserLastName(createProfilePopupLayoutBinding.editTextPersonLastName.text.toString())
    }
}

internal suspend fun updateDialogProfileName(activity: ProfileScreenActivity) = activity.saveProfileNames()
