/*
 * Carries the page position and total counts of a paged group listing, filled by Gson from the
 * @SerializedName keys and passed between Android components as a Parcelable. Each nullable Int is
 * written as a presence flag followed by its value only when present, and the Parcel constructor
 * reads the three fields back in the same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GroupListMetadataResponse(
        @SerializedName("current_page")
        val currentPage: Int?,

        @SerializedName("total_pages")
        val totalPages: Int?,

        @SerializedName("total_groups")
        val totalGroups: Int?
) : Parcelable {
    /**
     * Each field starts with a flag, and 0 yields null without consuming a value, so a null
     * current page followed by totals 3 and 40 takes five ints: 0, 1, 3, 1, 40.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
    )

    /**
     * Field order here must match the constructor exactly, or every later read shifts onto the
     * wrong int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentPage
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        totalPages
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        totalGroups
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupListMetadataResponse> {
        override fun createFromParcel(parcel: Parcel): GroupListMetadataResponse {
            return GroupListMetadataResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupListMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
