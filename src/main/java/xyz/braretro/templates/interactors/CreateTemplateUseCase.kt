package xyz.braretro.templates.interactors

import java.util.ArrayList

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.data.TemplatesRepository
import xyz.braretro.templates.domain.CreateTemplateData

/**
 * Sends the template JSON (data) with the files at the given local paths.
 */
class CreateTemplateUseCase(private val repository: TemplatesRepository) {
    suspend operator fun invoke(data: String, path: ArrayList<String>): Either<Failure, CreateTemplateData> {
        return repository.createTemplate(data, path)
    }
}
