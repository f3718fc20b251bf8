/*
 * Passes each e-sign token request straight to the injected data source, returning its Either
 * result unchanged, with no caching or extra state.
 */
package xyz.braretro.auth.data

class AuthRepositoryEsign(private val dataSource: AuthDataSourceEsign) {

    suspend fun getEsignToken(foxitToken: String?) = dataSource.getEsignToken(foxitToken)
    suspend fun getEsignToken(providerToken: String, companyId: String) = dataSource.getEsignToken(providerToken, companyId)
    suspend fun getSwitchCompanyEsignToken(esignToken: String, companyId: String) =
        dataSource.getSwitchCompanyEsignToken(esignToken, companyId)

}
