/*
 * Uploads a signed document body and publishes the server's answer to observers. Each call posts
 * Resource.Loading, then the result of the repository's sendSignedDoc, into a single LiveData.
 */
package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.repository.SendSignedDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SendSignedDocViewModel @Inject constructor(
    private val sendSignedDocumentRepository: SendSignedDocumentRepository
) : BaseViewModel(sendSignedDocumentRepository) {

    /**
     * Private and mutable so that only this class writes it; the UI observes sendDocumentResponse
     * instead.
     */
    private val _sendDocumentResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val sendDocumentResponse: LiveData<Resource<ResponseBody>> get() = _sendDocumentResponse

    /**
     * LiveData.value is set directly, which works because viewModelScope runs on the main thread.
     */
    fun sendDocument(signedJSONObject: RequestBody): Job = viewModelScope.launch {
        _sendDocumentResponse.value = Resource.Loading
        _sendDocumentResponse.value = sendSignedDocumentRepository.sendSignedDoc(signedJSONObject)
    }
}
