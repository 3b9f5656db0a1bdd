/*
 * Carries an advertisement between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes ten strings, the status flag, a translation count
 * and then each translation's fields; Creator.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field therefore means changing both sides together.
 */
package com.bririvik.domain.models.more

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Advertisement(
    val id: String,
    val title: String,
    val description: String,
    val urlImage: String,
    val urlYoutube: String,
    val ctaUrl: String,
    val ctaCategory: String,
    val startAt: String,
    val endAt: String,
    val createdAt: String,
    val status: Boolean,
    val translations: List<AdvertisementTranslation>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(urlImage)
        parcel.writeString(urlYoutube)
        parcel.writeString(ctaUrl)
        parcel.writeString(ctaCategory)
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        parcel.writeString(createdAt)
        // Status is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (status) 1 else 0)
        // The count tells the reader how many translation records follow; for example, two
        // translations write 2 and then six strings.
        parcel.writeInt(translations.size)
        translations.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Advertisement> {
        override fun createFromParcel(parcel: Parcel): Advertisement {
            // Each readString is force-unwrapped, so a null string in the parcel throws when an
            // advertisement is rebuilt.
            return Advertisement(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                run {
                    val size = parcel.readInt()
                    ArrayList<AdvertisementTranslation>(size).apply {
                        repeat(size) { add(AdvertisementTranslation.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Advertisement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertisement> = Creator()
    }
}
