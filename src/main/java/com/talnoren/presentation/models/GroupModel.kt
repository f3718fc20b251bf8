/*
 * Pairs a nullable group name with a nullable isMultipleCheck flag.
 */
package com.talnoren.presentation.models

data class GroupModel(
    var groupName: String?,
    var isMultipleCheck: Boolean?
)
