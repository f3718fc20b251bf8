/*
 * Holds one document name; data-class equality compares only that name.
 */
package com.talnoren.presentation.signing.response

data class DocumentNames(val documentName: String)
