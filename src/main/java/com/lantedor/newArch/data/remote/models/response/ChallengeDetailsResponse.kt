/*
 * Wraps one challenge, its details metadata and an errors string, decides whether the user has
 * joined, and writes itself to an Android Parcel. Each nullable object goes into the parcel behind
 * an int flag, 1 when present and 0 when null, followed by the errors string. createFromParcel
 * reads these back in exactly that order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.payment.ChallengeDetailsMetadata

/**
 * Data class to represent Challenge Details Response.
 *
 * This class wraps the complete response structure for a specific challenge.
 */
data class ChallengeDetailsResponse(
    val challenge: ChallengeResponse? = null,
    val metadata: ChallengeDetailsMetadata? = null,

    /**
     * Errors.
     */
    val errors: String? = null,
): Parcelable {

    /**
     * Metadata takes precedence over the challenge flag. With metadata present, a userStatus of
     * "joined" in any letter case, or a non-null joinType other than PENDING_PAYMENT, yields true,
     * since && binds before ||. Only when metadata is null is challenge.hasJoined consulted, with
     * null read as false.
     */
    fun hasJoined() : Boolean {
        return if (metadata != null) {
            metadata.userStatus.equals("joined", true)
                    || metadata.joinType != null && metadata.joinType != JoinType.PENDING_PAYMENT
        } else if (challenge != null){
            challenge.hasJoined ?: false
        } else {
            false
        }
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDetailsResponse> {
        override fun createFromParcel(parcel: Parcel) = ChallengeDetailsResponse(
            if (parcel.readInt() == 0) null else ChallengeResponse.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ChallengeDetailsMetadata.createFromParcel(parcel),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ChallengeDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        challenge
            ?.also {
                dest.writeInt(1)
                challenge.writeToParcel(dest, flags)
            }
            ?: run { dest.writeInt(0)}
        metadata
            ?.also {
                dest.writeInt(1)
                metadata.writeToParcel(dest, flags)
            }
            ?: run { dest.writeInt(0)}
        dest.writeString(errors)
    }
}
