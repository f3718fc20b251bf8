package com.talnoren.presentation.profile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talnoren.data.network.Resource
import com.talnoren.presentation.profile.response.GetCompaniesResponse

/**
 * Data an activity shares with the DefaultCompanyDialog it shows (both take the activity-scoped
 * instance): the companies to choose from and the chosen company's id and name, and the lists the
 * dialog's list modes show.
 */
class ShareDataViewModel : ViewModel() {
    private val _companyData = MutableLiveData<Resource<GetCompaniesResponse>>()
    val companyData: LiveData<Resource<GetCompaniesResponse>>
        get() = _companyData

    private val _companyId = MutableLiveData<String>()
    val companyId: LiveData<String>
        get() = _companyId

    private val _companyName = MutableLiveData<String>()
    val companyName: LiveData<String>
        get() = _companyName

    var myList: List<String> = emptyList()
    var myArrayList: ArrayList<String> = arrayListOf()

    fun setCompanyData(data: Resource<GetCompaniesResponse>) {
        _companyData.value = data
    }

    fun sendCompanyId(companyId: String) {
        _companyId.value = companyId
    }

    fun sendCompanyName(companyName: String) {
        _companyName.value = companyName
    }
}
