/*
 * Lets the user switch to another company from a company list stored as JSON, then fetches an
 * esign token for the chosen company. onViewReady reads the intent extras, parses the stored list,
 * drops the current company and fills the adapter. The adapter reports taps through
 * onSelectCompany, which records the selected ID. The OK button saves that ID and starts one of
 * two token requests on the view model. The loginEsignUser observer then either stores the new
 * session and opens the dashboard, or shows an alert that leads back to authorization.
 */
package com.talnoren.presentation.authorization.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnoren.R
import com.talnoren.databinding.ActivityCompanyListBinding
import com.talnoren.presentation.authorization.AuthorizationActivity
import com.talnoren.presentation.authorization.login.adapter.CompnyListAdapter
import com.talnoren.presentation.dashboard.DashboardActivity
import com.google.gson.Gson

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import xyz.braretro.auth.domain.AuthFailure
import xyz.braretro.auth.domain.CompanyListData
import xyz.braretro.domain.Failure
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.base.BaseActivity
import xyz.beldelix.extensions.hideProgressDialog
import xyz.beldelix.extensions.showProgressDialog

class ChooseCompanyListActivity : BaseActivity<ActivityCompanyListBinding>(),
    CompnyListAdapter.CompanySelectedCallback {
    private val viewModelEsign by viewModel<LoginViewModelEsign>()
    /**
     * The activity is passed as the CompanySelectedCallback, so taps in the list arrive at
     * onSelectCompany.
     */
    private val companyListAdapter = CompnyListAdapter(this)
    private var loggedInCompanyID: Int = 0
    /**
     * Stays 0 until a company is tapped, so pressing OK first saves and requests with 0.
     */
    private var selectedCompanyID: Int = 0
    private var isFromDashboard: Boolean = false
    private val preferenceManager by inject<SharedPreferenceManager>()

    override fun getLayoutRes() = R.layout.activity_company_list

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Missing extras fall back to false and 0.
        isFromDashboard = intent?.extras?.getBoolean("isFromDashboard") ?: false
        loggedInCompanyID = intent?.extras?.getInt("companyID") ?: 0

        val allCompanies = Gson().fromJson(preferenceManager.companyListData, CompanyListData::class.java)
        binding.companyListRecyclerView.layoutManager = LinearLayoutManager(this@ChooseCompanyListActivity)
        // If companies is null, the adapter never receives a list and the screen stays empty.
        allCompanies.companies?.filter { it.companyId != loggedInCompanyID }?.let {
            companyListAdapter.setList(it)
        }
        binding.companyListRecyclerView.adapter = companyListAdapter

        binding.tvNewOk.setOnClickListener {
            // The ID is saved before the request, so it stays stored even if the token call fails.
            preferenceManager.saveLoggedInCompanyID(selectedCompanyID)
            // From the dashboard, the current esign token is switched to the new company.
            // Otherwise the plain login token is exchanged. Either `!!` throws if that stored
            // token is null.
            if (isFromDashboard) {
                viewModelEsign.getSwitchCompanyEsignToken(
                    preferenceManager.esignToken!!,
                    selectedCompanyID.toString()
                )
            } else {
                viewModelEsign.getEsignToken(preferenceManager.token!!, selectedCompanyID.toString())
            }
        }

        binding.ivCross.setOnClickListener { finish() }

        viewModelEsign.failure.observe(this) { failure ->
            when (failure) {
                is Failure.ServerError -> showError(failure.message)
                is Failure.NetworkConnection -> showError(failure.message)
                is AuthFailure.UnknownError -> showError(failure.message)
                is Failure.DataBaseError -> showError(failure.message)
                else -> showError("Server Error")
            }
        }
        viewModelEsign.loader.observe(this) { loading ->
            if (loading) showProgressDialog(this) else hideProgressDialog(this)
        }

        viewModelEsign.loginEsignUser.observe(this) { data ->
            hideProgressDialog(this)
            // A response without an access token is treated as a failure and shows the alert
            // instead.
            data.access_token?.let {
                preferenceManager.loggedIn = true
                preferenceManager.biometricEnable = true
                preferenceManager.apiUrl = ""
                preferenceManager.apiUrl = data.instance_url
                preferenceManager.esignToken = data.access_token
                startActivity(Intent(this, DashboardActivity::class.java))
                // finishAffinity clears this task's back stack, so Back cannot return to the
                // company picker or the login flow.
                finishAffinity()
            } ?: run {
                showAlert("Service Temporarily unavailable.Please try again later")
            }
        }

    }

    private fun showAlert(message: String) {
        val alertDialog =
            AlertDialog.Builder(this, R.style.Theme_Custom_Dialog).create()
        // The view is inflated without a parent because the dialog supplies its own container
        // through setView.
        val v = layoutInflater.inflate(R.layout.alert_dialog, null)
        val btnOk = v.findViewById<TextView>(R.id.button)
        val contentTv = v.findViewById<TextView>(R.id.messageTv)
        contentTv.text = message
        alertDialog.setView(v)
        // The alert's button always sends the user back to AuthorizationActivity and clears the
        // stack, rather than only closing the dialog.
        btnOk.setOnClickListener {
            startActivity(Intent(this, AuthorizationActivity::class.java))
            finishAffinity()
            alertDialog.dismiss()
        }
        // Touches outside the dialog do not close it, so the button is the expected way out.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun showError(t: String?) {
        // Messages containing "Invalid data" are swapped for a generic text, and other messages
        // are kept as they are.
        val msgStr = if (t!!.contains("Invalid data")) "Something went wrong" else t
    }

    override fun onSelectCompany(companyID: Int?, companyName: String?, planType: String?) {
        // A null ID from the adapter is stored as 0.
        selectedCompanyID = companyID ?: 0
    }
}
