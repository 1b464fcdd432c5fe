/*
 * Holds the chosen recipe filter ids as three mutable sets and flattens them into a Parcel so they
 * can travel in fragment arguments.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes

import android.os.Parcel
import android.os.Parcelable

data class FilterState(
    var meal: HashSet<Int> = HashSet(),
    var tools: HashSet<Int> = HashSet(),
    var level: HashSet<Int> = HashSet()
): Parcelable {

    /**
     * Writes each set as its size followed by its ids, in the order meal, tools, level, which
     * createFromParcel reads back in the same order. Meal {3,5}, tools {} and level {1} write
     * 2,3,5,0,1,1, with 3 and 5 in either order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(meal.size)
        meal.forEach { out.writeInt(it) }
        out.writeInt(tools.size)
        tools.forEach { out.writeInt(it) }
        out.writeInt(level.size)
        level.forEach { out.writeInt(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterState> {
        override fun createFromParcel(parcel: Parcel): FilterState {

            val meal = parcel.readInt().let { count ->
                hashSetOf<Int>().apply { repeat(count) { add(parcel.readInt()) } }
            }

            val tools = parcel.readInt().let { count ->
                hashSetOf<Int>().apply { repeat(count) { add(parcel.readInt()) } }
            }

            val level = parcel.readInt().let { count ->
                hashSetOf<Int>().apply { repeat(count) { add(parcel.readInt()) } }
            }

            return FilterState(meal, tools, level)
        }

        override fun newArray(size: Int): Array<FilterState?> = arrayOfNulls(size)
    }
}
