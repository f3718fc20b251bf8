package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Screen state shared through the view model: the status tab chosen on the dashboard, as its index
 * in text.
 */
class MyViewModel : ViewModel() {
    private val _listTypeSelectedDashboard = MutableLiveData<String>()
    val listTypeSelectedDashboard: LiveData<String>
        get() = _listTypeSelectedDashboard

    fun setListTypeSelectedDashboard(type: String) {
        _listTypeSelectedDashboard.value = type
    }
}
