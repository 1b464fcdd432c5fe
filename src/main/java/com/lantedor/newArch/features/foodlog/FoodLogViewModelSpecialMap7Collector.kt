/*
 * Unwraps each Resource.Success from upstream and forwards its ChatSessionResponse data downstream
 * unchanged.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap7Collector<T>(
   private val downstream: FlowCollector<ChatSessionResponse>
) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      // Any non-Success Resource or null data fails one of the casts and throws inside collect.
      val data = (value as Resource.Success<*>).data as ChatSessionResponse
      downstream.emit(data)
   }
}
