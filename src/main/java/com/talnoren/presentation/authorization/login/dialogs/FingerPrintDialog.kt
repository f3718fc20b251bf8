/*
 * Shows a title-less, custom-themed dialog built from the alert_dialog layout and passes its two
 * taps to the owner through Callback: the image reports success and the button reports cancel.
 * Neither listener dismisses the dialog, so whoever implements Callback decides when it closes.
 */
package com.talnoren.presentation.authorization.login.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.talnoren.R
import com.talnoren.databinding.AlertDialogBinding

class FingerPrintDialog(context: Context, private val callback: Callback) :
    Dialog(context, R.style.Theme_Custom_Dialog) {
    private lateinit var binding: AlertDialogBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.alert_dialog, null, false
        )
        setContentView(binding.root)

        binding.imageView.setOnClickListener { callback.onFingerprintSuccess() }
        binding.button.setOnClickListener { callback.onCancelClick() }
    }


    interface Callback {
        fun onCancelClick()
        fun onFingerprintSuccess()
    }
}
