/*
 * Describes one challenge medal, read from JSON through Gson and passed between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must stay in lockstep: each nullable value
 * that is not a string comes after an int flag, the image writes itself in place through its own
 * Parcelable code, and the activity type travels as its enum name.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.google.gson.annotations.SerializedName

data class ChallengeMedal(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: ChallengeImage? = null,
    @SerializedName("achieved") val isAchieved: Boolean = false,
    @SerializedName("medal_type") val medalType: String? = null,
    @SerializedName("activity_type") val activityType: ChallengeActivityType? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null), matching writeToParcel.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengeImage.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) ChallengeActivityType.valueOf(parcel.readString()!!) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is nullable despite its 0 default, so the flag keeps a null id apart from a real
        // 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(description)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        // The boolean has no null case and needs no flag, so it is stored as 1 or 0.
        dest.writeInt(if (isAchieved) 1 else 0)
        dest.writeString(medalType)
        if (activityType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constructor rebuilds the constant from this name with valueOf, which throws if
            // the name matches no constant.
            dest.writeString(activityType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChallengeMedal> {
        override fun createFromParcel(parcel: Parcel): ChallengeMedal {
            return ChallengeMedal(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeMedal?> {
            return arrayOfNulls(size)
        }
    }
}
