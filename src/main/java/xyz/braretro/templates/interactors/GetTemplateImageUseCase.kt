/*
 * Requests the page view of one template by id through the repository's getPageImage and returns
 * the repository's Either unchanged; no page number is chosen at this level.
 */
package xyz.braretro.templates.interactors

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.data.TemplatesRepository
import xyz.braretro.templates.domain.MyTemplateData

/**
 * The template as seen from its first page.
 */
class GetTemplateImageUseCase(private val repository: TemplatesRepository) {
    suspend operator fun invoke(esignToken: String, templateId: Int): Either<Failure, MyTemplateData> {
        return repository.getPageImage(esignToken, templateId)
    }
}
