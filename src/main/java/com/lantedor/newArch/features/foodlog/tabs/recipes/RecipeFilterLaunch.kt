/*
 * Lists the filter views the recipes tab can open, and makes each one Parcelable by writing and
 * reading its constant name.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import android.os.Parcel
import android.os.Parcelable

enum class RecipeFilterLaunch : Parcelable {
    ALL,
    MEAL,
    TOOLS,
    LEVEL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The name is read back through valueOf, which throws on a null or unknown string.
        dest.writeString(name) }

    class Creator : Parcelable.Creator<RecipeFilterLaunch> {
        override fun createFromParcel(parcel: Parcel): RecipeFilterLaunch =
            RecipeFilterLaunch.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<RecipeFilterLaunch?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeFilterLaunch> = Creator()
    }
}
