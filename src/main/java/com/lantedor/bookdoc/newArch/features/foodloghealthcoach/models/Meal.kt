/*
 * Holds one logged meal read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Equality and hashing use only id, name, calories, serving size,
 * notes, derived meal type and image. Parcel writing and the CREATOR handle the fields in the same
 * order, with a 0/1 flag before the nullable id and traffic light status.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Meal(
    val id: Int?,
    val name: String,
    val image: String,
    val calories: Int,
    @SerializedName("serving_size")
    val servingSize: String?,
    @SerializedName("serving_type")
    val servingType: String?,
    val notes: String?,
    @SerializedName("meal_type")
    var mealTypeString: String?,
    @SerializedName("traffic_light_status")
    val trafficLightStatus: TrafficLightStatus?,
    var date: Date? = null
) : Parcelable {

    /**
     * Recomputed from mealTypeString on every read, so reassigning mealTypeString changes the meal
     * type and with it equals and hashCode.
     */
    val mealType: MealType
        get() = MealType.getMealTypeByName(mealTypeString)

    /**
     * Two meals that differ only in servingType, trafficLightStatus or date, such as the same
     * entry carrying two different dates, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Meal) {
            return false
        }
        return (this.id == other.id
                && this.name == other.name
                && this.calories == other.calories
                && this.servingSize == other.servingSize
                && this.notes == other.notes
                && this.mealType == other.mealType
                && this.image == other.image
                )
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + calories
        result = 31 * result + (servingSize?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + mealType.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 marker precedes the id because writeInt cannot carry null, so createFromParcel
        // can tell null from a real value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(calories)
        parcel.writeString(servingSize)
        parcel.writeString(servingType)
        parcel.writeString(notes)
        parcel.writeString(mealTypeString)
        if (trafficLightStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as the enum constant name and rebuilt with valueOf on read.
            parcel.writeString(trafficLightStatus.name)
        }
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meal> {
        override fun createFromParcel(parcel: Parcel): Meal {
            // Reads in the exact order writeToParcel writes; name and image are asserted non-null,
            // so a null read there throws.
            return Meal(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TrafficLightStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Meal?> {
            return arrayOfNulls(size)
        }
    }
}
