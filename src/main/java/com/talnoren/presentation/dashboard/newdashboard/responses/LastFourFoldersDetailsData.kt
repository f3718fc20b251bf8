/*
 * Holds five lists of LastFourAllFoldersData, one per folder category, all sharing one element
 * type; nothing here limits a list to four entries.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

data class LastFourFoldersDetailsData(
    val lastFourAllFolders: List<LastFourAllFoldersData>,
    val lastFourCompletedFolders: List<LastFourAllFoldersData>,
    val lastFourDraftFolders: List<LastFourAllFoldersData>,
    val lastFourSentFolders: List<LastFourAllFoldersData>,
    val lastFourWaitingForMySignFolders: List<LastFourAllFoldersData>
)
