/*
 * One quiz answer option parsed from JSON by Gson; @Parcelize generates the Parcelable code so it
 * fits in Bundles, and Serializable also allows Java serialization.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class QuizAnswer(
        @SerializedName("id")
        val id: Int,
        @SerializedName("content")
        val content: String?,
        @SerializedName("correct")
        val correct: Boolean,
        @SerializedName("explanation")
        val explanation: String?
) : Parcelable, Serializable
