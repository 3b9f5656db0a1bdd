/*
 * Models a voucher whose expiry is a structured VoucherExpiry rather than a string and which has
 * no status, and implements DiffItem and Parcelable by hand. The parcel layout is three strings,
 * the category, the expiry, a translation count followed by the translations, then moreItems as a
 * presence flag plus value. createFromParcel must read it back in exactly that order.
 */
package com.bririvik.domain.models.voucher

import android.os.Parcel
import android.os.Parcelable

import diff.DiffItem

data class Voucher(
        val id: String,
        val code: String,
        val pointsRequired: String,
        val category: VoucherCategory,
        val expiry: VoucherExpiry,
        val translations: List<VoucherTranslation>,
        val moreItems: Int? = null
) : DiffItem<Voucher>, Parcelable {

    override fun areContentsTheSame(item: Voucher): Boolean {
        return this == item
    }

    override fun areItemsTheSame(item: Voucher): Boolean {
        return this.id == item.id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(pointsRequired)
        category.writeToParcel(out, flags)
        // Nested objects write their own fields inline, so their Creators must consume exactly
        // what they write here or every later field shifts.
        expiry.writeToParcel(out, flags)
        out.writeInt(translations.size)
        for (translation in translations) {
            translation.writeToParcel(out, flags)
        }
        // presence flag, followed by the value when present
        val moreItems = this.moreItems
        if (moreItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(moreItems)
        }
    }

    class Creator : Parcelable.Creator<Voucher> {

        override fun createFromParcel(parcel: Parcel): Voucher {
            val id = parcel.readString()!!
            val code = parcel.readString()!!
            val pointsRequired = parcel.readString()!!
            val category = VoucherCategory.CREATOR.createFromParcel(parcel)
            val expiry = VoucherExpiry.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            // The capacity only presizes the list; a count of 0 yields an empty list and no
            // translation reads.
            val translations = ArrayList<VoucherTranslation>(count)
            for (i in 0 until count) {
                translations.add(VoucherTranslation.CREATOR.createFromParcel(parcel))
            }
            // The presence flag comes last and is read before the value, so 0 gives null, and 1
            // followed by 5 gives 5.
            return Voucher(
                    id,
                    code,
                    pointsRequired,
                    category,
                    expiry,
                    translations,
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = Creator()
    }
}
