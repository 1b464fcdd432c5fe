/*
 * Holds the Gson-parsed body of a paginated carnival list. It serves two roles: MapToModel turns
 * the carnivals into domain Carnival objects, and PaginatedModel exposes the raw items and the
 * metadata.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.base.DefaultPaginationMetaData
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName

data class CarnivalListResponse (
    @SerializedName("metadata")
    private val _metadata: DefaultPaginationMetaData? = null,
    @SerializedName("health_carnivals")
    val healthCarnivals:List<CarnivalResponse>
) : MapToModel<List<Carnival>>, PaginatedModel<CarnivalResponse> {
    override fun toModel(): List<Carnival> {
        return healthCarnivals.toListModel()
    }

    /**
     * Paginated callers get raw CarnivalResponse items here, not mapped Carnival models.
     */
    override val listOfData: List<CarnivalResponse>
        get() = healthCarnivals

    /**
     * This getter widens the stored DefaultPaginationMetaData to the PaginationMetaData interface.
     */
    override val metaData: PaginationMetaData?
        get() = _metadata


}
