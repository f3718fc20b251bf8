package com.talnoren.presentation.createDocuments.preparedocument.adapter

/**
 * Enum class to define content type in each view
 */
enum class ViewType {
    /**
     * Each value names one kind of content a view can hold.
     */
    SignatureField, InitialsField, SignerNameField, DateSigned, TextBox, ImageField, CheckboxField, RadioButton, AttachmentField, Default
}
