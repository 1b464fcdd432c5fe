/*
 * Describes a challenge's gallery upload settings parsed from JSON and carries them through an
 * Android Parcel. Every field is nullable, so each is written as a presence int (1 or 0), followed
 * by its value only when present. createFromParcel must consume the same pairs in the same field
 * order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeGallery (
    @SerializedName("enable_upload")
    val isUploadEnabled: Boolean? = null,

    @SerializedName("enable_public_gallery")
    val isPublicGalleryEnabled: Boolean? = null,

    @SerializedName("interval_type")
    val intervalType: UploadInterval? = null,

    @SerializedName("upload_per_interval")
    val uploadPerInterval: Int? = null,

    @SerializedName("uploaded_count")
    val uploadCount: Int? = null,

    @SerializedName("enable_gallery_upload_camera_only")
    val isUploadCameraOnly: Boolean? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChallengeGallery> {
        /**
         * Each field reads the presence int first and reads a value only when it is 1. For
         * example, isUploadEnabled = false is written as 1, 0 and comes back as false, while null
         * is a lone 0.
         */
        override fun createFromParcel(parcel: Parcel) = ChallengeGallery(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else  UploadInterval.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else  parcel.readInt(),
            if (parcel.readInt() == 0) null else  parcel.readInt(),
            if (parcel.readInt() == 0) null else  { parcel.readInt() != 0 },
        )

        override fun newArray(size: Int): Array<ChallengeGallery?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        isUploadEnabled
            ?.also {
                dest.writeInt(1)
                // Booleans travel as ints, 1 for true and 0 for false, after the presence flag.
                dest.writeInt(if (isUploadEnabled) 1 else 0)
            }
            ?: run { dest.writeInt(0) }
        isPublicGalleryEnabled
            ?.also {
                dest.writeInt(1)
                dest.writeInt(if (isPublicGalleryEnabled) 1 else 0)
            }
            ?: run { dest.writeInt(0) }
        intervalType
            ?.also {
                dest.writeInt(1)
                dest.writeString(intervalType.name)
            }
            ?: run { dest.writeInt(0) }
        uploadPerInterval
            ?.also {
                dest.writeInt(1)
                dest.writeInt(uploadPerInterval)
            }
            ?: run { dest.writeInt(0) }
        uploadCount
            ?.also {
                dest.writeInt(1)
                dest.writeInt(uploadCount)
            }
            ?: run { dest.writeInt(0) }
        isUploadCameraOnly
            ?.also {
                dest.writeInt(1)
                dest.writeInt(if (isUploadCameraOnly) 1 else 0)
            }
            ?: run { dest.writeInt(0) }
    }
}
