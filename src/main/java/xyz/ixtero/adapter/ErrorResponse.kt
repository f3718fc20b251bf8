package xyz.ixtero.adapter

/**
 * The JSON body the servers send with a non-2xx code.
 */
data class ErrorResponse(
    val error: String?
)
