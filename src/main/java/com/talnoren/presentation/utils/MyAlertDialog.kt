package com.talnoren.presentation.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talnoren.R

/**
 * Shows the message at once in the app's alert layout; its button only closes it.
 */
class MyAlertDialog(context: Context, message: String) {
    init {
        val dialog = AlertDialog.Builder(context, R.style.Theme_Custom_Dialog).create()
        val view = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null)
        view.findViewById<TextView>(R.id.messageTv).text = message
        view.findViewById<TextView>(R.id.button).setOnClickListener { dialog.dismiss() }
        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
