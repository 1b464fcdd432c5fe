/*
 * Holds a food recognition result whose numeric fields arrive as strings and are parsed on every
 * read, giving null for missing or non-numeric text. Parceling is hand-written, so writeToParcel
 * and Creator must keep the same field order.
 */
package com.lantedor.newArch.features.foodlog.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoodRecognitionResponse(
    val name: String? = null,
    val tags: List<String>? = null,
    @SerializedName("calories") private val _calories: String? = null,
    val serving_size: String? = null,
    val serving_type: String? = null,
    @SerializedName("carbohydrates") private val _carbohydrates: String? = null,
    @SerializedName("proteins") private val _proteins: String? = null,
    @SerializedName("fats") private val _fats: String? = null
) : Parcelable {

    // Computed properties for numeric conversions
    val calories: Int? get() = _calories?.toIntOrNull()
    /**
     * For example "1.5" gives 1.5f, while "1 cup" gives null.
     */
    val servingSize: Float? get() = serving_size?.toFloatOrNull()
    /**
     * toIntOrNull rejects decimals, so "12.5" gives null.
     */
    val carbohydrates: Int? get() = _carbohydrates?.toIntOrNull()
    val proteins: Int? get() = _proteins?.toIntOrNull()
    val fats: Int? get() = _fats?.toIntOrNull()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(tags)
        // Raw strings are written rather than parsed values, so unparseable text survives the
        // round trip.
        parcel.writeString(_calories)
        parcel.writeString(serving_size)
        parcel.writeString(serving_type)
        parcel.writeString(_carbohydrates)
        parcel.writeString(_proteins)
        parcel.writeString(_fats)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<FoodRecognitionResponse> {
        /**
         * Arguments follow writeToParcel's order; since most fields are strings, a mismatch would
         * swap values silently.
         */
        override fun createFromParcel(parcel: Parcel): FoodRecognitionResponse =
            FoodRecognitionResponse(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FoodRecognitionResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodRecognitionResponse> = Creator()
    }
}
