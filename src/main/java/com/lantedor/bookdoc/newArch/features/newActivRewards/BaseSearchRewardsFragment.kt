/*
 * Drives the shared filter UI for reward search screens: a row of top filter chips and a side
 * filter panel, both editing one FilterState. Each chip or panel row opens
 * FilterSelectListActivity with a title and a ListItem list, and the pick comes back through a
 * launcher registered in onCreate that marks the chosen entry selected and writes it into
 * sideFilterState. Top-chip picks redraw both views and call the subclass's onRefreshRewards at
 * once, while side-panel picks only redraw the panel until Apply or Reset is tapped. Sort,
 * distance, tier and deal lists are built locally; categories and countries arrive through
 * BaseSearchRewardsViewModel observers, and the chosen country decides the state list.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.LayoutActivRewardRewardsFilterBinding
import com.lantedor.bookdoc.databinding.LayoutActivRewardsTopFilterBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.AwardID
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Country
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils

/**
 * Subclasses supply the two filter bindings, their own view models and onRefreshRewards; the
 * bindings must be usable by onViewCreated, because initFilterList already writes to them there.
 */
abstract class BaseSearchRewardsFragment : BaseNavFragmentWithDagger() {
    /**
     * Top-chip launchers: their callbacks go through the updateFilterBy* methods, which redraw
     * both views and start a reward refresh.
     */
    private lateinit var selectTierTopLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectCategoryTopLauncher: ActivityResultLauncher<Intent>
    private lateinit var sortByTopLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectKmLauncher: ActivityResultLauncher<Intent>

    /**
     * Side-panel launchers: their callbacks go through the updateSideFilter* methods, which only
     * redraw the panel, so nothing is refreshed until Apply or Reset.
     */
    private lateinit var sortBySideFilterLauncher: ActivityResultLauncher<Intent>
    private lateinit var categoryListSideFilterLauncher: ActivityResultLauncher<Intent>
    private lateinit var dealsSideFilterLauncher: ActivityResultLauncher<Intent>
    private lateinit var countrySideFilterLauncher: ActivityResultLauncher<Intent>
    private lateinit var stateSideFilterLauncher: ActivityResultLauncher<Intent>


    /**
     * Created lazily on first use, which happens no earlier than getViewModels or onViewCreated.
     */
    protected val baseSearchViewModel: BaseSearchRewardsViewModel by lazy {
        getPrivateViewModelWithParams(BaseSearchRewardsViewModel::class.java)
    }

    /**
     * Option lists passed to FilterSelectListActivity; their selected flags are what the picker
     * shows as the current choice, so each result callback rewrites them.
     */
    val sortByList: ArrayList<ListItem> = arrayListOf()
    var tierList: ArrayList<ListItem> = arrayListOf()
    var categoryList: ArrayList<ListItem> = arrayListOf()
    var kmList: ArrayList<ListItem> = arrayListOf()
    var dealList: ArrayList<ListItem> = arrayListOf()
    var countryList: ArrayList<ListItem> = arrayListOf()
    /**
     * First is the country id the state list was built for, second the states; -1 means no list
     * has been built yet, so the first real country always triggers a rebuild in updateSideFilter.
     */
    var stateList: Pair<Int, ArrayList<ListItem>> = Pair(-1, arrayListOf())

    /**
     * Raw countries kept from the last countries response so updateSideFilter can look up a
     * country's states by id.
     */
    private var countriesData: List<Country>? = null
    /**
     * The one selection state shared by the top chips and the side panel; every refresh sends this
     * whole object, so a top-chip change also sends any side-panel picks not yet applied.
     */
    var sideFilterState: FilterState = FilterState()

    abstract val topFilterBinding: LayoutActivRewardsTopFilterBinding
    abstract val sideFilterBinding: LayoutActivRewardRewardsFilterBinding

    /**
     * The base view model comes first, followed by whatever the subclass returns, spread into the
     * same list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(baseSearchViewModel, *addViewModels())
    }

    abstract fun addViewModels(): Array<BaseViewModel>

    /**
     * Read only inside initFilterList, so a subclass must set it before onViewCreated for the
     * distance chip and list to appear.
     */
    var showKmFilter = false

