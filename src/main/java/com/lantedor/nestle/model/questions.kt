/*
 * Gson-decoded question with nullable fields; the JSON key tip_image fills tipImage.
 */
package com.lantedor.nestle.model

import com.google.gson.annotations.SerializedName

data class questions(
    val id: Int?,
    val content: String?,
    val details: String?,
    val image: String?,
    @SerializedName("tip_image")
    val tipImage: String?,
    val answers: List<answers>?
)
