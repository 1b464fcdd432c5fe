/*
 * Pairs a challenge with per-user metadata and makes both parcelable for passing between Android
 * components. The parcel holds the challenge first and then the metadata, each behind an int
 * presence flag. writeToParcel and the Parcel constructor must agree on that order, and each child
 * reads and writes its own fields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class ChallengeDetailsResponse(
    val challenge: ChallengeResponse? = null,
    val metadata: ChallengeDetailsMetadata? = null
) : Parcelable {

    /**
     * True when the status equals "joined" ignoring case (for example "JOINED"), or when any join
     * type is set. When metadata is null, both checks fail, so the result is false.
     */
    fun hasJoined() =
        this.metadata?.userStatus.equals("joined", true) ||
                this.metadata?.joinType != null

    // Each nullable child is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ChallengeResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ChallengeDetailsMetadata.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val challenge = this.challenge
        if (challenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel, flags)
        }
        val metadata = this.metadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeDetailsResponse {
            return ChallengeDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
