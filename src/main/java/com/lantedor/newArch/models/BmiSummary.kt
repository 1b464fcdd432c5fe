package com.lantedor.newArch.models

fun List<BmiRange>.toSegmentRanges(): List<Pair<Double, Double>> {
    if (isEmpty()) {
        return emptyList()
    }

    // Ranges with no min sort as if they began at 0.0.
    val sortedRanges = sortedBy { it.min ?: 0.0 }

    // The first segment is pinned to start at 0.0 and the last to end at 100.0, so together they
    // span 0–100; e.g. [18.5–25, 25–30] gives [0–25, 25–100].
    return sortedRanges.mapIndexed { index, bmiRange ->
        val minValue = if (index == 0) {
            0.0
        } else {
            bmiRange.min ?: 0.0
        }

        val maxValue = if (index == sortedRanges.lastIndex) {
            100.0
        } else {
            bmiRange.max ?: 0.0
        }

        minValue to maxValue
    }
}

/**
 * Sorted the same way as toSegmentRanges so each legend lines up with its segment.
 */
fun List<BmiRange>.toSegmentLegends(): List<Pair<String, String>> {
    val sortedRanges = sortedBy { it.min ?: 0.0 }
    return sortedRanges.map { range ->
        val label = range.name.orEmpty()
        val colorCode = range.rangeColorCode.orEmpty()
        label to colorCode
    }
}
