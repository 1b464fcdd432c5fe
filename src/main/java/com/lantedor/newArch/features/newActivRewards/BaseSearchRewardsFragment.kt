/*
 * Drives the filter bar and the side filter panel of a rewards search screen, keeping every choice
 * in one FilterState that subclasses receive through onRefreshRewards. Option lists are built in
 * onViewCreated, partly from fixed items and partly from category and country data that arrives
 * through the ViewModel shared with the host activity. Each chip or row opens a picker through a
 * result launcher registered in onCreate. When a pick comes back, it is marked in its list, copied
 * into sideFilterState, and both panels are redrawn. Top-bar picks, and deals, country and state
 * picks from either place, reload rewards at once, while side-panel sort, category and tier wait
 * for Apply.
 */
package com.lantedor.newArch.features.newActivRewards

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterResultContract
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSetup
import com.lantedor.newArch.features.newActivRewards.models.ActivCountryData
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.lantedor.newArch.features.newActivRewards.models.Country
import com.lantedor.newArch.features.newActivRewards.models.RewardsSortBy
import com.lantedor.newArch.features.newActivRewards.models.RewardsTag
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.observeEventIfNotHandled

abstract class BaseSearchRewardsFragment : BaseNavFragmentWithDagger() {

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance, along with its sortByList and tierList.
     */
    protected val baseSearchViewModel: BaseSearchRewardsViewModel by activityViewModels()
    /**
     * Read only by initFilterList, so it must be set before onViewCreated runs for the distance
     * list and its chip to appear.
     */
    var showKmFilter = false

    /**
     * Top-bar launchers: each one marks the pick in its list, stores it and reloads rewards. The
     * country and state chips reuse the side-panel launchers below.
     */
    private lateinit var selectTierTopLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var selectCategoryTopLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var selectDealLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var sortByTopLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var selectKmLauncher: ActivityResultLauncher<FilterSetup>

    /**
     * Side-panel launchers: the sort and category ones only update the panel, while the country
     * and state ones also reload rewards.
     */
    private lateinit var sortBySideFilterLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var categoryListSideFilterLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var countrySideFilterLauncher: ActivityResultLauncher<FilterSetup>
    private lateinit var stateSideFilterLauncher: ActivityResultLauncher<FilterSetup>

    /**
     * These lists are edited in place when a pick returns, so the same list handed to the next
     * FilterSetup carries the new isSelected flags.
     */
    var categoryList = arrayListOf<ListItem>()
    var kmList = arrayListOf<ListItem>()
    var dealList = arrayListOf<ListItem>()
    var countryList = arrayListOf<ListItem>()
    /**
     * The first value is the country id the states were built for, or -1 when no country applies;
     * the second holds the state options. updateSideFilter replaces the whole Pair on every call.
     */
    var stateList = (-1) to arrayListOf<ListItem>()

    /**
     * Holds the current pick for every filter and is the value passed to onRefreshRewards. Updates
     * always replace it with a copy and never mutate it.
     */
    var sideFilterState = FilterState()
    /**
     * A subclass that returns false gets the tier chip hidden by updateTopFilter, even when a tier
     * is selected.
     */
    protected open fun isTierFilterEnabled() = true

    /**
     * Both getters are called many times from onViewCreated onward, so the bindings they return
     * must be ready by then.
     */
    abstract fun getSideFilterBinding(): LayoutActivRewardRewardsFilterBinding
    abstract fun getTopFilterBinding(): LayoutActivRewardsTopFilterBinding
    /**
     * Receives the full state after each reloading pick, and on Apply and Reset.
     */
    abstract fun onRefreshRewards(filterState: FilterState)
    abstract fun addViewModels(): Array<BaseViewModel>

    /**
     * Analytics hooks called only from top-bar chip clicks; the side-panel rows call none of them.
     */
    protected abstract fun onTrackFilterTimeEvent()
    protected abstract fun onTrackFilerTierEvent()
    protected abstract fun onTrackFilerCategoryEvent()
    protected abstract fun onTrackFilterDealsEvent()
    protected abstract fun onTrackFilterLocationEvent()

