/*
 * Deletes a party's signature or initial field and reports progress through LiveData. Each call
 * starts a coroutine in viewModelScope that posts Resource.Loading and then whatever Resource the
 * repository returns, so observers of deleteSignResponse always see Loading before the result.
 */
package com.talnoren.presentation.editSignInitial.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.editSignInitial.repository.DeleteSignInitialRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeleteSignInitialViewModel @Inject constructor(
    private val deleteSignInitialRepository: DeleteSignInitialRepository
) : BaseViewModel(deleteSignInitialRepository) {

    private val _deleteSignInitialResponse = MutableLiveData<Resource<ResponseBody>>()

    val deleteSignResponse: LiveData<Resource<ResponseBody>>
        get() = _deleteSignInitialResponse

    fun deleteSignInitialData(partyId: String,fieldType:String) =
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed, and
            // Loading is delivered before the suspending delete resumes.
            _deleteSignInitialResponse.value = Resource.Loading
            _deleteSignInitialResponse.value =
                deleteSignInitialRepository.deleteSignInitialData(partyId, fieldType)
        }


}
