/*
 * Reads the template list with the given token from the repository and returns its Either result
 * unchanged.
 */
package xyz.braretro.templates.interactors

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.data.TemplatesRepository
import xyz.braretro.templates.domain.TemplatesListData

class TemplatesListUseCase(private val repository: TemplatesRepository) {
    suspend operator fun invoke(esignToken: String): Either<Failure, TemplatesListData> {
        return repository.getTemplatesList(esignToken)
    }
}
