package com.talnoren.presentation.editSignInitial.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GetInitialsApi {
    /** A ZIP holding the party's stored image of [fieldType] ("signature" or "initial"). */
    @GET
    suspend fun getInitialData(
        @Url url: String,
        @Query("partyId") partyId: String,
        @Query("fieldType") fieldType: String
    ): ResponseBody
}
