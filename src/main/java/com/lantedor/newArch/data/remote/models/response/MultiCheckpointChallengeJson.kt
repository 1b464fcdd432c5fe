/*
 * Holds step and checkpoint counts under snake_case Gson keys and lets them pass between Android
 * components in a Parcel. writeToParcel writes three flag-and-value pairs in field order, and
 * CREATOR reads them back in that same order, so the two must always change together.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MultiCheckpointChallengeJson(
    @SerializedName("total_steps") val totalSteps: Int? = null,
    @SerializedName("completed_checkpoints") val completedCheckpoints: Int? = null,
    @SerializedName("total_checkpoints") val totalCheckpoints: Int? = null
) : Parcelable {

    // Each nullable value is written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (totalSteps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSteps)
        }
        if (completedCheckpoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(completedCheckpoints)
        }
        // The last field returns early on null, which has the same effect as the if/else branches
        // above.
        if (totalCheckpoints == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(totalCheckpoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiCheckpointChallengeJson> {
        override fun createFromParcel(parcel: Parcel): MultiCheckpointChallengeJson {
            // Arguments are evaluated left to right, so each flag is read just before its value;
            // for example, the stream 1,500,0,1,4 gives totalSteps 500, completedCheckpoints null
            // and totalCheckpoints 4.
            return MultiCheckpointChallengeJson(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MultiCheckpointChallengeJson?> {
            return arrayOfNulls(size)
        }
    }
}
