package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair
import kotlin.Unit

/**
 * Mirror of the comment pair adapter with Unit first; swapping argument order changes the Pair's
 * types.
 */
object MealByIdPairAdapter : suspend (Unit, Int) -> Pair<Unit, Int> {
    override suspend fun invoke(p1: Unit, p2: Int): Pair<Unit, Int> {
        return Pair(p1, p2)
    }
}
