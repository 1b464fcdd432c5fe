/*
 * Holds one hospital entry read by Gson, with each field bound to its annotated JSON key and left
 * null when that key is missing.
 */
package com.lantedor.newArch.features.enhancement.eb

import com.google.gson.annotations.SerializedName

class EbHospitalListObject(
    @SerializedName("id")
    val id:Long?,
    @SerializedName("panelName")
    val panelName:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("locationId")
    val locationId:Long?,
    @SerializedName("address")
    val address:String?
){

}
