/*
 * Suspend function object that pairs an Int with a Unit, keeping their order.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair
import kotlin.Unit

object CommentListPairAdapter : suspend (Int, Unit) -> Pair<Int, Unit> {
    override suspend fun invoke(first: Int, second: Unit): Pair<Int, Unit> {
        return Pair(first, second)
    }
}
