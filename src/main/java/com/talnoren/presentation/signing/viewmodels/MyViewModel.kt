/*
 * Each value is a private MutableLiveData behind a read-only LiveData getter, so only these
 * setters change it and everything else observes. Setters assign value directly, so they must run
 * on the main thread or LiveData throws. Every set notifies observers, even when the value
 * repeats.
 */
package com.talnoren.presentation.signing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Screen state shared through the view model: the status tab chosen on the dashboard, as its index
 * in text; on the signing page, what the field views observe (outstanding count, checkbox, radio,
 * dropdown and dependent-field changes, attachments, images, hyperlinks, a new signature or
 * initial).
 */
class MyViewModel : ViewModel() {
    /**
     * Has no value and sends nothing to observers until setListTypeSelectedDashboard is first
     * called.
     */
    private val _listTypeSelectedDashboard = MutableLiveData<String>()
    val listTypeSelectedDashboard: LiveData<String>
        get() = _listTypeSelectedDashboard

    fun setListTypeSelectedDashboard(type: String) {
        _listTypeSelectedDashboard.value = type
    }

    private val _updateRequiredField = MutableLiveData<String>()
    val updateRequiredField: LiveData<String> get() = _updateRequiredField
    /**
     * The count is kept as text, exactly as the caller passes it.
     */
    fun setUpdateRequiredField(count: String) {
        _updateRequiredField.value = count
    }

    private val _myData = MutableLiveData<Pair<String, Int>>()
    val myData: LiveData<Pair<String, Int>> get() = _myData
    /**
     * Item and field tag id travel together in one Pair, so an observer never sees a value matched
     * with another field's id.
     */
    fun setMyData(item: String, fieldTagId: Int) {
        _myData.value = Pair(item, fieldTagId)
    }

    private val _updateCheckbox = MutableLiveData<Boolean>()
    val updateCheckbox: LiveData<Boolean> get() = _updateCheckbox
    fun setUpdateCheckbox(update: Boolean) {
        _updateCheckbox.value = update
    }

    private val _updateRadioButton = MutableLiveData<Boolean>()
    val updateRadioButton: LiveData<Boolean> get() = _updateRadioButton
    fun setUpdateRadiobutton(update: Boolean) {
        _updateRadioButton.value = update
    }

    private val _updateDependantField = MutableLiveData<Boolean>()
    val updateDependantField: LiveData<Boolean> get() = _updateDependantField
    fun setUpdateDependantField(update: Boolean) {
        _updateDependantField.value = update
    }

    private val _attachmentData = MutableLiveData<String>()
    val attachmentData: LiveData<String> get() = _attachmentData
    /**
     * Adds report the field tag id as a String while setDeleteAttachmentData takes an Int, so
     * observers of the two compare ids in different types.
     */
    fun setAttachmentData(fieldTagId: String) {
        _attachmentData.value = fieldTagId
    }

    private val _deleteAttachmentData = MutableLiveData<Int>()
    val deleteAttachmentData: LiveData<Int> get() = _deleteAttachmentData
    fun setDeleteAttachmentData(fieldTagId: Int) {
        _deleteAttachmentData.value = fieldTagId
    }

    private val _imageData = MutableLiveData<Pair<String, String>>()
    val imageData: LiveData<Pair<String, String>> get() = _imageData
    /**
     * The image Pair is ordered uri first and field id second; the hyperlink Pair in
     * setUpdateHyperLinkField reverses this, putting the id first.
     */
    fun setImageData(uri: String, fieldTagId: String) {
        _imageData.value = Pair(uri, fieldTagId)
    }

    private val _deleteImageData = MutableLiveData<Int>()
    val deleteImageData: LiveData<Int> get() = _deleteImageData
    fun setDeleteImageData(fieldTagId: Int) {
        _deleteImageData.value = fieldTagId
    }

    private val _updateHyperLinkField = MutableLiveData<Pair<Int, String>>()
    val updateHyperLinkField: LiveData<Pair<Int, String>> get() = _updateHyperLinkField
    fun setUpdateHyperLinkField(fieldTagId: Int, value: String) {
        _updateHyperLinkField.value = Pair(fieldTagId, value)
    }

    /**
     * Because a new observer receives the last value set, a true left here is delivered again to a
     * view that subscribes later.
     */
    private val _newSignAdded = MutableLiveData<Boolean>()
    val newSignAdded: LiveData<Boolean> get() = _newSignAdded
    fun setNewSignAdded(added: Boolean) {
        _newSignAdded.value = added
    }

    private val _newInitialAdded = MutableLiveData<Boolean>()
    val newInitialAdded: LiveData<Boolean> get() = _newInitialAdded
    fun setNewInitialAdded(added: Boolean) {
        _newInitialAdded.value = added
    }
}
