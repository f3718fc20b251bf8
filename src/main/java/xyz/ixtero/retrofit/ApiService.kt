package xyz.ixtero.retrofit

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import xyz.braretro.auth.domain.AccessTokenData
import xyz.ixtero.adapter.ErrorResponse
import xyz.ixtero.adapter.NetworkResponse

/**
 * The account (sign-in) server, base [ServerUrls.account].
 */
interface ApiService {
    /**
     * OAuth authorization-code exchange (form POST).
     */
    @FormUrlEncoded
    @POST("cas/oauth2/token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String
    ): NetworkResponse<AccessTokenData, ErrorResponse>
}
