/*
 * Bundles an EditText with a text check and its error message.
 */
package xyz.beldelix.validator

import android.widget.EditText

data class ValidatorModel(
    val field: EditText,
    val validator: (String) -> Boolean,
    val errorMessage: String,
)
