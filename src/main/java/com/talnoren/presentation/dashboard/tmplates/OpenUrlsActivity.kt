/*
 * Shows a web page in a WebView, taking the URL and screen mode from the Koin-provided
 * SharedPreferenceManager, which must already hold them when this activity starts. onCreate wipes
 * web storage, configures the WebView, loads the stored url, and then picks the header controls
 * from fromSettingPage and settingType. The inner WebViewClient keeps link navigation inside the
 * same WebView and shows a progress dialog from page start to page finish. It answers certificate
 * errors with a dialog whose only outcomes cancel the load. The home button clears the shared
 * preference fields and restarts at DashboardActivity, dropping the current task's activities.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.dashboard.tmplates

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.talnoren.R
import com.talnoren.presentation.dashboard.DashboardActivity

import org.koin.android.ext.android.getKoinScope

import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

class OpenUrlsActivity : AppCompatActivity() {

    /**
     * Resolved from the Koin scope on first access, which is the url read in onCreate.
     */
    private val preferenceManager: SharedPreferenceManager by lazy {
        getKoinScope().get()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_urls)

        val webView = findViewById<WebView>(R.id.webView)
        val homeBtnTv = findViewById<TextView>(R.id.homeBtnTv)
        val pageTitle = findViewById<TextView>(R.id.pageTitle)
        val closeImg = findViewById<ImageView>(R.id.closeImg)

        // Clears all JavaScript storage for every origin before the first load, so each visit
        // starts without earlier DOM storage.
        WebStorage.getInstance().deleteAllData()

        val webSettings = webView.settings
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webSettings.mediaPlaybackRequiresUserGesture = false
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // Set WebViewClient with SSL error handling
        webView.webViewClient = MyWebViewClient()

        // Load the URL
        val pdfUrl = preferenceManager.url
        // url must be stored before this screen opens; a null value makes the !! throw during
        // onCreate.
        webView.loadUrl(pdfUrl!!)

        // From settings, the close icon replaces the home button and settingType becomes the
        // title. Otherwise settingType picks the mode, and any other value leaves the layout's
        // default visibility and title.
        if (preferenceManager.fromSettingPage) {
            homeBtnTv.doGone()
            closeImg.doVisible()
            pageTitle.text = preferenceManager.settingType
        } else {
            if (preferenceManager.settingType == "FromDocumentPage") {
                homeBtnTv.doGone()
                closeImg.doVisible()
            } else if (preferenceManager.settingType == "SendDocumentPage") {
                homeBtnTv.doVisible()
                closeImg.doGone()
                pageTitle.text = this.getString(R.string.signature)
            }
        }

        // Resets the shared flow fields so the next screen starts clean. finishAffinity then
        // removes this task's activities, so Back does not return here.
        homeBtnTv.setOnClickListener {
            preferenceManager.fromTemplate = ""
            preferenceManager.documentType = ""
            preferenceManager.fromSettingPage = false
            preferenceManager.url = ""
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
        closeImg.setOnClickListener {
            onBackPressed()
        }


    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Loads every link in this same WebView and returns true, so no other app is asked to
         * handle it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }

        /**
         * Both the Cancel button and dismissing the dialog call cancel, so the page does not load.
         * No path calls proceed.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            val builder = AlertDialog.Builder(this@OpenUrlsActivity)

            // A null error or an unlisted code falls through to the generic message.
            val message = when (error?.primaryError) {
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                SslError.SSL_DATE_INVALID -> "The date of the certificate is invalid"
                else -> "A generic error occurred"
            }

            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            builder.setNegativeButton("Cancel") { _, _ ->
                handler.cancel()
            }
            builder.setOnCancelListener {
                handler.cancel()
            }
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * Paired with onPageFinished, so the progress dialog stays visible for each page load,
         * including links followed in place.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showProgressDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideProgressDialog()
        }
    }
}
