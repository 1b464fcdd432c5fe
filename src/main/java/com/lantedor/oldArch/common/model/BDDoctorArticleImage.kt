/*
 * Three optional image links that can be written to and rebuilt from an Android Parcel.
 */
package com.lantedor.oldArch.common.model

import android.os.Parcel
import android.os.Parcelable

data class BDDoctorArticleImage(
        val origin: String? = null,
        val cover: String? = null,
        val thumb: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes origin, cover and thumb in this order; createFromParcel reads them back by position,
     * so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(cover)
        dest.writeString(thumb)
    }

    class Creator : Parcelable.Creator<BDDoctorArticleImage> {
        override fun createFromParcel(parcel: Parcel): BDDoctorArticleImage {
            return BDDoctorArticleImage(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BDDoctorArticleImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BDDoctorArticleImage> = Creator()
    }
}
