/*
 * Tracks one field tag's checked state, which starts unchecked unless given.
 */
package com.talnoren.presentation.signing.response

data class CheckboxData(val fieldTagId: Int,var isChecked: Boolean=false)
