/*
 * Sends a file, its name and its type as a multipart upload to the convert-to-PDF endpoint. It
 * returns the raw response body wrapped in a Resource by the inherited safeApiCall.
 */
package com.talnoren.presentation.dashboard.repository

import com.talnoren.base.BaseRepository
import com.talnoren.data.network.Resource
import com.talnoren.presentation.dashboard.api.ConvertToPdfApi
import com.talnoren.presentation.utils.Constants
import com.talnoren.presentation.utils.getPreferenceManager
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class CovertToPdfRepository  @Inject constructor(private val convertToPdfApi: ConvertToPdfApi
) : BaseRepository() {

    suspend fun covertToPdfDetail(fileName: RequestBody,fileType: RequestBody,file: MultipartBody.Part): Resource<ResponseBody> {
        return safeApiCall {
            // The base URL is read from preferences on every call, so a changed server address
            // applies to the next upload.
            convertToPdfApi.uploadFile( getPreferenceManager().apiUrl +Constants.ConvertToPdf, fileName,fileType,file)
        }
    }
}
