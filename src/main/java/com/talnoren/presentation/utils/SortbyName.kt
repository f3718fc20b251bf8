package com.talnoren.presentation.utils

import xyz.braretro.templates.domain.Templates
import java.util.Locale

/**
 * Orders templates by name, ignoring case: A to Z when [asc], Z to A otherwise.
 */
class SortbyName(private val asc: Boolean) : Comparator<Templates> {
    override fun compare(a: Templates, b: Templates): Int {
        val order = a.templateName.lowercase(Locale.ROOT).compareTo(b.templateName.lowercase(Locale.ROOT))
        return if (asc) order else -order
    }
}
