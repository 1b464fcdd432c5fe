/*
 * Holds one page of challenges read from JSON: the "metadata" and "challenges" keys fill the
 * private properties, which the PaginatedModel overrides expose to paging code.
 */
package com.lantedor.bookdoc.newArch.data.remote.cycling

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.PaginatedModel
import com.lantedor.bookdoc.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class ChallengeListResponse (@SerializedName("metadata") private val metaData: PaginationMetaData,
                            @SerializedName("challenges") private val challengesList: List<ChallengeResponse>): PaginatedModel<ChallengeResponse> {

    override fun getMetaData(): PaginationMetaData {
        return metaData
    }

    fun getChallengesList(): List<ChallengeResponse> {
        return challengesList
    }

    /**
     * Returns the same list as getChallengesList, typed with nullable elements to match the
     * interface.
     */
    override fun getListOfData(): List<ChallengeResponse?> {
        return  challengesList
    }
}
