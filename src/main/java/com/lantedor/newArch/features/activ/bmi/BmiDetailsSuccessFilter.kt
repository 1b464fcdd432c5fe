package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// Passes on only Resource.Success values.
fun Flow<Any?>.filterSuccess(): Flow<Any?> = filter { it is Resource.Success<*> }
