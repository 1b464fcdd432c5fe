/*
 * Describes a category option with its group options. Every field defaults to null, and @Parcelize
 * generates the Parcelable code so instances can travel in a Bundle.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryOptions(
    val id: Int? = null,
    val name: String? = null,
    val teamSize: Int? = null,
    @SerializedName("group_options")
    val groupOptions: List<GroupOptions>? = null
) : Parcelable
