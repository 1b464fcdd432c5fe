/*
 * Parses the states array with Gson and exposes it through the MapToModel contract.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("states")
    val stateList: List<State>) : MapToModel<List<State>> {

    /**
     * Returns the parsed list itself, without copying or filtering it.
     */
    override fun toModel(): List<State> {
        return stateList
    }
}
