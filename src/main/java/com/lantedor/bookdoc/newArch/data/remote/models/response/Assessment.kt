/*
 * Holds one assessment record with every value kept as a String, score included; SerializedName
 * maps the snake_case keys, and Serializable allows Java serialization.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Assessment(
    val id: String,
    @SerializedName("stress_type")
    val stressType: String,
    @SerializedName("user_id")
    val userId: String,
    val date: String,
    @SerializedName("created_at")
    val createdAt: String,
    val score: String,
    val level: String,
    val result: String,
    val type: String,
) : Serializable
