/*
 * Gson-mapped health-tip response with featured and regular articles, paging metadata and search
 * keywords. It acts as its own model and exposes the regular articles as page data.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class BookdocDoctorResponse(
    @SerializedName("featured_health_tips")
    val listFeaturedArticle: List<BookdocDoctorArticle>? = null,
    @SerializedName("health_tips")
    val listArticle: List<BookdocDoctorArticle>? = null,
    @SerializedName("metadata")
    override val metaData: BDDoctorPagingMetadata? = null,
    @SerializedName("search_keywords")
    val searchKeywords: List<String>? = null
) : MapToModel<BookdocDoctorResponse>, PaginatedModel<BookdocDoctorArticle> {

    /**
     * Returns the same instance because no mapping is needed.
     */
    override fun toModel(): BookdocDoctorResponse = this

    /**
     * Only listArticle counts as page data, and a null list gives an empty one; featured articles
     * are left out.
     */
    override val listOfData: List<BookdocDoctorArticle>
        get() = listArticle.orEmpty()
}
