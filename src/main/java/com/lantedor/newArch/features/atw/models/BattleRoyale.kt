/*
 * Models a country's battle royale state, which Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * same fields in the same order. ruledBy is written as a presence flag followed by its enum name.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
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
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; countryName is asserted
     * non-null, so a null there throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        // A zero marker means no ruler status was written
        parcel.readInt().takeIf { it != 0 }?.let {
            // valueOf throws IllegalArgumentException if the stored name matches no enum constant.
            AtwMyBattleRoyaleRulerStatus.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeInt(goal)
        parcel.writeInt(id)
        parcel.writeSerializable(resetDate)
        // A null ruledBy writes just 0, while a set value writes 1 and then its name, so the
        // reader takes one or two entries.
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
            return BattleRoyale(parcel)
        }

        override fun newArray(size: Int): Array<BattleRoyale?> {
            return arrayOfNulls(size)
        }
    }

}
