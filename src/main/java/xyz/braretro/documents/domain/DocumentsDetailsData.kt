package xyz.braretro.documents.domain

/**
 * The folders asked for by id, in full.
 */
data class DocumentsDetailsData(
    val allFolders: List<AllFolder>
)
