/*
 * Wraps a CreateDocumentsDataSource and forwards each call to the same-named method with the same
 * arguments, returning its Either unchanged. It adds no caching, mapping or checks, so any change
 * in result or error behaviour has to be made in the data source implementation. Callers see the
 * same Failure or data type that the source produces.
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

/**
 * The data source is injected through the constructor, so tests can pass a fake implementation.
 */
class CreateDocumentsRepository(private val dataSource: CreateDocumentsDataSource) {
    suspend fun getAllPartyEmails(esignToken: String): Either<Failure, GetAllPartyEmailData> {
        return dataSource.getAllPartyEmails(esignToken)
    }

    suspend fun getAllRecipient(esignToken: String): Either<Failure, GetAllRecipientsData> {
        return dataSource.getAllRecipient(esignToken)
    }

    suspend fun getTokenInfo(esignToken: String): Either<Failure, GetTokenInfoData> {
        return dataSource.getTokenInfo(esignToken)
    }

    suspend fun getAllEmailsGroups(esignToken: String): Either<Failure, GetAllEmailGroupsData> {
        return dataSource.getAllEmailsGroups(esignToken)
    }

    suspend fun getEmailTemplate(esignToken: String): Either<Failure, GetEmailTemplateData> {
        return dataSource.getEmailTemplate(esignToken)
    }

    suspend fun createNewPartyId(params: CreateNewPartyParams): Either<Failure, CreateNewPartyData> {
        return dataSource.createNewPartyId(params)
    }

    suspend fun createFolder(
        data: String,
        path: ArrayList<String>
    ): Either<Failure, CreateFolderData> {
        // Passes the caller's own list object to the source, not a copy.
        return dataSource.createFolder(data, path)

    }
}
