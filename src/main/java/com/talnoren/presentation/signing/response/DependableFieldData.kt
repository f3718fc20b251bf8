/*
 * Describes whether a field tag depends on a parent tag's value, matched by equality, containment
 * or blankness. The fields are var so they can be updated in place.
 */
package com.talnoren.presentation.signing.response

data class DependableFieldData(
    val fieldTagId: Int,
    var dependent:Boolean=false,
    var docFieldId: String,
    var parentTagId: String,
    var parentTagValueToCompare: String,
    var parentTagValueisBlank: Boolean,
    var checkParentTagValueContains: Boolean,
    var allowEmptyParentTagValue: Boolean
)
