/*
 * Loads the data the add-signer screen needs (party emails, recipients, token info and email
 * groups) and creates new parties, each through its own use case. Every request first raises one
 * shared loader and then runs on viewModelScope. When it finishes, it either posts its result into
 * its own LiveData or posts to the shared failure stream. The generic handleSuccess routes each
 * result to the matching stream and lowers the loader.
 */
package com.talnoren.presentation.createDocuments.addsigner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.CreateNewPartyParams
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.createdocuments.domain.GetAllPartyEmailData
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.createdocuments.interactors.CreateNewPartyUseCase
import xyz.braretro.createdocuments.interactors.GetAllEmailsGroupUseCase
import xyz.braretro.createdocuments.interactors.GetAllPartyEmailsUseCase
import xyz.braretro.createdocuments.interactors.GetAllRecipientUseCase
import xyz.braretro.createdocuments.interactors.GetTokenInfoUseCase
import xyz.braretro.domain.Failure

class AddSignerViewModel(
    private val getAllPartyEmailsUseCase: GetAllPartyEmailsUseCase,
    private val getAllRecipientUseCase: GetAllRecipientUseCase,
    private val getTokenInfoUseCase: GetTokenInfoUseCase,
    private val getAllEmailsGroupUseCase: GetAllEmailsGroupUseCase,
    private val createNewPartyUseCase: CreateNewPartyUseCase
) : ViewModel() {
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    /**
     * One flag serves all five requests: whichever result arrives first sets it to false, even if
     * another request is still running.
     */
    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    /**
     * The four list results are declared nullable, so observers must handle a null value.
     */
    private var _getAllPartyEmailData = MutableLiveData<GetAllPartyEmailData?>()
    val getAllPartyEmailData: LiveData<GetAllPartyEmailData?>
        get() = _getAllPartyEmailData

    private var _getAllRecipientsData = MutableLiveData<GetAllRecipientsData?>()
    val getAllRecipientsData: LiveData<GetAllRecipientsData?>
        get() = _getAllRecipientsData

    private var _getTokenInfoData = MutableLiveData<GetTokenInfoData?>()
    val getTokenInfoData: LiveData<GetTokenInfoData?>
        get() = _getTokenInfoData

    private var _getAllEmailGroupsData = MutableLiveData<GetAllEmailGroupsData?>()
    val getAllEmailGroupsData: LiveData<GetAllEmailGroupsData?>
        get() = _getAllEmailGroupsData

    private var _createNewPartyData = MutableLiveData<CreateNewPartyData>()
    val createNewPartyData: LiveData<CreateNewPartyData>
        get() = _createNewPartyData

    fun getAllPartyEmails(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            // The lambda names the target LiveData; fold's first handler takes failures and the
            // second takes the success value.
            getAllPartyEmailsUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getAllPartyEmailData, it) }
        }
    }

    fun getAllRecipients(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            getAllRecipientUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getAllRecipientsData, it) }
        }
    }

    fun getTokenInfo(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            getTokenInfoUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getTokenInfoData, it) }
        }
    }

    fun getAllEmailsGroups(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            getAllEmailsGroupUseCase(esignToken).fold(::handleFailure) { handleSuccess(_getAllEmailGroupsData, it) }
        }
    }

    /**
     * Adds a party to the company's contacts. A mobile number that is empty or not a number is
     * sent as 0.
     */
    fun createNewPartyId(
        allowAdvancedEmailValidation: Boolean,
        inPersonEnable: Boolean,
        dialingCode: String,
        firstName: String,
        lastName: String,
        hostEmailId: String,
        partyEmailId: String,
        mobileNumber: String
    ) {
        // Arguments are passed positionally in the order received, except the mobile number:
        // toLongOrNull gives null for text with spaces or letters, or for a value beyond Long's
        // range, so "555 0101" becomes 0 while "5550101" becomes 5550101.
        val params = CreateNewPartyParams(
            allowAdvancedEmailValidation,
            inPersonEnable,
            dialingCode,
            firstName,
            lastName,
            hostEmailId,
            partyEmailId,
            mobileNumber.toLongOrNull() ?: 0L
        )
        _loader.value = true
        viewModelScope.launch {
            createNewPartyUseCase(params).fold(::handleFailure) { handleSuccess(_createNewPartyData, it) }
        }
    }

    /**
     * T ties the value's type to the LiveData's, so a result can only go to a stream of matching
     * type; setting value needs the main thread, which viewModelScope's default dispatcher
     * provides.
     */
    private fun <T> handleSuccess(liveData: MutableLiveData<T>, data: T) {
        _loader.value = false
        liveData.value = data
    }

    /**
     * All five requests share this handler, so an observer of failure cannot tell which request
     * failed.
     */
    private fun handleFailure(failure: Failure) {
        _loader.value = false
        _failure.value = failure
    }
}
