package xyz.braretro.home.domain

/**
 * A folder list read for its count only.
 */
data class HomeData(
    val folders_count: Int
)
