/*
 * Carries a lightweight mood entry whose date property parses the public _date string on each read
 * through DateTimeUtilsX, while iconRes can reference a local drawable instead of the iconUrl.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.response

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

data class MentalHealthMoodShallow(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("date")
    val _date: String? = null,
    @SerializedName("icon")
    val iconUrl: String? = null,
    val iconRes: Int? = null,
) {
    val date get() = DateTimeUtilsX.parseLocalDate(_date)
}
