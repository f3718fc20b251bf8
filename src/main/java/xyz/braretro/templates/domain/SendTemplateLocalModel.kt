package xyz.braretro.templates.domain

/**
 * The email sent with the templates: the chosen email template's HTML body and subject.
 */
data class SendTemplateLocalModel(
    val htmlBody: String,
    val subject: String
)
