/*
 * Login screen whose three buttons each check for a connected network and then open the same web
 * view login destination. Each passes a "LoginType" argument that tells which button was pressed.
 * Without a connection, a custom dialog with an internet error message is shown instead.
 */
package com.talnoren.presentation.authorization.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.talnoren.R
import com.talnoren.databinding.LoginFragmentBinding
import xyz.ixledor.contract.GoogleContract
import xyz.ixledor.model.GoogleUser
import xyz.beldelix.base.BaseFragment

class LoginFragment : BaseFragment<LoginFragmentBinding>(), GoogleContract {

    override fun onFragmentAttach(context: Context) {}
    override fun getLayoutRes(): Int {
        return R.layout.login_fragment
    }

    override fun handleResult(data: Intent?) {
        TODO("Not yet implemented")
    }

    /**
     * setOnClickListener replaces any earlier listener, so running setListeners from both hooks
     * still leaves one listener per button.
     */
    override fun activityCreated() {
        setListeners()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setListeners()
    }

    private fun setListeners(){
        // One bundle is shared by all three listeners. Each click overwrites LoginType before
        // navigating, so only the pressed button's value is sent.
        val bundle = Bundle()
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is a local function rather than a value, so connectivity is read at each click and
        // not once when the listeners are set.
        fun networkInfo(): NetworkInfo? = connectivityManager.getActiveNetworkInfo()

        binding.loginBtn.setOnClickListener {
            // With no active network the call yields null, which fails the == true test and shows
            // the alert.
            if (networkInfo()?.isConnected() == true) {
                bundle.putString("LoginType", "LoginButton")
                findNavController().navigate(R.id.action_loginFragment_to_webViewLoginFragment, bundle)
            } else {
                val error = resources.getString(R.string.internet_error)
                showAlert(error)
            }
        }
        binding.googleSigninBtn.setOnClickListener {
            if (networkInfo()?.isConnected() == true) {
                bundle.putString("LoginType", "GoogleBtnLogin")
                findNavController().navigate(R.id.action_loginFragment_to_webViewLoginFragment, bundle)
            } else {
                val error = resources.getString(R.string.internet_error)
                showAlert(error)
            }
        }
        binding.createNewAccount.setOnClickListener {
            if (networkInfo()?.isConnected() == true) {
                bundle.putString("LoginType", "CreateNewAccount")
                findNavController().navigate(R.id.action_loginFragment_to_webViewLoginFragment, bundle)
            } else {
                val error = resources.getString(R.string.internet_error)
                showAlert(error)
            }
        }
    }

    override fun authorize(): Intent {
        TODO("Not yet implemented")
    }


    override fun onAuthorizationSuccess(userDetails: GoogleUser) {
        TODO("Not yet implemented")
    }

    override fun onAuthorizationFailed(errorDetails: String) {
        TODO("Not yet implemented")
    }

    /**
     * Inflates a custom layout into an AlertDialog, puts the message in messageTv and makes the
     * layout's button dismiss the dialog.
     */
    private fun showAlert(error: String){
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.Theme_Custom_Dialog).create()
        val alertFileView = layoutInflater.inflate(R.layout.alert_dialog, null)
        val button = alertFileView.findViewById<TextView>(R.id.button)
        val alertTextVw = alertFileView.findViewById<TextView>(R.id.messageTv)
        alertTextVw.text = error
        alertDialog.setView(alertFileView)
        button.setOnClickListener {
            alertDialog.dismiss()
        }
        // Touches outside the dialog do not close it, so its button is the on-screen way to close
        // it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}