    /**
     * Returns the shared search ViewModel followed by the subclass's ViewModels.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(baseSearchViewModel) + addViewModels()
    }

    /**
     * Null unless the countries resource currently holds a Success, so no country's states can be
     * listed before the countries load.
     */
    private fun getCountriesData(): List<Country>? =
        (baseSearchViewModel.getCountries.value as? Resource.Success<ActivCountryData>)?.data?.countries

    /**
     * Launchers are registered here because the activity result API requires registration before
     * the fragment reaches STARTED; registering later, for example on a click, throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectTierTopLauncher =
            registerForActivityResult(FilterResultContract()) { selectResult ->
                selectResult?.let {
                    // Only the entry equal to the result is flagged selected, so the picker opens
                    // with it ticked next time. A null or empty tierList is left alone.
                    if (baseSearchViewModel.tierList?.isNotEmpty() == true) {
                        baseSearchViewModel.tierList = baseSearchViewModel.tierList?.map {
                            it.copy(isSelected = it == selectResult)
                        }
                    }

                    // refreshRewards defaults to true, so a tier picked from the top bar reloads
                    // rewards straight away.
                    updateFilterByTier(selectResult)
                }
            }
        selectCategoryTopLauncher =
            registerForActivityResult(FilterResultContract()) { selectResult ->
                selectResult?.let {
                    // Rewriting by index keeps the same list object that later FilterSetups and
                    // resetToDefault read.
                    categoryList.forEachIndexed { idx, item ->
                        categoryList[idx] = item.copy(isSelected = item == selectResult)
                    }

                    updateFilterByCategory(selectResult)
                }
            }
        selectDealLauncher = registerForActivityResult(FilterResultContract()) { selectResult ->
            selectResult?.let {
                dealList.forEachIndexed { idx, item ->
                    dealList[idx] = item.copy(isSelected = item == selectResult)
                }

                updateFilterByDeal(selectResult)
            }
        }

        sortByTopLauncher = registerForActivityResult(FilterResultContract()) { selectResult ->
            selectResult?.let {

                if (baseSearchViewModel.sortByList?.isNotEmpty() == true) {
                    baseSearchViewModel.sortByList = baseSearchViewModel.sortByList?.map {
                        it.copy(isSelected = it == selectResult)
                    }
                }

                updateFilterByTime(selectResult)
            }
        }

        selectKmLauncher = registerForActivityResult(FilterResultContract()) { selectResult ->
            selectResult?.let {
                kmList.forEachIndexed { idx, item ->
                    kmList[idx] = item.copy(isSelected = item == selectResult)
                }

                updateFilterByKm(selectResult)
            }
        }

        sortBySideFilterLauncher =
            registerForActivityResult(FilterResultContract()) { selectResult ->
                selectResult?.let {
                    if (baseSearchViewModel.sortByList?.isNotEmpty() == true) {
                        baseSearchViewModel.sortByList = baseSearchViewModel.sortByList?.map {
                            it.copy(isSelected = it == selectResult)
                        }
                    }

                    // A side-panel sort pick only updates the panel text; the top chip and the
                    // rewards catch up on Apply.
                    updateSideFilterSortBy(selectResult)
                }
            }

        categoryListSideFilterLauncher =
            registerForActivityResult(FilterResultContract()) { selectResult ->
                selectResult?.let {
                    categoryList.forEachIndexed { idx, item ->
                        categoryList[idx] = item.copy(isSelected = item == selectResult)
                    }

                    // As with sort, a side-panel category pick waits for Apply before the top bar
                    // and the rewards change.
                    updateSideFilterByCategory(selectResult)
                }
            }

        countrySideFilterLauncher =
            registerForActivityResult(FilterResultContract()) { selectResult ->
                selectResult?.let {
                    countryList.forEachIndexed { idx, item ->
                        countryList[idx] = item.copy(isSelected = item == selectResult)
                    }

                    // A country picked from either the top bar or the panel clears the state and
                    // reloads rewards immediately.
                    updateFilterByCountry(selectResult)
                }
            }

        stateSideFilterLauncher = registerForActivityResult(FilterResultContract()) { selectResult ->
            selectResult?.let {
                // Edits the list inside the Pair in place; the Pair itself is replaced on the next
                // updateSideFilter.
                stateList.second.forEachIndexed { idx, item ->
                    stateList.second[idx] = item.copy(isSelected = item == selectResult)
                }

                updateFilterByState(selectResult)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initFilterList runs first, so sideFilterState holds its defaults before the observers
        // keep or replace the category and country picks.
        initFilterList()
        initTopFilterClickListeners()
        initSideFilterClickListeners()
        initObservers()
    }

    /**
     * Builds the fixed option lists and seeds sideFilterState with their defaults without
     * reloading rewards. Categories and countries are added later by initObservers.
     */
    private fun initFilterList() {
        val newestSortOption = ListItem(
            title = getString(R.string.activ_reward_sort_newest),
            id = RewardsSortBy.NEWEST.ordinal,
            isSelected = true,
            isDefault = true
        )

        // Sort ids are the RewardsSortBy ordinals, so reordering that enum changes these ids.
        baseSearchViewModel.sortByList = listOf(
            newestSortOption,
            ListItem(
                title = "Popular",
                id = RewardsSortBy.POPULAR.ordinal
            ),
            ListItem(
                title = getString(R.string.activ_reward_sort_oldest),
                id = RewardsSortBy.OLDEST.ordinal
            )
        )

        // With refreshRewards false, both panels are redrawn during setup but no rewards load
        // starts.
        updateFilterByTime(newestSortOption, refreshRewards = false)

        // id is the range in metres: 1000 here, up to 5000 for 5 km.
        val rwithin1km = ListItem(
            title = getString(R.string.activ_reward_within_1km),
            id = 1000,
            isSelected = true,
            isDefault = true
        )

        // When the flag is off, kmList stays empty. That later makes resetToDefault keep the
        // current km.
        if (showKmFilter) {
            kmList.clear()
            kmList.addAll(
                arrayListOf(
                    rwithin1km,

                    ListItem(
                        title = getString(R.string.activ_reward_within_2km),
                        id = 2000
                    ),
                    ListItem(
                        title = getString(R.string.activ_reward_within_3km),
                        id = 3000
                    ),
                    ListItem(
                        title = getString(R.string.activ_reward_within_4km),
                        id = 4000
                    ),
                    ListItem(
                        title = getString(R.string.activ_reward_within_5km),
                        id = 5000
                    ),
                )
            )

            updateFilterByKm(rwithin1km, refreshRewards = false)
            getTopFilterBinding().incFilterKm.root.visibility = View.VISIBLE
        }

        // Every tier item carries an icon because updateTopFilter shows the selected tier by its
        // iconResource and dereferences it with !!.
        val bronzeTier = ListItem(
            iconResource = R.drawable.ic_medal_bronze,
            title = getString(R.string.txt_bronze),
            id = AwardID.BRONZE.id
        )
        val silverTier = ListItem(
            iconResource = R.drawable.ic_medal_silver,
            title = getString(R.string.txt_silver),
            id = AwardID.SILVER.id
        )
        val goldTier = ListItem(
            iconResource = R.drawable.ic_medal_gold,
            title = getString(R.string.txt_gold),
            id = AwardID.GOLD.id
        )

        val platinumTier = ListItem(
            iconResource = R.drawable.ic_medal_platinum,
            title = getString(R.string.txt_platinum),
            id = AwardID.PLATINUM.id
        )
        baseSearchViewModel.tierList = listOf(
            bronzeTier,
            silverTier, goldTier, platinumTier,
        )

        // Preselects the user's own tier when getUserTier returns one whose id is in tierList.
        // Otherwise tier keeps whatever sideFilterState already holds.
        baseSearchViewModel.getUserTier()?.let { userTier ->
            baseSearchViewModel.tierList?.firstOrNull { it.id == userTier.id }?.let {
                updateFilterByTier(it.copy(isSelected = true), refreshRewards = false)
            }
        }

        // This item has no id, so its id is whatever ListItem defaults to. The same applies to
        // the "all" entries for category, country and state.
        val allDeals = ListItem(
            iconResource = R.drawable.ic_activ_rewards_filter_all_deals,
            title = getString(R.string.activ_rewards_all_deals),
            isSelected = true,
            isDefault = true
        )

        // Deal ids are RewardsTag ordinals, with All deals first as the default.
        dealList.clear()
        dealList.addAll(
            arrayListOf(
                allDeals,
                ListItem(
                    iconResource = R.drawable.ic_activ_rewards_filter_discount,
                    title = getString(R.string.discount),
                    id = RewardsTag.DISCOUNT.ordinal
                ),
                ListItem(
                    iconResource = R.drawable.ic_activ_rewards_filter_free,
                    title = getString(R.string.activ_reward_sort_free),
                    id = RewardsTag.FREE.ordinal
                ),
                ListItem(
                    iconResource = R.drawable.ic_activ_rewards_filter_cash,
                    title = getString(R.string.activ_reward_cash_voucher),
                    id = RewardsTag.CASH_VOUCHER.ordinal
                )
            )
        )

        // km is stored even when showKmFilter is false. For example, with the flag off kmList is
        // empty, yet sideFilterState.km is still the 1000 item.
        sideFilterState = sideFilterState.copy(
            sortBy = newestSortOption,
            deal = allDeals,
            km = rwithin1km
        )
    }

