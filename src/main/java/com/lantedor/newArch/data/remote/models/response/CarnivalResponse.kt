/*
 * Carries one carnival from a Gson-parsed response item and copies it into the domain Carnival
 * model.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CarnivalResponse(
    @SerializedName("main_image")
    val mainImage:String?,
    val banner:String?,
    val name:String?,
    val id:Int?,
    @SerializedName("start_date")
    val startDate:Date?,
    @SerializedName("end_date")
    val endDate:Date?
) : MapToModel<Carnival> {
    /**
     * Every field is copied by name with no defaults or checks, so nulls from the response reach
     * the Carnival unchanged.
     */
    override fun toModel(): Carnival {
        return Carnival(mainImage=mainImage,banner=banner,name=name,id=id,startDate = startDate,endDate = endDate)
    }
}
