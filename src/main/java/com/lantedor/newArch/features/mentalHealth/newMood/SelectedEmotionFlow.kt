/*
 * Derives a flow of the selected emotion from a flow of emotion lists by collecting the source
 * through SelectedEmotionCollector, so each list yields one value, possibly null.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthEmotion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEmotionFlow(private val src: Flow<List<MentalHealthEmotion>>) :
    Flow<MentalHealthEmotion?> {
    override suspend fun collect(collector: FlowCollector<MentalHealthEmotion?>) {
        src.collect(SelectedEmotionCollector(collector))
    }
}
