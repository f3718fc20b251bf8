/*
 * Runs an OAuth sign-in page in a WebView, catches the redirect that carries the authorization
 * code, and chains two token requests before opening the dashboard. onViewReady wipes web storage
 * and cookies, configures the WebView and loads an authorize URL chosen by the LoginType argument,
 * which onFragmentAttach must have stored first. CustomWebViewClient watches every request and, on
 * the redirect, stores the cleaned code and calls LoginViewModel.getToken on the UI thread. The
 * loginUser result feeds LoginViewModelEsign.getEsignToken, and its loginEsignUser result either
 * saves the session and opens DashboardActivity or shows an alert that restarts
 * AuthorizationActivity.
 */
package com.talnoren.presentation.authorization.login

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.talnoren.R
import com.talnoren.databinding.WebviewLoginFragmentBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.dashboard.DashboardActivity

import java.net.URLEncoder

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.ixtero.retrofit.ServerUrls

class WebViewLoginFragment : BaseFragment<WebviewLoginFragmentBinding>() {
    /**
     * Compared against three literal values in onViewReady; any other value leaves the WebView
     * with no page loaded.
     */
    private var isFrom: String = ""
    private val preferenceManager: SharedPreferenceManager by inject()

    private val viewModel  by viewModel<LoginViewModel>()

    private val viewModelEsign  by viewModel<LoginViewModelEsign>()

    override fun onFragmentAttach(context: Context) {
        // Throws if the fragment has no arguments or no "LoginType" string, so every caller must
        // supply one.
        isFrom =requireArguments().getString("LoginType")!!
       }



    override fun activityCreated() {

        // A ServerError here shows the generic internet_error string rather than the server's own
        // message.
        viewModel.failure.observe(this) {
            when (it) {
                is Failure.ServerError -> showError(getString(R.string.internet_error))
                is Failure.NetworkConnection -> showError(it.message)
                is AuthFailure.UnknownError -> showError(it.message)
                is Failure.DataBaseError -> showError(it.message)
                else -> showError(getString(R.string.internet_error))
            }
        }


        // Values are ignored, so the progress dialog is driven only by the esign view model's
        // loader.
        viewModel.loader.observe(this) { }

        // This is the second step of login: the token from the code exchange is saved and used at
        // once to request the esign token. Sign-in completes only when loginEsignUser emits.
        viewModel.loginUser.observe(this) {
            preferenceManager.token = it.access_token
            viewModelEsign.getEsignToken(it.access_token)
        }
        viewModelEsign.failure.observe(this) {
            when (it) {
                is Failure.ServerError -> {
                    showError(it.message)
                }
                is Failure.NetworkConnection -> showError(it.message)
                is AuthFailure.UnknownError -> showError(it.message)
                is Failure.DataBaseError -> showError(it.message)
                else -> showError("Server Error")

            }
        }


        viewModelEsign.loader.observe(this) {
            if(it){
                showProgressDialog()
            }else{
                hideProgressDialog()
            }
        }
        viewModelEsign.loginEsignUser.observe(this) {
            hideProgressDialog()
            // A response without an access token counts as a failed login and shows the retry
            // alert instead of navigating.
            if(it.access_token!=null){
                preferenceManager.loggedIn = true
                preferenceManager.apiUrl = ""
                preferenceManager.apiUrl = it.instance_url
                preferenceManager.esignToken = it.access_token
                val intent = Intent(context, DashboardActivity::class.java)
                requireContext().startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task, so Back
                // from the dashboard cannot return to the login flow.
                requireActivity().finishAffinity()
            }else{
                showAlert("Service Temporarily unavailable.Please try again later")

            }



        }
    }

