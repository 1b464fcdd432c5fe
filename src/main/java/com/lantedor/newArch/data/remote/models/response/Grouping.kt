/*
 * Describes team-grouping settings with a label and an optional chosen group, filled by Gson and
 * passed between components as a Parcelable.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Grouping(
        @SerializedName("is_team_grouping_optional")
        val isTeamGroupingOptional: Boolean? = true,

        val label: String? = null,

        @SerializedName("selected_group")
        val selectedGroup: GroupOptions? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else GroupOptions(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // As in GroupOptions, the flag is written inside the let before the outer call runs, so
        // true becomes 1, 1, false becomes 1, 0, and null becomes a single 0.
        parcel.writeInt(
                this.isTeamGroupingOptional?.let {
                    parcel.writeInt(1)
                    if (it) 1 else 0
                } ?: kotlin.run { 0 })
        parcel.writeString(this.label)
        // The let block returns Unit, which is never null, so the elvis branch runs only when
        // selectedGroup itself is null, and then no second flag is written.
        this.selectedGroup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Grouping> {
        override fun createFromParcel(parcel: Parcel): Grouping {
            return Grouping(parcel)
        }

        override fun newArray(size: Int): Array<Grouping?> {
            return arrayOfNulls(size)
        }
    }

}
