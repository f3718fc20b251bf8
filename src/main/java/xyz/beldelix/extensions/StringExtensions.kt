/*
 * Text checks for form fields. The plain forms carry their own JVM names, as they compile to the
 * same signature as the receiver forms.
 */
package xyz.beldelix.extensions

import android.util.Patterns

/**
 * True when the text is not blank.
 */
fun String.editTextValidator(): Boolean = isNotBlank()

@JvmName("editTextValidatorOf")
fun editTextValidator(text: String): Boolean = text.editTextValidator()

/**
 * True when the text is an email address.
 */
fun String.emailValidator(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("emailValidatorOf")
fun emailValidator(text: String): Boolean = text.emailValidator()
