/*
 * Loads a company's VAS details for the UI. getCompVasDetail launches a coroutine in
 * viewModelScope, posts Resource.Loading, then posts the repository's Resource. Observers see both
 * states through the read-only getCompVasDetailResponse.
 */
package com.talnoren.presentation.dashboard.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.repository.GetCompVasDetailRepository
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetCompVasDetailViewModel @Inject constructor(
    private val getCompVasDetailRepository: GetCompVasDetailRepository
) : BaseViewModel(getCompVasDetailRepository) {

    /**
     * Private mutable backing field, so only this view model can change the published state.
     */
    private val _getCompVasDetailResponse = MutableLiveData<Resource<JsonObject>>()
    val getCompVasDetailResponse: LiveData<Resource<JsonObject>>
        get() = _getCompVasDetailResponse

    /**
     * Each call starts a separate coroutine, so repeated requests each post Loading, and whichever
     * finishes last sets the final value.
     */
    fun getCompVasDetail(vas: String, companyId: String, app_id: String) = viewModelScope.launch {
        _getCompVasDetailResponse.value = Resource.Loading
        _getCompVasDetailResponse.value = getCompVasDetailRepository.getCompVasDetail(vas,companyId,app_id)
    }
}
