/*
 * Shows a settings screen with four text rows (support, feedback, terms, privacy), each opening a
 * web page inside OpenUrlsActivity. A click first writes to SharedPreferenceManager that
 * navigation came from the settings page and which row was picked. Then, only if a connected
 * network exists, it stores the page URL and starts the activity. The Intent carries no extras, so
 * the activity gets its values only from these stored preferences. When no network is connected,
 * showAlert displays the internet error string instead. The file-level opt-in covers the Koin API
 * in this file that needs it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.talnoren.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.talnoren.R
import com.talnoren.databinding.SettingFragmentBinding
import com.talnoren.presentation.dashboard.tmplates.OpenUrlsActivity

import org.koin.android.ext.android.getKoinScope

import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment

class SettingFragment : BaseFragment<SettingFragmentBinding>() {
    /**
     * The manager is resolved from the fragment's Koin scope on first access, which happens inside
     * the first click handler, not when the fragment is created.
     */
    private val preferenceManager: SharedPreferenceManager by lazy { getKoinScope().get() }

    override fun activityCreated() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.setting_fragment
    }

    override fun onFragmentAttach(context: Context) {
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The ConnectivityManager is fetched once per view setup and shared by all four handlers.
        val cm =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The click handlers below read connectivity at the moment of the click.

        binding.apply {
            supportTv.setOnClickListener {
                val netInfo = cm.activeNetworkInfo
                // The setting flag and type are written before the connectivity check, so they
                // change even when the click ends in the error alert.
                preferenceManager.setFromSettingPage(true)
                preferenceManager.setSettingType("Support")
                // Both a null active network and a non-connected one lead to the same alert. For
                // example, tapping Support offline stores "Support" as the type, leaves the
                // previously stored URL as it was, and shows the internet error.
                if (netInfo != null) {
                    if (netInfo.isConnected) {
                        // The URL must be stored before startActivity, because the Intent itself
                        // carries no page address.
                        preferenceManager.setUrl("https://www.vendor.example/support/ticket.html?isReturn=1")
                        startActivity(Intent(requireContext(), OpenUrlsActivity::class.java))
                    } else {
                        val error = resources.getString(R.string.internet_error)
                        showAlert(error)
                    }
                } else {
                    val error = resources.getString(R.string.internet_error)
                    showAlert(error)
                }
            }
            feedBackTv.setOnClickListener {
                val netInfo = cm.activeNetworkInfo
                preferenceManager.setFromSettingPage(true)
                preferenceManager.setSettingType("FeedBack")
                if (netInfo != null) {
                    if (netInfo.isConnected) {
                        preferenceManager.setUrl("https://www.signproduct.example/support/")
                        startActivity(Intent(requireContext(), OpenUrlsActivity::class.java))
                    } else {
                        val error = resources.getString(R.string.internet_error)
                        showAlert(error)
                    }
                } else {
                    val error = resources.getString(R.string.internet_error)
                    showAlert(error)
                }
            }
            termsAndConditionTv.setOnClickListener {
                val netInfo = cm.activeNetworkInfo
                preferenceManager.setFromSettingPage(true)
                preferenceManager.setSettingType("Terms of Service")
                if (netInfo != null) {
                    if (netInfo.isConnected) {
                        preferenceManager.setUrl("https://www.vendor.example/product/terms-of-service.html")
                        startActivity(Intent(requireContext(), OpenUrlsActivity::class.java))
                    } else {
                        val error = resources.getString(R.string.internet_error)
                        showAlert(error)
                    }
                } else {
                    val error = resources.getString(R.string.internet_error)
                    showAlert(error)
                }
            }
            privacyAndPolicyTv.setOnClickListener {
                val netInfo = cm.activeNetworkInfo
                preferenceManager.setFromSettingPage(true)
                preferenceManager.setSettingType("Privacy Policy")
                if (netInfo != null) {
                    if (netInfo.isConnected) {
                        preferenceManager.setUrl("https://www.vendor.example/company/privacy-policy.html")
                        startActivity(Intent(requireContext(), OpenUrlsActivity::class.java))
                    } else {
                        val error = resources.getString(R.string.internet_error)
                        showAlert(error)
                    }
                } else {
                    val error = resources.getString(R.string.internet_error)
                    showAlert(error)
                }
            }
        }
    }

    /**
     * Builds a dialog from the custom theme and a custom layout, and fills its message text.
     */
    fun showAlert(message:String) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(),R.style.Theme_Custom_Dialog)
        val alertDialog = alertDialogBuilder.create()
        // The layout is inflated with a null parent because the dialog attaches it through
        // setView.
        val view = layoutInflater.inflate(R.layout.alert_dialog, null)
        val button = view.findViewById<TextView>(R.id.button)
        val messageTv = view.findViewById<TextView>(R.id.messageTv)
        messageTv.text = message
        alertDialog.setView(view)
        // The layout's own button is the only control wired to close the dialog.
        button.setOnClickListener {
            alertDialog.dismiss()
        }
        // A tap outside the dialog does not close it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}
