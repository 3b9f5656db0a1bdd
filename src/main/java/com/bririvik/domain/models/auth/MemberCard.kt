/*
 * Member card that diff lists identify by accountId and compare by full equality, and that is
 * parcelled by writing and reading both strings in the same order.
 */
package com.bririvik.domain.models.auth

import android.os.Parcel
import android.os.Parcelable

import diff.DiffItem

data class MemberCard(
    val accountId: String,
    val cardNumber: String,
) : DiffItem<MemberCard>, Parcelable {
    /**
     * Counts as the same item when account ids match, even if the card numbers differ.
     */
    override fun areItemsTheSame(item: MemberCard): Boolean {
        return accountId == item.accountId
    }

    override fun areContentsTheSame(item: MemberCard): Boolean {
        return item == this
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and throws if either string comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberCard> {
        override fun createFromParcel(parcel: Parcel): MemberCard {
            return MemberCard(parcel)
        }

        override fun newArray(size: Int): Array<MemberCard?> {
            return arrayOfNulls(size)
        }
    }
}
