/*
 * Models a voucher with a plain-string expiry and a status, and implements DiffItem and Parcelable
 * by hand. writeToParcel and Creator.createFromParcel share one field order: three strings, the
 * category, the expiry, a translation count followed by that many translations, the status, then
 * moreItems as a presence flag and value. Changing either side alone shifts every later read.
 */
package com.bririvik.domain.models.voucher

import android.os.Parcel
import android.os.Parcelable

import diff.DiffItem

data class MyVoucher(
        val id: String,
        val code: String,
        val pointsRequired: String,
        val category: VoucherCategory,
        val expiry: String,
        val translations: List<VoucherTranslation>,
        val status: String,
        val moreItems: Int? = null
) : DiffItem<MyVoucher>, Parcelable {

    override fun areContentsTheSame(item: MyVoucher): Boolean {
        return this == item
    }

    /**
     * Matching on id alone means the same voucher with a changed status counts as one item whose
     * contents differ, since areContentsTheSame compares every field.
     */
    override fun areItemsTheSame(item: MyVoucher): Boolean {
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
        out.writeString(expiry)
        out.writeInt(translations.size)
        for (translation in translations) {
            translation.writeToParcel(out, flags)
        }
        out.writeString(status)
        // presence flag, followed by the value when present
        val moreItems = this.moreItems
        if (moreItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(moreItems)
        }
    }

    class Creator : Parcelable.Creator<MyVoucher> {

        override fun createFromParcel(parcel: Parcel): MyVoucher {
            // The !! throws if a string slot was written as null or the parcel is read out of
            // step.
            val id = parcel.readString()!!
            val code = parcel.readString()!!
            val pointsRequired = parcel.readString()!!
            val category = VoucherCategory.CREATOR.createFromParcel(parcel)
            val expiry = parcel.readString()!!
            val count = parcel.readInt()
            val translations = ArrayList<VoucherTranslation>(count)
            for (i in 0 until count) {
                translations.add(VoucherTranslation.CREATOR.createFromParcel(parcel))
            }
            val status = parcel.readString()!!
            // Arguments evaluate in order, so the flag is read before the value: 0 gives null,
            // while 1 then 3 gives moreItems 3.
            return MyVoucher(
                    id,
                    code,
                    pointsRequired,
                    category,
                    expiry,
                    translations,
                    status,
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyVoucher?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyVoucher> = Creator()
    }
}
