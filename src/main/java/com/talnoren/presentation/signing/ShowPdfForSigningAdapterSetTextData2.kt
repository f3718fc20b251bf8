/*
 * Same text handling as ShowPdfForSigningAdapterSetTextData1, without the dependant-field lookup.
 * Keystrokes clear the canvas text and move its circle. After each change the required status and
 * stored value are refreshed.
 */
package com.talnoren.presentation.signing

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.talnoren.dragutils.MyCustomCanvas
import com.talnoren.presentation.signing.response.AllFieldsData

class ShowPdfForSigningAdapterSetTextData2(
    private val addedTextView: MyCustomCanvas,
    private val fieldData: AllFieldsData,
    private val adapter: ShowPdfForSigningAdapter
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        addedTextView.setMainTextValue("")
        addedTextView.updateCirclePosition()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        Log.e(
            "TextWatcherTest",
            "afterTextChanged:\t$s" + fieldData.value
        )
    }

    override fun afterTextChanged(s: Editable) {
        adapter.checkAndUpdateRequiredStatus(fieldData.fieldTagId, s.length)
        adapter.updateOrAddFieldTextValue(
            adapter.signingActivity.fieldsArray,
            s.toString(),
            fieldData.fieldTagId.toString()
        )
        // Clearing the text sets the action flag back to true.
        if (s.length != 0)
            adapter.updateActionField(fieldData.fieldTagId, false)
        else
            adapter.updateActionField(fieldData.fieldTagId, true)
    }
}
