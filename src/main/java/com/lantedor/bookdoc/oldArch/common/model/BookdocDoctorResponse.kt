/*
 * Gson wrapper for one page of health-tip articles and its paging metadata, which acts as its own
 * model.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

class BookdocDoctorResponse : MapToModel<BookdocDoctorResponse> {
    /**
     * Returns the same instance, so no copy is made.
     */
    override fun toModel(): BookdocDoctorResponse {
        return this;
    }

    @SerializedName("health_tips")
     var listArticle: List<BookdocDoctorArticle>? = null

    @SerializedName("metadata")
    val metaData: BDDoctorPagingMetadata? = null
}
