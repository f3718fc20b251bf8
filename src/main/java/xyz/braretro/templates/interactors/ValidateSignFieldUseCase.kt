package xyz.braretro.templates.interactors

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.data.TemplatesRepository
import xyz.braretro.templates.domain.ValidateSignFieldData
import xyz.braretro.templates.domain.ValidateSignFieldParams

/**
 * Asks the server whether the templates' sign fields can be assigned to the given parties.
 */
class ValidateSignFieldUseCase(private val repository: TemplatesRepository) {
    suspend operator fun invoke(params: ValidateSignFieldParams): Either<Failure, ValidateSignFieldData> {
        return repository.validateSignField(params)
    }
}
