/*
 * Panel display modes, which Gson reads and writes as "list" and "map".
 */
package com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel

import com.google.gson.annotations.SerializedName

enum class EbPanelListType {
    @SerializedName("list")
    LIST,
    @SerializedName("map")
    MAP
}
