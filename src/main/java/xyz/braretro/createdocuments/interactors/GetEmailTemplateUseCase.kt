/*
 * Asks the repository for the email template with the esign token and hands its result, a failure
 * or the template data, straight back.
 */
package xyz.braretro.createdocuments.interactors

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.GetEmailTemplateData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

class GetEmailTemplateUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, GetEmailTemplateData> {
        return repository.getEmailTemplate(esignToken)
    }
}
