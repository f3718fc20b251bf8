/*
 * Immutable record of one folder change: the action, the party and person who made it, and the
 * envelope.
 */
package xyz.braretro.documents.domain

data class FolderHistory(
    val action: String,
    val changeDoneByParty: Int,
    val changeDoneByPartySeq: Int,
    val dateChanged: Long,
    val email: String,
    val envelopeId: Int,
    val firstName: String,
    val lastName: String
)
