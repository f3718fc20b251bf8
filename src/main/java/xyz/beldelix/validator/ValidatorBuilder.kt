/*
 * Collects EditTexts with their checks and validates them in the order they were added.
 */
package xyz.beldelix.validator

import android.widget.EditText

class ValidatorBuilder {

    private val fields = mutableListOf<ValidatorModel>()

    fun addField(field: EditText, validator: (String) -> Boolean, errorMessage: String): ValidatorBuilder {
        fields.add(ValidatorModel(field, validator, errorMessage))
        return this
    }

    /**
     * Clears earlier errors, then shows the message of the first failing field as its error.
     * Returns true when every field passes.
     */
    fun validate(): Boolean {
        fields.forEach { it.field.error = null }
        val failed = fields.firstOrNull { !it.validator(it.field.text.toString()) } ?: return true
        failed.field.error = failed.errorMessage
        failed.field.requestFocus()
        return false
    }
}
