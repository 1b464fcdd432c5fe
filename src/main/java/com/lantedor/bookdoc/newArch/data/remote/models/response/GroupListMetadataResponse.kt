/*
 * Holds the paging counts of a group list, mapped from JSON keys by Gson, and lets them travel in
 * a Parcel. Each nullable Int is written as a presence flag, 1 or 0, followed by its value only
 * when set, and CREATOR reads the three fields back in the same order, so the writer and the
 * reader must change together.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * List response generic metadata
 */
data class GroupListMetadataResponse(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("total_pages") val totalPages: Int?,
    @SerializedName("total_groups") val totalGroups: Int?
) : Parcelable {

    /**
     * A null field costs one int and a set field costs two: page 3, pages null and groups 40 write
     * 1, 3, 0, 1, 40.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }

        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }

        if (totalGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalGroups)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupListMetadataResponse> {
        override fun createFromParcel(parcel: Parcel): GroupListMetadataResponse {
            return GroupListMetadataResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GroupListMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
