/*
 * Passes a voucher's expiry rule, a required type plus optional year, month and date, through a
 * Parcel. A Parcel holds values by position only, so writeToParcel and createFromParcel must agree
 * field for field.
 */
package com.bririvik.domain.models.voucher

import android.os.Parcel
import android.os.Parcelable

data class VoucherExpiry(
    val type: String,
    val year: Int?,
    val month: Int?,
    val date: String?
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(month)
        }
        // The date is written last and may be null, and readString gives it back as null on the
        // other side.
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherExpiry> {
        override fun createFromParcel(parcel: Parcel): VoucherExpiry {
            // Each condition's readInt takes the presence flag first, then reads the value only
            // when the flag is not 0. For example, month 12 is read as 1 then 12, while a null
            // month reads the single 0.
            return VoucherExpiry(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun  newArray(size: Int): Array<VoucherExpiry?>  {
            return arrayOfNulls(size)
        }
    }
}
