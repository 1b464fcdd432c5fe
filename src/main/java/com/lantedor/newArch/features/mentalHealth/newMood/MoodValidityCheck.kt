package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData

// A mood is valid when every question has an answer in the answered-id set.
internal object MoodValidityCheck : suspend (List<MentalHealthMoodQaData>, Set<Int>) -> Boolean {
    /**
     * An empty question list is always valid; duplicate ids in the set change nothing.
     */
    override suspend fun invoke(list: List<MentalHealthMoodQaData>, set: Set<Int>): Boolean =
        list.all { data -> set.contains(data.id) }
}
