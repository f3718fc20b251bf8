/*
 * Runs the send step's two requests, email templates and folder creation, on viewModelScope and
 * publishes their results through LiveData. Both set loader to true before launching; on success
 * they clear it and post the data, and on failure handleFailure clears it and posts to failure.
 */
package com.talnoren.presentation.createDocuments.senddocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.createdocuments.domain.CreateFolderData
import xyz.braretro.createdocuments.domain.GetEmailTemplateData
import xyz.braretro.createdocuments.interactors.CreateFolderUseCase
import xyz.braretro.createdocuments.interactors.GetEmailTemplateUseCase
import xyz.braretro.domain.Failure

class SendDocumentViewModel(
    private val getEmailTemplateUseCase: GetEmailTemplateUseCase,
    private val createFolderUseCase: CreateFolderUseCase
) : ViewModel() {
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    private var _allEmailTemplate = MutableLiveData<GetEmailTemplateData?>()
    val allEmailTemplate: LiveData<GetEmailTemplateData?>
        get() = _allEmailTemplate

    private var _createFolderData = MutableLiveData<CreateFolderData>()
    val createFolderData: LiveData<CreateFolderData>
        get() = _createFolderData

    fun getEmailTemplate(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            // fold calls handleFailure for a failure and the lambda for a result, so loader
            // returns to false on either path.
            getEmailTemplateUseCase(esignToken).fold(::handleFailure) {
                _loader.value = false
                _allEmailTemplate.value = it
            }
        }
    }

    /**
     * Creates the folder from its JSON (data) and the files at the given local paths.
     */
    fun createFolder(data: String, path: ArrayList<String>) {
        // Shares loader with getEmailTemplate, so if both run at once loader turns false when the
        // first of them finishes.
        _loader.value = true
        viewModelScope.launch {
            createFolderUseCase(data, path).fold(::handleFailure) {
                _loader.value = false
                _createFolderData.value = it
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        _loader.value = false
        _failure.value = failure
    }
}
