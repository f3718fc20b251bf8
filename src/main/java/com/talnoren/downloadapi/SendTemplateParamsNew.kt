/*
 * Bundles an edited email template, folder name, sender email, template ids, untyped parties and
 * three flags into one immutable value.
 */
package com.talnoren.downloadapi

import com.talnoren.presentation.models.TemplateLocalModel

data class SendTemplateParamsNew (
    val editEmailTemplate: TemplateLocalModel,
    val folderName: String,
    val inPersonEnable: Boolean,
    val parties: ArrayList<Any>,
    val sendNow: Boolean,
    val senderEmail: String,
    val signInSequence: Boolean,
    val templateIds: ArrayList<Int>
)
