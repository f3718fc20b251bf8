package xyz.ixtero.retrofit

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import xyz.braretro.auth.domain.EsignAccessTokenData
import xyz.ixtero.adapter.ErrorResponse
import xyz.ixtero.adapter.NetworkResponse

/**
 * The e-sign token service, base [ServerUrls.esign]. Each call answers with an e-sign token and
 * the instance_url of the REST server that token is for.
 */
interface ApiServiceEsign {
    /**
     * Trades the account server's access token for an e-sign token of the user's default company.
     */
    @FormUrlEncoded
    @POST("api/token")
    suspend fun getEsignToken(
        @Field("token") providerToken: String?
    ): NetworkResponse<EsignAccessTokenData, ErrorResponse>

    /**
     * Trades the account server's access token for an e-sign token of the given company.
     */
    @FormUrlEncoded
    @POST("api/token")
    suspend fun getEsignToken(
        @Field("token") providerToken: String,
        @Field("companyId") companyId: String
    ): NetworkResponse<EsignAccessTokenData, ErrorResponse>

    /**
     * Trades a current e-sign token for one of another of the user's companies.
     */
    @FormUrlEncoded
    @POST("api/token/switch-company")
    suspend fun getSwitchCompanyEsignToken(
        @Field("esignToken") esignToken: String,
        @Field("companyId") companyId: String
    ): NetworkResponse<EsignAccessTokenData, ErrorResponse>
}
