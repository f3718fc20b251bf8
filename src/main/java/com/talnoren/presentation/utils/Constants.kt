package com.talnoren.presentation.utils

/**
 * REST paths of the Hilt-side APIs. Each is appended to the stored API base URL (which ends in
 * "/"), so none starts with a slash.
 */
object Constants {
    const val dashboardData = "api/dashboard"
    const val sendDraft = "api/folders/draft"
    const val ConvertToPdf = "api/files/convert-to-pdf"
    const val GetCompVas = "api/company/vas"

    const val GetNotificationList = "api/notifications"
    const val ReadNotification = "api/notifications/read"
    const val UpdateFirebaseToken = "api/notifications/device-token"

    const val GetNotaryData = "api/notary"

    const val EnvelopeData = "api/envelope"
    const val DownloadDocument = "api/envelope/document"
    const val SendSignedDocument = "api/envelope/sign"
    const val cancelFolder = "api/envelope/decline"

    const val GetProfile = "api/profile"
    const val SaveProfile = "api/profile"
    const val GetCompanies = "api/profile/companies"

    const val GetInitialSign = "api/sign-initial"
    const val SaveInitialSign = "api/sign-initial"
    const val DeleteInitialSign = "api/sign-initial"
}
