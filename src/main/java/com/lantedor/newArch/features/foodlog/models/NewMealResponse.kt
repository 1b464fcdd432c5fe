/*
 * Models one meal record as the server sends it, with JSON keys mapped by Gson annotations, and
 * carries it between Android components either as Serializable or through a hand-written Parcel
 * format. The secondary constructor and writeToParcel must keep the same field order, because the
 * reading side has no keys and takes values strictly in sequence. Nullable numbers, enums and
 * nested objects are preceded by an int flag where 0 means null. Callers turn a record into the
 * app's Meal with toMeal, while date and errorString work out their values from the raw fields
 * each time they are read.
 */
package com.lantedor.newArch.features.foodlog.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class NewMealResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("image_thumb") val imageThumb: String? = null,
    @SerializedName("date") val _date: String? = null,
    @SerializedName("calories") val calories: Int?,
    @SerializedName("carbohydrates") private val _carbohydrates: String? = null,
    @SerializedName("proteins") private val _proteins: String? = null,
    @SerializedName("fats") private val _fats: String? = null,
    @SerializedName("meal_type") val mealType: MealType?,
    @SerializedName("serving_size") val servingSize: String?,
    @SerializedName("serving_type") val servingType: String? = null,
    @SerializedName("notes") val notes: String?,
    @SerializedName("comment_count") val commentCount: Int? = null,
    @SerializedName("traffic_light_status") val trafficLightStatus: TrafficLightStatus? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("receipt") val receipt: String?,
    val status: ChallengeMealStatus?,
    @SerializedName("reject_reason") val rejectReason: String?,
    @SerializedName("restaurant_food_id") val restaurantFoodId: Int? = null,
    @SerializedName("food_id") val foodId: Int? = null,
    val restaurant: RestaurantResponse? = null,
    val error: String? = null,
    val errors: List<String>? = null
) : Parcelable, Serializable {
    /**
     * Parsed from the raw _date string on every read rather than stored, so the parcel carries
     * only the string.
     */
    val date: Date
        get() = DateTimeUtils.parse(_date)

    /**
     * Copies the display fields into Meal and turns a null name or image into an empty string;
     * receipt, status, rejectReason, the food and restaurant ids, restaurant and both error fields
     * are not carried over.
     */
    fun toMeal(): Meal {
        return Meal(
            id = id,
            name = name ?: "",
            image = image ?: "",
            imageThumb = imageThumb,
            date = date,
            calories = calories,
            _carbohydrates = _carbohydrates,
            _proteins = _proteins,
            _fats = _fats,
            mealType = mealType,
            servingSize = servingSize,
            servingType = servingType,
            notes = notes,
            commentCount = commentCount,
            trafficLightStatus = trafficLightStatus,
            tags = tags,
        )
    }

    /**
     * Joins the non-empty entries of errors with the default ", " separator, so ["a", "", "b"]
     * gives "a, b"; error is used only when errors is null, so a list of only empty strings yields
     * an empty string.
     */
    val errorString: String?
        get() = errors?.filter { it.isNotEmpty() }
            ?.joinToString()
            ?: error

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; for
     * each flagged field a leading 0 gives null, and any other value means the real value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MealType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else TrafficLightStatus.valueOf(parcel.readString()!!),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChallengeMealStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<RestaurantResponse>().createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(imageThumb)
        parcel.writeString(_date)
        // For example, calories 450 writes 1 and then 450, while null writes only 0; the other
        // flagged fields follow the same pattern.
        if (calories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calories)
        }
        parcel.writeString(_carbohydrates)
        parcel.writeString(_proteins)
        parcel.writeString(_fats)
        if (mealType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mealType.writeToParcel(parcel, flags)
        }
        parcel.writeString(servingSize)
        parcel.writeString(servingType)
        parcel.writeString(notes)
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount)
        }
        if (trafficLightStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(trafficLightStatus.name)
        }
        // A null list is written so that createStringArrayList reads it back as null.
        parcel.writeStringList(tags)
        parcel.writeString(receipt)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
        if (restaurant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to RestaurantResponse's own parceling, which the reader mirrors through
            // parcelableCreator.
            restaurant.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
        parcel.writeStringList(errors)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static field named CREATOR to unparcel this class; newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<NewMealResponse> {
        override fun createFromParcel(parcel: Parcel): NewMealResponse {
            return NewMealResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewMealResponse?> {
            return arrayOfNulls(size)
        }
    }
}
