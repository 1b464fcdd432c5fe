/*
 * Turns an emotions resource into a list of emotion copies whose isSelected flag is recomputed
 * against a given id.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotionsResponse
import com.lantedor.newArch.data.remote.models.Resource

// Marks the emotion matching the selected id; empty when the resource isn't a success.
internal object MoodTypesLoader :
    suspend (Resource<MentalHealthEmotionsResponse>, Int?) -> List<MentalHealthEmotion> {
    /**
     * Null data or null emotions also give an empty list, and every copy has its flag reset, so
     * stale selections are cleared; for ids 1, 2, 3 and selectedId 2, only the second is marked.
     */
    override suspend fun invoke(resource: Resource<MentalHealthEmotionsResponse>, selectedId: Int?): List<MentalHealthEmotion> =
        (resource as? Resource.Success<MentalHealthEmotionsResponse>)?.data?.emotions?.map { emotion ->
            emotion.copy(isSelected = emotion.id == selectedId)
        } ?: emptyList()
}
