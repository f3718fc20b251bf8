/*
 * Holds four nullable strings that link a parent field and its value to a dependent field and its
 * options, and passes them through an Android Parcel.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class DependentFieldsModel(var parentFieldValue:String?,
var dependentFieldName:String?,
var options:String?,
var parentFieldName:String?) :Parcelable {
    /**
     * Reads the four strings in the order that writeToParcel writes them, and a null survives
     * because writeString and readString both carry null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        Log.e("","")
        return 0
    }

    // Same order as the Parcel constructor reads
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(parentFieldValue)
        dest?.writeString(dependentFieldName)
        dest?.writeString(options)
        dest?.writeString(parentFieldName)
    }

    /**
     * Named CREATOR so that the Android Parcelable machinery can find it when it rebuilds
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<DependentFieldsModel> {
        override fun createFromParcel(parcel: Parcel): DependentFieldsModel {
            return DependentFieldsModel(parcel)
        }

        override fun newArray(size: Int): Array<DependentFieldsModel?> {
            return arrayOfNulls(size)
        }
    }
}
