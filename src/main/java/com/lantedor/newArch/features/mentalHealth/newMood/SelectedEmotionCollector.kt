/*
 * Turns each emotion list into its first entry marked selected. It emits null when no entry is
 * selected or the list is empty, and any later selected entries are ignored.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import kotlinx.coroutines.flow.FlowCollector

class SelectedEmotionCollector(private val downstream: FlowCollector<MentalHealthEmotion?>) :
    FlowCollector<List<MentalHealthEmotion>> {
    override suspend fun emit(value: List<MentalHealthEmotion>) {
        val selectedEmotion = value.firstOrNull { it.isSelected }
        downstream.emit(selectedEmotion)
    }
}
