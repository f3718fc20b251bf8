/*
 * Wraps a mutable ArrayList of integer folder ids in a data class.
 */
package com.talnoren.downloadapi

data class DeleteFolderParams(
    val folderIds: ArrayList<Int>
)
