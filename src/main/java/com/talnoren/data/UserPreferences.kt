/*
 * Stores profile strings and a file path in one private SharedPreferences file, keyed by the
 * companion's constants. Each getter wraps the value stored at that moment in a one-shot flow, and
 * each save writes one key.
 */
package com.talnoren.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The signed-in user's profile fields, kept in their own preferences file. Each read is a flow of
 * the value stored at the time it is read.
 */
class UserPreferences(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    /**
     * Each access calls read again, so a flow taken before a save keeps emitting the old value.
     */
    val userName: Flow<String?> get() = read(USER_NAME)
    val userLastName: Flow<String?> get() = read(USER_LAST_NAME)
    val userEmail: Flow<String?> get() = read(USER_EMAIL)
    val userRole: Flow<String?> get() = read(USER_ROLE)

    suspend fun saveUserName(name: String) = save(USER_NAME, name)
    suspend fun saveUserLastName(lastName: String) = save(USER_LAST_NAME, lastName)
    suspend fun saveUserEmail(email: String) = save(USER_EMAIL, email)
    suspend fun saveUserRole(role: String) = save(USER_ROLE, role)
    suspend fun saveUserPrimaryCompanyId(companyId: String) = save(USER_PRIMARY_COMPANY_ID, companyId)
    suspend fun saveFilePath(filePath: String) = save(FILE_PATH, filePath)

    /**
     * A key that was never saved gives a flow of null.
     */
    private fun read(key: String): Flow<String?> = flowOf(preferences.getString(key, null))

    /**
     * apply() updates memory at once and writes to disk in the background, so the suspend save
     * functions never actually suspend.
     */
    private fun save(key: String, value: String) = preferences.edit().putString(key, value).apply()

    private companion object {
        const val USER_NAME = "user_name"
        const val USER_LAST_NAME = "user_last_name"
        const val USER_EMAIL = "user_email"
        const val USER_ROLE = "user_role"
        const val USER_PRIMARY_COMPANY_ID = "user_primary_company_id"
        const val FILE_PATH = "file_path"
    }
}
