/*
 * Picks which questionnaire list to show for an emotion, preferring a mood response's list over
 * the emotion's own.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse

// Uses the saved answers when the response belongs to the selected emotion.
internal object QuestionListSelector :
    suspend (MentalHealthEmotion, MentalHealthMoodResponse?) -> List<MentalHealthMoodQaData>? {
    /**
     * For emotion id 4, a response with emotionId 4 gives its questionnaires and one with 7 gives
     * the emotion's; a null response matches only if emotion.id is null, then yielding null.
     */
    override suspend fun invoke(emotion: MentalHealthEmotion, response: MentalHealthMoodResponse?): List<MentalHealthMoodQaData>? =
        if (response?.emotionId == emotion.id) response?.questionnaires else emotion.questionnaires
}
