/*
 * Loads the dashboard's data: token info, recipients and the counts of four folders, each through
 * its own use case on viewModelScope. All six requests share one loader and one failure LiveData,
 * so loader goes false as soon as any of them finishes and failure holds whichever failed last.
 * Results go to a separate LiveData per request through the generic handleSuccess, which also
 * clears the loader.
 */
package com.talnoren.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.createdocuments.interactors.GetAllRecipientUseCase
import xyz.braretro.createdocuments.interactors.GetTokenInfoUseCase
import xyz.braretro.domain.Failure
import xyz.braretro.home.domain.HomeData
import xyz.braretro.home.interactors.HomeDraftUseCase
import xyz.braretro.home.interactors.HomeExecutedUseCase
import xyz.braretro.home.interactors.HomeSentUseCase
import xyz.braretro.home.interactors.HomeWatingUseCase

class HomeViewModel(
    private val homeWatingUseCase: HomeWatingUseCase,
    private val homeSentUseCase: HomeSentUseCase,
    private val homeDraftUseCase: HomeDraftUseCase,
    private val homeExecutedUseCase: HomeExecutedUseCase,
    private val getTokenInfoUseCase: GetTokenInfoUseCase,
    private val getAllRecipientUseCase: GetAllRecipientUseCase
) : ViewModel() {
    /**
     * One failure stream for all six requests.
     */
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    /**
     * Set true by every request and false by the first one to complete, whether it succeeded or
     * failed.
     */
    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    private var _getTokenInfoData = MutableLiveData<GetTokenInfoData?>()
    val getTokenInfoData: LiveData<GetTokenInfoData?>
        get() = _getTokenInfoData

    private var _getAllRecipientsData = MutableLiveData<GetAllRecipientsData?>()
    val getAllRecipientsData: LiveData<GetAllRecipientsData?>
        get() = _getAllRecipientsData

    private var _homeWaitingData = MutableLiveData<HomeData>()
    val homeWaitingData: LiveData<HomeData>
        get() = _homeWaitingData

    private var _homeSentData = MutableLiveData<HomeData>()
    val homeSentData: LiveData<HomeData>
        get() = _homeSentData

    private var _homeDraftData = MutableLiveData<HomeData>()
    val homeDraftData: LiveData<HomeData>
        get() = _homeDraftData

    private var _homeExecutedData = MutableLiveData<HomeData>()
    val homeExecutedData: LiveData<HomeData>
        get() = _homeExecutedData

    /**
     * The plan, company and user the e-sign token belongs to.
     */
    fun getTokenInfo(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            // fold sends a failure to handleFailure and a result to handleSuccess, which routes it
            // into this request's own LiveData.
            getTokenInfoUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getTokenInfoData, it) }
        }
    }

    fun getAllRecipients(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            getAllRecipientUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getAllRecipientsData, it) }
        }
    }

    // Folder counts; a null token is sent as an empty one

    fun getWaitingForMySignature(esignToken: String?) {
        _loader.value = true
        viewModelScope.launch {
            // The folder requests accept a nullable token and pass an empty string in its place,
            // while getTokenInfo and getAllRecipients need a non-null one.
            homeWatingUseCase(esignToken.orEmpty()).fold(::handleFailure) { handleSuccess(_homeWaitingData, it) }
        }
    }

    fun getWaitingForOtherSignature(esignToken: String?) {
        _loader.value = true
        viewModelScope.launch {
            homeSentUseCase(esignToken.orEmpty()).fold(::handleFailure) { handleSuccess(_homeSentData, it) }
        }
    }

    fun getDraft(esignToken: String?) {
        _loader.value = true
        viewModelScope.launch {
            homeDraftUseCase(esignToken.orEmpty()).fold(::handleFailure) { handleSuccess(_homeDraftData, it) }
        }
    }

    fun getExecuted(esignToken: String?) {
        _loader.value = true
        viewModelScope.launch {
            homeExecutedUseCase(esignToken.orEmpty()).fold(::handleFailure) { handleSuccess(_homeExecutedData, it) }
        }
    }

    /**
     * T ties each LiveData to its use case's result type, so HomeData from homeDraftUseCase can
     * only be posted to a MutableLiveData of HomeData, and the nullable token-info and recipient
     * types keep their nullability.
     */
    private fun <T> handleSuccess(liveData: MutableLiveData<T>, data: T) {
        _loader.value = false
        liveData.value = data
    }

    /**
     * Clears the shared loader even if other requests are still running.
     */
    private fun handleFailure(failure: Failure) {
        _loader.value = false
        _failure.value = failure
    }
}
