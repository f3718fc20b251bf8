/*
 * Pairs an email templates list with a result string and an integer email_templates value.
 */
package xyz.braretro.createdocuments.domain

data class GetEmailTemplateData(
    val emailTemplatesList: List<EmailTemplates>,
    val email_templates: Int,
    val result: String
)
