package com.talnoren.presentation.utils

import xyz.braretro.templates.domain.Templates

/**
 * Orders templates by the date they were last modified: oldest first when [asc], newest first
 * otherwise.
 */
class SortbyDate(private val asc: Boolean) : Comparator<Templates> {
    override fun compare(a: Templates, b: Templates): Int {
        val order = a.templateLastUpdateDate.compareTo(b.templateLastUpdateDate)
        return if (asc) order else -order
    }
}
