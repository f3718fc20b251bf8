/*
 * Drives the template screens. Each request method launches one use case call in viewModelScope
 * and publishes its success on its own LiveData, while every failure goes through handleFailure to
 * the shared failure LiveData. The loader LiveData is a busy flag. getTemplatesList,
 * validateSignField and createTemplate raise it before their call and lower it on either outcome,
 * because handleFailure lowers it too. getMyTemplate leaves the flag to the caller, yet a failure
 * there still lowers it.
 */
package com.talnoren.presentation.dashboard.tmplates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.braretro.domain.Failure
import xyz.braretro.templates.domain.CreateTemplateData
import xyz.braretro.templates.domain.MyTemplateData
import xyz.braretro.templates.domain.Parties
import xyz.braretro.templates.domain.TemplatesListData
import xyz.braretro.templates.domain.ValidateSignFieldData
import xyz.braretro.templates.domain.ValidateSignFieldParams
import xyz.braretro.templates.interactors.CreateTemplateUseCase
import xyz.braretro.templates.interactors.MyTemplatesUseCase
import xyz.braretro.templates.interactors.TemplatesListUseCase
import xyz.braretro.templates.interactors.ValidateSignFieldUseCase

class TemplatesViewModel(
    private val templatesListUseCase: TemplatesListUseCase,
    private val myTemplatesUseCase: MyTemplatesUseCase,
    private val validateSignFieldUseCase: ValidateSignFieldUseCase,
    private val createTemplateUseCase: CreateTemplateUseCase
) : ViewModel() {
    private var _failure = MutableLiveData<Failure>()
    val failure: LiveData<Failure>
        get() = _failure

    /**
     * Set synchronously with setValue, so the request methods and showLoader/hideLoader must be
     * called on the main thread.
     */
    private var _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean>
        get() = _loader

    private var _templatesListData = MutableLiveData<TemplatesListData>()
    val templatesListData: LiveData<TemplatesListData>
        get() = _templatesListData

    private var _myTemplateData = MutableLiveData<MyTemplateData>()
    val myTemplateData: LiveData<MyTemplateData>
        get() = _myTemplateData

    /**
     * The answer of validateSignField.
     */
    private var _objects = MutableLiveData<ValidateSignFieldData?>()
    val objects: LiveData<ValidateSignFieldData?>
        get() = _objects

    private var _createdTemplate = MutableLiveData<CreateTemplateData>()
    val createdTemplate: LiveData<CreateTemplateData>
        get() = _createdTemplate

    fun showLoader() {
        _loader.value = true
    }

    fun hideLoader() {
        _loader.value = false
    }

    fun getTemplatesList(esignToken: String) {
        _loader.value = true
        viewModelScope.launch {
            // The loader is lowered before the data is set, so observers see the loader off by the
            // time templatesListData changes.
            templatesListUseCase(esignToken).fold(::handleFailure) {
                _loader.value = false
                _templatesListData.value = it
            }
        }
    }

    /**
     * One template with its fields. The loader is left to the caller, which fetches several
     * templates between showLoader and hideLoader.
     */
    fun getMyTemplate(esignToken: String?, templateId: Int) {
        viewModelScope.launch {
            // Several calls in flight each overwrite myTemplateData as they finish, in completion
            // order rather than call order.
            myTemplatesUseCase(esignToken.orEmpty(), templateId).fold(::handleFailure) {
                _myTemplateData.value = it
            }
        }
    }

    /**
     * Asks whether the templates' sign fields can be assigned to the parties.
     */
    fun validateSignField(parties: ArrayList<Parties>, templateIds: ArrayList<Int>) {
        _loader.value = true
        viewModelScope.launch {
            validateSignFieldUseCase(ValidateSignFieldParams(templateIds, parties)).fold(::handleFailure) {
                _loader.value = false
                _objects.value = it
            }
        }
    }

    /** Stores a reusable template: [data] is its JSON, [paths] its documents. */
    fun createTemplate(data: String, paths: ArrayList<String>) {
        _loader.value = true
        viewModelScope.launch {
            createTemplateUseCase(data, paths).fold(::handleFailure) {
                _loader.value = false
                _createdTemplate.value = it
            }
        }
    }

    /**
     * Lowers the loader for every failed call, including getMyTemplate, whose loader a caller may
     * have raised with showLoader.
     */
    private fun handleFailure(failure: Failure) {
        _loader.value = false
        _failure.value = failure
    }
}
