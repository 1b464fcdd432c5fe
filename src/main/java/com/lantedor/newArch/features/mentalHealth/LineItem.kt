package com.lantedor.newArch.features.mentalHealth

import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.time.LocalDate

/** An item shown in the mental health list. */
interface LineItem {
    /**
     * Used by the diff callback as the item's identity, so two items with the same name count as
     * the same row.
     */
    val name: String?
    val _date: String?
    val iconUrl: String?

    val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)
}
