/*
 * Presents an untyped flow as a flow of ChatSessionResponse; collecting it collects upstream once
 * through FoodLogViewModelSpecialMap7Collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap7(private val upstream: Flow<Any?>) : Flow<ChatSessionResponse> {
override suspend fun collect(collector: FlowCollector<ChatSessionResponse>) {
      upstream.collect(FoodLogViewModelSpecialMap7Collector<Any?>(collector))
   }
}
