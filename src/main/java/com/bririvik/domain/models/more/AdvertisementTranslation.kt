/*
 * Flattens one advertisement translation into a Parcel as three strings (title, description, lang)
 * and rebuilds it by reading them back in the same order. Advertisement writes these records
 * inline after a count inside its own parcel, so this layout is also part of that parcel's format.
 */
package com.bririvik.domain.models.more

import android.os.Parcel
import android.os.Parcelable

data class AdvertisementTranslation(
    val title: String,
    val description: String,
    val lang: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(lang)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdvertisementTranslation> {
        override fun createFromParcel(parcel: Parcel): AdvertisementTranslation {
            return AdvertisementTranslation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdvertisementTranslation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertisementTranslation> = Creator()
    }
}
