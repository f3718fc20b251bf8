/*
 * Asks the server to delete a party's sign or initial of a given field type, running the call
 * inside the base class's safeApiCall.
 */
package com.talnoren.presentation.editSignInitial.repository

import com.talnoren.base.BaseRepository
import com.talnoren.presentation.editSignInitial.api.DeleteSignInitialApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject

class DeleteSignInitialRepository @Inject constructor(
    private val deleteSignInitialApi: DeleteSignInitialApi
) : BaseRepository() {

    suspend fun deleteSignInitialData(partyId : String,fieldType : String) = safeApiCall {
        // The full URL is built on every call from the stored API base URL plus a constant path,
        // so it reflects the base URL at call time.
        deleteSignInitialApi.deleteSignInitial(getPreferenceManager().apiUrl + Constants.DeleteInitialSign,partyId,fieldType)
    }
}
