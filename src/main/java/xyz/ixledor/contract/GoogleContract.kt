package xyz.ixledor.contract

import android.content.Intent
import xyz.ixledor.model.GoogleUser

/**
 * A screen that signs in with Google: it supplies the sign-in intent, hands back its result and
 * hears how the sign-in went.
 */
interface GoogleContract {
    fun authorize(): Intent
    fun handleResult(data: Intent?)
    fun onAuthorizationSuccess(userDetails: GoogleUser)
    fun onAuthorizationFailed(errorDetails: String)
}