    /**
     * Builds the dialog from the custom alert_dialog layout. Its button is the only exit offered
     * and sends the user back to a fresh AuthorizationActivity.
     */
    private fun showAlert(message: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog)
        val dialog = builder.create()
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog, null)
        val button = dialogLayout.findViewById<TextView>(R.id.button)
        val messageTv = dialogLayout.findViewById<TextView>(R.id.messageTv)
        messageTv.text = message
        dialog.setView(dialogLayout)
        button.setOnClickListener {
            val intent = Intent(context, AuthorizationActivity::class.java)
            requireContext().startActivity(intent)
            requireActivity().finishAffinity()
            dialog.dismiss()

        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showError(errorMsg: String?) {
        when {
            errorMsg!!.contains("Invalid data") -> {
            }

        }
    }


    /**
     * Takes the binding, activity and view model as constructor values because it is not an inner
     * class. shouldInterceptRequest runs off the main thread, which is why UI and view model work
     * is posted with runOnUiThread.
     */
    class CustomWebViewClient(
        var binding: WebviewLoginFragmentBinding,
        private val preferenceManager: SharedPreferenceManager,
        var requireActivity: FragmentActivity, private val viewModel: LoginViewModel, ) : WebViewClient() {



        /**
         * Both overloads defer to shouldInterceptResult. Because that method returns false in
         * every case, the page always loads normally.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?)
                : WebResourceResponse? {
            val url = request?.url?.toString()

            val r = shouldInterceptResult(url)

            return if (r.first)
                r.second
            else
                null
        }

        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

            val r = shouldInterceptResult(url)

            return if (r.first)
                r.second
            else
                super.shouldInterceptRequest(view, url)
        }

        // Picks the authorization code out of the OAuth redirect and exchanges it for a token
        private fun shouldInterceptResult(url: String?) : Pair<Boolean, WebResourceResponse?>{
            // Only the part before "?" is logged, so the authorization code does not reach the
            // log.
            Log.e("Url", url.toString().substringBefore("?"))
            if(url!!.contains("talnoren://login?code")){
                requireActivity.runOnUiThread{
                    binding.webView.visibility = View.INVISIBLE
                }
                val codes = url.split("=")
                val code = codes[1]
                val regex = Regex("[^A-Za-z0-9 ]")
                val newText = regex.replace(code, "")
                preferenceManager.authorizationCode = newText
                requireActivity.runOnUiThread{
                    viewModel.getToken(newText)
                }

            }
            return Pair(false, null)
        }

        /**
         * Cancelling the handler aborts the load before the dialog appears, so the dialog only
         * informs the user. A null or unlisted primaryError keeps the generic message.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            handler.cancel()
            val builder = AlertDialog.Builder(requireActivity)
            var message = "A generic error occurred"
            when (error?.primaryError) {
                android.net.http.SslError.SSL_DATE_INVALID -> message = "The date of the certificate is invalid"
                android.net.http.SslError.SSL_EXPIRED -> message = "The certificate has expired."
                android.net.http.SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                android.net.http.SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                android.net.http.SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            }

            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            builder.setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }

    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        // Clearing storage, cookies, cache and history means no earlier session is reused, and the
        // user must sign in again each time.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()


        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearSslPreferences()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        val webViewClient = CustomWebViewClient(
            binding,preferenceManager,
            requireActivity(), viewModel
        )
        binding.webView.settings.userAgentString = "Chrome/87.0.4 Mobile"
       if(isFrom=="LoginButton"){
           // The whole option string is URL-encoded so it travels as a single value of the param
           // query parameter.
           val hiddenallLogin: String = "hf=0&darkmode=0&hideGoogle=1&jumpSignup=0"
           val hiddenPara = URLEncoder.encode(hiddenallLogin, "UTF-8")

           binding.webView.loadUrl("${ServerUrls.account}cas/oauth2/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=TalnoRen://login&param=$hiddenPara")

       }else if(isFrom=="CreateNewAccount"){
           val hiddenallLogin: String = "hf=0&darkmode=0&hideGoogle=0&jumpSignup=1"
           val hiddenPara = URLEncoder.encode(hiddenallLogin, "UTF-8")
           binding.webView.loadUrl("${ServerUrls.account}cas/oauth2/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=TalnoRen://login&param=$hiddenPara")

       }else if(isFrom=="GoogleBtnLogin"){
           // The Google variant passes type=google as the param value without encoding it.
           binding.webView.loadUrl("${ServerUrls.account}cas/oauth2/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=TalnoRen://login&param=type=google")
       }
        // The client is attached after loadUrl is called. Any redirect it must catch comes from
        // that load.
        binding.webView.webViewClient = webViewClient


        setListeners()

    }

    private fun setListeners() {
        // The close button delegates to the activity's back handling rather than finishing the
        // fragment directly.
        binding.closeImg.setOnClickListener {

            requireActivity().onBackPressed()
        }
    }

    override fun getLayoutRes(): Int = R.layout.webview_login_fragment
}
