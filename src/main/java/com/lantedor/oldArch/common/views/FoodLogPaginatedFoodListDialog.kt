package com.lantedor.oldArch.common.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel
import com.lantedor.newArch.features.foodlog.models.FoodListItem

/**
 * Paged food list of the food log's meal screens, on the activity's meal details view model:
 * typing searches the foods, and Select sets the selected food item.
 */
class FoodLogPaginatedFoodListDialog : RadioButtonDialogPaginationList<FoodListItem>() {

    private val viewModel: MealDetailsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MealDetailsViewModel::class.java]
    }

    override val diffUtil: DiffUtil.ItemCallback<FoodListItem> = IdBasedDiffUtil { it.id }

    override val onSelectClicked: (FoodListItem) -> Unit = { viewModel.setSelectedFoodItem(it) }

    /** The view model belongs to the screen that shows this dialog, which handles its pop-ups. */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun getDialogTag(): String = "FoodLogPaginatedFoodListDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onTextChange = { viewModel.getFoodList(it) }
    }
}
