/*
 * Pairs a Folder with message and result strings.
 */
package com.talnoren.downloadapi

data class SendTemplateResponseData(
    val folder: Folder,
    val message: String,
    val result: String
)
