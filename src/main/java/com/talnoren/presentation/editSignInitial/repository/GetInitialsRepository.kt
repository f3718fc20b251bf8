/*
 * Fetches a party's sign or initial data for a field type, running the API call inside the base
 * class's safeApiCall.
 */
package com.talnoren.presentation.editSignInitial.repository

import com.talnoren.base.BaseRepository
import com.talnoren.presentation.editSignInitial.api.GetInitialsApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject

class GetInitialsRepository @Inject constructor(
    private val getInitialsApi: GetInitialsApi
) : BaseRepository() {

    suspend fun getInitialData(partyId : String,fieldType : String) = safeApiCall {
        // As with deletion, the URL joins the current stored base URL with a fixed path, read
        // afresh on each call.
        getInitialsApi.getInitialData(getPreferenceManager().apiUrl + Constants.GetInitialSign,partyId,fieldType)
    }
}
