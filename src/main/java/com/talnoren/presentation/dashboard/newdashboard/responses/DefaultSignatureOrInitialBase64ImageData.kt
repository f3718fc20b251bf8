/*
 * Two nullable strings: the default signature image and the default initials image.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

data class DefaultSignatureOrInitialBase64ImageData(
    val defaultSignatureBase64Image: String?,
    val defaultInitialBase64Image: String?
)
