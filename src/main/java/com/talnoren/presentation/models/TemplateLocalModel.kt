package com.talnoren.presentation.models

/**
 * The email sent with an envelope or with templates: the chosen email template's HTML body and
 * subject.
 */
data class TemplateLocalModel(
    val htmlBody: String,
    val subject: String
)
