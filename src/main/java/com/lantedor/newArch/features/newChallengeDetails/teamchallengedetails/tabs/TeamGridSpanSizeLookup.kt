package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Picks grid span width based on item count and parity:
 *  - size <= 1 → full width
 *  - even count → half width
 *  - odd count → third width
 */
class TeamGridSpanSizeLookup(private val size: Int) : GridLayoutManager.SpanSizeLookup() {
    /**
     * All items get the same span, so with 6 columns an even count gives 2 per row and an odd
     * count 3, e.g. 5 items fill one row of 3 and one of 2.
     */
    override fun getSpanSize(position: Int): Int =
        when {
            size <= 1 -> FULL_WIDTH
            size % 2 == 0 -> HALF_WIDTH
            else -> THIRD_WIDTH
        }

    companion object {
        /**
         * Spans assume a GridLayoutManager with 6 columns.
         */
        private const val HALF_WIDTH = 3
        private const val FULL_WIDTH = 6
        private const val THIRD_WIDTH = 2
    }
}