    /**
     * Launchers are registered here because AndroidX requires registerForActivityResult before the
     * fragment is started; registering from a click handler would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectTierTopLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The picker sends back one ListItem under EXTRA_RESULT; a cancelled or empty
                    // result leaves the list and state untouched.
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        // Marks only entries equal to the returned item by ListItem equality, so
                        // if the returned copy equals none of them, every entry ends up
                        // unselected.
                        tierList.forEach { listItem -> listItem.selected = listItem == result }
                        updateFilterByTier(result)
                    }
                }
            }
        selectCategoryTopLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        categoryList.forEach { listItem -> listItem.selected = listItem == result }
                        updateFilterByCategory(result)
                    }
                }
            }
        sortByTopLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        sortByList.forEach { listItem -> listItem.selected = listItem == result }
                        updateFilterByTime(result)
                    }
                }
            }

        selectKmLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        kmList.forEach { listItem -> listItem.selected = listItem == result }
                        updateFilterByKm(result)
                    }
                }
            }

        // From here on the callbacks feed the side panel only; the sort list is shared with the
        // top chip, so a pick in either place changes what the other picker shows.
        sortBySideFilterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                if (result != null) {
                    sortByList.forEach { listItem -> listItem.selected = listItem == result }
                    updateSideFilterSortBy(result)
                }
            }
        }

        categoryListSideFilterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                if (result != null) {
                    categoryList.forEach { listItem -> listItem.selected = listItem == result }
                    updateSideFilterByCategory(result)
                }
            }
        }

        dealsSideFilterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                if (result != null) {
                    dealList.forEach { listItem -> listItem.selected = listItem == result }
                    updateSideFilterDeals(result)
                }
            }
        }

        countrySideFilterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        countryList.forEach { listItem -> listItem.selected = listItem == result }
                        updateSideFilterCountry(result)
                    }
                }
            }

        stateSideFilterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result: ListItem? = it.data?.getParcelableExtra("EXTRA_RESULT")
                    if (result != null) {
                        // Only the states of the country recorded in stateList.first are updated.
                        stateList.second.forEach { listItem -> listItem.selected = listItem == result }
                        updateSideFilterState(result)
                    }
                }
            }
    }

    /**
     * Order matters: the lists and default state must exist before listeners and observers use
     * them, and the loads start last so their results find the observers already attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFilterList()
        initTopFilters()
        initSideFilters()
        initObservers()
        // Categories and countries are requested on every view creation; their observers rebuild
        // categoryList and countryList from scratch.
        baseSearchViewModel.loadCategories()
        baseSearchViewModel.loadCountries()
    }


    /**
     * Builds the fixed option lists and seeds sideFilterState with their defaults, redrawing
     * without refreshing, since the first load is left to the subclass.
     */
    private fun initFilterList() {
        val newestItem = ListItem(
            title = getString(R.string.activ_reward_sort_newest),
            selected = true,
            default = true,
            id = "NEWEST"
        )
        sortByList.run {
            clear()
            addAll(
                arrayListOf(
                    newestItem,
                    ListItem(title = "Popular", id = "POPULAR"),
                    ListItem(
                        title = getString(R.string.activ_reward_sort_oldest),
                        id = "OLDEST"
                    ),
                )
            )
        }
        // Newest is both preselected and marked default, so it adds nothing to the top filter
        // counter and is what resetToDefault returns to.
        sideFilterState.sortBy = newestItem
        // Passing false redraws the views without calling onRefreshRewards.
        updateFilterByTime(newestItem, false)

        val km1Item = ListItem(
            title = getString(R.string.activ_reward_within_1km), selected = true,
            default = true,
            id = "1000"
        )
        // The distance list and its chip exist only when showKmFilter is set; otherwise kmList
        // stays empty and sideFilterState.km stays null, so updateTopFilter skips the distance
        // chip.
        if (showKmFilter) {
            kmList.run {
                clear()
                addAll(
                    arrayListOf(
                        km1Item,
                        ListItem(
                            title = getString(R.string.activ_reward_within_2km),
                            id = "2000"
                        ),
                        ListItem(
                            title = getString(R.string.activ_reward_within_3km),
                            id = "3000"
                        ),
                        ListItem(
                            title = getString(R.string.activ_reward_within_4km),
                            id = "4000"
                        ),
                        ListItem(
                            title = getString(R.string.activ_reward_within_5km),
                            id = "5000"
                        ),
                    )
                )
            }
            sideFilterState.km = km1Item
            updateFilterByKm(km1Item, false)
            // The chip starts hidden in the layout, as showing it here is the only visibility
            // change the code makes.
            topFilterBinding.incFilterKm.root.visibility = View.VISIBLE
        }

        // Tier ids are AwardID ids turned into strings, which later lets code compare them by
        // string id or parse them back with toInt.
        tierList.run {
            clear()
            addAll(
                arrayListOf(
                    ListItem(
                        R.drawable.ic_medal_bronze,
                        title = getString(R.string.txt_bronze), id = AwardID.BRONZE.id.toString(),
                        default = false
                    ),
                    ListItem(
                        R.drawable.ic_medal_silver,
                        title = getString(R.string.txt_silver), id = AwardID.SILVER.id.toString()
                    ),
                    ListItem(
                        R.drawable.ic_medal_gold,
                        title = getString(R.string.txt_gold), id = AwardID.GOLD.id.toString()
                    ),
                    ListItem(
                        R.drawable.ic_medal_platinum,
                        title = getString(R.string.txt_platinum),
                        id = AwardID.PLATINUM.id.toString()
                    ),
                )
            )
        }

        // Preselects a tier passed in through the view model; for example an awardId equal to
        // AwardID.GOLD.id matches the item whose id string parses to that number, marks it
        // selected and shows the tier chip, without a refresh. An id matching no tier is ignored.
        baseSearchViewModel.awardId?.let { awardId ->
            tierList.find { it.id?.toIntOrNull() == awardId }
                ?.let { listItem ->
                    listItem.selected = true
                    sideFilterState.tier = listItem
                    updateFilterByTier(listItem, false)
                }
        }


        // Built without an id; it is the default that resetToDefault returns to for deals.
        val allDealsItem = ListItem(
            R.drawable.ic_activ_rewards_filter_all_deals,
            title = getString(R.string.activ_rewards_all_deals),
            default = true,
            selected = true
        )
        dealList.run {
            clear()
            addAll(
                arrayListOf(
                    allDealsItem,
                    ListItem(
                        R.drawable.ic_activ_rewards_filter_discount,
                        title = getString(R.string.discount),
                        id = "DISCOUNT"
                    ),
                    ListItem(
                        R.drawable.ic_activ_rewards_filter_free,
                        title = getString(R.string.activ_reward_sort_free), id = "FREE"
                    ),
                    ListItem(
                        R.drawable.ic_activ_rewards_filter_cash, title = getString(
                            R.string.activ_reward_cash_voucher
                        ), id = "CASH_VOUCHER"
                    ),
                )
            )
        }
        // Only the state is set, not the views; the next updateSideFilter call shows the deal
        // label.
        sideFilterState.deal = allDealsItem
    }

