/*
 * Holds a carnival stamp list response: the "total_stamped" count and the stamp items, both mapped
 * into one CarnivalStampList.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.carnival.CarnivalStampList
import com.lantedor.newArch.utils.MapToModel
import com.lantedor.newArch.utils.toListModel
import com.google.gson.annotations.SerializedName

data class CarnivalStampListResponse  (
 @SerializedName("total_stamped")
 val totalStamped:Int?,
 val stamps:List<CarnivalStampResponse>
) : MapToModel<CarnivalStampList> {
    override fun toModel(): CarnivalStampList {
        // totalStamped passes through as sent, possibly null, and is not recounted from stamps.
        return CarnivalStampList(totalStamped=totalStamped,stamps=stamps.toListModel())
    }
}
