/*
 * Holds one recipe parsed from JSON by Gson, with snake_case keys mapped to camelCase properties
 * through SerializedName, and lets it pass between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, or later values
 * shift into the wrong properties. Nullable Int and Boolean fields are written as a presence flag
 * followed by the value, while strings rely on writeString and readString, which carry null
 * themselves.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecipeResponse(
    val id: Int?,
    val title: String?,
    val description: String?,
    val serving: String?,

    @SerializedName(value = "prep_time")
    val prepTime: String?,

    val level: String?,
    val category: String?,
    val tool: String?,

    @SerializedName(value = "primary_content")
    val primaryContent: String?,

    @SerializedName(value = "secondary_content")
    val secondaryContent: String?,

    @SerializedName(value = "is_published")
    val isPublished: Boolean?,

    @SerializedName(value = "is_favorited")
    val isFavourited: Boolean?,

    val image: String?
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Writes fields in the order the Parcel constructor reads them; adding a property means
     * changing both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(serving)
        parcel.writeString(prepTime)
        parcel.writeString(level)
        parcel.writeString(category)
        parcel.writeString(tool)
        parcel.writeString(primaryContent)
        parcel.writeString(secondaryContent)
        if (isPublished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as 1 or 0 after the flag, so isPublished = false writes 1 then 0 and
            // reads back as non-null false.
            parcel.writeInt(if (isPublished) 1 else 0)
        }

        if (isFavourited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavourited) 1 else 0)
        }

        parcel.writeString(image)
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this creator through the static CREATOR field, so the companion object
     * keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<RecipeResponse> {
        override fun createFromParcel(parcel: Parcel): RecipeResponse {
            return RecipeResponse(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills as it unparcels each element.
         */
        override fun newArray(size: Int): Array<RecipeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
