package com.talnoren.presentation.utils

import xyz.braretro.documents.domain.AllFolder
import java.util.Locale

/**
 * Orders folders by name, ignoring case: A to Z when [asc], Z to A otherwise.
 */
class SortbyNameFolders(private val asc: Boolean) : Comparator<AllFolder> {
    override fun compare(a: AllFolder, b: AllFolder): Int {
        val order = a.folderName.lowercase(Locale.ROOT).compareTo(b.folderName.lowercase(Locale.ROOT))
        return if (asc) order else -order
    }
}
