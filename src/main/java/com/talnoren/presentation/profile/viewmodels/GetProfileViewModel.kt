/*
 * Loads profile data into a read-only LiveData for the UI and forwards single profile fields to
 * the repository to be stored. Fetching posts Loading, then replaces it with the repository's
 * Resource. The save methods are suspend functions with no LiveData, so callers run them in their
 * own coroutine and get no status back.
 */
package com.talnoren.presentation.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.repository.GetProfileRepository
import com.talnoren.presentation.profile.response.GetProfileDataResponse
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetProfileViewModel @Inject constructor(private val repository: GetProfileRepository) :
    BaseViewModel(repository) {

    private val _getProfileDataResponse = MutableLiveData<Resource<GetProfileDataResponse>>()
    val getProfileDataResponse: LiveData<Resource<GetProfileDataResponse>>
        get() = _getProfileDataResponse

    /**
     * Each call starts a new coroutine and never cancels an earlier one.
     */
    fun getProfileData(accessToken: String) = viewModelScope.launch {
        _getProfileDataResponse.value = Resource.Loading
        _getProfileDataResponse.value = repository.getProfileData(accessToken)
    }

    /**
     * Each save only delegates; a null value is stored as an empty string.
     */
    suspend fun saveUserName(userName: String?) {
        repository.saveUserName(userName.orEmpty())
    }

    suspend fun saveUserEmail(userEmail: String?) {
        repository.saveUserEmail(userEmail.orEmpty())
    }

    suspend fun saveUserLastName(lastName: String?) {
        repository.saveUserLastName(lastName.orEmpty())
    }

    suspend fun saveUserRole(userRole: String?) {
        repository.saveUserRole(userRole.orEmpty())
    }

    suspend fun saveUserPrimaryCompanyId(companyId: String?) {
        repository.saveUserPrimaryCompanyId(companyId.orEmpty())
    }
}
