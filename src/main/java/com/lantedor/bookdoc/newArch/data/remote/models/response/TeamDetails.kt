/*
 * Holds one team's details as parsed from a JSON response, with Gson's SerializedName mapping the
 * snake_case keys onto the properties. It also lets the object travel between Android components
 * as a Parcelable. writeToParcel flattens the fields in declaration order, and the Parcel
 * constructor reads them back in that exact order. Both must therefore change together whenever a
 * property is added, removed or reordered.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TeamDetails(
    val id: Int?,
    val name: String?,
    val code: String?,
    @field:SerializedName("total_point")
    val totalPoints: Long?,
    @field:SerializedName("total_steps")
    val totalSteps: Long?,
    val image: String?,
    @field:SerializedName("disqualified_at")
    val disqualifiedAt: Date?,
    @field:SerializedName("created_by")
    val createdBy: String?,
    @field:SerializedName("challenge_id")
    val challengeId: Int?,
    @field:SerializedName("created_at")
    val createdAt: Date?,
    @field:SerializedName("members_count")
    val membersCount: Int?

) : Parcelable {
    /**
     * Each nullable number arrives as an int presence flag followed by its value. A flag of 0
     * yields null and consumes nothing more; otherwise the next read gives the value. Arguments
     * are evaluated left to right, so the reads follow the constructor parameter order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Strings go through writeString, which accepts null itself, so they need no flag. For
     * numbers, id = null writes just 0, while id = 5 writes 1 and then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(code)
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalPoints)
        }
        if (totalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalSteps)
        }
        parcel.writeString(image)
        // The Date is written as a Serializable, so null needs no flag, and readSerializable must
        // restore it at this same position.
        parcel.writeSerializable(disqualifiedAt)
        parcel.writeString(createdBy)
        if (challengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeId)
        }
        parcel.writeSerializable(createdAt)
        if (membersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(membersCount)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this object up under the name CREATOR, and createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeamDetails> {
        override fun createFromParcel(parcel: Parcel): TeamDetails {
            return TeamDetails(parcel)
        }

        override fun newArray(size: Int): Array<TeamDetails?> {
            return arrayOfNulls(size)
        }
    }
}
