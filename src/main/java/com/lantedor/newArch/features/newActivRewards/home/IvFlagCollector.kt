/*
 * Shows the selected item's icon text in the home fragment's flag view once the list loads, and
 * toggles the progress indicator by load state.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import kotlinx.coroutines.flow.FlowCollector

class IvFlagCollector(private val fragment: ActivRewardHomeFragment) : FlowCollector<Resource<out ArrayList<ListItem>>> {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override suspend fun emit(value: Resource<out ArrayList<ListItem>>) {
        when (value) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                // The first item with isSelected set is used. If none is selected or data is null,
                // the flag text stays as it was.
                value.data?.find { it.isSelected }?.let { fragment.binding.ivFlag.text = it.icon }
            }
            is Resource.Failure -> {
                fragment.hideProgress()
            }
        }
    }
}
