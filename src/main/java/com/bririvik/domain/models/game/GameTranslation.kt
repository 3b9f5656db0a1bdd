/*
 * Holds the game's texts for one language and travels inside GameInfo's parcel. writeToParcel
 * writes the seven strings in declaration order, and createFromParcel reads them back in that
 * order. GameInfo calls both methods directly, so the field order must stay the same on both
 * sides.
 */
package com.bririvik.domain.models.game

import android.os.Parcel
import android.os.Parcelable

/**
 * The texts of the game in one language: the card copy differs by whether chances are left,
 * and the Html fields hold markup.
 */
data class GameTranslation(
    val titleNoChances: String,
    val shortDescNoChances: String,
    val titleWithChances: String,
    val shortDescWithChances: String,
    val about: String,
    val howItWorksHtml: String,
    val tncHtml: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader expects exactly this sequence: titles and short descriptions first, the Html
        // texts last.
        parcel.writeString(titleNoChances)
        parcel.writeString(shortDescNoChances)
        parcel.writeString(titleWithChances)
        parcel.writeString(shortDescWithChances)
        parcel.writeString(about)
        parcel.writeString(howItWorksHtml)
        parcel.writeString(tncHtml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameTranslation> {
        override fun createFromParcel(parcel: Parcel): GameTranslation {
            // Each !! throws if the parcel holds null where a text is expected, rather than
            // producing a null text.
            return GameTranslation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
