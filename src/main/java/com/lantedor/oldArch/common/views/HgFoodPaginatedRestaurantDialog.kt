package com.lantedor.oldArch.common.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.core.IdBasedDiffUtil
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.HgFoodChallengeViewModel

/**
 * Paged restaurant list of the food challenge's add-meal screen, on the view model of the screen
 * that shows it: typing searches the restaurants, and Select sets the selected restaurant.
 */
class HgFoodPaginatedRestaurantDialog : RadioButtonDialogPaginationList<RestaurantResponse>() {

    private val viewModel: HgFoodChallengeViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[HgFoodChallengeViewModel::class.java]
    }

    override val diffUtil: DiffUtil.ItemCallback<RestaurantResponse> = IdBasedDiffUtil { it.id }

    override val onSelectClicked: (RestaurantResponse) -> Unit = { viewModel.setSelectedRestaurant(it) }

    /** The view model belongs to the screen that shows this dialog, which handles its pop-ups. */
    override val viewModels: List<BaseViewModel>
        get() = emptyList()

    override fun getDialogTag(): String = "HgFoodPaginatedRestaurantDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onTextChange = { viewModel.getRestaurantList(it) }
    }

    companion object {
        fun newInstance(withSearchEditText: Boolean, searchTextHint: String?, title: String?) =
            RadioButtonDialogPaginationList.newInstance(RadioButtonDialogPaginationList.DialogType.HG_RESTAURANT_LIST, withSearchEditText, searchTextHint, title)
                as HgFoodPaginatedRestaurantDialog
    }
}
