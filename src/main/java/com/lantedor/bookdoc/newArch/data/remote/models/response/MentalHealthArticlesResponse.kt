/*
 * Wraps the article list, which the JSON sends under the health_tips key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class MentalHealthArticlesResponse(
    @SerializedName("health_tips")
    val tips:List<MentalHealthArticle>
)
