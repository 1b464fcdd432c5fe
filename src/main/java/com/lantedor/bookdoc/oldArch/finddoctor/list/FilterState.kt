/*
 * Holds the mutable search-filter choices: keyword, country, panel type, state and date, each null
 * when unset.
 */
package com.lantedor.bookdoc.oldArch.finddoctor.list

import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem
import java.util.Date

data class FilterState(
    var keyword: String? = null, var country: ListItem? = null,
    var panelType: ListItem? = null, var state: ListItem? = null,
    var date: Date? = null
)
