package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair
import kotlin.Unit

/**
 * Suspend function object that pairs a Unit with an Int, keeping their order.
 */
object MealByIdPairAdapter : suspend (Unit, Int) -> Pair<Unit, Int> {
    override suspend fun invoke(first: Unit, second: Int): Pair<Unit, Int> {
        return Pair(first, second)
    }
}