    private fun initObservers() {
        // Categories observe with viewLifecycleOwner, while the countries below use the fragment
        // itself as owner.
        baseSearchViewModel.getCategories.getSuccessEvent().observeEventIfNotHandled(
            viewLifecycleOwner,
            observer = { data ->
                val allCategories = ListItem(
                    iconResource = R.drawable.ic_activ_rewards_all_categories,
                    title = getString(R.string.activ_rewards_sort_all_categories),
                    isSelected = true,
                    isDefault = true
                )

                if (sideFilterState.category == null) {
                    // An already stored category is kept, so reloaded categories don't override an
                    // earlier pick; only when none is set does All categories become the pick.
                    updateFilterByCategory(allCategories, refreshRewards = false)
                } else {
                    updateFilterByCategory(sideFilterState.category!!, refreshRewards = false)
                }
                categoryList.clear()
                categoryList.add(allCategories)
                categoryList.addAll(data?.categories?.map {
                    // Each loaded category becomes an unselected item keyed by its own id, after
                    // the All entry. A null category list leaves only that entry.
                    ListItem(
                        icon = it.icon?.origin,
                        title = it.name,
                        id = it.id
                    )
                } ?: arrayListOf())

                showCategoryFilter()
            }
        )


        // All countries is selected only when no country is stored, and each country item is
        // selected when its id matches the stored country.
        baseSearchViewModel.getCountries.getSuccessEvent().observeEventIfNotHandled(
            this,
            observer = { data ->
                val allCountries = ListItem(
                    title = getString(R.string.activ_reward_all_countries),
                    isSelected = sideFilterState.country == null,
                    isDefault = true
                )

                if (sideFilterState.country == null) {
                    // A stored country is left untouched, so only a first load sets All countries.
                    updateFilterByCountry(allCountries, refreshRewards = false)
                }

                countryList.clear()
                countryList.add(allCountries)
                countryList.addAll(data?.countries?.map { country ->
                    ListItem(
                        title = country.name,
                        id = country.id,
                        isSelected = country.id == sideFilterState.country?.id
                    )
                } ?: arrayListOf())

                getTopFilterBinding().incFilterCountry.root.visibility = View.VISIBLE
                getTopFilterBinding().incFilterState.root.visibility = View.VISIBLE
            }
        )
    }

