/*
 * Sends a notification-read request through the injected repository and publishes its progress and
 * reply as a Resource on LiveData. The stored field is _postNotificationResponse, but observers
 * read it as notificationReadResponse. Callers build the RequestBody themselves.
 */
package com.talnoren.presentation.firebaseNotification.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnoren.base.BaseViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.firebaseNotification.repository.PostNotificationReadRepository
import com.talnoren.presentation.firebaseNotification.response.NotificationReadResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PostNotificationReadViewModel
@Inject constructor(private val postNotificationReadRepository: PostNotificationReadRepository) :
    BaseViewModel(postNotificationReadRepository) {

    private val _postNotificationResponse: MutableLiveData<Resource<NotificationReadResponse>> = MutableLiveData()
    val notificationReadResponse: LiveData<Resource<NotificationReadResponse>>
        get() = _postNotificationResponse


    // Each call launches its own coroutine. Overlapping calls may finish in any order, and the
    // last value written is what observers keep.
    fun postNotification(notificationRead: RequestBody) = viewModelScope.launch {
        // Loading goes out first, on the main dispatcher, before the request suspends.
        _postNotificationResponse.value = Resource.Loading
        // Whatever Resource the repository returns overwrites Loading.
        _postNotificationResponse.value = postNotificationReadRepository.postNotification(notificationRead)
    }
}
