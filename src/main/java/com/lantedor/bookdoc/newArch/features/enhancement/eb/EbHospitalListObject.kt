/*
 * Holds one location row: its id, name and address, plus one doctor's display name, with Gson
 * field keys.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.eb

import com.google.gson.annotations.SerializedName

class EbHospitalListObject (
    @SerializedName("id") val id: Long?,
    @SerializedName("panelName") val panelName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("locationId") val locationId: Long?,
    @SerializedName("address") val address: String?
    )
