/*
 * Holds one selectable chart date entry; its from and to bounds may be null.
 */
package com.lantedor.newArch.features.cyclingChallenge

import org.joda.time.DateTime

data class ChartDateItem(
  val dateItemName: String,
  var selected: Boolean = false,
  val from: DateTime? = null,
  val to: DateTime? = null
)
