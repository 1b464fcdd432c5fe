/*
 * Gson model of four nullable counts from a JSON response, made Parcelable by hand. writeToParcel
 * writes each field as an int presence flag followed by the value when present, and
 * CREATOR.createFromParcel reads the same flag-then-value pairs back. Both sides must keep the
 * same field order and flag encoding, or later fields read shifted values.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PetronasHomecomingJson(
    @SerializedName("linked_challenge_id")
    val linkedChallengeId: Int?,
    @SerializedName("total_steps")
    val totalSteps: Int?,
    @SerializedName("completed_checkpoints")
    val completedCheckpoints: Int?,
    @SerializedName("total_checkpoints")
    val totalCheckpoints: Int?
) : Parcelable {

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only the 0 flag, so the reader must skip its value read when it sees
        // 0.
        if (linkedChallengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkedChallengeId)
        }
        if (totalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalSteps)
        }
        if (completedCheckpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completedCheckpoints)
        }
        if (totalCheckpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCheckpoints)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetronasHomecomingJson> {
        override fun createFromParcel(parcel: Parcel): PetronasHomecomingJson {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // value, in write order. For example, if linkedChallengeId is null and totalSteps is
            // 500, the stream is 0, 1, 500, …; that reads back as null, then 500.
            return PetronasHomecomingJson(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<PetronasHomecomingJson?> {
            return arrayOfNulls(size)
        }
    }
}
