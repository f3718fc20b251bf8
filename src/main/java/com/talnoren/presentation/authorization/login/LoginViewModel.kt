/*
 * Turns a sign-in authorization code into an access token on the view model's coroutine scope and
 * reports the outcome through three LiveData streams: a loading flag, the token, or a failure.
 */
package com.talnoren.presentation.authorization.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.auth.domain.AccessTokenData
import xyz.braretro.auth.interactors.AuthTokenUseCase
import xyz.braretro.domain.Failure

class LoginViewModel(private val authTokenUseCase: AuthTokenUseCase) : ViewModel() {
    /**
     * Private mutable backing field; observers only get the read-only view declared below it.
     */
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    private var _loginUser = MutableLiveData<AccessTokenData>()
    val loginUser: LiveData<AccessTokenData>
        get() = _loginUser

    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    /**
     * Exchanges the sign-in page's authorization code for the account server's access token.
     */
    fun getToken(code: String) {
        _loader.value = true
        viewModelScope.launch {
            // fold passes failures to its first handler and the token to its second; whichever one
            // runs clears the loader before it publishes.
            authTokenUseCase(code).fold(::handleFailure, ::handleLogin)
        }
    }

    private fun handleLogin(loginUser: AccessTokenData) {
        _loader.value = false
        _loginUser.value = loginUser
    }

    private fun handleFailure(failure: Failure) {
        _loader.value = false
        _failure.value = failure
    }
}
