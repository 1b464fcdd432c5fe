/*
 * Maps one page of public challenge photos with its "metadata" block and exposes the photos
 * through PaginatedModel.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.google.gson.annotations.SerializedName

data class GetChallengePublicPhotoResponse(
    @SerializedName("metadata")
    override val metaData: DefaultPaginationMetaData,
    val photos: List<ChallengePublicPhotoResponse>?
) : PaginatedModel<ChallengePublicPhotoResponse> {
    /**
     * Each read builds a new list copy, and a null photos field gives an empty list.
     */
    override val listOfData: List<ChallengePublicPhotoResponse>
        get() = photos?.toMutableList() ?: mutableListOf()
}
