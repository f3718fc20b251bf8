/*
 * Uploads a signature or initial as a multipart request and publishes the parsed
 * SaveSignInitialResponse through LiveData, with Resource.Loading set first. It also passes a file
 * path to the repository through a separate suspending call that does not touch the LiveData.
 */
package com.talnoren.presentation.editSignInitial.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.editSignInitial.repository.SaveSignInitialRepository
import com.talnoren.presentation.editSignInitial.response.SaveSignInitialResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SaveSignInitialViewModel @Inject constructor(
    private val saveSignInitialRepository: SaveSignInitialRepository
) : BaseViewModel(saveSignInitialRepository) {

    private val _saveSignInitialResponse = MutableLiveData<Resource<SaveSignInitialResponse>>()

    val getSavedSignInitialResponse: LiveData<Resource<SaveSignInitialResponse>>
        get() = _saveSignInitialResponse

    /**
     * Callers build both the RequestBody and the MultipartBody.Part; this method only passes them
     * on to the repository.
     */
    fun saveSignInitialData(data: RequestBody,file:MultipartBody.Part) =
        viewModelScope.launch {
            _saveSignInitialResponse.value = Resource.Loading
            _saveSignInitialResponse.value =
                saveSignInitialRepository.saveSignInitial(data,file)
        }

    /**
     * This call is suspending and not launched here, so the caller must supply the coroutine, and
     * its lifetime decides whether the save finishes.
     */
    suspend fun saveFilePath(filePath: String){
        saveSignInitialRepository.saveFilePath(filePath)
    }
}
