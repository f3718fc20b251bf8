package xyz.braretro.createdocuments.interactors

import java.util.ArrayList

import xyz.braretro.createdocuments.data.CreateDocumentsRepository
import xyz.braretro.createdocuments.domain.CreateFolderData
import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure

/**
 * Sends the folder JSON (data) with the files at the given local paths.
 */
class CreateFolderUseCase(private val repository: CreateDocumentsRepository) {
    suspend operator fun invoke(data: String, path: ArrayList<String>): Either<Failure, CreateFolderData> {
        return repository.createFolder(data, path)
    }
}
