/*
 * Wraps one page of recipes and its metadata, exposes them through PaginatedModel, and copies both
 * through an Android Parcel. Each recipe and the metadata are written inline by their own
 * writeToParcel, with no class name, so createFromParcel must rebuild them through the matching
 * CREATOR in the same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData

data class RecipeListResponse(
    val results:List<RecipeResponse>?,
    val metadata: RecipeMetadataResponse?
):PaginatedModel<RecipeResponse>,Parcelable {

    /**
     * A missing results list is reported as empty, so callers of listOfData never get null.
     */
    override val listOfData: List<RecipeResponse>
        get() = results ?: emptyList()

    override val metaData: PaginationMetaData?
        get() = metadata

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The presence flag comes first, so two recipes and no metadata give 1, 2, recipe, recipe,
        // 0.
        parcel.writeInt(results?.let{
            1
        }?:0)

        results?.let{

            parcel.writeInt(it.size)
            for (value in it){
                value.writeToParcel(parcel, flags)
            }

        }

        parcel.writeInt(metadata?.let {
            1
        } ?: 0 )

        metadata?.let {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeListResponse> {

        override fun createFromParcel(parcel: Parcel): RecipeListResponse {

            val results = run {
                val hasList = parcel.readInt() != 0
                if (!hasList) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Reads exactly size recipes back to back, and a count that disagrees with
                    // what was written misaligns the metadata flag read next.
                    List(size){
                        RecipeResponse.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            val metaData = run {
                if(parcel.readInt()!=0){
                    RecipeMetadataResponse.CREATOR.createFromParcel(parcel)
                }else{
                    null
                }
            }
           return RecipeListResponse(results,metaData)
        }

        override fun newArray(size: Int): Array<RecipeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