    /**
     * Both observers use contentIfNotHandled, so an event that has already been handled is
     * skipped.
     */
    private fun initObservers() {
        // Each categories response builds a fresh "all categories" item that leads the list and is
        // its default.
        baseSearchViewModel.getCategories.getSuccessEvent().nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { categoriesResponse ->
                val default = ListItem(
                    R.drawable.ic_activ_rewards_all_categories,
                    title = getString(R.string.activ_rewards_sort_all_categories),
                    selected = true,
                    default = true,
                )

                // A category already chosen is kept and only redrawn; otherwise the new "all" item
                // becomes the selection. In neither case is a refresh started.
                if (sideFilterState.category == null) {
                    sideFilterState.category = default
                    updateFilterByCategory(default, false)
                } else {
                    updateFilterByCategory(sideFilterState.category!!, false)
                }

                // The rebuilt list marks only the leading "all" entry selected, whatever category
                // sideFilterState holds.
                categoryList.clear()
                categoryList.add(default)
                categoryList.addAll(
                    categoriesResponse.categories?.map {
                        ListItem(
                            imgUrl = it.icon?.origin,
                            title = it.name,
                            id = it.id.toString()
                        )
                    } ?: arrayListOf())

                // The category chip becomes visible only after categories have loaded at least
                // once.
                showCategoryFilter()

            }
        }


