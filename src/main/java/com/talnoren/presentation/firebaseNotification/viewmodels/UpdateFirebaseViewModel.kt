/*
 * Sends an updated Firebase token to the backend through the injected repository and exposes the
 * outcome as a Resource on LiveData. Observers subscribe to updateFirebaseResponse before calling
 * updateFirebaseToken. Each call emits Loading and then the repository's result.
 */
package com.talnoren.presentation.firebaseNotification.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.repository.UpdateFirebaseTokenRepository
import com.talnoren.presentation.firebaseNotification.response.UpdateFirebaseResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UpdateFirebaseViewModel
@Inject constructor(private val updateFirebaseTokenRepository: UpdateFirebaseTokenRepository) :
    BaseViewModel(updateFirebaseTokenRepository) {

    // Only this class writes the stream, and updateFirebaseResponse exposes a read-only view of
    // it.
    private val _updateFirebaseResponse: MutableLiveData<Resource<UpdateFirebaseResponse>> = MutableLiveData()
    val updateFirebaseResponse: LiveData<Resource<UpdateFirebaseResponse>>
        get() = _updateFirebaseResponse


    // The caller supplies the complete RequestBody. The returned Job can be cancelled or joined.
    fun updateFirebaseToken(updateFirebase: RequestBody) = viewModelScope.launch {
        // Observers get Loading before the request runs.
        _updateFirebaseResponse.value = Resource.Loading
        // The repository's Resource replaces Loading once the suspending call returns.
        _updateFirebaseResponse.value = updateFirebaseTokenRepository.updateFirebaseToken(updateFirebase)
    }
}
