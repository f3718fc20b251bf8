/*
 * Like ValidatorModel, but holds any TextView with its check and message.
 */
package xyz.beldelix.validator

import android.widget.TextView

data class ValidatorTextViewModel(
    val field: TextView,
    val validator: (String) -> Boolean,
    val errorMessage: String,
)
