/*
 * Holds a chart date option's label, its selection flag and an optional time range.
 */
package com.lantedor.bookdoc.newArch.features.cyclingChallenge

import org.joda.time.DateTime

data class ChartDateItem(
        val dateItemName: String,
        var selected: Boolean = false,
        val from: DateTime? = null,
        val to: DateTime? = null
)
