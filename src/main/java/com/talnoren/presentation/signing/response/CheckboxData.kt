/*
 * Tracks one field tag's checked state, which starts unchecked unless given, and the cbgroup
 * within which a single-choice box is exclusive.
 */
package com.talnoren.presentation.signing.response

data class CheckboxData(val fieldTagId: Int,var isChecked: Boolean=false, val cbgroup: String = "")
