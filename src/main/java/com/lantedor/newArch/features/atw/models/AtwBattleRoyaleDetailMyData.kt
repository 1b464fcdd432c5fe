/*
 * The user's own battle royale entry, made Parcelable by hand. writeToParcel and Creator must use
 * one field order: id, joined, score, then countryId and ruledBy, each after a presence flag that
 * the private Parcel helpers read back.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.google.gson.annotations.SerializedName

data class AtwBattleRoyaleDetailMyData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("joined")
    val joined: Boolean,
    @SerializedName("score")
    val score: Int,
    var countryId: Int?,
    var ruledBy: AtwMyBattleRoyaleRulerStatus? = null
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Booleans go out as 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(if (joined) 1 else 0)
        dest.writeInt(score)
        // For countryId = 7 this writes 1 then 7, and for null it writes only 0.
        countryId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        ruledBy?.let {
            dest.writeInt(1)
            // The enum travels by its name, so valueOf throws IllegalArgumentException on a name
            // that is not among its constants.
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<AtwBattleRoyaleDetailMyData> {
        override fun createFromParcel(parcel: Parcel): AtwBattleRoyaleDetailMyData {
            return AtwBattleRoyaleDetailMyData(parcel.readInt(), parcel.readInt() != 0, parcel.readInt(),
                parcel.readNullableInt(), parcel.readNullableRulerStatus()) }
        override fun newArray(size: Int): Array<AtwBattleRoyaleDetailMyData?> {
            return arrayOfNulls(size) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AtwBattleRoyaleDetailMyData> = Creator()
    }
}

// A leading 0 marks a null value, 1 a present one
private fun Parcel.readNullableInt() = if (readInt() == 0) null else readInt()
private fun Parcel.readNullableRulerStatus(): AtwMyBattleRoyaleRulerStatus? {
    return if (readInt() == 0) {
        null
    } else AtwMyBattleRoyaleRulerStatus.valueOf(readString()!!)
}
