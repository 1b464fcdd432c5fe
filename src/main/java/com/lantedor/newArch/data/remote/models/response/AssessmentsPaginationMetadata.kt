package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.newArch.data.remote.BackendLocale
import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds paging details for assessment lists and is Parcelable. It supplies perPage and totalPages
 * to PaginationMetaData.
 */
@Parcelize
data class AssessmentsPaginationMetadata(
    val page: Int? = null,
    @SerializedName("per_page") override val perPage: Int? = null,
    val total: Int? = null,
    override val totalPages: Int? = null,
    val locale: BackendLocale? = null,
) : PaginationMetaData, Parcelable {
    /**
     * Always null for the interface, so the page number can only be read through page.
     */
    override val currentPage: Int?
        get() = null
}
