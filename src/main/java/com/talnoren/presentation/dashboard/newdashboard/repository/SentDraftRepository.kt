/*
 * Posts a draft request body to the URL formed from the stored API base URL plus
 * Constants.sendDraft, and returns the parsed GetDocumentsDraftData as the Resource that
 * safeApiCall yields. Unlike the dashboard request, no access token is passed here.
 */
package com.talnoren.presentation.dashboard.newdashboard.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.api.SendDraftApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.preferenceManager

import javax.inject.Inject

import okhttp3.RequestBody

import xyz.braretro.documents.domain.GetDocumentsDraftData

class SentDraftRepository @Inject constructor(
    private val sendDraftApi: SendDraftApi
) : BaseRepository() {

    suspend fun sendDraftData(
        sendJSONObject: RequestBody
    ): Resource<GetDocumentsDraftData> = safeApiCall {
        // The base URL is read at call time, so a changed setting applies to the next request.
        val sendDraft = preferenceManager.getApiUrl() + Constants.sendDraft
        sendDraftApi.sendDraft(
            sendDraft, sendJSONObject
        )
    }
}
