package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Wraps each food-recognition resource in an [Event].
 */
internal fun Flow<Resource<FoodRecognitionResponse>>.toEvents(): Flow<Event<Resource<FoodRecognitionResponse>>> =
    map { Event(it) }
