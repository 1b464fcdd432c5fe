/*
 * Carries three optional maps from a string key to an int count (level, category, tool) and copies
 * them through an Android Parcel. writeToParcel and CREATOR.createFromParcel share one fixed
 * layout: for each map in the order level, category, tool, a presence int (1 or 0), then, when
 * present, its size and each key/value pair. Both sides must change together, since the parcel
 * holds no field names and any mismatch shifts every later read.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class RecipeListFilter(
    val level: Map<String,Int>?,
    val category: Map<String,Int>?,
    val tool: Map<String,Int>?
):Parcelable {

    /**
     * For level = {"easy": 3} and tool = null this writes 1, 1, "easy", 3 before the category
     * block, and a lone 0 for tool.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(level!=null){
            parcel.writeInt(1)
            parcel.writeInt(level.size)
            for(entry in level){
                parcel.writeString(entry.key)
                parcel.writeInt(entry.value)
            }
        }else{
            parcel.writeInt(0)
        }

        if(category!=null){
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            for(entry in category){
                parcel.writeString(entry.key)
                parcel.writeInt(entry.value)
            }
        }else{
            parcel.writeInt(0)
        }

        if(tool!=null){
            parcel.writeInt(1)
            parcel.writeInt(tool.size)
            for(entry in tool){
                parcel.writeString(entry.key)
                parcel.writeInt(entry.value)
            }
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeListFilter> {


        override fun createFromParcel(parcel: Parcel): RecipeListFilter {


            val level = if(parcel.readInt()==0){
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps pairs in the order they were written, so a round trip
                // preserves iteration order, and size presizes it.
                LinkedHashMap<String, Int>(size).apply {
                    for( i in 0 until size ) {
                        // The !! throws NullPointerException if a null string is read where a key
                        // is expected.
                        this[parcel.readString()!!] = parcel.readInt()
                    }
                }
            }

            val category = if(parcel.readInt()==0){
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String, Int>(size).apply {
                    for( i in 0 until size ) {
                        this[parcel.readString()!!] = parcel.readInt()
                    }
                }
            }

            val tool = if(parcel.readInt()==0){
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String, Int>(size).apply {
                    for( i in 0 until size ) {
                        this[parcel.readString()!!] = parcel.readInt()
                    }
                }
            }


            return RecipeListFilter(level,category,tool)

        }

        override fun newArray(size: Int): Array<RecipeListFilter?> {
            return arrayOfNulls(size)
        }
    }
}
