/*
 * Fetches a party's initials for a given field type and exposes the outcome as LiveData. Each call
 * launches in viewModelScope, sets Resource.Loading and then replaces it with the repository's
 * Resource.
 */
package com.talnoren.presentation.editSignInitial.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.editSignInitial.repository.GetInitialsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetInitialsViewModel @Inject constructor(
    private val getInitialsRepository: GetInitialsRepository
) : BaseViewModel(getInitialsRepository) {

    private val _getInitialResponse = MutableLiveData<Resource<ResponseBody>>()

    val getInitialResponse: LiveData<Resource<ResponseBody>>
        get() = _getInitialResponse

    fun getInitialData(partyId: String,fieldType:String) =
        viewModelScope.launch {
            _getInitialResponse.value = Resource.Loading
            // The returned Job is not cancelled by a later call, so two overlapping requests may
            // finish in either order, and the last one to finish decides the final value.
            _getInitialResponse.value = getInitialsRepository.getInitialData(partyId, fieldType)
        }

}
