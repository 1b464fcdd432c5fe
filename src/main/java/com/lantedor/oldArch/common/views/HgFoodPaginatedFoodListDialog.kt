package com.lantedor.oldArch.common.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel

/**
 * Paged food list of the food challenge's add-meal screen. It works on the view model of the
 * screen that shows it (its parent fragment): typing searches the foods, and Select sets the
 * selected meal.
 */
class HgFoodPaginatedFoodListDialog : RadioButtonDialogPaginationList<FoodListItem>() {

    private val viewModel: HgFoodChallengeViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[HgFoodChallengeViewModel::class.java]
    }

    override val diffUtil: DiffUtil.ItemCallback<FoodListItem> = IdBasedDiffUtil { it.id }

    override val onSelectClicked: (FoodListItem) -> Unit = { viewModel.setSelectedMeal(it) }

    /** The view model belongs to the screen that shows this dialog, which handles its pop-ups. */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun getDialogTag(): String = "HgFoodPaginatedFoodListDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onTextChange = { viewModel.getFoodList(it) }
    }

    companion object {
        fun newInstance(withSearchEditText: Boolean, searchTextHint: String?, title: String?) =
            RadioButtonDialogPaginationList.newInstance(RadioButtonDialogPaginationList.DialogType.HG_FOOD_LIST, withSearchEditText, searchTextHint, title)
                as HgFoodPaginatedFoodListDialog
    }
}
