package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One titled property of a placed field (e.g. "Party Responsible": value = the party's email,
 * otherInfo = the party's 0-based index).
 */
class Properties(var title: String, var value: String, var otherInfo: Any?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Properties::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeValue(otherInfo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties = Properties(parcel)

        override fun newArray(size: Int): Array<Properties?> = arrayOfNulls(size)
    }
}
