/*
 * Five plain integer folder counts, one per category; nothing here checks that they agree with one
 * another.
 */
package com.talnoren.presentation.dashboard.newdashboard.responses

data class FolderCountData(
    val allCompletedFoldersCount: Int,
    val allDraftFoldersCount: Int,
    val allFoldersCount: Int,
    val allSentFoldersCount: Int,
    val allWaitingForMySignFoldersCount: Int
)
