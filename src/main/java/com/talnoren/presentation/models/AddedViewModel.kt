/*
 * Holds a selected title with an optional width and height, and moves them through an Android
 * Parcel and back through the Parcelable contract.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class AddedViewModel(
    var selectedTitle: String?,
    var width: Int? ,
    var height: Int?) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so a change on either
     * side would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )


    override fun describeContents(): Int {
        Log.e("","")
        return 0
    }

    // Same order as the Parcel constructor reads
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(selectedTitle)
        // A null width or height is written as 0, so a round trip turns height = null into height
        // = 0.
        dest?.writeInt(width ?: 0)
        dest?.writeInt(height ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<AddedViewModel> {
        override fun createFromParcel(parcel: Parcel): AddedViewModel {
            return AddedViewModel(parcel)
        }

        override fun newArray(size: Int): Array<AddedViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
