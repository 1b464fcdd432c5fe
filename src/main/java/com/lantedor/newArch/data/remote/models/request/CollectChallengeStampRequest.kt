package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** Collects a challenge stamp identified by its (scanned) slug. */
data class CollectChallengeStampRequest(
    @SerializedName("slug") val slug: String,
)
