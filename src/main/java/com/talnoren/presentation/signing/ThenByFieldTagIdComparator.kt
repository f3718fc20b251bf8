/*
 * Breaks the wrapped comparator's ties by fieldTagId, ascending.
 */
package com.talnoren.presentation.signing

import com.talnoren.presentation.signing.response.RequiredFieldData

class ThenByFieldTagIdComparator(
    private val thenBy: java.util.Comparator<com.talnoren.presentation.signing.response.RequiredFieldData>
) : java.util.Comparator<com.talnoren.presentation.signing.response.RequiredFieldData> {
    override fun compare(a: RequiredFieldData, b: RequiredFieldData): Int {
        val previousCompare = thenBy.compare(a, b)
        // For example, wrapping ThenByDocumentPageComparator(DocNumberComparator()) orders fields
        // by document, then page, then tag id.
        return if (previousCompare != 0) previousCompare else compareValues(
            a.fieldTagId,
            b.fieldTagId
        )
    }
}
