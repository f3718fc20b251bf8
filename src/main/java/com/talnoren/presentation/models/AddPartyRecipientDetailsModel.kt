/*
 * Holds one recipient party's details for an add-party flow and makes them Parcelable, so they can
 * travel in a Bundle or Intent. The Parcel constructor and writeToParcel must keep the same field
 * order and value types, because parcel data carries no field names. CREATOR connects the
 * constructor to the framework.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class AddPartyRecipientDetailsModel(
    var name: String?,
    var emailId: String?,
    var partyId: String?,
    var permission: String?,
    var isPerSonSigner: Boolean,
    var signInSequence: Boolean,
    var isNameUpdate: Boolean,
    var isSinglePerSonSigner: Boolean,
    var inPersonSignerEmail: String?,
    var sequence: Int?,
    var isGroup: Boolean,
    var typeOfAuthentication: String?,
    var partyRole: String?,
    var mobileNo: String?,
    var bulkId: String?,
    var dialingCode: String?,
    var mobileNumber: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; sequence comes back as a plain
     * Int, so a null sequence returns as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(emailId)
        parcel.writeString(partyId)
        parcel.writeString(permission)
        // Parcel.writeBoolean and readBoolean are available only from API level 29.
        parcel.writeBoolean(isPerSonSigner)
        parcel.writeBoolean(signInSequence)
        parcel.writeBoolean(isNameUpdate)
        parcel.writeBoolean(isSinglePerSonSigner)
        parcel.writeString(inPersonSignerEmail)
        // Null is written as 0 because writeInt takes a non-null Int, so a null sequence cannot be
        // told apart from 0 after a round trip.
        parcel.writeInt(sequence ?: 0)
        parcel.writeBoolean(isGroup)
        parcel.writeString(typeOfAuthentication)
        parcel.writeString(partyRole)
        parcel.writeString(mobileNo)
        parcel.writeString(bulkId)
        parcel.writeString(dialingCode)
        parcel.writeString(mobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR field; naming the companion object CREATOR exposes it
     * under that name.
     */
    companion object CREATOR : Parcelable.Creator<AddPartyRecipientDetailsModel> {
        override fun createFromParcel(parcel: Parcel): AddPartyRecipientDetailsModel {
            return AddPartyRecipientDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<AddPartyRecipientDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
