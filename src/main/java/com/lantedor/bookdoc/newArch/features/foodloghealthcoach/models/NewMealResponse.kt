/*
 * Holds one logged meal decoded from JSON by Gson and flattens it into an Android Parcel so it can
 * pass between components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same sequence. Each nullable Int, enum or nested restaurant is preceded by a 0/1
 * flag, while nullable strings rely on Parcel's own null handling.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewMealResponse(
        @SerializedName("calories") val calories: Int?,
        @SerializedName("id") val id: Int,
        @SerializedName("image") val image: String?,
        @SerializedName("receipt") val receipt: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("notes") val notes: String?,
        @SerializedName("serving_size") val servingSize: String?,
        val status: ChallengeMealStatus?,
        @SerializedName("reject_reason") val rejectReason: String?,
        @SerializedName("restaurant_food_id") val restaurantFoodId: Int? = null,
        @SerializedName("food_id") val foodId: Int? = null,
        val date: String?,
        val restaurant: RestaurantResponse? = null,
        @SerializedName("meal_type") var mealType: NewMealType?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: calories 450 writes 1 then 450, while null writes only 0, so the reader
        // consumes one Int and the next value, id, stays in place.
        if (calories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calories)
        }
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(receipt)
        parcel.writeString(name)
        parcel.writeString(notes)
        parcel.writeString(servingSize)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written by constant name rather than ordinal, so reading with valueOf survives
            // reordering of the constants but throws on a renamed one.
            parcel.writeString(status.name)
        }
        parcel.writeString(rejectReason)
        if (restaurantFoodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(restaurantFoodId)
        }
        if (foodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(foodId)
        }
        parcel.writeString(date)
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the restaurant's fields inline without a class name, which is why the reader
            // calls RestaurantResponse.CREATOR directly instead of a generic readParcelable.
            restaurant.writeToParcel(parcel, flags)
        }
        if (mealType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // mealType is a var, so the compiler cannot smart-cast it after the null check, and
            // the !! asserts it is still set.
            parcel.writeString(mealType!!.name)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<NewMealResponse> {
        // Reads fields in the same order writeToParcel writes them; nullable values carry a 0/1 presence flag.
        override fun createFromParcel(parcel: Parcel): NewMealResponse {
            return NewMealResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ChallengeMealStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else RestaurantResponse.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NewMealType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NewMealResponse?> {
            return arrayOfNulls(size)
        }
    }

}
