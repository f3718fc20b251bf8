/*
 * Runs the convert-to-PDF upload for the UI. getConvertedFile launches a coroutine in
 * viewModelScope, publishes Resource.Loading, then publishes the repository's result. Observers
 * read both states through the read-only getConvertedFileResponse.
 */
package com.talnoren.presentation.dashboard.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.repository.CovertToPdfRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConvertToPdfViewModel @Inject constructor(
    private val convertToPdfRepository: CovertToPdfRepository
) : BaseViewModel(convertToPdfRepository) {

    /**
     * Only this class writes this holder, so observers can read states but never post them.
     */
    private val _convertedFileResponse = MutableLiveData<Resource<ResponseBody>>()
    val getConvertedFileResponse: LiveData<Resource<ResponseBody>>
        get() = _convertedFileResponse

    /**
     * Each call launches its own coroutine and returns its Job, so results from overlapping
     * uploads land in completion order.
     */
    fun getConvertedFile(fileName: RequestBody,fileType:RequestBody, file: MultipartBody.Part) = viewModelScope.launch {
        // Loading is posted before the suspending upload, and viewModelScope's main dispatcher
        // allows the synchronous value setter here.
        _convertedFileResponse.value = Resource.Loading
        _convertedFileResponse.value = convertToPdfRepository.covertToPdfDetail(fileName,fileType, file)
    }
}
