/*
 * Immutable pair of integers stored under the backtick-quoted names `1` and `2`.
 */
package xyz.braretro.templates.domain

data class AllSigningWithParties(
    val `1`: Int,
    val `2`: Int
)
