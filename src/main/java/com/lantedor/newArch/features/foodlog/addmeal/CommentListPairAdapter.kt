package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair
import kotlin.Unit

/**
 * Pairs a comment-list result with a Unit signal in argument order, so both values reach the
 * collector unchanged.
 */
object CommentListPairAdapter : suspend (Int, Unit) -> Pair<Int, Unit> {
    override suspend fun invoke(p1: Int, p2: Unit): Pair<Int, Unit> {
        return Pair(p1, p2)
    }
}
