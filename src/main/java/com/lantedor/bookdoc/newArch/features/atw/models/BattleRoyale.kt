/*
 * Describes one country battle royale parsed from JSON (its goal, score, reset date and ruler) and
 * makes it parcelable. The parcel layout must match exactly between writeToParcel and
 * createFromParcel: ints and strings in a fixed order, the reset date as a Serializable, and the
 * ruler status as a flag plus the enum name.
 */
package com.lantedor.bookdoc.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.google.gson.annotations.SerializedName

import java.util.Date

data class BattleRoyale(
    @SerializedName("country_id")
    val countryId: Int,
    @SerializedName("country_name")
    val countryName: String,
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reset_date")
    val resetDate: Date?,
    @SerializedName("ruled_by")
    val ruledBy: AtwMyBattleRoyaleRulerStatus?,
    @SerializedName("ruler_name")
    val rulerName: String?,
    @SerializedName("score")
    val score: Int
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeInt(goal)
        parcel.writeInt(id)
        // Date goes through Java serialization here, and createFromParcel casts it back with as
        // Date?.
        parcel.writeSerializable(resetDate)
        // Presence flag first, then the enum name when present
        if (ruledBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ruledBy.name)
        }
        parcel.writeString(rulerName)
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleRoyale> {
        override fun createFromParcel(parcel: Parcel): BattleRoyale {
            // countryName is asserted non-null because it was written from a non-null property.
            // valueOf needs the stored name to match an AtwMyBattleRoyaleRulerStatus constant.
            return BattleRoyale(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt().let { if (it == 0) null else AtwMyBattleRoyaleRulerStatus.valueOf(parcel.readString()!!)},
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BattleRoyale?> {
            return arrayOfNulls(size)
        }
    }
}
