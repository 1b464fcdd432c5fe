/*
 * Room row holding one user's cached step figures for one dateTime string; the composite key makes
 * each day unique for each user.
 */
package com.lantedor.newArch.data.local.models

import androidx.room.Entity

@Entity(tableName = "health_connect_step_cache", primaryKeys = ["userId", "dateTime"])
data class HealthConnectStepCacheEntity(
    val userId: Int,
    val dateTime: String,
    val steps: Int,
    val distance: Float,
    val calories: Float,
    val fakeStepCount: Int,
    val cachedAt: Long,
)
