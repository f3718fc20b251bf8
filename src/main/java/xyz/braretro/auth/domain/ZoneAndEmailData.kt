/*
 * Wraps one optional Data payload with nullable ret, message and returned values.
 */
package xyz.braretro.auth.domain

data class ZoneAndEmailData(
    val ret: Int? = null,
    val data: Data? = null,
    val message: String? = null,
    val returned: Int? = null
)
