/*
 * Runs Google Sign-In: init fixes the options once, login builds a client from them and returns
 * the intent the caller launches, and the caller then passes the result data to
 * handleActivityResult. That result becomes a GoogleUser sent to the contract's success callback,
 * or an error message sent to its failure callback.
 */
package xyz.ixledor

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import xyz.ixledor.contract.GoogleContract
import xyz.ixledor.model.GoogleUser

class GoogleAuthenticator(
    private val contract: GoogleContract,
    webClientId: String? = ""
    ) {

    private var gso: GoogleSignInOptions
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    init {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        // A null or empty webClientId skips the ID token request, which leaves idToken null in the
        // result.
        if (!webClientId.isNullOrEmpty()) builder.requestIdToken(webClientId)
        gso = builder
            .requestEmail().build()
    }

    fun login(activity: Activity): Intent {
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        return mGoogleSignInClient.signInIntent
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)!!
            // id, email and displayName must be non-null here, and a missing photo makes photoUri
            // the text "null". Only ApiException reaches onAuthorizationFailed.
            val googleUser = GoogleUser(
                id = account.id!!,
                idToken = account.idToken,
                email = account.email!!,
                displayName = account.displayName!!,
                photoUri = account.photoUrl.toString()
            )
            contract.onAuthorizationSuccess(googleUser)
        } catch (e: ApiException) {
            contract.onAuthorizationFailed("Google Error: ${e.message}")
        }
    }

    fun handleActivityResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        handleSignInResult(task)
    }

}
