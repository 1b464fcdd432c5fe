/*
 * Holds the recipe shown on a details screen and toggles its favourite state through
 * FoodLogRepository. Calling setRecipeDetails first lets the no-argument favourite calls find an
 * id. Each toggle emits loading and then the repository result on refreshSignal. Only a Success
 * result updates the held recipe's isFavourited flag.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecipeDetailsViewModel @Inject constructor(
    private val repo: FoodLogRepository
) : BaseViewModel() {

    private val _recipeDetails = MutableStateFlow<RecipeResponse?>(null)
    val recipeDetails = _recipeDetails.asStateFlow()

    fun setRecipeDetails(recipe: RecipeResponse) = _recipeDetails.update { recipe }


    /* ---------------------------------------------------------------------
     *  Favorite / Unfavorite
     * -------------------------------------------------------------------*/
    private val _refreshSignal = MutableSharedFlow<Resource<SuccessResponse>>()
    /**
     * There is no replay, so a collector that subscribes after an emission never sees that loading
     * or result value.
     */
    val refreshSignal = _refreshSignal.asSharedFlow()

    fun unfavoriteRecipe(recipeId: Int? = null) {
        // An explicit argument wins over the held recipe's id. If both are null the call returns
        // without emitting anything.
        val id = recipeId ?: _recipeDetails.value?.id ?: return
        viewModelScope.launch {
            _refreshSignal.emit(Resource.loading())
            val result = repo.unfavoriteRecipe(id)
            _refreshSignal.emit(result)

            if (result is Resource.Success) {
                // If no recipe is held, current is null and stays null. Favouriting by explicit id
                // before setRecipeDetails then changes only the repository side.
                _recipeDetails.update { current ->
                    current?.copy(isFavourited = false)
                }
            }

        }
    }

    fun favoriteRecipe(recipeId: Int? = null) {
        // Uses the same id rule as unfavoriteRecipe.
        val id = recipeId ?: _recipeDetails.value?.id ?: return
        viewModelScope.launch {
            _refreshSignal.emit(Resource.loading())
            val result = repo.favoriteRecipe(id)
            _refreshSignal.emit(result)

            if (result is Resource.Success) {
                _recipeDetails.update { current ->
                    current?.copy(isFavourited = true)
                }
            }
        }
    }

}
