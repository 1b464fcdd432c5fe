/*
 * Describes a challenge medal that Gson fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Each nullable id, image and activity type is preceded by a 0/1 int flag, so a reader
 * knows whether a value follows. toMedal turns this object into the shared Medal model.
 */
package com.lantedor.bookdoc.oldArch.common.model.challenges.detail

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.model.Medal
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeImage
import com.google.gson.annotations.SerializedName

data class ChallengeMedal(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("image")
    var image: ChallengeImage? = null,
    @SerializedName("achieved")
    var isAchieved: Boolean = false,
    @SerializedName("medal_type")
    var medalType: String? = null,
    @SerializedName("activity_type")
    var activityType: ChallengeActivityType? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A 0 flag means no value
     * follows: a null id writes only 0, so the next read goes straight to name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengeImage.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengeActivityType.valueOf(parcel.readString()!!)
    )

    /**
     * Builds a Medal with three positional slots set to null. It requires a non-null image,
     * because the force-unwrap throws NullPointerException otherwise.
     */
    fun toMedal(): Medal {
        return Medal(
            id,
            name,
            description,
            image!!.toMedalImage(),
            null,
            null,
            null,
            isAchieved,
            activityType
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image!!.writeToParcel(parcel, flags)
        }
        // The Boolean travels as an int, 1 for true, and the constructor reads it back with != 0.
        parcel.writeInt(if (isAchieved) 1 else 0)
        parcel.writeString(medalType)
        if (activityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name and restored with valueOf, so the written name must
            // match an existing constant when it is read.
            parcel.writeString(activityType!!.name)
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
