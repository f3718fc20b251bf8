package com.talnoren.presentation.models

import xyz.braretro.templates.domain.TemplatePartyPermission

/**
 * A template chosen for sending: its details and its first page as a Base64 PNG thumbnail, kept as
 * JSON under "DownloadedTemplateList" in TemPreferenceManager.
 */
data class DownloadedTemplateModel(
    val templateName: String,
    val numberOfPages: Int,
    val templateId: Int?,
    val imageBitmap: String,
    val templatePartyPermissions: List<TemplatePartyPermission>
)
