/*
 * Holds the scratch-card game state shown to the user and carries it between screens in a Parcel.
 * writeToParcel writes the nested translation first, then each field in declaration order. The
 * CREATOR reads the same sequence back, using GameTranslation's creator for the first part, so
 * writer and reader must change together. A parcel that holds null where a string or the expiry
 * list is expected makes createFromParcel throw.
 */
package com.bririvik.domain.models.game

import android.os.Parcel
import android.os.Parcelable

/**
 * The scratch-card game as the app shows it: one translation for the app language, and the
 * dates as the server's text (parsed where they are shown). It travels to the game dialog as a
 * navigation argument, hence Parcelable.
 */
data class GameInfo(
    val translation: GameTranslation,
    val imgUrl: String,
    val scratchCardImgUrl: String,
    val startDateTime: String,
    val endDateTime: String,
    val chancesRemaining: Int,
    val chanceExpiryDateTimes: List<String>,
    val totalPointsAwarded: Int,
    val totalValueEquivalent: Double
) : Parcelable {

    // Field order defines the parcel layout that createFromParcel reads back.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written inline rather than with writeParcelable, so no class name goes into the parcel,
        // and the reader calls GameTranslation's creator directly.
        translation.writeToParcel(parcel, flags)
        parcel.writeString(imgUrl)
        parcel.writeString(scratchCardImgUrl)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeInt(chancesRemaining)
        // Read back by createStringArrayList; an empty list returns as an empty ArrayList.
        parcel.writeStringList(chanceExpiryDateTimes)
        parcel.writeInt(totalPointsAwarded)
        parcel.writeDouble(totalValueEquivalent)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameInfo> {
        override fun createFromParcel(parcel: Parcel): GameInfo {
            return GameInfo(
                GameTranslation.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
