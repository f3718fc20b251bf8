/*
 * Sorts RequiredFieldData by docNumber ascending, using compareValues, which puts a null key
 * first.
 */
package com.talnoren.presentation.signing

import com.talnoren.presentation.signing.response.RequiredFieldData

class DocNumberComparator :
    java.util.Comparator<com.talnoren.presentation.signing.response.RequiredFieldData> {
    override fun compare(a: RequiredFieldData, b: RequiredFieldData): Int =
        compareValues(a.docNumber, b.docNumber)
}
