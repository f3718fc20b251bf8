/*
 * Requests e-sign access tokens through a use case on viewModelScope and exposes the token, any
 * failure and a loading flag as LiveData. Each request method sets the loader to true, then folds
 * the use case result into handleFailure or handleEsignLogin. Both handlers turn the loader off
 * before publishing. All three requests feed the same two result streams, so an observer cannot
 * tell which request a value came from.
 */
package com.talnoren.presentation.authorization.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.braretro.auth.interactors.EsignAuthTokenUseCase
import xyz.braretro.domain.Failure

class LoginViewModelEsign(private val esignAuthTokenUseCase: EsignAuthTokenUseCase) : ViewModel() {
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure


    private var _loginEsignUser = MutableLiveData<EsignAccessTokenData>()

    val loginEsignUser : LiveData<EsignAccessTokenData>
        get() = _loginEsignUser

    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    fun getEsignToken(foxitToken: String){
        _loader.value = true
        // viewModelScope runs on the main dispatcher, so the handlers may set LiveData values
        // directly. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            esignAuthTokenUseCase(foxitToken).fold(::handleFailure, ::handleEsignLogin)
        }
    }

    /**
     * The e-sign token of the chosen company, for the account token.
     */
    fun getEsignToken(providerToken: String, companyId: String) {
        _loader.value = true
        viewModelScope.launch {
            esignAuthTokenUseCase(providerToken, companyId).fold(::handleFailure, ::handleEsignLogin)
        }
    }

    /**
     * Trades the current e-sign token for one of the chosen company.
     */
    fun getSwitchCompanyEsignToken(esignToken: String, companyId: String) {
        _loader.value = true
        viewModelScope.launch {
            esignAuthTokenUseCase.switchCompany(esignToken, companyId).fold(::handleFailure, ::handleEsignLogin)
        }
    }

    private fun handleEsignLogin(loginEsignUser: EsignAccessTokenData) {
        _loader.value = false
        _loginEsignUser.value = loginEsignUser
    }

    private fun handleFailure(failure: Failure){
        _loader.value = false
        _failure.value = failure
    }
}
