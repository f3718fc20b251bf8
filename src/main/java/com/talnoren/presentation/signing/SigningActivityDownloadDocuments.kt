/*
 * Downloads folder documents with the stored eSign token and folderId, then saves and shows each
 * successful result.
 */
package com.talnoren.presentation.signing

import android.content.ContentValues.TAG
import android.util.Log

import com.talnoren.data.network.Resource
import com.talnoren.presentation.utils.preferenceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 internal suspend fun SigningActivity.downloadDocuments() {
    // Fetches the documents one after another on the IO dispatcher
    val documentCount = documentListSize
    if (documentCount < 0) return

    for (index in 0 until documentCount) {
        val resource = withContext(Dispatchers.IO) {
            val token = preferenceManager.getEsignToken().toString()
            // The fetch takes index + 1, so index 0 requests document number 1, while
            // saveAndShowPdf gets the zero-based index.
            viewModelDownloadDoc.fetchDocumentSynchronously(token, folderId, index + 1)
        }

        // A failure is only logged, and the loop goes on to the next document.
        if (resource is Resource.Success) {
            saveAndShowPdf(resource, index)
        } else {
            // Handle API call failure
            Log.e(TAG, "API Call Failed for Document: $index")
        }

        val x = documentListSize

        Log.e(TAG, "API Call Finished for Document: $index")

    }
}
