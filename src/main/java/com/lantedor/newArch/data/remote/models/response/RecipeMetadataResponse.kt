/*
 * Holds the paging counters and recipe filter options decoded from JSON by the Gson keys below,
 * serves them as PaginationMetaData, and copies them through an Android Parcel. Each nullable
 * field is written as a 0 or 1 flag followed by its value only when present, with the nested
 * RecipeListFilter written inline last.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class RecipeMetadataResponse(
    @SerializedName("total_recipes")
    val totalRecipes:Int?,
    @SerializedName("current_page")
    override val currentPage: Int?,
    @SerializedName("total_pages")
    override val totalPages: Int?,
    @SerializedName("filter_list")
    val filterList: RecipeListFilter?
):PaginationMetaData,Parcelable {
    /**
     * No per-page value is carried, so this always reports null.
     */
    override val perPage: Int?
        get() = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // For totalRecipes = 40 and currentPage = null the parcel starts 1, 40, 0.
        if(totalRecipes == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalRecipes)
        }

        if(currentPage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }

        if(totalPages == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }

        if(filterList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            filterList.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeMetadataResponse> {



        override fun createFromParcel(parcel: Parcel): RecipeMetadataResponse {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, matching the write order; reordering the constructor parameters would break
            // this.
            return RecipeMetadataResponse(
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else RecipeListFilter.createFromParcel(parcel)
        )

        }

        override fun newArray(size: Int): Array<RecipeMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
