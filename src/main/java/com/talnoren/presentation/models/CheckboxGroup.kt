/*
 * Mutable holder that pairs each of three checkbox-group settings with a String and a Boolean
 * value.
 */
package com.talnoren.presentation.models

class CheckboxGroup(
    var allowCheckingOnlyOneCheckbox:String,
    var allowCheckingOnlyOneCheckboxValue:Boolean,
    var allowCheckingMultipleCheckbox:String,
    var allowCheckingMultipleCheckboxValue:Boolean,
    var checkboxGroupMandatory:String,
    var checkboxGroupMandatoryValue:Boolean
)
