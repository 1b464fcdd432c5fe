/*
 * Holds one carnival stamp parsed by Gson, with its snake_case keys mapped through SerializedName,
 * and converts it to the domain CarnivalStamp.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class CarnivalStampResponse  (
    val id:Int?,
    val image:String?,
    val slug:String?,
    @SerializedName("has_stamped")
    val hasStamped:Boolean?,
    @SerializedName("is_gift")
    val isGift:Boolean?,
    @SerializedName("min_stamps")
    val minStamps:Int?,
    val name:String?,
    @SerializedName("health_carnival_id")
    val healthCarnivalId:Int?
) : MapToModel<CarnivalStamp> {
    /**
     * All eight fields are copied by name, so a key missing from the JSON reaches CarnivalStamp as
     * null. For hasStamped and isGift that means null rather than false.
     */
    override fun toModel(): CarnivalStamp {
        return CarnivalStamp(id=id, image = image,slug=slug,hasStamped=hasStamped,isGift=isGift,minStamps=minStamps,name=name,healthCarnivalId=healthCarnivalId)

    }

}
