/*
 * Holds the state of the document list screens. There are five list methods and five detail
 * methods, one for each view (all, waiting, sent, draft, executed), and each launches a coroutine
 * in viewModelScope that calls its use case and folds the result. A success lands in a LiveData
 * shared by its whole group. An observer of getAllDocumentsData or allDocumentsDetaislData
 * therefore sees whichever request finished last, not a value per status. A failure from any of
 * the ten calls goes through handleFailure to the single failure LiveData. Earlier requests are
 * not cancelled when a new one starts, so overlapping calls all run and each publishes its own
 * result.
 */
package com.talnoren.presentation.dashboard.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.documents.domain.DocumentsDetailsData
import xyz.braretro.documents.domain.GetAllDocumentsData
import xyz.braretro.documents.domain.GetDocumentsDraftData
import xyz.braretro.documents.interactors.AllDraftDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllDraftDocumentsUseCase
import xyz.braretro.documents.interactors.AllExecutedDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllExecutedDocumentsUseCase
import xyz.braretro.documents.interactors.AllSendDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.AllSendDocumentsUseCase
import xyz.braretro.documents.interactors.AllWaitingDocumentsUseCase
import xyz.braretro.documents.interactors.AllWaitngDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.GetAllDocumentsDetailsUseCase
import xyz.braretro.documents.interactors.GetAllDocumentsUseCase
import xyz.braretro.domain.Failure

/**
 * Folder lists in two stages: the ids of one status (getAllDocumentsData), then the folders for
 * those ids (allDocumentsDetaislData).
 */
class DocumentsModel(
    private val getAllDocumentsUseCase: GetAllDocumentsUseCase,
    private val allWaitingDocumentsUseCase: AllWaitingDocumentsUseCase,
    private val allSendDocumentsUseCase: AllSendDocumentsUseCase,
    private val allDraftDocumentsUseCase: AllDraftDocumentsUseCase,
    private val allExecutedDocumentsUseCase: AllExecutedDocumentsUseCase,
    private val getAllDocumentsDetailsUseCase: GetAllDocumentsDetailsUseCase,
    private val allWaitngDocumentsDetailsUseCase: AllWaitngDocumentsDetailsUseCase,
    private val allSendDocumentsDetailsUseCase: AllSendDocumentsDetailsUseCase,
    private val allDraftDocumentsDetailsUseCase: AllDraftDocumentsDetailsUseCase,
    private val allExecutedDocumentsDetailsUseCase: AllExecutedDocumentsDetailsUseCase
) : ViewModel() {
    /**
     * Holds the latest failure from any of the ten requests; a new failure replaces the previous
     * one, and observers get only the latest.
     */
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    /**
     * All five list methods write here, so the value carries no record of which status produced
     * it.
     */
    private var _getAllDocumentsData = MutableLiveData<GetAllDocumentsData>()
    val getAllDocumentsData: LiveData<GetAllDocumentsData>
        get() = _getAllDocumentsData

    /**
     * All five detail methods write here, with the same sharing as getAllDocumentsData.
     */
    private var _allDocumentsDetaislData = MutableLiveData<DocumentsDetailsData>()
    val allDocumentsDetaislData: LiveData<DocumentsDetailsData>
        get() = _allDocumentsDetaislData

    private var _getDocumentsDraftData = MutableLiveData<GetDocumentsDraftData?>()
    val getDocumentsDraftData: LiveData<GetDocumentsDraftData?>
        get() = _getDocumentsDraftData

    /**
     * viewModelScope runs on the main thread, so setValue can be used directly once the suspended
     * use case returns. If the ViewModel is cleared, the coroutine is cancelled and nothing is
     * published.
     */
    fun getAllDocuments(startIndex: Int, esignToken: String?) {
        viewModelScope.launch {
            getAllDocumentsUseCase(startIndex, esignToken).fold(::handleFailure, _getAllDocumentsData::setValue)
        }
    }

    /**
     * Same flow as getAllDocuments with a different use case; its result overwrites whatever list
     * value came before.
     */
    fun getAllWaitingDocuments(startIndex: Int, esignToken: String?) {
        viewModelScope.launch {
            allWaitingDocumentsUseCase(startIndex, esignToken).fold(::handleFailure, _getAllDocumentsData::setValue)
        }
    }

    fun getAllSentDocuments(startIndex: Int, esignToken: String?) {
        viewModelScope.launch {
            allSendDocumentsUseCase(startIndex, esignToken).fold(::handleFailure, _getAllDocumentsData::setValue)
        }
    }

    fun getAllDraftDocuments(startIndex: Int, esignToken: String?) {
        viewModelScope.launch {
            allDraftDocumentsUseCase(startIndex, esignToken).fold(::handleFailure, _getAllDocumentsData::setValue)
        }
    }

    fun getAllExecuteDocuments(startIndex: Int, esignToken: String?) {
        viewModelScope.launch {
            allExecutedDocumentsUseCase(startIndex, esignToken).fold(::handleFailure, _getAllDocumentsData::setValue)
        }
    }

    // folderIds: comma-separated folder ids

    fun getAllDocumentsDetails(folderIds: String, esignToken: String?) {
        // Same fold as the list methods, but the result goes to allDocumentsDetaislData, the
        // second stage fed by folder ids.
        viewModelScope.launch {
            getAllDocumentsDetailsUseCase(folderIds, esignToken).fold(::handleFailure, _allDocumentsDetaislData::setValue)
        }
    }

    fun getAllWaitingDocumentsDetails(folderIds: String, esignToken: String?) {
        viewModelScope.launch {
            allWaitngDocumentsDetailsUseCase(folderIds, esignToken).fold(::handleFailure, _allDocumentsDetaislData::setValue)
        }
    }

    fun getAllSendDocumentsDetails(folderIds: String, esignToken: String?) {
        viewModelScope.launch {
            allSendDocumentsDetailsUseCase(folderIds, esignToken).fold(::handleFailure, _allDocumentsDetaislData::setValue)
        }
    }

    fun getAllDraftDocumentsDetails(folderIds: String, esignToken: String?) {
        viewModelScope.launch {
            allDraftDocumentsDetailsUseCase(folderIds, esignToken).fold(::handleFailure, _allDocumentsDetaislData::setValue)
        }
    }

    fun getAllExecuteDocumentsDetails(folderIds: String, esignToken: String?) {
        viewModelScope.launch {
            allExecutedDocumentsDetailsUseCase(folderIds, esignToken).fold(::handleFailure, _allDocumentsDetaislData::setValue)
        }
    }

    /**
     * The single sink for every method's failure. It leaves the data LiveData untouched, so the
     * last successful value stays alongside the error.
     */
    private fun handleFailure(failure: Failure) {
        _failure.value = failure
    }
}
