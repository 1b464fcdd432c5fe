/*
 * Holds a Gson-parsed article search result and serves it through PaginatedModel, with listOfData
 * reading the health_tips array and metaData the metadata object.
 */
package com.lantedor.oldArch.common.model.article.response

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.oldArch.common.model.BDDoctorPagingMetadata
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.google.gson.annotations.SerializedName

data class SearchArticleResponse(
    @SerializedName("health_tips")
    val listArticle: List<BookdocDoctorArticle>? = null,
    @SerializedName("metadata")
    override val metaData: BDDoctorPagingMetadata? = null,
    @SerializedName("related_keywords")
    val relatedKeywords: List<String>? = null
) : MapToModel<SearchArticleResponse>,
    PaginatedModel<BookdocDoctorArticle> {
    /**
     * Computed on each read, so a missing health_tips array gives an empty list, never null.
     */
    override val listOfData: List<BookdocDoctorArticle>
        get() = listArticle.orEmpty();

    /**
     * Returns this same instance, because the response is already the model.
     */
    override fun toModel(): SearchArticleResponse {
        return this;
    }

}
