package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A field placed on the prepare screen, as it travels back to the signer screens
 * ("CommonAddedFieldList"); properties holds its Properties.
 */
class SaveFieldsDataModel(var properties: ArrayList<Any>) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<Any>().apply { parcel.readList(this, Properties::class.java.classLoader) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(properties)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SaveFieldsDataModel> {
        override fun createFromParcel(parcel: Parcel): SaveFieldsDataModel = SaveFieldsDataModel(parcel)

        override fun newArray(size: Int): Array<SaveFieldsDataModel?> = arrayOfNulls(size)
    }
}
