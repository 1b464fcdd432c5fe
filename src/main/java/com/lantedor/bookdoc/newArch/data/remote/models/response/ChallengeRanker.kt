/*
 * Holds one ranked participant of a challenge, filled by Gson from JSON through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: id, userName, score, totalSteps, rank,
 * avatar. Each field except userName is preceded by an int flag, and the avatar is written and
 * read by AvatarImage's own parcel code.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.models.AvatarImage
import com.google.gson.annotations.SerializedName

data class ChallengeRanker (
    var id: Int?,
    @SerializedName("user_name")
    var userName: String?,
    var score: Int?,
    @SerializedName("total_steps")
    var totalSteps: Long?,
    var rank: Int?,
    var avatar: AvatarImage? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeRanker> {
            // Each nullable value is preceded by an int flag: 0 = null, 1 = present
            override fun createFromParcel(parcel: Parcel): ChallengeRanker {
                // Arguments are evaluated top to bottom, matching the write order; for example, id
                // 7 arrives as ints 1 then 7, while a null id is a single 0.
                return ChallengeRanker(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userName = parcel.readString(),
                    score = if (parcel.readInt() == 0) null else parcel.readInt(),
                    totalSteps = if (parcel.readInt() == 0) null else parcel.readLong(),
                    rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                    avatar = if (parcel.readInt() == 0) null else AvatarImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ChallengeRanker?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var properties are copied into locals so the null checks below can smart-cast them
        // to non-null values.
        val id = this.id
        val score = this.score
        val totalSteps = this.totalSteps
        val rank = this.rank
        val avatar = this.avatar
        with(parcel) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // No flag is needed here because writeString stores null itself and readString returns
            // it.
            writeString(userName)
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(score)
            }
            if (totalSteps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The value is written as a long, so the reader must use readLong to stay aligned.
                writeLong(totalSteps)
            }
            if (rank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rank)
            }
            if (avatar == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The avatar's fields follow its flag inline in the same parcel.
                avatar.writeToParcel(parcel, flags)
            }
        }
    }
}
