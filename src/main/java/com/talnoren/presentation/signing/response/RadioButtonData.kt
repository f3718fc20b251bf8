/*
 * Tracks whether a radio field, keyed by tag id, is checked; it starts unchecked.
 */
package com.talnoren.presentation.signing.response

data class RadioButtonData(val fieldTagId: Int, var isChecked: Boolean = false)
