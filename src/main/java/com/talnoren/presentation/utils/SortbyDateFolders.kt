package com.talnoren.presentation.utils

import xyz.braretro.documents.domain.AllFolder

/**
 * Orders folders by their creation date: oldest first when [asc], newest first otherwise.
 */
class SortbyDateFolders(private val asc: Boolean) : Comparator<AllFolder> {
    override fun compare(a: AllFolder, b: AllFolder): Int {
        val order = a.folderCreationDate.compareTo(b.folderCreationDate)
        return if (asc) order else -order
    }
}
