/*
 * Loads dashboard data for an access token and publishes the outcome through LiveData, emitting
 * Loading first and then the Resource the repository returns.
 */
package com.talnoren.presentation.dashboard.newdashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.newdashboard.repository.GetDashboardDataRepository
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetDashboardDataModel @Inject constructor(private val repository: GetDashboardDataRepository)
    : BaseViewModel(repository){

    /** get dashboard */
    private val _getDashboardDataResponse = MutableLiveData<Resource<GetDashboardDataResponse>>()
    val getDashboardDataResponse: LiveData<Resource<GetDashboardDataResponse>>
        get() = _getDashboardDataResponse
    /**
     * Each call launches a new coroutine in viewModelScope, so pending work is cancelled when the
     * view model is cleared.
     */
    fun getDashboardData(accessToken: String) =
        viewModelScope.launch {
            _getDashboardDataResponse.value = Resource.Loading
            // Setting value directly is valid because viewModelScope runs on the main dispatcher;
            // this replaces Loading with the repository's result.
            _getDashboardDataResponse.value = repository.getDashboardData(accessToken)
        }
}
