/*
 * TextWatcher for one editable text field, tied to its field record and its canvas view. Every
 * keystroke clears the canvas text and moves its circle. An empty field is flagged as an action
 * field again. After each change it finds the field that depends on this one. If that field is set
 * to compare its parent's value, the dependant is updated and the view model is told. The required
 * status, the value stored in the activity's fields array and the action flag are then refreshed
 * in that order.
 */
package com.talnoren.presentation.signing

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.talnoren.dragutils.MyCustomCanvas
import com.talnoren.presentation.signing.response.AllFieldsData

class ShowPdfForSigningAdapterSetTextData1(
    private val fieldData: AllFieldsData,
    private val addedTextView: MyCustomCanvas,
    private val adapter: ShowPdfForSigningAdapter
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.e(
            "TextWatcherTest",
            "onTextChanged:\t$s" + fieldData.value
        )
        addedTextView.setMainTextValue("")
        addedTextView.updateCirclePosition()
        if (s.isEmpty())
            // This pairs with the check in afterTextChanged: empty text sets the action flag, and
            // non-empty text clears it.
            adapter.updateActionField(fieldData.fieldTagId, true)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        Log.e(
            "TextWatcherTest",
            "afterTextChanged:\t$s" + fieldData.value
        )
    }

    override fun afterTextChanged(s: Editable) {
        Log.e(
            "TextWatcherTest",
            "afterTextChanged:\t$s" + fieldData.fieldTagId
        )
        // Tag id of the field that depends on this one, if any
        val fieldTagId =
            adapter.getDependableFieldData(fieldData.docFieldId, adapter.dependableFieldValue)
        // The three lookups find the same entry. Each gives null when fieldTagId is null or no
        // entry matches, which leaves the check below false.
        val allowEmptyParentTagValue =
            adapter.dependableFieldValue.find { it.fieldTagId == fieldTagId }
                ?.allowEmptyParentTagValue
        val checkParentTagValueContains =
            adapter.dependableFieldValue.find { it.fieldTagId == fieldTagId }
                ?.checkParentTagValueContains
        val parentTagValueToCompare =
            adapter.dependableFieldValue.find { it.fieldTagId == fieldTagId }
                ?.parentTagValueToCompare

        Log.e(
            "ContentValues",
            "afterTextChanged: $checkParentTagValueContains$fieldTagId$parentTagValueToCompare$s"
        )
        // Either a null or a false flag, or no dependant, skips the dependant update entirely.
        if (checkParentTagValueContains == true && fieldTagId != null) {

            // The match is exact and case-sensitive. With parentTagValueToCompare "Yes", typing
            // "Yes" passes false and typing "yes" passes true. A null compare value never matches.
            if (s.contentEquals(parentTagValueToCompare))
                adapter.updateDependantData(
                    adapter.dependableFieldValue,
                    fieldTagId,
                    false
                )
            else
                adapter.updateDependantData(
                    adapter.dependableFieldValue,
                    fieldTagId,
                    true
                )
            adapter.signingActivity.viewModelData.setUpdateDependantField(true)
        }
        // The length is passed so that zero characters can count as a missing required value.
        adapter.checkAndUpdateRequiredStatus(fieldData.fieldTagId, s.length)
        // The fields array is keyed by the tag id as a string.
        adapter.updateOrAddFieldTextValue(
            adapter.signingActivity.fieldsArray,
            s.toString(),
            fieldData.fieldTagId.toString()
        )
        if (s.isNotEmpty())
            adapter.updateActionField(fieldData.fieldTagId, false)
        Log.e("ContentValues", "afterTextChanged: " + adapter.dependableFieldValue)
    }
}
