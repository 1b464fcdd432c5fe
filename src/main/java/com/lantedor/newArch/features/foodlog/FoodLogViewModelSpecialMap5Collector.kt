/*
 * Reads the gallery-upload flag from each successful daily meals response and emits it downstream
 * as a Boolean.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class FoodLogViewModelSpecialMap5Collector<T>(private val downstream: FlowCollector<Boolean>) :
   FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      // Upstream values must be Resource.Success. Its data may be null, but if present it must be
      // a DailyMealsDetailsResponse, or a cast throws.
      val data = (value as Resource.Success<*>).data as DailyMealsDetailsResponse?
      val metadata = data?.metadata
      // Missing data or metadata means gallery upload is allowed
      val galleryUploadDisabled = metadata?.isGalleryUploadDisabled == true
      downstream.emit(galleryUploadDisabled)
   }
}