    private fun showCategoryFilter() {
        getTopFilterBinding().incFilterCategory.root.visibility = View.VISIBLE
    }

    /**
     * On the side panel, sort, category and tier only change sideFilterState and the panel. Deals,
     * country and state go through launchers that reload rewards at once, and Apply reloads with
     * the current state.
     */
    private fun initSideFilterClickListeners() {
        getSideFilterBinding().vSortBy.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_sort_title),
                arrayListOf<ListItem>().apply {
                    // Copied into a fresh ArrayList, so the picker gets a snapshot of the
                    // ViewModel's list.
                    baseSearchViewModel.sortByList?.let { addAll(it) }
                }
            ).also(sortBySideFilterLauncher::launch)
        }

        getSideFilterBinding().vByCategory.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_select_category),
                categoryList
            ).also(categoryListSideFilterLauncher::launch)
        }

        getSideFilterBinding().vDeals.setOnClickListener {
            // Shares the top-bar deals launcher, so a deal picked here also reloads rewards
            // immediately.
            FilterSetup(
                getString(R.string.activ_reward_deals),
                dealList
            ).also(selectDealLauncher::launch)
        }

        getSideFilterBinding().vCountry.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_filter_by_country),
                countryList
            ).also(countrySideFilterLauncher::launch)
        }

        getSideFilterBinding().vState.setOnClickListener {
            FilterSetup(
                getString(R.string.txt_state),
                stateList.second
            ).also(stateSideFilterLauncher::launch)
        }

        getSideFilterBinding().tvBronze.setOnClickListener { tierFilter(AwardID.BRONZE) }
        getSideFilterBinding().tvSilver.setOnClickListener { tierFilter(AwardID.SILVER) }
        getSideFilterBinding().tvGold.setOnClickListener { tierFilter(AwardID.GOLD) }
        getSideFilterBinding().tvPlatinum.setOnClickListener { tierFilter(AwardID.PLATINUM) }

        // Redraws the top bar from sideFilterState before reloading, so deferred side-panel picks
        // show up as chips.
        getSideFilterBinding().btnApply.setOnClickListener { refreshRewards() }
        getSideFilterBinding().btnReset.setOnClickListener {
            // The order is reset, then updateSideFilter, which fills the cleared state with All
            // States and rebuilds the state list, then reload.
            resetToDefault()
            updateSideFilter()
            refreshRewards()
        }
    }

    /**
     * Takes the tierList entry with the given id. If tierList is null or holds no match, tier
     * becomes null, and the top tier chip is hidden at the next updateTopFilter.
     */
    private fun tierFilter(id: AwardID) {
        val tier = baseSearchViewModel.tierList?.firstOrNull {
            it.id == id.id
        }
        sideFilterState = sideFilterState.copy(tier = tier)
        updateSideFilter()
    }

    /**
     * Each field takes the list entry flagged isDefault, and a list with no such entry gives null.
     * km is the exception: it keeps its current value when kmList has none, as when showKmFilter
     * is false. state is nulled here and refilled with All States by updateSideFilter.
     */
    private fun resetToDefault() {
        sideFilterState = sideFilterState.copy(
            sortBy = baseSearchViewModel.sortByList?.firstOrNull {
                it.isDefault == true
            },
            category = categoryList.firstOrNull { it.isDefault == true },
            tier = baseSearchViewModel.tierList?.firstOrNull { it.isDefault == true },
            deal = dealList.firstOrNull { it.isDefault == true },
            km = kmList.firstOrNull { it.isDefault == true } ?: sideFilterState.km,
            country = countryList.firstOrNull { it.isDefault == true },
            state = null
        )
    }

    /**
     * Each top chip opens a picker through its launcher. The time, tier, category, deals and km
     * chips also fire their tracking hook on the same click.
     */
    private fun initTopFilterClickListeners() {
        getTopFilterBinding().incFilterTime.cvContainer.setOnClickListener {
            onTrackFilterTimeEvent()
            startFilterByTime()
        }

        getTopFilterBinding().incFilterTier.cvContainer.setOnClickListener {
            startFilterByTier()
            onTrackFilerTierEvent()
        }

        getTopFilterBinding().incFilterCategory.cvContainer.setOnClickListener {
            startFilterByCategory()
            onTrackFilerCategoryEvent()
        }

        getTopFilterBinding().incFilterDeals.cvContainer.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_deals),
                dealList
            ).also(selectDealLauncher::launch)
            onTrackFilterDealsEvent()
        }


        getTopFilterBinding().incFilterCountry.cvContainer.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_filter_by_country),
                countryList
            ).also(countrySideFilterLauncher::launch)
        }

        getTopFilterBinding().incFilterState.cvContainer.setOnClickListener {
            FilterSetup(
                getString(R.string.txt_state),
                stateList.second
            ).also(stateSideFilterLauncher::launch)
        }

        getTopFilterBinding().incFilterKm.cvContainer.setOnClickListener {
            FilterSetup(
                getString(R.string.activ_reward_select_range),
                kmList
            ).also(selectKmLauncher::launch)
            onTrackFilterLocationEvent()
        }
    }

    private fun startFilterByCategory() {
        FilterSetup(
            getString(R.string.activ_reward_select_category),
            categoryList
        ).also(selectCategoryTopLauncher::launch)
    }

    /**
     * tierList is copied into a fresh ArrayList for the picker, the same way sortByList is for the
     * time picker.
     */
    private fun startFilterByTier() {
        FilterSetup(
            getString(R.string.activ_rewards_select_tier),
            arrayListOf<ListItem>().apply {
                baseSearchViewModel.tierList?.let { addAll(it) }
            }
        ).also(selectTierTopLauncher::launch)
    }

    private fun startFilterByTime() {
        FilterSetup(
            getString(R.string.activ_reward_sort_title),
            arrayListOf<ListItem>().apply {
                baseSearchViewModel.sortByList?.let { addAll(it) }
            }
        ).also(sortByTopLauncher::launch)
    }

    /**
     * updateSideFilter must run before updateTopFilter because it replaces a null state with All
     * States. Otherwise the state chip would be skipped and keep its old title.
     */
    private fun refreshTopState(refreshRewards: Boolean) {
        updateSideFilter()
        updateTopFilter()
        if (refreshRewards) {
            onRefreshRewards(sideFilterState)
        }
    }

    /**
     * These setters store the pick and redraw both panels. refreshRewards is false only on calls
     * made during setup and data loading.
     */
    private fun updateFilterByTime(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(sortBy = selectResult)
        refreshTopState(refreshRewards)
    }
    private fun updateFilterByKm(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(km = selectResult)
        refreshTopState(refreshRewards)
    }

    private fun updateFilterByTier(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(tier = selectResult)
        refreshTopState(refreshRewards)
    }

    private fun updateFilterByDeal(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(deal = selectResult)
        refreshTopState(refreshRewards)
    }

    private fun updateFilterByCategory(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(category = selectResult)
        refreshTopState(refreshRewards)
    }

    /**
     * Side-panel-only setters skip updateTopFilter and onRefreshRewards. The pick reaches the top
     * bar and the rewards on Apply or on the next refreshTopState.
     */
    private fun updateSideFilterSortBy(selectResult: ListItem?) {
        sideFilterState = sideFilterState.copy(sortBy = selectResult)
        updateSideFilter()
    }

    private fun updateSideFilterByCategory(selectResult: ListItem?) {
        sideFilterState = sideFilterState.copy(category = selectResult)
        updateSideFilter()
    }

    // Changing the country clears the selected state.
    private fun updateFilterByCountry(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(country = selectResult, state = null)
        refreshTopState(refreshRewards)
    }

    private fun updateFilterByState(selectResult: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState = sideFilterState.copy(state = selectResult)
        refreshTopState(refreshRewards)
    }

    /**
     * Redraws each top chip from sideFilterState and counts the non-default picks for the badge.
     * For example, with a category and the Discount deal picked and everything else default, the
     * count is 2 and the badge shows "2"; with all picks default, the badge is hidden.
     */
    private fun updateTopFilter() {
        var filterCount = 0

        // A null pick is skipped entirely, leaving the chip's old text and colour and adding
        // nothing to the count.
        fun handleFilter(selectedFilter: ListItem?, textView: TextView, cardView: CardView) {
            selectedFilter?.let {
                textView.text = it.title
                cardView.setCardBackgroundColor(
                    Color.parseColor(
                        if (it.isDefault) "#F1F1F1"
                        else "#FFD6D0"
                    )
                )

                if (it.isDefault.not()) {
                    filterCount++
                }
            }
        }

        handleFilter(
            sideFilterState.category,
            getTopFilterBinding().incFilterCategory.tvFilter,
            getTopFilterBinding().incFilterCategory.cvContainer
        )

        handleFilter(
            sideFilterState.deal,
            getTopFilterBinding().incFilterDeals.tvFilter,
            getTopFilterBinding().incFilterDeals.cvContainer
        )

        handleFilter(
            sideFilterState.country,
            getTopFilterBinding().incFilterCountry.tvFilter,
            getTopFilterBinding().incFilterCountry.cvContainer
        )

        handleFilter(
            sideFilterState.state,
            getTopFilterBinding().incFilterState.tvFilter,
            getTopFilterBinding().incFilterState.cvContainer
        )

        handleFilter(
            sideFilterState.km,
            getTopFilterBinding().incFilterKm.tvFilter,
            getTopFilterBinding().incFilterKm.cvContainer
        )

        handleFilter(
            sideFilterState.sortBy,
            getTopFilterBinding().incFilterTime.tvFilter,
            getTopFilterBinding().incFilterTime.cvContainer
        )

        val tier = sideFilterState.tier
        // The tier chip is shown only for a selected tier with tier filtering enabled. Its
        // iconResource must be non-null or the !! throws.
        if (tier != null && isTierFilterEnabled()) {
            getTopFilterBinding().incFilterTier.root.visibility = View.VISIBLE
            getTopFilterBinding().incFilterTier.ivIcon.setImageResource(tier.iconResource!!)

            getTopFilterBinding().incFilterTier.cvContainer.setCardBackgroundColor(
                Color.parseColor(
                    if (tier.isDefault) "#F1F1F1"
                    else "#FFD6D0"
                )
            )
            // Syncs tierList's isSelected flags by id to the tier shown, so a tier set from the
            // side panel or from the user's own tier appears ticked in the top picker.
            if (baseSearchViewModel.tierList?.any() == true) {
                baseSearchViewModel.tierList = baseSearchViewModel.tierList?.map {
                    it.copy(isSelected = it.id == tier.id)
                }
            }
            if (tier.isDefault.not()) {
                filterCount++
            }
        } else {
            getTopFilterBinding().incFilterTier.root.visibility = View.GONE
        }

        if (filterCount > 0) {
            getTopFilterBinding().tvSearchFilterCount.visibility = View.VISIBLE
            getTopFilterBinding().tvSearchFilterCount.text = filterCount.toString()
        } else {
            getTopFilterBinding().tvSearchFilterCount.visibility = View.GONE
        }
    }

    /**
     * Writes the side panel's value texts, rebuilds stateList for the chosen country, and
     * highlights the tier button that matches sideFilterState.tier.
     */
    private fun updateSideFilter() {
        getSideFilterBinding().tvByCategoryValue.text = sideFilterState.category?.title
        getSideFilterBinding().tvSortByValue.text = sideFilterState.sortBy?.title
        getSideFilterBinding().tvDealValue.text = sideFilterState.deal?.title
        getSideFilterBinding().tvCountryValue.text = sideFilterState.country?.title

        val stateFromView = sideFilterState.state
        val selectedCountryId = sideFilterState.country?.id
        val allStates = ListItem(
            title = "All States",
            isSelected = true,
            isDefault = true
        )

        val states = arrayListOf<ListItem>()

        // Both null and -1 mean no country, which gives a state list holding only All States.
        if (selectedCountryId != null && selectedCountryId != -1) {
            getCountriesData()
                ?.firstOrNull { it.id == selectedCountryId }
                ?.let { selectedCountry ->
                    val isDefaultState = selectedCountry.states?.any {
                        it.id == stateFromView?.id
                    } ?: false

                    val stateFromCountry = selectedCountry.states?.map {
                        ListItem(
                            title = it.name,
                            id = it.id,
                            isSelected = it.id == stateFromView?.id
                        )
                    }

                    // When the countries haven't loaded, the country isn't found, or its states
                    // are null, the list stays empty, without even All States.
                    stateFromCountry?.let {
                        states.add(allStates.copy(isSelected = isDefaultState.not()))
                        states.addAll(it)
                    }
                }
        } else {
            states.add(allStates)
        }

        // Fills a cleared state, after a country change or a reset, with All States so that the
        // panel and the top chip both show a title.
        if (sideFilterState.state == null) {
            sideFilterState = sideFilterState.copy(state = allStates)
        }

        stateList = Pair(selectedCountryId ?: -1, states)

        getSideFilterBinding().tvStateValue.text = sideFilterState.state?.title

        // The first colour is for the text of unselected tier buttons and the second for the
        // selected one.
        val normalColor = Color.parseColor("#FF725E")
        val selectedColor = Color.parseColor("#FFFFFF")

        // Maps the picked tier to an AwardID by id. No tier, or an id none of the entries has,
        // gives NONE, which highlights none of the four buttons.
        val selectedTier =
            (AwardID.entries.firstOrNull { it.id == sideFilterState.tier?.id } ?: AwardID.NONE)


        getSideFilterBinding().tvBronze.setBackgroundResource(
            if (selectedTier == AwardID.BRONZE)
                R.drawable.bg_activ_reward_filter_tier_selected
            else R.drawable.bg_activ_reward_filter_tier_unselected
        )

        getSideFilterBinding().tvBronze.setTextColor(
            if (selectedTier == AwardID.BRONZE) selectedColor else normalColor
        )

        getSideFilterBinding().tvSilver.setBackgroundResource(
            if (selectedTier == AwardID.SILVER)
                R.drawable.bg_activ_reward_filter_tier_selected
            else R.drawable.bg_activ_reward_filter_tier_unselected
        )

        getSideFilterBinding().tvSilver.setTextColor(
            if (selectedTier == AwardID.SILVER) selectedColor else normalColor
        )

        getSideFilterBinding().tvGold.setBackgroundResource(
            if (selectedTier == AwardID.GOLD)
                R.drawable.bg_activ_reward_filter_tier_selected
            else R.drawable.bg_activ_reward_filter_tier_unselected
        )

        getSideFilterBinding().tvGold.setTextColor(
            if (selectedTier == AwardID.GOLD) selectedColor else normalColor
        )

        getSideFilterBinding().tvPlatinum.setBackgroundResource(
            if (selectedTier == AwardID.PLATINUM)
                R.drawable.bg_activ_reward_filter_tier_selected
            else R.drawable.bg_activ_reward_filter_tier_unselected
        )
        getSideFilterBinding().tvPlatinum.setTextColor(
            if (selectedTier == AwardID.PLATINUM) selectedColor else normalColor
        )
    }

    /**
     * Unlike refreshTopState, this leaves the side panel as it is, since side-panel picks have
     * already updated it.
     */
    private fun refreshRewards() {
        updateTopFilter()
        onRefreshRewards(sideFilterState)
    }
}
