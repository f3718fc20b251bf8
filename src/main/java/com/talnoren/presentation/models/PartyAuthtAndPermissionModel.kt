/*
 * Holds a nullable auth type and permission type and makes them Parcelable, so they can be written
 * to a Parcel and rebuilt through CREATOR.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class PartyAuthtAndPermissionModel(var authType: String?, var permissionType: String?) :
    Parcelable {
    /**
     * Reads authType, then permissionType, the order writeToParcel writes them; a null string that
     * was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authType)
        parcel.writeString(permissionType)
    }

    override fun describeContents(): Int {
        Log.e("", "")
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyAuthtAndPermissionModel> {

        override fun createFromParcel(parcel: Parcel): PartyAuthtAndPermissionModel {
            return PartyAuthtAndPermissionModel(parcel)
        }

        override fun newArray(size: Int): Array<PartyAuthtAndPermissionModel?> {
            return arrayOfNulls(size)
        }
    }


}
