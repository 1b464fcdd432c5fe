/*
 * Gson response wrapping the "states" list, which toModel returns unchanged through the MapToModel
 * interface.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("states")
    val stateList: List<State>
) : MapToModel<List<State>> {
    override fun toModel(): List<State> = stateList
}
