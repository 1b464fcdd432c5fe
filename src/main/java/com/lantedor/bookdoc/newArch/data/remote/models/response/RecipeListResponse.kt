/*
 * Holds one page of recipe results with its metadata and moves it through an Android Parcel. Here
 * the list comes first and the metadata second, and reader and writer agree on that order. Each
 * element and the metadata parcel themselves through their own writeToParcel and CREATOR.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class RecipeListResponse(
    val results: List<RecipeResponse>?,
    val metadata: RecipeMetadataResponse?,
) : Parcelable {
    // Nullable members are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RecipeResponse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else RecipeMetadataResponse.CREATOR.createFromParcel(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count lets the constructor's List(size) builder read exactly that many
            // RecipeResponse bodies; a null list writes only 0, and an empty list writes 1 then 0.
            parcel.writeInt(results.size)
            for (response in results) {
                response.writeToParcel(parcel, flags)
            }
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecipeListResponse> {
        override fun createFromParcel(parcel: Parcel): RecipeListResponse {
            return RecipeListResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecipeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
