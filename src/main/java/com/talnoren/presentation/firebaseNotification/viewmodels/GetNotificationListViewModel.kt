/*
 * Fetches a user's notification list through the injected repository and publishes each stage as a
 * Resource on LiveData. Screens observe getNotificationResponse, then call getNotificationList.
 * The repository is also handed to BaseViewModel.
 */
package com.talnoren.presentation.firebaseNotification.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.repository.GetNotificationListRepository
import com.talnoren.presentation.firebaseNotification.response.GetNotificationListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GetNotificationListViewModel
@Inject constructor(private val getNotificationListRepository: GetNotificationListRepository) :
    BaseViewModel(getNotificationListRepository) {

    // Only this class writes the stream, and observers get the read-only view below.
    private val _getNotificationResponse: MutableLiveData<Resource<GetNotificationListResponse>> = MutableLiveData()
    val getNotificationResponse: LiveData<Resource<GetNotificationListResponse>>
        get() = _getNotificationResponse


    // Returns the launched Job, which viewModelScope cancels when the ViewModel is cleared.
    fun getNotificationList(userId: String) = viewModelScope.launch {
        // Set before the call suspends, so observers see Loading first. The repository's Resource
        // then replaces it.
        _getNotificationResponse.value = Resource.Loading
        _getNotificationResponse.value = getNotificationListRepository.getNotificationList(userId)
    }
}
