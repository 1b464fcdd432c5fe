/*
 * Holds one health summary that Gson reads from JSON, with a numeric reading for each measure and,
 * for most of them, a separate date string. Snake_case keys map to camelCase properties through
 * @SerializedName. Properties without the annotation, such as height, weight, bmi, calories,
 * cholesterol and date, match JSON keys of the same name. Being Serializable lets the whole object
 * be written with Java serialization.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; any key absent
 * from the JSON leaves its property null. Dates are kept as raw strings and are never parsed here.
 */
data class HealthDataSummaryDataResponse (
    val height: Double? = null,
    val weight: Double? = null,
    val bmi: Double? = null,
    val calories: Double? =  null,
    @SerializedName("sleep_time")
    val sleepTime: Double? =null,
    @SerializedName("heart_rate")
    val heartRate: Double?=null,
    @SerializedName("blood_pressure_systolic")
    val bloodPressureSystolic: Double?=null,
    @SerializedName("blood_pressure_diastolic")
    val bloodPressureDiastolic: Double?=null,
    @SerializedName("blood_glucose")
    val bloodGlucose: Double?=null,
    @SerializedName("blood_glucose_fasting")
    val bloodGlucoseFasting: Double?=null,
    @SerializedName("blood_glucose_hba1c")
    val bloodGlucoseHba1c: Double?=null,
    val cholesterol: Double?=null,
    @SerializedName("body_fat_percentage")
    val bodyFatPercentage: Double?=null,
    @SerializedName( "visceral_fat")
    val visceralFat: Double?=null,
    @SerializedName( "muscle_percentage")
    val musclePercentage: Double?=null,
    val date: String?=null,
    @SerializedName( "calories_date")
    val caloriesDate: String?=null,
    @SerializedName( "sleep_time_date")
    val sleepTimeDate: String?=null,
    @SerializedName( "blood_pressure_systolic_date")
    val bloodPressureSystolicDate: String?=null,
    @SerializedName( "blood_pressure_diastolic_date")
    val bloodPressureDiastolicDate: String?=null,
    @SerializedName( "blood_glucose_date")
    val bloodGlucoseDate: String?=null,
    @SerializedName( "blood_glucose_fasting_date")
    val bloodGlucoseFastingDate: String?=null,
    @SerializedName( "blood_glucose_hba1c_date")
    val bloodGlucoseHba1cDate: String?=null,
    @SerializedName( "cholesterol_date")
    val cholesterolDate: String?=null,
    @SerializedName( "body_fat_percentage_date")
    val bodyFatPercentageDate: String?=null,
    @SerializedName( "visceral_fat_date")
    val visceralFatDate: String?=null,
    @SerializedName( "muscle_percentage_date")
    val musclePercentageDate: String?=null

):Serializable
