/*
 * Holds a nullable file path and thumbnail path and makes them Parcelable, so Android can write
 * them to a Parcel and rebuild them through CREATOR.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

data class FilePathModel(var filePath: String?, var thumbNailPath: String?) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing only one of the two orders
     * swaps the two paths.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeString(thumbNailPath)
    }

    override fun describeContents(): Int {
        Log.e("", "")
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilePathModel> {

        override fun createFromParcel(parcel: Parcel): FilePathModel {
            return FilePathModel(parcel)
        }

        override fun newArray(size: Int): Array<FilePathModel?> {
            return arrayOfNulls(size)
        }
    }


}
