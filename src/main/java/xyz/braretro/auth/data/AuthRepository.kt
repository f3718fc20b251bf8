/*
 * Passes the code exchange straight to the data source.
 */
package xyz.braretro.auth.data

class AuthRepository(private val dataSource: AuthDataSource) {

    suspend fun getToken(code: String) = dataSource.getToken(code)

}