        // Each countries response builds a fresh "all countries" item that leads the list and is
        // its default.
        baseSearchViewModel.getCountries.getSuccessEvent()
            .nonNullObserve(this) { event ->
                event.contentIfNotHandled?.let { countriesResponse ->

                    val allItem = ListItem(
                        title = getString(R.string.activ_reward_all_countries),
                        selected = true,
                        default = true
                    )

                    // An existing country choice is kept; only the first response sets the "all"
                    // item.
                    if (sideFilterState.country == null) {
                        sideFilterState.country = allItem
                    }
                    updateSideFilter()

                    countryList.clear()
                    countryList.add(allItem)
                    // Stored for updateSideFilter's state lookup; a null country list leaves only
                    // the "all" item in countryList.
                    countriesData = countriesResponse.countries
                    countryList.addAll(
                        countriesData?.map {
                            ListItem(
                                title = it.name,
                                id = it.id.toString()
                            )
                        } ?: arrayListOf())
                }
            }
    }

    private fun showCategoryFilter() {
        topFilterBinding.incFilterCategory.root.visibility = View.VISIBLE
    }

    /**
     * Panel rows open the same picker with their own list and launcher; tier buttons and Apply or
     * Reset act in place.
     */
    private fun initSideFilters() {
        sideFilterBinding.vSortBy.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_sort_title)
            )
            // Passes the live list; the picker gets a parceled copy, so only the returned
            // EXTRA_RESULT changes anything here.
            intent.putParcelableArrayListExtra("EXTRA_DATA", sortByList)
            sortBySideFilterLauncher.launch(intent)
        }
        sideFilterBinding.vByCategory.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_select_category)
            )
            intent.putParcelableArrayListExtra("EXTRA_DATA", categoryList)
            categoryListSideFilterLauncher.launch(intent)
        }
        sideFilterBinding.vDeals.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_deals)
            )
            intent.putParcelableArrayListExtra("EXTRA_DATA", dealList)
            dealsSideFilterLauncher.launch(intent)
        }
        sideFilterBinding.vCountry.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_filter_by_country)
            )
            intent.putParcelableArrayListExtra("EXTRA_DATA", countryList)
            countrySideFilterLauncher.launch(intent)
        }

        sideFilterBinding.vState.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.txt_state)
            )
            intent.putParcelableArrayListExtra("EXTRA_DATA", stateList.second)
            stateSideFilterLauncher.launch(intent)
        }

        // Tier buttons set the state straight from tierList and only redraw the panel; the refresh
        // waits for Apply.
        sideFilterBinding.tvBronze.setOnClickListener {
            sideFilterState.tier =
                tierList.find { it.id == AwardID.BRONZE.id.toString() }
            updateSideFilter()
        }

        sideFilterBinding.tvSilver.setOnClickListener {
            sideFilterState.tier =
                tierList.find { it.id == AwardID.SILVER.id.toString() }
            updateSideFilter()
        }

        sideFilterBinding.tvGold.setOnClickListener {
            sideFilterState.tier =
                tierList.find { it.id == AwardID.GOLD.id.toString() }
            updateSideFilter()
        }

        sideFilterBinding.tvPlatinum.setOnClickListener {
            sideFilterState.tier =
                tierList.find { it.id == AwardID.PLATINUM.id.toString() }
            updateSideFilter()
        }

        // Apply redraws the top chips from the current state and hands that state to the subclass.
        sideFilterBinding.btnApply.setOnClickListener {
            refreshRewards()
        }

        // Reset puts every field back to its list's default, redraws the panel, then refreshes
        // with the reset state.
        sideFilterBinding.btnReset.setOnClickListener {
            resetToDefault()
            updateSideFilter()
            refreshRewards()
        }
    }

    /**
     * Each field takes the first entry flagged default in its list, or null if there is none; a
     * list not loaded yet, such as countryList before the countries response, yields null. The
     * lists' own selected flags are left as they are.
     */
    private fun resetToDefault() {
        sideFilterState.sortBy = sortByList.find { it.default }
        sideFilterState.category = categoryList.find { it.default }
        sideFilterState.tier = tierList.find { it.default }
        sideFilterState.deal = dealList.find { it.default }
        // With the country reset, updateSideFilter will hide the state row or rebuild its list,
        // depending on that country's id.
        sideFilterState.country = countryList.find { it.default }
        sideFilterState.state = null
    }

    /**
     * Each chip opens its picker and also logs a Firebase analytics event naming the filter.
     */
    private fun initTopFilters() {
        topFilterBinding.incFilterTime.cvContainer.setOnClickListener {
            startFilterByTime()
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_sort_filter")
        }
        topFilterBinding.incFilterTier.cvContainer.setOnClickListener {
            startFilterByTier()
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_tier_filter")
        }
        topFilterBinding.incFilterCategory.cvContainer.setOnClickListener {
            startFilterByCategory()
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_category_filter")
        }

        // Distance uses the same picker flow inline; this chip is visible only when showKmFilter
        // was set.
        topFilterBinding.incFilterKm.cvContainer.setOnClickListener {
            val intent = Intent(activity, FilterSelectListActivity::class.java)
            intent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_select_range)
            )
            intent.putParcelableArrayListExtra("EXTRA_DATA", kmList)
            selectKmLauncher.launch(intent)
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_rewards_location_filter")
        }
    }

    /**
     * Opens the picker with the category list; the result goes to selectCategoryTopLauncher and
     * therefore refreshes rewards.
     */
    private fun startFilterByCategory() {
        val intent = Intent(activity, FilterSelectListActivity::class.java)
        intent.putExtra(
            "EXTRA_TITLE",
            getString(R.string.activ_reward_select_category)
        )
        intent.putParcelableArrayListExtra("EXTRA_DATA", categoryList)
        selectCategoryTopLauncher.launch(intent)
    }

    /**
     * Opens the picker with the tier list; the result refreshes rewards through
     * selectTierTopLauncher.
     */
    private fun startFilterByTier() {
        val intent = Intent(activity, FilterSelectListActivity::class.java)
        intent.putExtra(
            "EXTRA_TITLE",
            getString(R.string.activ_rewards_select_tier)
        )
        intent.putExtra("EXTRA_DATA", tierList)
        selectTierTopLauncher.launch(intent)
    }

    /**
     * Opens the picker with the sort list; the result refreshes rewards through sortByTopLauncher.
     */
    private fun startFilterByTime() {
        val intent = Intent(activity, FilterSelectListActivity::class.java)
        intent.putExtra(
            "EXTRA_TITLE",
            getString(R.string.activ_reward_sort_title)
        )
        intent.putParcelableArrayListExtra("EXTRA_DATA", sortByList)
        sortByTopLauncher.launch(intent)
    }


    /**
     * The four updateFilterBy methods share one pattern: store the pick, redraw the panel and
     * chips, and refresh unless refreshRewards is false, as during setup and for loaded data.
     */
    private fun updateFilterByTime(selected: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState.sortBy = selected
        updateSideFilter()
        updateTopFilter()
        if (refreshRewards) {
            onRefreshRewards(sideFilterState)
        }
    }

    private fun updateFilterByKm(selected: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState.km = selected
        updateSideFilter()
        updateTopFilter()
        if (refreshRewards) {
            onRefreshRewards(sideFilterState)
        }
    }

    private fun updateFilterByTier(selected: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState.tier = selected
        updateSideFilter()
        updateTopFilter()
        if (refreshRewards) {
            onRefreshRewards(sideFilterState)
        }
    }

    private fun updateFilterByCategory(selected: ListItem?, refreshRewards: Boolean = true) {
        sideFilterState.category = selected
        updateSideFilter()
        updateTopFilter()
        if (refreshRewards) {
            onRefreshRewards(sideFilterState)
        }
    }

    /**
     * The side-panel setters store the pick and redraw only the panel; the top chips catch up on
     * the next refreshRewards.
     */
    private fun updateSideFilterSortBy(selected: ListItem?) {
        sideFilterState.sortBy = selected
        updateSideFilter()
    }

    private fun updateSideFilterByCategory(selected: ListItem?) {
        sideFilterState.category = selected
        updateSideFilter()
    }

    private fun updateSideFilterCountry(selected: ListItem?) {
        sideFilterState.country = selected
        updateSideFilter()
    }

    private fun updateSideFilterState(selected: ListItem?) {
        sideFilterState.state = selected
        updateSideFilter()
    }

    private fun updateSideFilterDeals(selected: ListItem?) {
        sideFilterState.deal = selected
        updateSideFilter()
    }

    /**
     * Redraws each chip from sideFilterState and counts the fields set to a non-default item; a
     * null field leaves its chip unchanged and adds nothing.
     */
    private fun updateTopFilter() {
        var counter = 0

        // Chips use one background for a default value and another for a changed one.
        if (sideFilterState.category != null) {
            topFilterBinding.incFilterCategory.tvFilter.text = sideFilterState.category?.title
            topFilterBinding.incFilterCategory.cvContainer.setCardBackgroundColor(
                Color.parseColor(
                    if (sideFilterState.category?.default == true) {
                        "#F1F1F1"
                    } else "#FFD6D0"
                )
            )
            // Example: a non-default category (1), the default 1 km distance (0), sort set to
            // oldest (1) and no tier give a counter of 2, so the badge shows "2".
            counter += if (sideFilterState.category?.default == true) 0 else 1
        }

        if (sideFilterState.km != null) {
            topFilterBinding.incFilterKm.tvFilter.text = sideFilterState.km?.title
            topFilterBinding.incFilterKm.cvContainer.setCardBackgroundColor(
                Color.parseColor(
                    if (sideFilterState.km?.default == true) {
                        "#F1F1F1"
                    } else "#FFD6D0"
                )
            )
            counter += if (sideFilterState.km?.default == true) 0 else 1
        }

        if (sideFilterState.sortBy != null) {
            topFilterBinding.incFilterTime.setTitle(sideFilterState.sortBy?.title)
            topFilterBinding.incFilterTime.cvContainer.setCardBackgroundColor(
                Color.parseColor(
                    if (sideFilterState.sortBy?.default == true) {
                        "#F1F1F1"
                    } else "#FFD6D0"
                )
            )
            counter += if (sideFilterState.sortBy?.default == true) 0 else 1
        }

        // Unlike the other chips, the tier chip is hidden when no tier is chosen, and it shows the
        // tier's icon rather than a title.
        if (sideFilterState.tier != null) {
            topFilterBinding.incFilterTier.root.visibility = View.VISIBLE
            topFilterBinding.incFilterTier.ivIcon.setImageResource(sideFilterState.tier?.iconResource!!)
            topFilterBinding.incFilterTier.cvContainer.setCardBackgroundColor(
                Color.parseColor(
                    if (sideFilterState.tier?.default == true) {
                        "#F1F1F1"
                    } else "#FFD6D0"
                )
            )
            // Keeps tierList's selected flags in step with the state by id, since side-panel tier
            // buttons change the state without touching the list.
            tierList.forEach {
                it.selected = it.id == sideFilterState.tier!!.id
            }
            counter += if (sideFilterState.tier?.default == true) 0 else 1

        } else {
            topFilterBinding.incFilterTier.root.visibility = View.GONE
        }

        // The badge shows how many filters differ from their defaults and is hidden at zero.
        if (counter > 0) {
            topFilterBinding.tvSearchFilterCount.visibility = View.VISIBLE
            topFilterBinding.tvSearchFilterCount.text = counter.toString()
        } else {
            topFilterBinding.tvSearchFilterCount.visibility = View.GONE
        }
    }

    /**
     * Writes the current labels into the panel, derives the state list from the chosen country and
     * highlights the chosen tier button; it never calls onRefreshRewards.
     */
    private fun updateSideFilter() {
        sideFilterBinding.tvByCategoryValue.text = sideFilterState.category?.title
        sideFilterBinding.tvSortByValue.text = sideFilterState.sortBy?.title
        sideFilterBinding.tvDealValue.text = sideFilterState.deal?.title
        sideFilterBinding.tvvCountryValue.text = sideFilterState.country?.title

        // Both values come from the selected country's id; a missing or non-numeric id gives null.
        val currentCountryId = sideFilterState.country?.id?.toIntOrNull()
        val defaultCountryId = sideFilterState.country?.id?.toIntOrNull()

        // When the country id is missing, not an integer, or -1, the state row is hidden and the
        // chosen state cleared.
        if (currentCountryId == null || defaultCountryId == -1) {
            sideFilterBinding.grpState.visibility = View.GONE
            sideFilterState.state = null
        } else {
            // The state list is rebuilt only when the selected country changed
            if (sideFilterState.country?.id?.toIntOrNull() != stateList.first) {
                // Rebuilding always resets the state pick to a new "All States" item that is
                // selected and default.
                val allStatesItem = ListItem(title = "All States", selected = true, default = true)
                val listOfStates = arrayListOf(allStatesItem)

                sideFilterState.state = allStatesItem

                // If countriesData is null or holds no country with this id, the list keeps only
                // "All States".
                countriesData?.let { countries ->
                    countries.find { it.id == sideFilterState.country!!.id!!.toInt() } ?.states?.map {
                       listOfStates.add(
                            ListItem(
                                title = it.name,
                                id = it.id.toString()
                            )
                        )
                    }
                }
                // Records which country the list belongs to; picking country 5 twice rebuilds only
                // the first time, so a state chosen for 5 survives the second pick.
                stateList = Pair(sideFilterState.country!!.id!!.toInt(), listOfStates)
            }

            // Reached for every country with a numeric id other than -1, whether or not the list
            // was rebuilt.
            sideFilterBinding.grpState.visibility = View.VISIBLE
            sideFilterBinding.tvStateValue.text = sideFilterState.state?.title
        }

        // Two colours swap roles: the chosen tier button gets the selected background and the
        // second colour as text, the other three the unselected background and the first colour.
        val strokeDarkColorInt: Int = Color.parseColor("#FF725E")
        val strokeLightColorInt: Int = Color.parseColor("#FFFFFF")
        // Tier ids are parsed back to Int to match AwardID ids; for example a GOLD tier lights
        // only the gold button.
        when(sideFilterState.tier?.id?.toInt()) {
            AwardID.BRONZE.id -> {
                sideFilterBinding.tvBronze.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_selected)
                sideFilterBinding.tvSilver.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvGold.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvPlatinum.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)

                sideFilterBinding.tvBronze.setTextColor(strokeLightColorInt)
                sideFilterBinding.tvSilver.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvGold.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvPlatinum.setTextColor(strokeDarkColorInt)
            }
            AwardID.SILVER.id -> {
                sideFilterBinding.tvBronze.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvSilver.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_selected)
                sideFilterBinding.tvGold.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvPlatinum.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)

                sideFilterBinding.tvBronze.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvSilver.setTextColor(strokeLightColorInt)
                sideFilterBinding.tvGold.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvPlatinum.setTextColor(strokeDarkColorInt)
            }
            AwardID.GOLD.id -> {
                sideFilterBinding.tvBronze.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvSilver.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvGold.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_selected)
                sideFilterBinding.tvPlatinum.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)

                sideFilterBinding.tvBronze.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvSilver.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvGold.setTextColor(strokeLightColorInt)
                sideFilterBinding.tvPlatinum.setTextColor(strokeDarkColorInt)
            }
            AwardID.PLATINUM.id -> {
                sideFilterBinding.tvBronze.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvSilver.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvGold.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvPlatinum.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_selected)

                sideFilterBinding.tvBronze.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvSilver.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvGold.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvPlatinum.setTextColor(strokeLightColorInt)
            }

            else -> {
                // With no tier chosen, all four buttons take the unselected look.
                sideFilterBinding.tvBronze.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvSilver.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvGold.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)
                sideFilterBinding.tvPlatinum.setBackgroundResource(R.drawable.bg_activ_reward_filter_tier_unselected)

                sideFilterBinding.tvBronze.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvSilver.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvGold.setTextColor(strokeDarkColorInt)
                sideFilterBinding.tvPlatinum.setTextColor(strokeDarkColorInt)
            }
        }
    }

    /**
     * Redraws the chips first so the counter and labels match the state the subclass is about to
     * receive.
     */
    private fun refreshRewards() {
        updateTopFilter()
        onRefreshRewards(sideFilterState)
    }

    /**
     * Called with the shared state object itself; a subclass keeping the reference sees later
     * changes to it.
     */
    abstract fun onRefreshRewards(filterState: FilterState)



}
