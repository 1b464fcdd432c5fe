package com.lantedor.bookdoc.newArch.features.activDetails

/**
 * Averages floats in Double; an empty iterable gives 0.0 instead of dividing by zero. Example: 1f,
 * 2f, 4f gives 7.0 / 3.
 */
fun Iterable<Float>.safeAverage(): Double =
    fold(0.0 to 0) { acc, i ->
        (acc.first + i) to (acc.second + 1)
    }.let { (total, count) ->
        if (count != 0) (total / count) else 0.0
    }
