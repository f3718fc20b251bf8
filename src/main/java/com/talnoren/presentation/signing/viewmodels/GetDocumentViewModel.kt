/*
 * Loads one document of a folder, either into an observable LiveData or straight back as a return
 * value. getDocument publishes Resource.Loading and then the repository result.
 * fetchDocumentSynchronously instead hands the result back to a suspending caller and never
 * touches the LiveData.
 */
package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.signing.repository.GetDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetDocumentViewModel @Inject constructor(
    private val repository: GetDocumentRepository
) : BaseViewModel(repository) {

    private val _getDocumentResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val getDocumentResponse: LiveData<Resource<ResponseBody>> get() = _getDocumentResponse

    fun getDocument(accessToken: String, folderId: String?, documentNumber: Int) {
        // Without a folder id nothing is requested, and the LiveData keeps its previous value.
        if (folderId == null) return
        viewModelScope.launch {
            _getDocumentResponse.value = Resource.Loading
            _getDocumentResponse.value = repository.getDocument(accessToken, folderId, documentNumber)
        }
    }

    /**
     * Suspends until the repository answers, so observers of getDocumentResponse never see this
     * call.
     */
    suspend fun fetchDocumentSynchronously(
        accessToken: String?,
        folderId: String?,
        documentNumber: Int
    ): Resource<ResponseBody> {
        return repository.getDocument(accessToken.toString(), folderId.toString(), documentNumber)
    }
}
