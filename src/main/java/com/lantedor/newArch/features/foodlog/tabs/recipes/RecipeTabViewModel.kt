/*
 * Holds the recipe tab's filter state and turns it into three paged recipe lists: normal,
 * recommended and favourite. Each change made through updateFilterState rebuilds the Pager behind
 * every list. Each Pager's data source reads pages from the remote API and copies any filter list
 * found in response metadata into filterOptions. Favourite and unfavourite calls go through the
 * repository and report a loading value and then the result on refreshSignal.
 */
package com.lantedor.newArch.features.foodlog.tabs.recipes

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.RecipeListFilter
import com.lantedor.newArch.data.remote.models.response.RecipeResponse
import com.lantedor.newArch.data.remote.models.response.RecipeSearchType
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.datasources.RecipeDataSource
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecipeTabViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val foodLogApi: FoodLogRemoteApi,
) : BaseViewModel() {

    /**
     * Stays null until a loaded page carries metadata with a filterList. After that it keeps the
     * most recent list, written from the data source callback built in getDataSource.
     */
    private val _filterOptions = MutableStateFlow<RecipeListFilter?>(null)

    // Filtering options for recipe list (which can change as user paginates and applies filters)
    val filterOptions: StateFlow<RecipeListFilter?> = _filterOptions.asStateFlow()


    /**
     * The only input to the three paged flows. Any new value starts a fresh Pager for each of
     * them.
     */
    private val _filterState = MutableStateFlow(FilterState())
    val filterState: StateFlow<FilterState> = _filterState.asStateFlow()

    // Dedicated search query flow
    val searchQueryState: SharedFlow<String> = _filterState.map { it.searchQuery }.shareIn(
        viewModelScope, started = SharingStarted.WhileSubscribed(5000),
        replay = 0
    )

    // Data Flows
    val normalRecipeFlow: Flow<PagingData<RecipeResponse>> = _filterState.flatMapLatest { filter ->
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                getDataSource(RecipeSearchType.NORMAL, filter)
            }
        ).flow
    }
        .cachedIn(viewModelScope)

    /**
     * flatMapLatest drops the previous Pager when the filter changes, so pages for an old filter
     * stop loading. cachedIn keeps loaded pages in viewModelScope, so a new collector does not
     * reload them.
     */
    val recommendedRecipeFlow: Flow<PagingData<RecipeResponse>> = _filterState.flatMapLatest { filter ->
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                getDataSource(RecipeSearchType.RECOMMENDATION, filter)
            }
        ).flow
    }
        .cachedIn(viewModelScope)

    val favouritedRecipeFlow: Flow<PagingData<RecipeResponse>> = _filterState.flatMapLatest { filter ->
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                getDataSource(RecipeSearchType.FAVORITE, filter)
            }
        ).flow
    }
        .cachedIn(viewModelScope)


    /**
     * update may run the lambda more than once if another writer races it, so the lambda should
     * only compute the new state from the one it is given.
     */
    fun updateFilterState(updateLambda: (FilterState) -> FilterState) =
        _filterState.update(updateLambda)

    /**
     * Has no replay or buffer, so a value emitted while nothing is collecting is lost.
     */
    private val _refreshSignal = MutableSharedFlow<Resource<SuccessResponse>>()
    val refreshSignal: SharedFlow<Resource<SuccessResponse>> = _refreshSignal.asSharedFlow()

    /**
     * The meal, tools and level sets are passed as lists. The callback ignores responses whose
     * metadata or filterList is null, so earlier options stay in place.
     */
    private fun getDataSource(type: RecipeSearchType, filterState: FilterState): RecipeDataSource =
        RecipeDataSource(
            foodLogApi,
            type,
            filterState.meal.toList(),
            filterState.tools.toList(),
            filterState.level.toList(),
            filterState.searchQuery,
            PAGE_SIZE,
            { resp ->
                resp.metadata?.let { metadata ->
                    metadata.filterList?.let { filterList ->
                        _filterOptions.update { filterList }
                    }
                }
            }
        )


    /**
     * Both emits run in one coroutine, so a collector sees loading before the repository result.
     */
    fun unfavoriteRecipe(recipeId: Int) {
        viewModelScope.launch {
            _refreshSignal.emit(Resource.loading())
            _refreshSignal.emit(foodLogRepository.unfavoriteRecipe(recipeId))
        }
    }

    /**
     * Mirrors unfavoriteRecipe: loading first, then the repository result.
     */
    fun favoriteRecipe(recipeId: Int) {
        viewModelScope.launch {
            _refreshSignal.emit(Resource.loading())
            _refreshSignal.emit(foodLogRepository.favoriteRecipe(recipeId))
        }
    }

    companion object {
        private const val TAG = "RecipeTabViewModel"
        /**
         * Used both as the Pager page size and as the page size passed to each RecipeDataSource.
         */
        private const val PAGE_SIZE = 10
    }
}
