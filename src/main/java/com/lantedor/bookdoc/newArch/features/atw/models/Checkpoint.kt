package com.lantedor.bookdoc.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

/*
* This model contains the checkpoint details:
* goal, score and whether SOS is enabled
* */
data class Checkpoint(@SerializedName("goal") val goal: Int,
                      @SerializedName("id") val id: Int,
                      @SerializedName("name") val name: String,
                      @SerializedName("score") val score: Int,
                      @SerializedName("sos_enabled") val sosEnabled: Boolean
)
