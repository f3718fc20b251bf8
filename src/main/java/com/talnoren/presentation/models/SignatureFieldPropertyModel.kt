/*
 * Holds 27 mutable properties of one form field (page, position, size, styling, input rules and
 * value) and lets Android pass it between components as a Parcelable. writeToParcel flattens the
 * properties into a Parcel in a fixed order. The CREATOR companion rebuilds an instance through
 * the Parcel constructor, which must read the values back in exactly that order. Null numbers and
 * flags do not survive this round trip as null.
 */
package com.talnoren.presentation.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

/**
 * Every property is a nullable var, so callers may leave any of them unset; data class equals,
 * hashCode and copy cover all 27 properties.
 */
data class SignatureFieldPropertyModel(
    var characterLimit: Int?,
    var documentNumber: Int?,
    var fieldTagId: Int?,
    var height: Int?,
    var pageNumber: Int?,
    var party: Int?,
    var readOnly: Boolean?,
    var required: Boolean?,
    var multicheck: Boolean?,
    var systemField: Boolean?,
    var tabOrder: Int?,
    var type: String?,
    var width: Int?,
    var x: Int?,
    var y: Int?,
    var fontColor: String?,
    var textAlignment: String?,
    var name: String?,
    var textfieldName: String?,
    var fontSize: Int?,
    var value: String?,
    var dateFormat: String?,
    var validation: String?,
    var inputType: String?,
    var url: String?,
    var charToDisplay: Int?,
    var fieldTag: String?
):Parcelable{
    /**
     * Reads each value with the call matching its write, in the same sequence; adding, removing or
     * reordering a property here without mirroring writeToParcel shifts every later read onto the
     * wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readInt() ?: 0,
        parcel.readString(),
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readInt() ?: 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() ?: 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()

    ) {
    }

    override fun describeContents(): Int {
        Log.e("","")
        return 0
    }

    /**
     * A null Int is written as 0 and a null Boolean as false, so height = null comes back as
     * height = 0 after a round trip; Strings keep null. A null dest writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // Same order as the Parcel constructor reads the values back
        dest?.apply {
            writeInt(characterLimit ?: 0)
            writeInt(documentNumber ?: 0)
            writeInt(fieldTagId ?: 0)
            writeInt(height ?: 0)
            writeInt(pageNumber ?: 0)
            writeInt(party ?: 0)
            writeBoolean(readOnly ?: false)
            writeBoolean(required ?: false)
            writeBoolean(multicheck ?: false)
            writeBoolean(systemField ?: false)
            writeInt(tabOrder ?: 0)
            writeString(type)
            writeInt(width ?: 0)
            writeInt(x ?: 0)
            writeInt(y ?: 0)
            writeString(fontColor)
            writeString(textAlignment)
            writeString(name)
            writeString(textfieldName)
            writeInt(fontSize ?: 0)
            writeString(value)
            writeString(dateFormat)
            writeString(validation)
            writeString(inputType)
            writeString(url)
            writeInt(charToDisplay ?: 0)
            writeString(fieldTag)
        }
    }

    /**
     * Android finds this object by the name CREATOR when unparcelling; createFromParcel only
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SignatureFieldPropertyModel> {
        override fun createFromParcel(parcel: Parcel): SignatureFieldPropertyModel {
            return SignatureFieldPropertyModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SignatureFieldPropertyModel?> {
            return arrayOfNulls(size)
        }
    }

}
