/*
 * Holds a points challenge response from Gson: the current user's rank, the leaderboard, recent
 * point logs, point types, a bonus flag and an id. It also turns these into an Android Parcel and
 * back. Every field is written as a presence int (0 for null, 1 otherwise) followed by its data
 * only when present. The constructor reads the fields back in exactly the same order, so adding or
 * moving a field means changing both sides together.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointsChallengeResponse(
    @SerializedName("has_bonus_points")
    val hasBonusPoints: Boolean? = null,
    @SerializedName("current_user_rank_details")
    val currentUserRankDetails: UserRankDetailsResponse? = null,
    @SerializedName("leaderboard")
    val leaderboard: List<UserRankDetailsResponse>? = null,
    @SerializedName("latest_point_logs")
    val latestPointLogs: List<PointLog>? = null,
    @SerializedName("point_types")
    val pointTypes: List<PointType>? = null,
    @SerializedName("health_carnival_id")
    val healthCarnivalId: Int? = null
) : Parcelable {
    /**
     * Each argument first reads a presence int and reads further only if it is nonzero. A list
     * reads a size and then that many items, so a leaderboard of two writes 1, 2 and two entry
     * blocks. If the order differs from the writer, every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<UserRankDetailsResponse>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { parcelableCreator<UserRankDetailsResponse>().createFromParcel(parcel) } },
        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { parcelableCreator<PointLog>().createFromParcel(parcel) } },
        parcel.readInt().let { if (it == 0) null else MutableList(parcel.readInt()) { parcelableCreator<PointType>().createFromParcel(parcel) } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean takes two ints: presence, then 1 for true or 0 for false. On reading, any
        // nonzero value counts as true.
        parcel.writeInt(hasBonusPoints.let { if (it == null) 0 else 1 })
        hasBonusPoints?.let { parcel.writeInt(if (it) 1 else 0) }

        parcel.writeInt(currentUserRankDetails.let { if (it == null) 0 else 1 })
        // The nested object writes straight into this parcel with no length prefix. Reading relies
        // on its own creator using exactly what its writeToParcel produced.
        currentUserRankDetails?.writeToParcel(parcel, flags)

        parcel.writeInt(leaderboard.let { if (it == null) 0 else 1 })
        leaderboard?.let {
            // This size tells the constructor how many items to read back. An empty list writes 1
            // then 0 and comes back as an empty list, not null.
            parcel.writeInt(it.size)
            it.forEach { leaderboardItem -> leaderboardItem.writeToParcel(parcel, flags) }
        }

        parcel.writeInt(latestPointLogs.let { if (it == null) 0 else 1 })
        latestPointLogs?.let {
            parcel.writeInt(it.size)
            it.forEach { latestPointLogsItem -> latestPointLogsItem.writeToParcel(parcel, flags)}
        }

        parcel.writeInt(pointTypes.let { if (it == null) 0 else 1 })
        pointTypes?.let {
            parcel.writeInt(it.size)
            it.forEach { pointTypesItem -> pointTypesItem.writeToParcel(parcel, flags)}
        }

        parcel.writeInt(healthCarnivalId.let { if (it == null) 0 else 1 })
        // The id follows its marker, like value in the smaller models.
        healthCarnivalId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * This companion is named CREATOR, which is the name Android looks up when it rebuilds this
     * type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PointsChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): PointsChallengeResponse {
            return PointsChallengeResponse(parcel)
        }

        override fun newArray(size: Int): Array<PointsChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
