/*
 * Publishes the notary fetch to the UI as LiveData. A caller passes a folder id, and observers
 * first receive Resource.Loading and then the repository's Resource result.
 */
package com.talnoren.presentation.notary.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.notary.repository.GetNotaryRepository
import com.talnoren.presentation.notary.response.GetNotaryDataResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetNotaryModel @Inject constructor(
    private val getNotaryRepository: GetNotaryRepository
) : BaseViewModel(getNotaryRepository) {

    /**
     * Kept private so only this class can emit states.
     */
    private val _getNotaryResponse: MutableLiveData<Resource<GetNotaryDataResponse>> = MutableLiveData()
    val getNotaryResponse: LiveData<Resource<GetNotaryDataResponse>>
        get() = _getNotaryResponse

    /**
     * Each call launches its own coroutine, and whichever request finishes last sets the final
     * value.
     */
    fun getNotaryData(folderId:String) = viewModelScope.launch {
        _getNotaryResponse.value = Resource.Loading
        _getNotaryResponse.value = getNotaryRepository.getNotaryData(folderId)
    }

}
