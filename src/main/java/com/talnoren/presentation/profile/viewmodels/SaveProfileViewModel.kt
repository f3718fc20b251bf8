/*
 * Sends an edited profile, already encoded as an OkHttp RequestBody, to the repository and
 * publishes the save's progress and result through a LiveData the UI observes.
 */
package com.talnoren.presentation.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.repository.SaveProfileRepository
import com.talnoren.presentation.profile.response.SaveProfileDataResponse
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SaveProfileViewModel @Inject constructor(private val repository: SaveProfileRepository) :
    BaseViewModel(repository) {

    private val _saveProfileDataResponse = MutableLiveData<Resource<SaveProfileDataResponse>>()
    val saveDataResponse: LiveData<Resource<SaveProfileDataResponse>>
        get() = _saveProfileDataResponse

    /**
     * Loading is set before the call so the UI can react at once. The body is passed on unchanged,
     * and a repeat call starts another coroutine without cancelling the first.
     */
    fun saveProfileData(profileJSONObject: RequestBody) = viewModelScope.launch {
        _saveProfileDataResponse.value = Resource.Loading
        _saveProfileDataResponse.value = repository.saveProfileData(profileJSONObject)
    }
}
