/*
 * Describes one roadmap step, with its kind, title, date text, status and image, and parcels it
 * field by field. Both enums are stored by their constant names, such as ACTIVE, not by the
 * lowercase JSON names from SerializedName. They are read back with valueOf, so the reader expects
 * the upper-case constant names.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class NopRoadmap(
    val type: NopRoadmapType?,
    val title: String?,
    val date: String?,
    val status: NopRoadmapStatus?,
    val image: String?,
) : Parcelable {
    // Enum values are preceded by a presence flag (0 = null, 1 = present) and stored by name
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else NopRoadmapType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) NopRoadmapStatus.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        dest.writeString(title)
        // The date stays a plain string here and is neither parsed nor checked.
        dest.writeString(date)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NopRoadmap> {
        override fun createFromParcel(parcel: Parcel): NopRoadmap {
            return NopRoadmap(parcel)
        }

        override fun newArray(size: Int): Array<NopRoadmap?> {
            return arrayOfNulls(size)
        }
    }
}
