/*
 * Carries three optional String-to-Int maps named level, category and tool, and copies them into
 * and out of an Android Parcel. writeToParcel writes the maps in the fixed order level, category,
 * tool, and the Parcel constructor rebuilds them in that same order, so changing either side alone
 * breaks the other. Keys and values are interleaved one pair at a time.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class RecipeListFilterList(
    val level: Map<String, Int>?,
    val category: Map<String, Int>?,
    val tool: Map<String, Int>?

) : Parcelable {
    // Each map: presence flag (0 = null, 1 = present), then size, then key/value pairs
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were read, which is the iteration
            // order of the map that was written.
            val map = LinkedHashMap<String, Int>(size)
            // The !! throws NullPointerException if a key reads back as null; writeToParcel only
            // sends keys from a Map<String, Int>, which are non-null in Kotlin.
            repeat(size) { map[parcel.readString()!!] = parcel.readInt() }
            map
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String, Int>(size)
            repeat(size) { map[parcel.readString()!!] = parcel.readInt() }
            map
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val map = LinkedHashMap<String, Int>(size)
            repeat(size) { map[parcel.readString()!!] = parcel.readInt() }
            map
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example level = {"a" to 1} writes 1, 1, "a", 1; an empty map writes 1, 0 and
            // comes back empty, not null.
            parcel.writeInt(level.size)
            for ((key, value) in level) {
                parcel.writeString(key)
                parcel.writeInt(value)
            }
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            for ((key, value) in category) {
                parcel.writeString(key)
                parcel.writeInt(value)
            }
        }
        if (tool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tool.size)
            for ((key, value) in tool) {
                parcel.writeString(key)
                parcel.writeInt(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecipeListFilterList> {
        override fun createFromParcel(parcel: Parcel): RecipeListFilterList {
            return RecipeListFilterList(parcel)
        }

        override fun newArray(size: Int): Array<RecipeListFilterList?> {
            return arrayOfNulls(size)
        }
    }
}
