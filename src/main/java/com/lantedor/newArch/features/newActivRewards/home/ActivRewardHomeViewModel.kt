/*
 * Backs a rewards home screen. Categories and countries load eagerly from the repository into
 * state flows. Four horizontal deal lists each query the repository again whenever the user's
 * award id changes or a refresh is requested. The award id comes only from claimed-rewards results
 * passed to setClaimedRewards, so the lists first load with a null award id and reload once a
 * successful result arrives. Country selection and section visibility are plain flows set by the
 * UI, while claimed and nearby rewards are exposed as LiveData.
 */
package com.lantedor.newArch.features.newActivRewards.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.reward.RewardRemoteApiV2
import com.lantedor.newArch.data.repository.rewards.RewardRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.models.ActivCategoryData
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardSearchParams
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.remote.ActivRewardPagingDataSource
import com.lantedor.newArch.utils.CountryFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ActivRewardHomeViewModel @Inject constructor(
    private val remoteApi: RewardRemoteApiV2,
    internal val rewardRepository: RewardRepository,
) : BaseViewModel() {

    /**
     * Started eagerly, so the request runs at construction and its latest value is kept even with
     * no collectors. Loading is the value until the first emission.
     */
    private val _getCategories = rewardRepository.getCategories().addGenericErrorHandler().stateIn(
        viewModelScope, SharingStarted.Eagerly, Resource.loading()
    )

    val getCategories: LiveData<Resource<ActivCategoryData>> = _getCategories.asLiveData()

    /**
     * Only successful resources pass the filter, so while loading or after an error this keeps its
     * last value, which starts as null. It is also null when no category has the secondary id.
     * Upstream collection stops five seconds after the last subscriber leaves.
     */
    val secondaryCategory = _getCategories.filterIsInstance<Resource.Success<ActivCategoryData>>()
        .map { resource -> resource.data?.categories?.find { category -> category.id == SECONDARY_CATEGORY_ID } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Same as secondaryCategory, but it looks up the tertiary category id.
     */
    val tertiaryCategory = _getCategories.filterIsInstance<Resource.Success<ActivCategoryData>>()
        .map { resource -> resource.data?.categories?.find { category -> category.id == TERTIARY_CATEGORY_ID } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _getCountries = rewardRepository.getCountries().addGenericErrorHandler().stateIn(
        viewModelScope, SharingStarted.Eagerly, Resource.loading()
    )

    /**
     * Null means the user has not chosen a country yet. countryList then marks the country whose
     * code is "my", ignoring case, as selected.
     */
    private val _selectedCountry = MutableStateFlow<ListItem?>(null)

    val countryList: StateFlow<Resource<ArrayList<ListItem>>> =
        combine(_selectedCountry, _getCountries) { selectedItem, countryData ->
            countryData.map {
                // Once a country is chosen, selection goes by id alone. For example, a selected
                // item with id 3 marks only the country with id 3, even when a "my" country
                // exists. A null country code gives an empty icon.
                val items = it?.countries?.map { country ->
                    ListItem(
                        title = country.name,
                        id = country.id,
                        isSelected = selectedItem?.let { function -> country.id == function.id } ?: country.code.equals(
                            "my",
                            ignoreCase = true
                        ),
                        icon = if (country.code != null) CountryFlags.getCountryFlagByCountryCode(country.code) else ""
                    )
                }
                // Null data or a null country list gives an empty list rather than a null one.
                ArrayList(items.orEmpty())
            }
        }.addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    private val _userAwardId = MutableStateFlow<Int?>(null)

    /**
     * combine emits nothing until every source has emitted once. The replay of one keeps the
     * latest refresh signal, so a deal flow that starts collecting after an emit still sees it and
     * does not stay at loading.
     */
    private val _refreshLists = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Each new award id or refresh cancels the previous request through transformLatest. It then
     * re-emits from a fresh first page of featured rewards, ten per page. Setting an equal award
     * id does not reload, because StateFlow skips equal values.
     */
    val getFeaturedDeals = combine(_userAwardId, _refreshLists) { award, _ -> award }.transformLatest { activAwardId ->
        emitAll(
            rewardRepository.getRewards(
                params = ActivRewardSearchParams(awardId = activAwardId, type = ActivRewardType.FEATURED),
                page = 1,
                per = HORIZONTAL_PAGE_SIZE,
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    /**
     * Set only by the UI through setFeaturedDealsVisible; it is not derived from the deal data.
     */
    private val _isFeaturedDealsVisible = MutableStateFlow(false)
    val isFeaturedDealsVisible = _isFeaturedDealsVisible.asStateFlow()

    /**
     * Same trigger and paging as getFeaturedDeals, filtered by the popular type.
     */
    val getPopularDeals = combine(_userAwardId, _refreshLists) { award, _ -> award }.transformLatest { activAwardId ->
        emitAll(
            rewardRepository.getRewards(
                params = ActivRewardSearchParams(awardId = activAwardId, type = ActivRewardType.POPULAR),
                page = 1,
                per = HORIZONTAL_PAGE_SIZE,
            )
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    private val _isPopularDealsVisible = MutableStateFlow(false)
    val isPopularDealsVisible = _isPopularDealsVisible.asStateFlow()

    /**
     * Filters by the secondary category id instead of a reward type, matching the category exposed
     * by secondaryCategory.
     */
    val getSecondaryPopularDeals =
        combine(_userAwardId, _refreshLists) { award, _ -> award }.transformLatest { activAwardId ->
            emitAll(
                rewardRepository.getRewards(
                    params = ActivRewardSearchParams(awardId = activAwardId, categoryId = SECONDARY_CATEGORY_ID),
                    page = 1,
                    per = HORIZONTAL_PAGE_SIZE,
                )
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    private val _isSecondaryPopularDealsVisible = MutableStateFlow(false)
    val isSecondaryPopularDealsVisible = _isSecondaryPopularDealsVisible.asStateFlow()

    /**
     * Filters by the tertiary category id, matching tertiaryCategory.
     */
    val getTertiaryPopularDeals =
        combine(_userAwardId, _refreshLists) { award, _ -> award }.transformLatest { activAwardId ->
            emitAll(
                rewardRepository.getRewards(
                    params = ActivRewardSearchParams(awardId = activAwardId, categoryId = TERTIARY_CATEGORY_ID),
                    page = 1,
                    per = HORIZONTAL_PAGE_SIZE,
                )
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    private val _isTertiaryPopularDealsVisible = MutableStateFlow(false)
    val isTertiaryPopularDealsVisible = _isTertiaryPopularDealsVisible.asStateFlow()

    /**
     * Filled only through setClaimedRewards.
     */
    val getClaimedRewards = MediatorLiveData<Resource<ActivRewardsClaimedRewards>>()

    init {
        addGenericErrorHandlerFromResource(getClaimedRewards)

        // Emits the first refresh signal, without which the four deal lists would stay at loading.
        refreshLists()
    }

    fun setSelectedCountry(country: ListItem?) {
        _selectedCountry.value = country
    }

    /**
     * Each call reloads all four deal lists with the current award id.
     */
    fun refreshLists() {
        viewModelScope.launch {
            _refreshLists.emit(Unit)
        }
    }

    private fun getActivRewardsPager(
        awardId: Int?,
        type: ActivRewardType = ActivRewardType.ALL,
        categoryId: Int? = null
    ): Pager<Int, ActivRewardResponse> {
        // The factory builds a new data source each time the pager asks for one, carrying the
        // given filters. By default the type is ALL and there is no category.
        return Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = {
            ActivRewardPagingDataSource(
                remoteApi,
                ActivRewardSearchParams(awardId = awardId, type = type, categoryId = categoryId),
                10
            )
        })
    }

    /**
     * The default of true lets a bare call show the section.
     */
    fun setFeaturedDealsVisible(visible: Boolean = true) {
        _isFeaturedDealsVisible.value = visible
    }

    fun setPopularDealsVisible(visible: Boolean = true) {
        _isPopularDealsVisible.value = visible
    }

    fun setSecondaryPopularDealsVisible(visible: Boolean = true) {
        _isSecondaryPopularDealsVisible.value = visible
    }

    fun setTertiaryPopularDealsVisible(visible: Boolean = true) {
        _isTertiaryPopularDealsVisible.value = visible
    }

    fun setClaimedRewards(input: Resource<ActivRewardsClaimedRewards>) {
        // postValue lets this be called off the main thread.
        getClaimedRewards.postValue(input)
        // Only a Success changes the award id, so loading and error results keep the last one. A
        // Success with null data sets it to null, which reloads the lists without an award filter.
        if (input is Resource.Success)
            _userAwardId.value = input.data?.award_id
    }

    val getRewardsNearMe = MediatorLiveData<Resource<ActivRewardDataResponse>>()

    /**
     * Kept so the next call can detach it from getRewardsNearMe.
     */
    private var rewardsNearMeSource: LiveData<Resource<ActivRewardDataResponse>>? = null

    /**
     * Each call replaces the previous source, so only results for the latest coordinates are
     * posted to the LiveData.
     */
    fun getRewardsNearMe(latitude: Double, longitude: Double) {
        // Detaching the previous source first stops an older, slower request from overwriting
        // newer results.
        rewardsNearMeSource?.let { getRewardsNearMe.removeSource(it) }
        val source = rewardRepository.getRewards(
            params = ActivRewardSearchParams(
                latitude = latitude,
                longitude = longitude,
            )
        ).asLiveData()
        rewardsNearMeSource = source
        getRewardsNearMe.addSource(source) {
            getRewardsNearMe.value = it
        }
    }

    companion object {
        /**
         * Page size for the four horizontal deal lists.
         */
        private const val HORIZONTAL_PAGE_SIZE = 10
        /**
         * Shared by secondaryCategory and getSecondaryPopularDeals, so changing it moves both
         * together.
         */
        private const val SECONDARY_CATEGORY_ID = 16
        private const val TERTIARY_CATEGORY_ID = 11
    }
}
