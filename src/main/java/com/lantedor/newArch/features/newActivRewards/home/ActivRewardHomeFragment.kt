/*
 * Builds the rewards home screen: a styled header, a tier card, a category strip, featured and
 * three popular-deal carousels, a map entry and a search bar with a country picker. Each list and
 * visibility flag lives in ActivRewardHomeViewModel as a flow or event. initObservers collects
 * them only while the view lifecycle is at least STARTED and writes them into the binding.
 * Adapters and click handlers send the user either to the rewards list, with a FilterState bundle,
 * or to reward details. Activity-result launchers are registered in onCreate and the location
 * permission launcher in onAttach, before any view exists. loadNearMeRewards turns the device
 * location, or the fixed KL coordinate when none is available, into a getRewardsNearMe call.
 */
package com.lantedor.newArch.features.newActivRewards.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lantedor.R
import com.lantedor.databinding.DialogActivRewardTierInfoBinding
import com.lantedor.databinding.FragmentActivRewardHomeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.ActivRewardsBottomNavigationEvent
import com.lantedor.newArch.features.newActivRewards.ActivRewardsContainerViewModel
import com.lantedor.newArch.features.newActivRewards.ActivRewardsLocationNavigationEvent
import com.lantedor.newArch.features.newActivRewards.BaseSearchRewardsViewModel
import com.lantedor.newArch.features.newActivRewards.FilterState
import com.lantedor.newArch.features.newActivRewards.adapters.HomeCategoriesAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.HomeFeaturedDealsAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.HomePopularDealsAdapter
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterResultContract
import com.lantedor.newArch.features.newActivRewards.filterselectlist.FilterSetup
import com.lantedor.newArch.features.newActivRewards.models.ActivCategory
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardType
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.lantedor.newArch.features.newActivRewards.mylocation.ViewMode
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.locationPermissionChecker
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.successEvent
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Uses three view models. ActivRewardsContainerViewModel and BaseSearchRewardsViewModel are
 * activity-scoped, so any fragment of the same activity asking for them gets the same instances.
 * ActivRewardHomeViewModel belongs to this fragment alone.
 */
class ActivRewardHomeFragment : BaseNavFragmentWithDagger() {

    private val viewModelContainer: ActivRewardsContainerViewModel by activityViewModels()
    private val viewModelShared: BaseSearchRewardsViewModel by activityViewModels()
    val viewModel: ActivRewardHomeViewModel by viewModels()

    /**
     * Backing list for the category strip. It is rebuilt on each categories success with an id -1
     * entry first, and the adapter receives this same list object.
     */
    private val categoryList = mutableListOf<ActivCategory>()
    /**
     * Fallback coordinate used when permission is denied, when no location is returned or when the
     * location request fails; also the starting value of currentLocation.
     */
    private val KL = LatLng(3.1385036, 101.616949)
    private var currentLocation = KL
    /**
     * Handed to BaseNavFragmentWithDagger; the container view model is not in this list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, viewModelShared)

    /**
     * Opens reward details through NavigationUtils. userClaimed is read at tap time, so a list
     * still loading or failed passes null claimed rewards. rewardLauncher stays null until
     * onCreate has run, and its result handler there refreshes the lists.
     */
    fun launchRewardDetails(reward: ActivRewardResponse) {
        NavigationUtils.navigateToRewardDetails(
            requireContext(),
            reward,
            userClaimedRewards = (viewModelShared.userClaimed.value as? Resource.Success)?.data,
            launcher = rewardLauncher
        )

    }
    /**
     * A tapped category opens the rewards list. The id -1 entry added in initObservers means all
     * categories and sends a null EXTRA_FILTER. Any other id becomes a FilterState whose category
     * ListItem takes the icon's origin, the id and the name.
     */
    private val categoriesAdapter = HomeCategoriesAdapter {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_category_type", bundleOf("category_type_name" to it.name) )
        navController?.navigate(R.id.activ_reward_rewards_fragment,
            bundleOf("EXTRA_FILTER" to if (it.id == -1) null else FilterState(category = ListItem(icon = it.icon?.origin, id = it.id, title = it.name)))
        )
    }
    /**
     * Opens details first, then logs the selected reward id converted to a string.
     */
    val featuredDealsAdapter = HomeFeaturedDealsAdapter {
        launchRewardDetails(it)
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_feature_select", bundleOf("reward_id" to it.id.toString()))
    }
    /**
     * All three popular carousels use launchRewardDetails as their click handler, so details open
     * the same way whichever row was tapped.
     */
    val popularDealsAdapter = HomePopularDealsAdapter(::launchRewardDetails)
    val secondaryPopularDealsAdapter = HomePopularDealsAdapter(::launchRewardDetails)
    /**
     * Reports the secondary row as empty only when paging has stopped appending, reached the end
     * and holds no items. While more pages may come, endOfPaginationReached is false and the row
     * stays visible; a finished load with 0 items hides it.
     */
    private val secondaryPopularDealStateListener : (loadState: CombinedLoadStates) -> Unit = { loadState ->
        val isEmpty = (loadState.source.append is LoadState.NotLoading
                && loadState.source.append.endOfPaginationReached
                && secondaryPopularDealsAdapter.itemCount <= 0)
        viewModel.setSecondaryPopularDealsVisible(!isEmpty)
    }
    val tertiaryPopularDealsAdapter = HomePopularDealsAdapter(::launchRewardDetails)
    /**
     * Same rule as the secondary listener, applied to the tertiary adapter and its own visibility
     * flag.
     */
    private val tertiaryPopularDealStateListener : (loadState: CombinedLoadStates) -> Unit = { loadState ->
        val isEmpty = (loadState.source.append is LoadState.NotLoading
                && loadState.source.append.endOfPaginationReached
                && tertiaryPopularDealsAdapter.itemCount <= 0)
        viewModel.setTertiaryPopularDealsVisible(!isEmpty)
    }
    /**
     * Assigned in onCreate; the country picker result comes back through it into
     * setSelectedCountry.
     */
    private lateinit var countrySideFilterLauncher: ActivityResultLauncher<FilterSetup>
    private var rewardLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned in onAttach, so it exists before loadNearMeRewards can reach
     * runWithPermissionCheck.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Multiple

