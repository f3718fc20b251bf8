/*
 * A comparator decorator that first asks the wrapped comparator and only breaks its ties by
 * documentPageNumber, ascending.
 */
package com.talnoren.presentation.signing

import com.talnoren.presentation.signing.response.RequiredFieldData

class ThenByDocumentPageComparator(
    private val thenBy: java.util.Comparator<com.talnoren.presentation.signing.response.RequiredFieldData>
) : java.util.Comparator<com.talnoren.presentation.signing.response.RequiredFieldData> {
    override fun compare(a: RequiredFieldData, b: RequiredFieldData): Int {
        val previousCompare = thenBy.compare(a, b)
        // For example, if thenBy is a DocNumberComparator, equal docNumbers with pages 3 and 5
        // give a negative result.
        return if (previousCompare != 0) previousCompare else compareValues(
            a.documentPageNumber,
            b.documentPageNumber
        )
    }
}
