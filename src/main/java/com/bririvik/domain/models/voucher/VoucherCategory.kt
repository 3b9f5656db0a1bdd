/*
 * Passes a voucher category's id, name and description between Android components by writing the
 * three strings to a Parcel in order and rebuilding the object from them through the CREATOR
 * companion.
 */
package com.bririvik.domain.models.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherCategory(
    val id: String,
    val name: String,
    val description: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherCategory> {
        override fun createFromParcel(parcel: Parcel): VoucherCategory {
            // The strings are read back in the order they were written, and any null string throws
            // on the !! assertion.
            return VoucherCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun  newArray(size: Int): Array<VoucherCategory?>  {
            return arrayOfNulls(size)
        }
    }
}
