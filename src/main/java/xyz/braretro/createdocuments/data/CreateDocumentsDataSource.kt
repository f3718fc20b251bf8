/*
 * Declares the suspend operations behind document creation: five reads that take only the e-sign
 * token, one party creation from a params object, and folder creation from a string and a path
 * list. Each returns an Either holding either a Failure or the matching data type, so errors come
 * back as values for the caller to branch on.
 */
package xyz.braretro.createdocuments.data

import java.util.ArrayList

import xyz.braretro.createdocuments.domain.CreateFolderData
import xyz.braretro.createdocuments.domain.CreateNewPartyData
import xyz.braretro.createdocuments.domain.CreateNewPartyParams
import xyz.braretro.createdocuments.domain.GetAllEmailGroupsData
import xyz.braretro.createdocuments.domain.GetAllPartyEmailData
import xyz.braretro.createdocuments.domain.GetAllRecipientsData
import xyz.braretro.createdocuments.domain.GetEmailTemplateData
import xyz.braretro.createdocuments.domain.GetTokenInfoData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

interface CreateDocumentsDataSource {
    suspend fun getTokenInfo(esignToken: String): Either<Failure, GetTokenInfoData>
    suspend fun getAllEmailsGroups(esignToken: String): Either<Failure, GetAllEmailGroupsData>
    suspend fun getAllPartyEmails(esignToken: String): Either<Failure, GetAllPartyEmailData>
    suspend fun getAllRecipient(esignToken: String): Either<Failure, GetAllRecipientsData>
    suspend fun getEmailTemplate(esignToken: String): Either<Failure, GetEmailTemplateData>
    suspend fun createNewPartyId(params: CreateNewPartyParams): Either<Failure, CreateNewPartyData>
    /**
     * The path is typed as java.util.ArrayList, so callers must pass that concrete list type
     * rather than a read-only List.
     */
    suspend fun createFolder(
        data: String,
        path: ArrayList<String>
    ): Either<Failure, CreateFolderData>
}
