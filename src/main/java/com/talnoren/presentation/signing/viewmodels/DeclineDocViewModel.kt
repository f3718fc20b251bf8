/*
 * Sends a decline request for a document and publishes the outcome to observers. Each call posts
 * Resource.Loading, then whatever the repository's declineDoc returns, into one LiveData.
 */
package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.repository.DeclineDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeclineDocViewModel @Inject constructor(
    private val declineDocumentRepository: DeclineDocumentRepository
) : BaseViewModel(declineDocumentRepository) {

    private val _declineDocumentResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val declineDocumentResponse: LiveData<Resource<ResponseBody>> get() = _declineDocumentResponse

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * returned Job lets the caller cancel or join it.
     */
    fun declineDocument(declineJSONObject: RequestBody): Job = viewModelScope.launch {
        _declineDocumentResponse.value = Resource.Loading
        _declineDocumentResponse.value = declineDocumentRepository.declineDoc(declineJSONObject)
    }
}
