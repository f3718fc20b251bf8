/*
 * Holds a list of Int values and two count fields, and nothing ties either count to the list's
 * size.
 */
package xyz.braretro.documents.domain

data class GetAllDocumentsData(
    val allFolders: List<Int>,
    val folders_count: Int,
    val total_folders: Int
)
