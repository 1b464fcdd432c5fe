/*
 * Lists the metrics an individual leaderboard can show, read from snake_case JSON keys. A metric
 * is sent through a Parcel as its constant name.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class IndividualLeaderboardDisplayMetric : Parcelable {
    @SerializedName("average_steps")
    AVERAGE_STEPS,

    @SerializedName("total_points")
    TOTAL_POINTS,

    @SerializedName("total_steps")
    TOTAL_STEPS;

    /**
     * Maps each constant to the standard metric of the same name. The exhaustive when means that
     * adding a constant fails to compile until it is mapped here.
     */
    fun mapToStandard() = when (this) {
        TOTAL_POINTS -> StandardLeaderboardDisplayMetric.TOTAL_POINTS
        TOTAL_STEPS -> StandardLeaderboardDisplayMetric.TOTAL_STEPS
        AVERAGE_STEPS -> StandardLeaderboardDisplayMetric.AVERAGE_STEPS
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndividualLeaderboardDisplayMetric> =
            object : Parcelable.Creator<IndividualLeaderboardDisplayMetric> {
                // Reads back the name written by writeToParcel. valueOf throws if the string
                // matches no constant.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<IndividualLeaderboardDisplayMetric>(
                    size
                )
            }
    }
}
