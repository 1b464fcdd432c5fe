/*
 * Holds one challenge photo as read from JSON through the Gson field names and lets it travel
 * between Android components as a Parcelable. The status checks and the date come from the default
 * implementations in ChallengePhotoResponse. writeToParcel and the CREATOR must handle the fields
 * in the same order, so a field added to one has to be added to the other at the same position.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ChallengePublicPhotoResponse(

    override val id: Int? = null,
    override val status: String? = null,
    @SerializedName("rejected_reason")
    override val rejectedReason: String? = null,
    @SerializedName("photo")
    override val photoUrl: String? = null,
    @SerializedName("photo_thumb")
    override val photoThumbUrl: String? = null,
    override val remarks: String? = null,
    @SerializedName("date")
    override val _date: String?,
    @SerializedName("creator_name")
    val creatorName: String? = null,
    @SerializedName("creator_logo")
    val creatorLogo: String? = null,

    ) : ChallengePhotoResponse, Parcelable {

    /**
     * Delegates to the default body in ChallengePhotoResponse, as do the next two checks.
     */
    override fun isApproved(): Boolean = super.isApproved()

    override fun isInReview(): Boolean = super.isInReview()

    override fun isRejected(): Boolean = super.isRejected()

    /**
     * Uses the interface's default getter, so only the raw _date string is parcelled and the date
     * is rebuilt from the interface after unparcelling.
     */
    override val date: LocalDate?
        get() = super.date


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengePublicPhotoResponse> =
            object : Parcelable.Creator<ChallengePublicPhotoResponse> {
                // Reads fields in exactly the order writeToParcel writes them; a mismatch would
                // shift every later string into the wrong property.
                override fun createFromParcel(source: Parcel): ChallengePublicPhotoResponse {
                    return ChallengePublicPhotoResponse(
                        // A leading 0 marks a null id; otherwise the id follows
                        id = if (source.readInt() == 0) null else source.readInt(),
                        status = source.readString(),
                        rejectedReason = source.readString(),
                        photoUrl = source.readString(),
                        photoThumbUrl = source.readString(),
                        remarks = source.readString(),
                        _date = source.readString(),
                        creatorName = source.readString(),
                        creatorLogo = source.readString()
                    )
                }

                // The array starts as all nulls; the framework fills it when it unparcels arrays
                // of this type.
                override fun newArray(size: Int): Array<out ChallengePublicPhotoResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        // A null id is written as a single 0, and an id of 7 as 1 followed by 7, which the
        // leading-flag read in createFromParcel undoes.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(status)
        dest.writeString(rejectedReason)
        dest.writeString(photoUrl)
        dest.writeString(photoThumbUrl)
        dest.writeString(remarks)
        dest.writeString(_date)
        dest.writeString(creatorName)
        dest.writeString(creatorLogo)
    }
}
