/*
 * Reads a folder JSON response into SigningActivity state. It stores the folder status, any notary
 * sessions, the signed-in user's party details and the list of document names. Notary handling
 * runs only when a notary object is present: it appends to notaryData, hides the change-name view
 * and shows the join-session UI. The documents step sets documentListSize, which downloadDocuments
 * later reads as its loop bound.
 */
package com.talnoren.presentation.signing

import android.content.ContentValues.TAG
import android.util.Log
import android.view.View

import com.talnoren.presentation.signing.response.DocumentNames
import com.talnoren.presentation.signing.response.NotaryData
import com.talnoren.presentation.utils.preferenceManager

import org.json.JSONObject

internal fun SigningActivity.handleFolderResponse(response: JSONObject) {
    // getJSONObject throws a JSONException when "folder" is absent, but optJSONObject returns null
    // for a missing "notary", so only the folder is required.
    val folderObject = response.getJSONObject("folder")
    val notaryObject = response.optJSONObject("notary")
    folderStatus = folderObject.getString("folderStatus")
    notaryObject?.let {
        folderAuthorId = folderObject.getString("folderAuthorId")
        val notaryRecipientArray = it.getJSONArray("notaryRecipient")
        val notaryRecipientSize = notaryRecipientArray.length()
        for (i in 0 until notaryRecipientSize) {
            val notaryObjectBean = notaryRecipientArray.getJSONObject(i)
            val partyId = notaryObjectBean.get("partyId")
            val notarySessionUrl = notaryObjectBean.get("notarySessionUrl")
            val notarySessionStatus = notaryObjectBean.get("notarySessionStatus")
            val orderPrice = notaryObjectBean.get("orderPrice")
            val createDate = notaryObjectBean.get("createDate")
            val updateDate = notaryObjectBean.get("updateDate")

            val notaryData =
                NotaryData(
                    partyId = partyId,
                    notarySessionUrl = notarySessionUrl,
                    notarySessionStatus = notarySessionStatus,
                    orderPrice = orderPrice,
                    createDate = createDate,
                    updateDate = updateDate
                )
            // This appends rather than replaces, so a second call adds the recipients again.
            this.notaryData.add(notaryData)
        }
        binding.tvChangeName.visibility = View.GONE
        showJoinSession()
    }
    val folderRecipientParties = folderObject.getJSONArray("folderRecipientParties")
    val folderRecipientPartiesSize = folderRecipientParties.length()
    for (i in 0 until folderRecipientPartiesSize) {
        val jsonObjectBeanList = folderRecipientParties.getJSONObject(i)
        val partyDetails = jsonObjectBeanList.getJSONObject("partyDetails")
        val partyEmailId = partyDetails.getString("emailId")
        // This is read inside the loop, so the workflow step is saved only when at least one
        // recipient party exists.
        val currentWorkflowStep = folderObject.getInt("currentWorkflowStep")
        preferenceManager.setCurrentWorkflowStep(currentWorkflowStep.toString())
        // The !! throws if no email is stored. Only a party whose emailId matches sets partyId,
        // title and sequence, and a later match overwrites an earlier one.
        if (preferenceManager.email!! == partyEmailId) {
            partyId = partyDetails.getInt("partyId")
            val partySequence = (jsonObjectBeanList["partySequence"])
            val titleFieldValue = (jsonObjectBeanList["titleFieldValue"])
            preferenceManager.setTitle(titleFieldValue.toString())
            // The cast needs a JSON integer; a string or decimal value throws ClassCastException.
            preferenceManager.setPartySequence(partySequence as Int)
        }
    }
    val documentsList = folderObject.getJSONArray("documentsList")
    documentListSize = documentsList.length()
    // A fresh list is made on every call, so document names replace earlier ones, unlike
    // notaryData.
    documentNames = ArrayList()
    val listSize = documentsList.length()
    for (i in 0 until listSize) {
        val jsonObject = documentsList.getJSONObject(i)
        val jsonObjectName = jsonObject.getString("contractVersionName")
        val documentNamesList = DocumentNames(jsonObjectName)
        documentNames.add(documentNamesList)
    }
    if (documentNames.isNotEmpty()) binding.documentNameTv.text = documentNames[0].documentName + ".pdf"

    Log.e(
        TAG,
        "handleAPIResponse: $documentsList"
    )
}
