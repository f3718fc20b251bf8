/*
 * Fetches a user's company list through the injected repository and publishes each request's state
 * on one read-only LiveData for the UI to observe.
 */
package com.talnoren.presentation.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.repository.GetCompaniesRepository
import com.talnoren.presentation.profile.response.GetCompaniesResponse
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetCompaniesViewModel @Inject constructor(private val repository: GetCompaniesRepository) :
    BaseViewModel(repository) {

    private val _getCompaniesResponse = MutableLiveData<Resource<GetCompaniesResponse>>()
    val getCompaniesResponse: LiveData<Resource<GetCompaniesResponse>>
        get() = _getCompaniesResponse

    /**
     * This runs on viewModelScope's main-thread dispatcher, so setting value directly is allowed,
     * and observers get Loading and then the repository's Resource. Earlier calls aren't
     * cancelled, so the last one to finish wins.
     */
    fun getCompaniesData(email: String, accessToken: String) = viewModelScope.launch {
        _getCompaniesResponse.value = Resource.Loading
        _getCompaniesResponse.value = repository.getCompaniesData(email, accessToken)
    }

}
