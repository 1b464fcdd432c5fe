package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the fragment's tvCategory text to the title of the spinner item whose id arrives on the
 * flow.
 */
internal class CategoryTitleCollector(
    private val fragment: DoctorsSearchResultsFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) = with(fragment.binding) {
        // The title is null when the adapter or its items are missing or when no id matches, and
        // orEmpty then blanks the label.
        val title = fragment.chatSpinnerAdapter?.items?.find { item -> item.id == value }?.title
        tvCategory.text = title.orEmpty()
    }
}
