/*
 * Room row for challenge details, keyed by id and looked up by subChallengeId.
 */
package com.lantedor.newArch.data.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_challenge_details")
data class CachedChallengeDetailsEntity(
    @PrimaryKey val id: Int,
    val subChallengeId: Int,
)
