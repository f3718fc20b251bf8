/*
 * Shows four folder counts on the home screen and lets each count's card open the documents tab.
 * Once the view is ready, a connectivity check either shows an alert or opens a progress dialog
 * and requests the first count with the stored token. The count observers then send the next
 * request in turn, and the executed count ends the chain. Any failure hides the dialog and reports
 * an error. An error with no message becomes a revoked-token alert whose button clears the stored
 * session and reopens authorization.
 */
package com.talnoren.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talnoren.R
import com.talnoren.databinding.HomeFragmentBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog
import xyz.beldelix.extensions.showSnackBar

class HomeFragment : BaseFragment<HomeFragmentBinding>() {
    /**
     * The esignToken read from here is passed to every count request; fromHomePage and the session
     * fields are also written through it.
     */
    private val preferenceManager by inject<SharedPreferenceManager>()
    private val viewModel by viewModel<HomeViewModel>()


    override fun getLayoutRes(): Int = R.layout.home_fragment
    override fun onFragmentAttach(context: Context) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun activityCreated() {

        setHasOptionsMenu(true)

        viewModel.apply {

            // ServerError and any failure not matched below get the generic internet-error text.
            // The other three pass their own message, which may be null and is then handled as a
            // revoked token by showError.
            failure.observe(this@HomeFragment) {
                hideProgressDialog()
                when (it) {
                    is Failure.ServerError -> showError(resources.getString(R.string.internet_error))
                    is Failure.NetworkConnection -> showError(it.message)
                    is AuthFailure.UnknownError -> showError(it.message)
                    is Failure.DataBaseError -> showError(it.message)
                    else -> showError(resources.getString(R.string.internet_error))
                }
            }

            loader.observe(this@HomeFragment) {
            }

            // Each count, once shown, requests the next one in turn
            homeWaitingData.observe(this@HomeFragment) {
                binding.waitingTextValue.visibility = View.VISIBLE
                binding.waitingTextValue.text = it.folders_count.toString()
                viewModel.getWaitingForOtherSignature(preferenceManager.esignToken)
            }

            homeSentData.observe(this@HomeFragment) {
                binding.sentTextValue.visibility = View.VISIBLE
                binding.sentTextValue.text = it.folders_count.toString()
                viewModel.getDraft(preferenceManager.esignToken)
            }

            homeDraftData.observe(this@HomeFragment) {
                binding.draftTextValue.visibility = View.VISIBLE
                binding.draftTextValue.text = it.folders_count.toString()
                viewModel.getExecuted(preferenceManager.esignToken)
            }

            homeExecutedData.observe(this@HomeFragment) {
                // The progress dialog shown before the first request is hidden here, once the
                // last count in the chain has arrived, or on any failure.
                hideProgressDialog()
                binding.completedTextValue.visibility = View.VISIBLE
                binding.completedTextValue.text = it.folders_count.toString()
            }
        }

    }
    /**
     * A null message is treated as a revoked access token and shown as a modal alert, which leads
     * to logout in showAlert. Any other text only shows a snackbar.
     */
    private fun showError(message: String?) {
        if (message == null) {
            showAlert(getString(R.string.access_token_revoked_error))
        } else {
            showSnackBar(message)
        }
    }


    override fun onViewReady(savedInstanceState: Bundle?) {

        val cm: ConnectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A missing network and a network that is not connected both show the same alert and send
        // no request, so none of the count observers fire.
        if (activeNetwork != null) {
            if (activeNetwork.isConnected) {
                // Opened before the first request; it is hidden only by the executed-count
                // observer or the failure observer.
                showProgressDialog()
                viewModel.getWaitingForMySignature(preferenceManager.esignToken)
            }
            else{
                showAlert(resources.getString(R.string.internet_error))

            }

        }
        else{
            showAlert(resources.getString(R.string.internet_error))

        }

        // Runs whatever the connectivity result, so the cards stay clickable offline.
        setListeners()
    }

    private fun setListeners() {
        // Cleared each time the view is ready, so a tag is present only after a card is tapped.
        preferenceManager.fromHomePage = ""

        binding.cardViewWaiting.setOnClickListener {
            preferenceManager.fromHomePage = "Waiting"
            // Each card selects the documents item on the bottom navigation held in a static field
            // of DashboardActivity; the !! throws if that field is null.
            DashboardActivity.bottomNavigationView!!.selectedItemId = R.id.documentsFragment
        }
        binding.cardViewSent.setOnClickListener {
            preferenceManager.fromHomePage = "Send"
            DashboardActivity.bottomNavigationView!!.selectedItemId = R.id.documentsFragment
        }
        binding.cardViewDraft.setOnClickListener {
            preferenceManager.fromHomePage = "Draft"
            DashboardActivity.bottomNavigationView!!.selectedItemId = R.id.documentsFragment

        }
        binding.cardViewComplete.setOnClickListener {
            preferenceManager.fromHomePage = "Completed"
            DashboardActivity.bottomNavigationView!!.selectedItemId = R.id.documentsFragment



        }
    }

    private fun showAlert(message: String) {
        // Built from a custom layout; the dialog cannot be dismissed by touching outside it, only
        // through its button.
        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog).create()
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_dialog, null)
        val button = dialogLayout.findViewById<TextView>(R.id.button)
        val messageText = dialogLayout.findViewById<TextView>(R.id.messageTv)
        messageText.text = message
        dialog.setView(dialogLayout)
        button.setOnClickListener {
            // Only a message containing the revoked-token text logs out. It resets the stored
            // template, URL, document, setting and user fields and clears loggedIn. It then starts
            // AuthorizationActivity and calls finishAffinity, so this task's activities close and
            // back does not return to them. Any other message only dismisses the dialog.
            if (message.contains(getString(R.string.access_token_revoked_error))) {
                preferenceManager.fromTemplate = ""
                preferenceManager.url = ""
                preferenceManager.documentType = ""
                preferenceManager.templateId = 0
                preferenceManager.settingType = ""
                preferenceManager.userId = 0
                preferenceManager.loggedIn = false
                preferenceManager.fromSettingPage = false
                startActivity(
                    Intent(
                        requireContext(),
                        AuthorizationActivity::class.java
                    )
                )
                activity!!.finishAffinity()
            }
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
