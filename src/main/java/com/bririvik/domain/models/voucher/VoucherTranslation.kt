/*
 * Holds one language's text and image link for a voucher and moves it through a Parcel as five
 * strings, written and read in the same fixed order by writeToParcel and the CREATOR companion.
 */
package com.bririvik.domain.models.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherTranslation(
    val lang: String,
    val name: String,
    val description: String,
    val tnc: String,
    val imageUrl: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(tnc)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherTranslation> {
        override fun createFromParcel(parcel: Parcel): VoucherTranslation {
            // The argument order must match the write order in writeToParcel, because swapping two
            // reads would silently exchange their values, and any null string fails on the !!
            // assertion.
            return VoucherTranslation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun  newArray(size: Int): Array<VoucherTranslation?>  {
            return arrayOfNulls(size)
        }
    }
}
