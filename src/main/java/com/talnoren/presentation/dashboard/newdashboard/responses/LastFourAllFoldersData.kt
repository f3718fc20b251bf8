/*
 * Describes one folder by name, status, author names and documents; folderId and
 * folderCreationDate are nullable, so readers must handle a missing value.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

import xyz.braretro.documents.domain.Documents

data class LastFourAllFoldersData(
    val folderId: Int?,
    val folderName: String,
    val folderStatus: String,
    val folderCreationDate: Long?,
    val folderAuthorFirstName: String,
    val folderAuthorLastName: String,
    val documentsList: List<Documents>
)
