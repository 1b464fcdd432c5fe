@file:JvmName("HealthCoachBookingRepositoryKt")

package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories

import retrofit2.Response

/** Returns the body of a successful response, or null otherwise. */
fun <T> Response<T>.getSerializedClass(): T? {
    return when {
        // A successful status with a null body also yields null.
        isSuccessful && body() != null -> body()
        else -> null
    }
}
