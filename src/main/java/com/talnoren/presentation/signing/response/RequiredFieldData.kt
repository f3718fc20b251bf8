/*
 * Places a required field by document, page, and ratio-based position and size; mutable status
 * starts false and actionPending starts true.
 */
package com.talnoren.presentation.signing.response

data class RequiredFieldData (
    val fieldTagId: Int,
    var status: Boolean = false,
    val coordinateXRatio: Double,
    val coordinateYRatio: Double,
    val documentPageNumber: Int,
    val elementWidthRatio: Double,
    val elementHeightRatio: Double,
    val docNumber: Int,
    var actionPending: Boolean = true,
    )
