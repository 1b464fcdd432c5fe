/*
 * Serializable record tying an optional id to an employer id read from employer_id.
 */
package com.lantedor.oldArch.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LocationEmployer(
    var id: Int?,
    @SerializedName("employer_id")
    var employerId: Int?
) : Serializable
