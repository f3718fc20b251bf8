/*
 * Immutable value bundling a Folder with message and result strings.
 */
package xyz.braretro.createdocuments.domain

data class CreateFolderData(
    val folder: Folder,
    val message: String,
    val result: String
)
