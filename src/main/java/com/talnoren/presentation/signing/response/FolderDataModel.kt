/*
 * Groups a folder's id with its documents and its recipient parties.
 */
package com.talnoren.presentation.signing.response

data class FolderDataModel(
    val documentsList: List<DocumentsListData>,
    val folderRecipientParties: List<FolderRecipientPartiesData>,
    val folderId: Int
)
