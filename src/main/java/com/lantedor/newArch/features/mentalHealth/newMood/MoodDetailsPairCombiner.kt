/*
 * Joins a mood response and a user into one Pair, response first; though typed as a suspending
 * two-argument function, it never actually suspends.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.oldArch.common.model.User

internal object MoodDetailsPairCombiner :
    suspend (MentalHealthMoodResponse, User) -> Pair<MentalHealthMoodResponse, User> {
    override suspend fun invoke(response: MentalHealthMoodResponse, user: User): Pair<MentalHealthMoodResponse, User> =
        Pair(response, user)
}
