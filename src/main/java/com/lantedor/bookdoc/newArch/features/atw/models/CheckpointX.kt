package com.lantedor.bookdoc.newArch.features.atw.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/*
* This model class will contain a checkpoint location
* on the map together with its occupant
* */
@Parcelize
data class CheckpointX(@SerializedName("country_map_id") val countryMapId: Int,
                       @SerializedName("enrolment_status") val enrolmentStatus: String,
                       @SerializedName("enrolment_type") val enrolmentType: String,
                       @SerializedName("facts") val facts: String,
                       @SerializedName("goal") val goal: Int,
                       @SerializedName("id") val id: Int,
                       @SerializedName("challenge_country_id") val challengeCountryId: Int,
                       @SerializedName("label_side") val labelSide: String,
                       @SerializedName("name") val name: String,
                       @SerializedName("occupied_by") val occupiedBy: AtwOccupant?,
                       @SerializedName("points") val points: Int,
                       @SerializedName("x_axis") val xAxis: Double,
                       @SerializedName("y_axis") val yAxis: Double

):Parcelable
