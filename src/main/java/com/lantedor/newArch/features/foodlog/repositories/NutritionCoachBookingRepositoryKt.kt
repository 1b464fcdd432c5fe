@file:JvmName("NutritionCoachBookingRepositoryKt")

package com.lantedor.newArch.features.foodlog.repositories

import retrofit2.Response

// Body of a successful response, or null when the call failed or had no body
internal fun <T> Response<T>.getSerializedClass(): T? {
    // body() is read twice; the null check on the first read decides whether the second is
    // returned.
    return if(isSuccessful && body() != null) {
        body()
    } else null
}
