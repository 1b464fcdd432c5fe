/*
 * Average and current values, each with a level and a comment; every field is nullable.
 */
package com.lantedor.newArch.models.healthdata.view

data class HealthDataMeta(

    val average: Double?,
    val averageLevel: String?,
    val averageComment: String?,
    val current: Double?,
    val currentLevel: String?,
    val currentComment: String?
)
