/*
 * Loads recipes 20 per page from FoodLogRepository using the current filter and republishes each
 * Resource into getRecipes. Success, failure and loading event streams are derived from getRecipes
 * for the fragment to observe. currentPage advances only on success responses that belong to the
 * current request generation.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.recipes

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class RecipeTabViewModel @Inject constructor(
    val foodLogRepository: FoodLogRepository,
) : BaseViewModel() {

    /**
     * Each getRecipes call adds that call's repository LiveData as a new source of this mediator.
     */
    val getRecipes = MediatorLiveData<Resource<RecipeListResponse>>()
    val getRecipesSuccess = getRecipes.getSuccessEvent()
    val getRecipesFailure = getRecipes.getFailureEvent()
    val getRecipesLoading = getRecipes.getLoadingEvent()

    // -1 marks that the last page has already been loaded
    var currentPage = 1

    // Incremented on every paging restart; responses from earlier generations are ignored
    private var requestGeneration = 0

    init {
        addGenericErrorHandlerFromResource(getRecipes)
    }

    /**
     * Set by the fragment; it takes effect on the next getRecipes call.
     */
    var filterState = FilterState()

    fun getRecipes(resetPage: Boolean = false) {
        if (resetPage) {
            currentPage = 1
            requestGeneration += 1
        }
        val generation = requestGeneration
        if (currentPage == -1) {
            return
        }
        var healthTag: Int? = null
        // The level is sent as healthTag only when exactly one is selected; no level or several
        // levels send null.
        if (filterState.level.size == 1) {
            healthTag = filterState.level.elementAt(0)
        }
        getRecipes.addSource(
            foodLogRepository.getRecipes(
                currentPage,
                20,
                healthTag,
                filterState.meal.toList(),
                filterState.tools.toList()
            )
        ) {
            // The generation captured at call time stops a response from before a filter change
            // from replacing the new list or moving currentPage.
            if (generation != requestGeneration) return@addSource
            getRecipes.value = it
            if (it is Resource.Success) {
                // For example, page 3 of 3 sets -1 and page 2 of 3 moves to 3. If the metadata is
                // missing, both sides are null, so the page is treated as the last one.
                if (it.data?.metadata?.currentPage == it.data?.metadata?.totalPages) {
                    currentPage = -1
                } else {
                    currentPage += 1
                }
            }
        }
    }

}
