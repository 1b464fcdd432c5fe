/*
 * Spinner listener that pushes the chosen chat category into the fragment's search-results and
 * pre-chat ViewModels.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import android.view.View
import android.widget.AdapterView
import com.lantedor.newArch.models.ChatCategoryX

private class CategorySpinnerItemSelectedListener(
    private val chatCategories: List<ChatCategoryX>,
    private val fragment: DoctorsSearchResultsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes chatCategories directly, so the list must have the same order and
        // size as the spinner's items.
        val categorySelected = chatCategories[position]
        fragment.chatSearchResultsViewModel.setChatCategoryId(categorySelected.id)
        fragment.preChatSharedViewModel.setChatCategoryId(categorySelected.id)
        // A null isCampaign counts as false, so only an explicit true marks a health campaign.
        fragment.preChatSharedViewModel.isHealthCampaign = categorySelected.isCampaign == true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
