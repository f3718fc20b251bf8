/*
 * Bundles the folder counts, recent-folder lists, notification details and default signature or
 * initial image into one immutable value whose fields are all non-nullable.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

data class GetDashboardDataResponse(
    val foldersCount: FolderCountData,
    val lastFourFolderesDetails: LastFourFoldersDetailsData,
    val notificationDetails: NotificationDetailsData,
    val defaultSignatureOrInitialBase64Image: DefaultSignatureOrInitialBase64ImageData
)
