/*
 * Submits a draft document request body through the repository and exposes the result as LiveData,
 * so observers see Loading and then the returned Resource.
 */
package com.talnoren.presentation.dashboard.newdashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.newdashboard.repository.SentDraftRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import xyz.braretro.documents.domain.GetDocumentsDraftData
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SendDraftDocModel @Inject constructor(
    private val sendDraftRepository: SentDraftRepository
) : BaseViewModel(sendDraftRepository) {

    /** send draft document */
    private val _sendDraftResponse = MutableLiveData<Resource<GetDocumentsDraftData>>()
    val sendDraftResponse: LiveData<Resource<GetDocumentsDraftData>>
        get() = _sendDraftResponse

    /**
     * The request body goes to the repository as given; the coroutine lives in viewModelScope and
     * is cancelled when the view model is cleared.
     */
    fun sendDraftData(sendDraftJSONObject: RequestBody) =
        viewModelScope.launch {
            _sendDraftResponse.value = Resource.Loading
            // Assigning value directly is valid here because viewModelScope runs on the main
            // dispatcher.
            _sendDraftResponse.value =
                sendDraftRepository.sendDraftData(sendDraftJSONObject)
        }
}
