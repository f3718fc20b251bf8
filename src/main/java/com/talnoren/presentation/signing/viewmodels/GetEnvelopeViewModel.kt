/*
 * Fetches the envelope data for a folder and exposes it as observable state. A call publishes
 * Resource.Loading, then the repository result, into one LiveData that observers read through the
 * read-only view.
 */
package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.repository.GetEnvelopeRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetEnvelopeViewModel @Inject constructor(
    private val repository: GetEnvelopeRepository
) : BaseViewModel(repository) {

    private val _getEnvelopeDataResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val getEnvelopeDataResponse: LiveData<Resource<ResponseBody>> get() = _getEnvelopeDataResponse

    /**
     * Each call replaces the previous value, and overlapping calls are not cancelled. The last
     * repository answer to arrive is therefore the one left in the LiveData.
     */
    fun getEnvelopeData(accessToken: String, folderId: String?): Job = viewModelScope.launch {
        _getEnvelopeDataResponse.value = Resource.Loading
        _getEnvelopeDataResponse.value = repository.getEnvelopeData(accessToken, folderId.toString())
    }
}