    private var _binding: FragmentActivRewardHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if a listener or collector
     * touches it outside that window.
     */
    val binding: FragmentActivRewardHomeBinding
        get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentActivRewardHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while it
        // outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps userClaimed collected while the lifecycle is at least STARTED and hands each value to
        // the home view model (the tier card). launchRewardDetails reads its current value, and when
        // that is not a Resource.Success it passes null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelShared.userClaimed.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ClaimedRewardsCollector(this@ActivRewardHomeFragment))
        }

        // The header has two lines; only the second line gets the custom font and twice the text
        // size.
        val title1 = getString(R.string.activ_rewards_home_header_title_1)
        val title2 = getString(R.string.activ_rewards_home_header_title_2)
        val typeface =
            Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.ahay_hore), Typeface.NORMAL)
        binding.tvTitle.text = SpannableString("$title1\n$title2").apply {
            // indexOf finds the first match, so this relies on title2 not occurring inside title1;
            // otherwise the spans land on that earlier text.
            val startIndex = this.indexOf(title2)
            val endIndex = startIndex + title2.length
            setSpan(TypefaceSpan(typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(2.0f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Sent through the shared container view model as a bottom-navigation event instead of
        // through this fragment's navController.
        binding.btnMyVouchers.setOnClickListener {
            viewModelContainer.sendNavEvent(ActivRewardsBottomNavigationEvent(R.id.activ_reward_voucher_fragment))
        }
        initRvCategories()
        initRvFeaturedDeals()
        initMapSection()
        initRvPopularDeals()
        initSearchView()
        initObservers()

    }

    /**
     * Mirrors the header styling but applies it to the first line, which also gets a fixed colour
     * and its own relative size.
     */
    private fun initMapSection() {
        val title1 = getString(R.string.activ_rewards_home_map_title_1)
        val title2 = getString(R.string.activ_rewards_home_map_title_2)
        val typeface =
            Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.ahay_hore), Typeface.NORMAL)
        binding.tvMapSectionTitle.text = SpannableString("$title1\n$title2").apply {
            val startIndex = this.indexOf(title1)
            val endIndex = startIndex + title1.length
            setSpan(TypefaceSpan(typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#EB2726")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.636f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A map card tap logs an event and asks the container view model to show the location
        // screen in MAP_VIEW mode.
        binding.bgMapSection.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_near_me_all")
            viewModelContainer.sendNavEvent(ActivRewardsLocationNavigationEvent(ViewMode.MAP_VIEW))
        }
        // Opens the rewards list filtered by ActivRewardType.POPULAR; unlike the featured show-all
        // button, it sends no analytics event.
        binding.btnPopularDealsViewAll.setOnClickListener {
            navController?.navigate(R.id.activ_reward_rewards_fragment, bundleOf("EXTRA_FILTER" to FilterState(searchType = ActivRewardType.POPULAR)))
        }
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment is STARTED; calling it later throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result leaves the selected country unchanged.
        countrySideFilterLauncher = registerForActivityResult(FilterResultContract()) { selectedFilter ->
            selectedFilter?.let { viewModel.setSelectedCountry(it) }
        }
        rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The lists reload only when details returned RESULT_OK with an ActivRewardResponse
            // under EXTRA_REWARD; any other return keeps the current lists.
            if (it.resultCode == Activity.RESULT_OK && it.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD") != null)
                viewModel.refreshLists()
        }
    }

    private fun initSearchView() {
        // Opens the country picker with the loaded countries, or with an empty list when
        // countryList is not yet a Resource.Success.
        binding.vSearchFlag.setOnClickListener { _ ->
            countrySideFilterLauncher.launch(
                FilterSetup(
                    getString(R.string.activ_reward_filter_by_country),
                    (viewModel.countryList.value as? Resource.Success)?.data ?: arrayListOf()
                )
            )
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_country_picker")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear icon for any non-empty text. A null text also shows it; only an
            // empty text hides it.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isEmpty()) {
                    binding.ivClearText.isVisible = false
                    return
                }
                binding.ivClearText.isVisible = true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.ivClearText.setOnClickListener {
            // Setting empty text fires onTextChanged above, which then hides the clear icon.
            binding.etSearch.setText("")
        }

        binding.ivSearch.setOnClickListener {
            // A search with empty text does nothing. Otherwise the query and the first country
            // marked isSelected go to the rewards list in a FilterState; the country is null when
            // none is selected or the list is not loaded.
            binding.etSearch.text?.toString()?.let {
                if (it.isEmpty()) return@setOnClickListener
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_search", bundleOf("search_string" to it))
                navController?.navigate(
                    R.id.activ_reward_rewards_fragment,
                    bundleOf("EXTRA_FILTER" to FilterState(
                        country = (viewModel.countryList.value as? Resource.Success)?.data?.firstOrNull { data -> data.isSelected },
                        query = it)
                    )
                )
            }
        }
    }
    /**
     * One adapter per carousel. rvFoodDeals and rvEntertainmentDeals hold the secondary and
     * tertiary rows, whose titles come from the category flows in initObservers.
     */
    private fun initRvPopularDeals() {
        binding.rvPopularDeals.adapter = popularDealsAdapter
        binding.rvPopularDeals.addItemDecoration(HorizontalMarginItemDecorator(12))
        binding.rvFoodDeals.adapter = secondaryPopularDealsAdapter
        binding.rvFoodDeals.addItemDecoration(HorizontalMarginItemDecorator(12))
        binding.rvEntertainmentDeals.adapter = tertiaryPopularDealsAdapter
        binding.rvEntertainmentDeals.addItemDecoration(HorizontalMarginItemDecorator(12))
    }

    private fun initObservers() {
        // Each claimed-rewards success shows the tier card. An award_id that matches no AwardID
        // falls back to NONE, so an unknown id shows the no-tier background, medal, text and
        // colour.
        viewModel.getClaimedRewards.successEvent.observeEventIfNotHandled(viewLifecycleOwner) { rewards: ActivRewardsClaimedRewards ->
            binding.clTier.isVisible = true
            val tierLevel = AwardID.values().firstOrNull { it.id == rewards.award_id } ?: AwardID.NONE
            binding.clTier.setBackgroundResource(tierLevel.backgroundRes)
            binding.ivTierMedal.setImageResource(tierLevel.medalRes)
            // Neither when expression has an else branch, so adding an AwardID value stops
            // compilation until it gets a string and a colour here.
            binding.tvTierMedalValue.text = when(tierLevel) {
                AwardID.NONE -> getString(R.string.txt_tier_none)
                AwardID.BRONZE -> getString(R.string.txt_bronze)
                AwardID.SILVER -> getString(R.string.txt_silver)
                AwardID.GOLD -> getString(R.string.txt_gold)
                AwardID.PLATINUM -> getString(R.string.txt_platinum)
            }
            binding.tvTierMedalValue.setTextColor(when(tierLevel) {
                AwardID.NONE -> Color.parseColor("#3C5056")
                AwardID.BRONZE -> Color.parseColor("#DFA352")
                AwardID.SILVER -> Color.parseColor("#7E848B")
                AwardID.GOLD -> Color.parseColor("#D6AF33")
                AwardID.PLATINUM -> Color.parseColor("#435B65")
            })
            // The info listener is replaced on each success, so the dialog always uses the latest
            // rewards.
            binding.ivTierInfo.setOnClickListener {
                showTierDialog(rewards)
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_tier_info")
            }
        }

        // Rebuilds the strip from scratch: it clears the list, adds the all-categories entry with
        // id -1, then adds the server categories. A null response or null categories leaves the
        // old list on screen.
        viewModel.getCategories.successEvent.observeEventIfNotHandled(viewLifecycleOwner) { res ->
            res?.categories?.let { categories ->
                categoryList.clear()
                categoryList.add(ActivCategory(id = -1, name = getString(R.string.activ_rewards_sort_all_categories)))
                categoryList.addAll(categories)
                categoriesAdapter.updateList(categoryList)
            }
        }

        // peekContent reads the event without marking it handled, so every loading change toggles
        // the adapter's loading state, not only the first.
        viewModel.getCategories.loadingEvent.nonNullObserve(viewLifecycleOwner) { state ->
            when(state.peekContent()) {
                true -> categoriesAdapter.showLoading()
                false -> categoriesAdapter.hideLoading()
            }
        }

        // Each flow is collected in its own coroutine. flowWithLifecycle stops collection below
        // STARTED and restarts it when the view is STARTED again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFeaturedDealsVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.tvFeaturedDealTitle.isVisible = it
                binding.rvFeaturedDeals.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work still running for the previous value when a new value
            // arrives, and a fresh FeaturedDealsCollector is made for each value; the other deal
            // rows below follow the same pattern.
            viewModel.getFeaturedDeals.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { resource ->
                FeaturedDealsCollector(this@ActivRewardHomeFragment)(resource)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPopularDealsVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.clPopularContainer.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPopularDeals.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { resource ->
                PopularDealsCollector(this@ActivRewardHomeFragment)(resource)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The row title falls back to txt_food_drinks when no category is set. The category is
            // then passed to a new FoodCategoryCollector for each value.
            viewModel.secondaryCategory.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { category ->
                binding.tvSecondaryFilterTitle.text = if (category != null) category.name else getString(R.string.txt_food_drinks)
                FoodCategoryCollector(this@ActivRewardHomeFragment).emit(category)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isSecondaryPopularDealsVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.tvSecondaryFilterTitle.isVisible = it
                binding.rvFoodDeals.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSecondaryPopularDeals.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { resource ->
                SecondaryPopularDealsCollector(this@ActivRewardHomeFragment)(resource)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same pattern as the secondary row, with txt_entertainment as the fallback title.
            viewModel.tertiaryCategory.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { category ->
                binding.tvTertiaryFilterTitle.text = if (category != null) category.name else getString(R.string.txt_entertainment)
                EntertainmentCategoryCollector(this@ActivRewardHomeFragment).emit(category)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isTertiaryPopularDealsVisible.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.tvTertiaryFilterTitle.isVisible = it
                binding.rvEntertainmentDeals.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTertiaryPopularDeals.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { resource ->
                TertiaryPopularDealsCollector(this@ActivRewardHomeFragment)(resource)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Country list values go to IvFlagCollector, which is given this fragment.
            viewModel.countryList.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(IvFlagCollector(this@ActivRewardHomeFragment))
        }
    }

    /**
     * Its binding is a local that shadows the fragment's binding, so the lines below touch only
     * the dialog's views.
     */
    private fun showTierDialog(rewards: ActivRewardsClaimedRewards) {
        val binding = DialogActivRewardTierInfoBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(
            requireContext(),
            binding.root,
            320
        )
        // resetDate is the last day of the current month, while currentMonth names the previous
        // month. During a 30-day month, for example, the reset day is 30 and the month named is
        // the one before it.
        val calendarReset = Calendar.getInstance()
        calendarReset[Calendar.DAY_OF_MONTH] = calendarReset.getActualMaximum(Calendar.DAY_OF_MONTH)
        val calendarPrev = Calendar.getInstance()
        calendarPrev.add(Calendar.MONTH, -1)
        val currentMonth = SimpleDateFormat("MMMM").format(calendarPrev.time)
        val resetDate = SimpleDateFormat("MMMM dd, yyyy").format(calendarReset.time)
        // For example, claim_max 10 and claimed_count 4 give 6. If either value is null the result
        // is 0, and a count above the max gives a negative number that is shown as is.
        val pointsRequired = if (rewards.claimed_count != null && rewards.claim_max != null) (rewards.claim_max.minus(rewards.claimed_count)) else 0
        var tierLevel = ""
        // Picks the icon and tier name by award_id. Any id outside the four tiers, including the
        // id of NONE, takes the no-tier icon and text.
        when {
            rewards.award_id == AwardID.BRONZE.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_bronze)
                tierLevel = getString(R.string.txt_bronze)
            }
            rewards.award_id == AwardID.SILVER.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_silver)
                tierLevel = getString(R.string.txt_silver)
            }
            rewards.award_id == AwardID.GOLD.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_gold)
                tierLevel = getString(R.string.txt_gold)
            }
            rewards.award_id == AwardID.PLATINUM.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_platinum)
                tierLevel = getString(R.string.txt_platinum)
            }
            else -> {
                binding.ivIcon.setImageResource(R.drawable.ic_achievement_no_tier)
                tierLevel = getString(R.string.txt_tier_none)
            }
        }
        // The message is the month-and-tier sentence followed either by the remaining count with
        // the reset date or by the no-tier text. It is parsed as HTML below, so the string
        // resources may carry markup.
        var messageString = getString(R.string.activ_rewads_current_tier_message_new, currentMonth, tierLevel)
        // The choice between the claims message and the no-tier message is made by comparing
        // localized strings. Both sides come from the same resource, so they match under any
        // locale.
        messageString += if (tierLevel != getString(R.string.txt_tier_none)) {
            getString(R.string.activ_rewards_tier_message_new, pointsRequired, resetDate)
        } else {
            getString(R.string.activ_rewards_no_tier_message)
        }
        binding.tvMessage.text = HtmlCompat.fromHtml(messageString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnPositive.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun initRvCategories() {
        binding.rvCategories.adapter = categoriesAdapter
        binding.rvCategories.addItemDecoration(HorizontalMarginItemDecorator(4))
    }

    private fun initRvFeaturedDeals() {
        binding.rvFeaturedDeals.adapter = featuredDealsAdapter
        binding.rvFeaturedDeals.addItemDecoration(HorizontalMarginItemDecorator(12))
        binding.btnFeaturedShowAll.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_home_feature_all")
            navController?.navigate(R.id.activ_reward_rewards_fragment, bundleOf("EXTRA_FILTER" to FilterState(searchType = ActivRewardType.FEATURED)))
        }
    }

    /**
     * If both location permissions are denied, rewards load around KL. Granting either one reruns
     * loadNearMeRewards with the device location.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Multiple(
            arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION),
            locationPermissionChecker(onAllDenied = { loadNearMeRewards(useCurrentLocation = false) }, onAnyGranted = { loadNearMeRewards() })
        )
    }

    /**
     * With useCurrentLocation false it goes straight to KL. Otherwise it checks only coarse
     * location; when that is missing, the request goes through permissionLauncher with a rerun of
     * this method, and the callbacks set in onAttach then choose the path.
     */
    private fun loadNearMeRewards(useCurrentLocation: Boolean = true) {
        if (!useCurrentLocation) {
            viewModel.getRewardsNearMe(KL.latitude, KL.longitude)
            return
        }
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.runWithPermissionCheck(requireContext()) {
                loadNearMeRewards()
            }
            return
        }
        // Asks once for a high-accuracy location. The anonymous token always reports not cancelled
        // and keeps no listener, so the request ends only on success or failure.
        fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, object: CancellationToken() {
            override fun isCancellationRequested(): Boolean {
                return false
            }
            override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                return this
            }

        }).addOnSuccessListener { location ->
            if (location != null) {
                currentLocation = LatLng(location.latitude, location.longitude)
                viewModel.getRewardsNearMe(location.latitude, location.longitude)
            } else {
                viewModel.getRewardsNearMe(KL.latitude, KL.longitude)
            }
        }.addOnFailureListener {
            it.printStackTrace()
            viewModel.getRewardsNearMe(KL.latitude, KL.longitude)
        }
    }
}
