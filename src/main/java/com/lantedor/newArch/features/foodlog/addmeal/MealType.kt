/*
 * Lists the meal categories, each with a lowercase wire string that Gson also uses through
 * @SerializedName, and maps each one to a localized label. It implements Parcelable by hand: it
 * writes the constant's name and reads it back with valueOf.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.R
import com.google.gson.annotations.SerializedName

enum class MealType(val value: String) : Parcelable {
    @SerializedName("breakfast")
    BREAKFAST("breakfast"),

    @SerializedName("lunch")
    LUNCH("lunch"),

    @SerializedName("dinner")
    DINNER("dinner"),

    @SerializedName("others")
    OTHERS("others");

    /**
     * OTHERS is shown with the snack label.
     */
    fun getDisplayLabel(context: Context) = when (this) {
        BREAKFAST -> context.getString(R.string.breakfast)
        LUNCH -> context.getString(R.string.lunch)
        DINNER -> context.getString(R.string.dinner)
        OTHERS -> context.getString(R.string.snack)
    }

    override fun describeContents(): Int = 0
    /**
     * Writes the constant name, for example "LUNCH", not the value "lunch"; createFromParcel
     * depends on this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(name) }
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reading needs.
     */
    companion object CREATOR : Parcelable.Creator<MealType> {
        /**
         * Throws if the stored string is null, and valueOf throws IllegalArgumentException for a
         * name that is not a constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<MealType?> = arrayOfNulls(size)
    }
}
