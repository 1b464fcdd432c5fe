/*
 * Mutable set of search filter choices, and every field defaults to null. Because the fields are
 * var, an instance's equality and hash code change whenever it is mutated.
 */
package com.lantedor.newArch.features.finddoctor.list

import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import java.util.Date

data class FilterState(
    var keyword: String? = null,
    var country: ListItem? = null,
    var panelType: ListItem? = null,
    var state: ListItem? = null,
    var date: Date? = null,
)
