/*
 * Names the three step views of a team progress leaderboard and passes them through a Parcel as
 * the constant's name string.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Parcel
import android.os.Parcelable

enum class TeamProgressLeaderboardType : Parcelable {
    TOTAL_STEPS,
    TODAYS_STEPS,
    YESTERDAYS_STEPS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is stored, and createFromParcel restores it with valueOf.
        dest.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Parcel expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamProgressLeaderboardType> {
            override fun createFromParcel(parcel: Parcel): TeamProgressLeaderboardType {
                // Both valueOf on an unknown name and !! on a null string throw here.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TeamProgressLeaderboardType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
