/*
 * Groups a list of carnival stamps with an optional stamped total.
 */
package com.lantedor.newArch.models.carnival

data class CarnivalStampList(
    val totalStamped: Int?,
    val stamps: List<CarnivalStamp>,
)
