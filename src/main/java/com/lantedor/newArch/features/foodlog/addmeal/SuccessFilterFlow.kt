/*
 * Wraps a flow so its collectors receive only the Resource.Success emissions, in their original
 * order.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<Any?>.filterSuccess(): Flow<Any?> = flow {
    collect(SuccessFilterCollector(downstream = this))
}
