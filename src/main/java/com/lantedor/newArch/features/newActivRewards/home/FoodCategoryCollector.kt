/*
 * Sets the food deals title from each emitted category and rebinds its view-all button to open the
 * rewards screen filtered by that category.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.models.ActivCategory
import kotlinx.coroutines.flow.FlowCollector

class FoodCategoryCollector(private val fragment: ActivRewardHomeFragment) : FlowCollector<ActivCategory?> {
    override suspend fun emit(value: ActivCategory?) {
        // A null category, or a null or empty name, uses the food and dining string resource
        // instead.
        fragment.binding.tvFoodDealsTitle.text = if (value?.name.isNullOrEmpty()) {
            fragment.getString(R.string.activ_rewards_food_and_dining)
        } else {
            value?.name
        }
        // Each emission replaces the previous listener, so a click uses the latest category. A
        // null category still navigates, with icon, title and id all null.
        fragment.binding.btnFoodDealsViewAll.setOnClickListener { view ->
            fragment.navController?.navigate(R.id.activ_reward_rewards_fragment, bundleOf("EXTRA_FILTER" to FilterState(category = ListItem(icon = value?.icon?.origin, title = value?.name, id = value?.id))))
        }
    }
}
