/*
 * Selects list or map results; the Gson names match the lowercase value that is sent.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel

import com.google.gson.annotations.SerializedName

enum class EbPanelListType {
    @SerializedName("list")
    LIST,

    @SerializedName("map")
    MAP
}
