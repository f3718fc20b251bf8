/*
 * Immutable record of one company email template, with its subject, HTML body, text creation date
 * and default flag.
 */
package xyz.braretro.createdocuments.domain

data class EmailTemplates(
    val companyId: Int,
    val emailDefault: Boolean,
    val emailTemplateCreationDate: String,
    val emailTemplateDesc: String,
    val emailTemplateHtmlBody: String,
    val emailTemplateId: Int,
    val emailTemplateName: String,
    val emailTemplateSubject: String
)
