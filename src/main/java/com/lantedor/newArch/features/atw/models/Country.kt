/*
 * Country describes one country read by Gson from snake_case JSON keys. It can appear as an option
 * in a RadioButtonDialogList, where its name is the shown label. It also travels between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in exactly the same order, and each nullable field is preceded by an int flag (0 for null, 1 for
 * present).
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.atw.viewModels.AtwMyBattleRoyaleRulerStatus
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("battle_royale_joined") val battleRoyaleJoined: Boolean,
    @SerializedName("battle_royale_ruler") val battleRoyaleRuler: AtwMyBattleRoyaleRulerStatus?,
    @SerializedName("challenge_country_id") val challengeCountryId: Int,
    @SerializedName("checkpoints_count") val checkpointsCount: Int,
    @SerializedName("continent") val continent: String,
    @SerializedName("country_status") val countryStatus: String,
    @SerializedName("facts") val facts: String,
    @SerializedName("id") val id: Int,
    @SerializedName("maps") val maps: List<Map>?,
    @SerializedName("name") val name: String,
    @SerializedName("points_count") val pointsCount: Int,
    @SerializedName("steps_count") val stepsCount: Int
) : RadioButtonDialogList.DialogSelectable, Parcelable {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy
     * and is not written to the parcel; every Country rebuilt from a parcel starts unselected.
     */
    override var isSelected: Boolean = false

    override val selectedLabel: String
        get() = name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (battleRoyaleJoined) 1 else 0)
        // A null ruler writes only the flag 0; otherwise the flag 1 is followed by the enum
        // constant's name, which createFromParcel turns back with valueOf.
        if (battleRoyaleRuler == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(battleRoyaleRuler.name)
        }
        dest.writeInt(challengeCountryId)
        dest.writeInt(checkpointsCount)
        dest.writeString(continent)
        dest.writeString(countryStatus)
        dest.writeString(facts)
        dest.writeInt(id)
        // For example, two maps are written as 1, then 2, then the fields of each Map in list
        // order, so the reader knows how many Map records follow.
        if (maps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maps.size)
            maps.forEach({ it.writeToParcel(dest, flags) })
        }
        dest.writeString(name)
        dest.writeInt(pointsCount)
        dest.writeInt(stepsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Arguments are read in the same order writeToParcel wrote them; each readString()!!
            // throws if the parcel yields null at that position.
            override fun createFromParcel(parcel: Parcel): Country = Country(
                let {
                    parcel.readInt() != 0
                },
                let {
                    val nullCheck = parcel.readInt()
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant.
                    if (nullCheck == 0) null else AtwMyBattleRoyaleRulerStatus.valueOf(parcel.readString()!!)
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                let {
                    if (parcel.readInt() == 0) null else let {
                        mutableListOf<Map>().apply {
                            // A flag of 0 gives a null list, not an empty one; otherwise the list
                            // holds exactly the written count of maps.
                            repeat(parcel.readInt()) { add(Map.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)

        }
    }
}
