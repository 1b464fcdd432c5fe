/*
 * Maps one page of private challenge photos with its "metadata" block and exposes the photos
 * through PaginatedModel.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class GetChallengePrivatePhotoResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,
    val photos: List<ChallengePrivatePhotoResponse>?
) : PaginatedModel<ChallengePrivatePhotoResponse> {
    /**
     * Each read builds a new list copy, and a null photos field gives an empty list.
     */
    override val listOfData: List<ChallengePrivatePhotoResponse>
        get() = photos?.toMutableList() ?: mutableListOf()
}
