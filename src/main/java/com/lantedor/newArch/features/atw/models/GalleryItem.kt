package com.lantedor.newArch.features.atw.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One photo or video of the user's ATW gallery. For a video, url is the clip and thumbnail the
 * still shown in the grid. achievableName is the checkpoint or country the item was earned at.
 */
@Parcelize
data class GalleryItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("achievable_name")
    val achievableName: String?
) : Parcelable
