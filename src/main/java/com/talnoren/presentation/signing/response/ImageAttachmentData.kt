/*
 * Ties an image field's tag id to a mutable checked flag and URI.
 */
package com.talnoren.presentation.signing.response

data class ImageAttachmentData(val fieldTagId: Int, var isChecked: Boolean = false, var uri:  String)
