package xyz.braretro.auth.domain

/**
 * The user's enterprises as the account server lists them; no entry is read.
 */
class EnterpriseList : ArrayList<Any?>()
