/*
 * Carries the options for opening the meal details screen and writes them to a Parcel by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: useCase,
 * meal, mealType, photo, maxBackdateDays, then the gallery flag. Each nullable field that is not
 * written with writeParcelable gets an int marker first, 0 for null and 1 for present.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lantedor.newArch.features.foodlog.models.Meal

data class AddMealConfig(
    val useCase: MealDetailsUseCase,
    val meal: Meal? = null,
    val mealType: MealType? = null,
    val photo: Uri? = null,
    val maxBackdateDays: Int? = null,
    val isGalleryUploadDisabled: Boolean = false,
) : Parcelable {
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AddMealConfig::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Meal>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MealType.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(AddMealConfig::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(useCase, flags)
        meal.let {
            if (it == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
        mealType.let {
            if (it == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
        dest.writeParcelable(photo, flags)
        // For maxBackdateDays = 7 this writes 1 and then 7. For null it writes only 0, and the
        // constructor reads that as null without a second read.
        maxBackdateDays.let {
            if (it == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            dest.writeInt(it)
        }
        // This is stored as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if (isGalleryUploadDisabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddMealConfig> {
        override fun createFromParcel(parcel: Parcel): AddMealConfig = AddMealConfig(parcel)
        override fun newArray(size: Int): Array<AddMealConfig?> = arrayOfNulls(size)
    }
}
