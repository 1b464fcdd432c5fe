/*
 * Home screen of the rewards feature: a category strip, a featured-deals row, a popular-deals grid
 * that loads more pages on scroll, a static map preview with reward markers, a country picker and
 * a search box. onCreate registers the two activity-result launchers, onAttach builds the location
 * permission launcher, and onViewCreated sets up the lists, map, search and observers before
 * asking the view model for deals and countries. Each view-model result reaches the screen through
 * an observer that feeds an adapter, the map or the flag view. Three pieces of state are shared:
 * isLoading (between the loading observers and the scroll listener), categoryList (between the
 * category strip and the marker icons) and countryList (between the picker, the flag and the
 * search). The map follows the chain onMapReady, permission check, loadNearMeRewards,
 * viewModel.getRewardsNearMe, the near-me observer, then addMarkers.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogActivRewardTierInfoBinding
import com.lantedor.bookdoc.databinding.FragmentActivRewardHomeBinding
import com.lantedor.bookdoc.databinding.ViewActivRewardMarkerBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.NewActivRewardsMainActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.HomeCategoriesAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.HomeFeaturedDealsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.HomePopularDealsAdapter
import com.lantedor.bookdoc.newArch.features.newActivRewards.adapters.ListItem
import com.lantedor.bookdoc.newArch.features.newActivRewards.filterselectlist.FilterSelectListActivity
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivCategory
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardDataResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.AwardID
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Implements OnMapReadyCallback so initNearMeMap can pass the fragment itself to getMapAsync.
 * Every navigation click casts the host activity to NewActivRewardsMainActivity, so the fragment
 * must be hosted there or those clicks throw ClassCastException.
 */
class ActivRewardHomeFragment : BaseNavFragmentWithDagger(), OnMapReadyCallback {

    /**
     * After categories load, index 0 holds a made-up "all categories" entry with id -1 and no
     * icon. Marker loading also searches this list for icons, so markers drawn before categories
     * arrive get an empty icon url.
     */
    private var categoryList = mutableListOf<ActivCategory>()
    /**
     * The country items handed to FilterSelectListActivity. The selected flag marks the current
     * country; the picker result callback leaves exactly the returned item selected.
     */
    private val countryList = ArrayList<ListItem>()

    /**
     * Assigned in onCreate, because activity-result launchers have to be registered before the
     * fragment is started.
     */
    private lateinit var countrySideFilterLauncher: ActivityResultLauncher<Intent>
    /**
     * Handed only to the popular-deals navigation, so a reward sent back from the details screen
     * can update the grid.
     */
    private var rewardLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var binding: FragmentActivRewardHomeBinding

    /**
     * Assigned in onMapReady. addMarkers and getMarkerAsBitmap's caller use it, so it has to be
     * set before a near-me result is delivered.
     */
    private lateinit var map: GoogleMap
    /**
     * Built in onAttach so it exists before onMapReady, which runs through it.
     */
    private lateinit var permissionLauncher: PermissionRequestLauncher.Location

    private lateinit var categoriesAdapter: HomeCategoriesAdapter
    private lateinit var featuredDealsAdapter: HomeFeaturedDealsAdapter
    private lateinit var popularDealsAdapter: HomePopularDealsAdapter

    /**
     * Fallback coordinate. It is the first camera target, and it is the query used when permission
     * is denied or no location fix comes back.
     */
    private val KL = LatLng(3.1385036, 101.616949)
    /**
     * Starts at KL and is replaced only by a real location fix. addMarkers centres the camera on
     * it.
     */
    private var currentLocation = KL

    /**
     * Starts true, so the scroll listener requests no page until the popular-deals loading
     * observer reports false.
     */
    private var isLoading = true

    /**
     * Created lazily on first access and returned from getViewModels so the base fragment can
     * handle it.
     */
    protected val viewModel: ActivRewardHomeViewModel by lazy { getPrivateViewModelWithParams(ActivRewardHomeViewModel::class.java) }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentActivRewardHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initToolbar() {
        // Pads the toolbar top by the system-bar inset. getInsetsIgnoringVisibility keeps that
        // padding even while the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            v.updatePadding(top = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        // The toolbar back arrow closes the whole host activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Order matters. The three adapters are created before initObservers, because the observers
     * call those lateinit adapters. The loads start last, once observers exist. initRvCategories
     * starts its own category load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.d("ActivRewardHomeFragment", "onViewCreated")

        initToolbar()

        initRvCategories()
        initRvFeaturedDeals()
        initRvPopularDeals()
        initNearMeMap()

        initSearchView()
        initObservers()

        viewModel.loadFeaturedAndPopularDeals()
        viewModel.loadCountries()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("ActivRewardHomeFragment", "onDestroy")
    }

    /**
     * Needs a SupportMapFragment with id mapNearMe among the child fragments, or the cast fails.
     * getMapAsync later calls onMapReady on this fragment.
     */
    private fun initNearMeMap() {
        val mapFragment =
            this.childFragmentManager.findFragmentById(R.id.mapNearMe) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // set onclicks
        listOf(
            binding.incMapPreview.mapNearMe,
            binding.tvNearMe,
            binding.ivNearMe,
            binding.incMapPreview.ivMapAllCategory,
            binding.incMapPreview.ivMarkerRight
        ).forEach {
            it.setOnClickListener {
                (activity as NewActivRewardsMainActivity).switchToNearMe()
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__ar_home_near_me_all")
            }
        }

        // The claimed-rewards icon goes to the voucher screen instead, and logs no event.
        binding.incMapPreview.ivMapClaimedRewards.setOnClickListener {
            (activity as NewActivRewardsMainActivity).switchToMyVoucher()
        }
    }

    /**
     * Endless paging for the popular-deals grid. diff is the pixel distance from the bottom of the
     * scroll view's last child to the bottom edge of the visible area. Example: bottom 12000,
     * height 2000, scrollY 6000 gives diff 4000, below 5000, so the next page is requested unless
     * a load is already running.
     */
    private val popularDealsScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener {
            val content = binding.nsvContainer.getChildAt(binding.nsvContainer.childCount - 1)
            val diff: Int =
                (content.bottom - (binding.nsvContainer.height + binding.nsvContainer.scrollY))
            // Several scroll events fire while diff stays under the threshold. Only the isLoading
            // flag set by the loading observer stops them from each requesting a page.
            if (!isLoading && diff < 5000) {
                viewModel.loadPopularDeals()
            }
        }

    override fun onResume() {
        super.onResume()
        // The listener is active from onResume until onStop, so scrolling only pages while the
        // fragment is in the foreground.
        binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener(popularDealsScrollChangedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.nsvContainer.viewTreeObserver.removeOnScrollChangedListener(
            popularDealsScrollChangedListener
        )

    }

    /**
     * Both launchers are registered here. Their callbacks run later and use the adapters and lists
     * built in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countrySideFilterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The chosen item is matched against each list entry with ListItem's equals.
                    // Every other entry is cleared, so only one country stays selected, and the
                    // flag view is then refreshed.
                    result.data?.getParcelableExtra<ListItem>("EXTRA_RESULT")
                        ?.let { selectedItem ->
                            countryList.forEach { item ->
                                item.selected = item == selectedItem
                            }
                            updateSelectedCountry()
                        }
                }
            }

        rewardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The reward may be null if the details screen sent no extra. It is passed on
                    // as is.
                    val reward = result.data?.getParcelableExtra<ActivRewardResponse>("EXTRA_REWARD")
                    popularDealsAdapter.updateReward(reward)
                }
            }
    }

    private fun initSearchView() {
        binding.vSearchFlag.setOnClickListener {
            // open countries list
            val mIntent = Intent(activity, FilterSelectListActivity::class.java)
            // The picker gets the title and the current list, including the selected flags, so it
            // can show the current choice.
            mIntent.putExtra(
                "EXTRA_TITLE",
                getString(R.string.activ_reward_filter_by_country)
            )
            mIntent.putParcelableArrayListExtra("EXTRA_DATA", countryList)
            countrySideFilterLauncher.launch(mIntent)

            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_home_country_picker")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A null text gives a null length, which is not 0, so the clear button shows. It hides
            // only for an empty string.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text?.length == 0) {
                    binding.ivClearText.visibility = View.GONE
                } else {
                    binding.ivClearText.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.ivClearText.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the clear button again.
            binding.etSearch.setText("")
        }

        binding.ivSearch.setOnClickListener {
            // An empty query does nothing: no analytics event and no navigation.
            if (binding.etSearch.text.isNullOrEmpty()) {
                return@setOnClickListener
            }

            val bundle = Bundle().apply {
                putString("search_string", binding.etSearch.text.toString())
            }
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_home_search", bundle)

            // selected is compared to true, which handles a nullable flag. The country is null
            // when none is selected, and the filter then carries no country.
            val selectedCountry = countryList.firstOrNull { it.selected == true }

            val filterState = FilterState(
                searchQuery = binding.etSearch.text.toString(),
                country = selectedCountry
            )

            (activity as NewActivRewardsMainActivity).switchToRewards(filterState = filterState)
        }


    }

    /**
     * A two-column grid. Item clicks pass rewardLauncher so a reward updated on the details screen
     * comes back through rewardLauncher's callback.
     */
    private fun initRvPopularDeals() {
        popularDealsAdapter = HomePopularDealsAdapter()
        popularDealsAdapter.setListener { item ->
            NavigationUtils.navigateToRewardDetails(requireContext(), item, launcher = rewardLauncher)
        }
        binding.rvPopularDeals.layoutManager = GridLayoutManager(activity, 2)
        binding.rvPopularDeals.adapter = popularDealsAdapter
    }

    private fun initObservers() {
        getSuccessEvent(viewModel.getClaimedRewards).nonNullObserve(
            this
        ) { data ->
            data?.contentIfNotHandled?.let { claimedDetails ->
                binding.ivTier.visibility = View.VISIBLE
                // Picks the tier badge by awardId. Any id outside the four known tiers shows the
                // no-tier badge.
                when (claimedDetails.awardId) {
                    AwardID.BRONZE.id -> {
                        binding.ivTier.setImageResource(R.drawable.ic_activ_rewards_bronze)
                    }
                    AwardID.SILVER.id -> {
                        binding.ivTier.setImageResource(R.drawable.ic_activ_reward_silver)
                    }
                    AwardID.GOLD.id -> {
                        binding.ivTier.setImageResource(R.drawable.ic_activ_rewards_gold)
                    }
                    AwardID.PLATINUM.id -> {
                        binding.ivTier.setImageResource(R.drawable.ic_activ_reward_platinum)
                    }
                    else -> {
                        binding.ivTier.setImageResource(R.drawable.ic_activ_reward_no_tier)
                    }
                }

                // The click handler is set again on each claimed-rewards result, so the dialog
                // always uses the latest details.
                binding.ivTier.setOnClickListener {
                    showTierDialog(claimedDetails)
                    FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__ar_home_tier_info")

                }


            }
        }

        // Rebuilds the strip from scratch on each result, with the synthetic entry first. A null
        // categories list leaves the strip as it was.
        getSuccessEvent(viewModel.getCategories).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.categories?.let { categories ->
                categoryList.clear()
                // Id -1 and a null icon mark this entry. onItemClicked treats id -1 as "no
                // category filter".
                categoryList.add(
                    ActivCategory(-1, getString(R.string.activ_rewards_sort_all_categories), null)
                )
                categoryList.addAll(categories)

                categoriesAdapter.updateList(categoryList)

            }
        }

        getLoadingEvent(viewModel.getCategories).nonNullObserve(this) {
            if (it.peekContent()) {
                categoriesAdapter.showLoading()
            } else {
                categoriesAdapter.hideLoading()
            }
        }

        // The featured group is only ever made visible here. An empty or null list leaves it as
        // the layout set it.
        getSuccessEvent(viewModel.getFeaturedDeals).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { response ->
                if (response.activRewards?.isNotEmpty() == true) {
                    binding.grpFeaturedDeals.visibility = View.VISIBLE
                    featuredDealsAdapter.updateList(response.activRewards)
                }

            }
        }

        // Pages are appended with addList, so the grid grows as the scroll listener asks for more.
        getSuccessEvent(viewModel.getPopularDeals).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { response ->
                response.activRewards?.let { popularDealsAdapter.addList(it) }
            }
        }

        // A claimed-rewards load also sets isLoading, which pauses paging until the popular-deals
        // loading observer next reports false.
        getLoadingEvent(viewModel.getClaimedRewards).nonNullObserve(this) {
            if (it.peekContent()) {
                isLoading = true
            }
        }

        // The lambda parameter shadows the field, so this.isLoading is needed to write the
        // fragment's flag. It also switches the grid's loading footer.
        getLoadingEvent(viewModel.getPopularDeals).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    this.isLoading = true
                    popularDealsAdapter.showLoading()
                } else {
                    this.isLoading = false
                    popularDealsAdapter.hideLoading()
                }
            }

        }

        getSuccessEvent(viewModel.getClaimedRewards).nonNullObserve(this) { data -> }

        getSuccessEvent(viewModel.getRewardsNearMe).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { response ->
                addMarkers(response.activRewards)
            }
        }

        // Rebuilds the whole country list on each result. A country with a null code gets an empty
        // icon, and any earlier pick is replaced by the default selection.
        getSuccessEvent(viewModel.getCountries).nonNullObserve(this) { data ->
            data?.contentIfNotHandled?.let { response ->
                countryList.clear()

                response.countries?.map { country ->
                    ListItem(
                        icon = if (country.code != null) CountryFlags.getCountryFlagByCountryCode(code = country.code) else "",
                        title = country.name,
                        value = country.id.toString()
                    ).apply {
                        // The country whose code equals "my", ignoring case, is marked both
                        // default and selected. If none matches, nothing is selected and the flag
                        // view keeps its old text.
                        if (country.code.equals("my", ignoreCase = true)) {
                            default = true
                            selected = true
                        }
                    }
                }?.let {
                    countryList.addAll(it)
                }

                updateSelectedCountry()

            }

        }
    }

    /**
     * Builds and shows the tier dialog. The message is the previous month's name plus the tier
     * name, followed by either the count of remaining rewards with the current month's last day,
     * or the no-tier text.
     */
    private fun showTierDialog(reward: ActivRewardDataResponse) {
        val binding = DialogActivRewardTierInfoBinding.inflate(layoutInflater)
        val tierInfoDialog = ViewUtils.createBaseDialog(
            requireContext(),
            binding.root,
            320
        )

        // Today's date moved to the last day of the current month. getActualMaximum handles months
        // of 28 to 31 days.
        val monthEnd = Calendar.getInstance()
        monthEnd.set(
            Calendar.DAY_OF_MONTH,
            monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH)
        )

        val monthStart = Calendar.getInstance()
        // One month back from now, formatted as the month name only. Called mid-month,
        // monthStartStr names the previous month and endMonthStr is the last day of the current
        // month.
        monthStart.add(Calendar.MONTH, -1)

        // SimpleDateFormat without a locale uses the device's default locale for month names.
        val simpleDateFormatMonthStart = SimpleDateFormat("MMMM")
        val monthStartStr = simpleDateFormatMonthStart.format(monthStart.time)

        val sdf = SimpleDateFormat("MMMM dd, yyyy")
        val endMonthStr = sdf.format(monthEnd.time)

        // claimMax minus claimedCount, for example 10 - 3 = 7. If either value is null it becomes
        // 0. It goes negative when claimedCount exceeds claimMax.
        var rewardMaintained = reward.claimedCount?.let { claimedCount ->
            reward.claimMax?.let { claimMax ->
                (claimMax - claimedCount)
            }
        } ?: 0

        // Sets the dialog icon while it picks the tier name. Unknown award ids fall to the no-tier
        // icon and name.
        val tierName = when (reward.awardId) {
            AwardID.BRONZE.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_bronze)
                getString(R.string.txt_bronze)
            }
            AwardID.SILVER.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_silver)
                getString(R.string.txt_silver)
            }
            AwardID.GOLD.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_gold)
                getString(R.string.txt_gold)
            }
            AwardID.PLATINUM.id -> {
                binding.ivIcon.setImageResource(R.drawable.ic_activ_achievement_platinum)
                getString(R.string.txt_platinum)
            }
            else -> {
                binding.ivIcon.setImageResource(R.drawable.ic_achievement_no_tier)
                getString(R.string.txt_tier_none)
            }
        }

        var message = getString(
            R.string.activ_rewads_current_tier_message_new,
            monthStartStr,
            tierName
        )

        // Compares the localized tier name with the no-tier string to choose which text to append.
        if (tierName != getString(R.string.txt_tier_none)) {
            message += getString(
                R.string.activ_rewards_tier_message_new,
                rewardMaintained,
                endMonthStr
            )
        } else {
            message += getString(R.string.activ_rewards_no_tier_message)
        }

        // The message is parsed as HTML, so markup in the string resources is rendered.
        binding.tvMessage.text = Html.fromHtml(message)

        binding.btnPositive.setOnClickListener {
            tierInfoDialog.dismiss()
        }

        tierInfoDialog.show()
    }

    /**
     * Shows the selected country's icon text in the flag view. If none is selected the view is
     * unchanged; if several are selected the last one wins.
     */
    private fun updateSelectedCountry() {
        countryList.forEach { item ->
            if (item.selected == true) {
                binding.ivFlag.text = item.icon
            }
        }
    }

    /**
     * A horizontal category strip. A click on the id -1 entry opens the rewards screen with a null
     * filter; any other entry opens it filtered to that category.
     */
    private fun initRvCategories() {
        categoriesAdapter = HomeCategoriesAdapter()
        categoriesAdapter.setListener(object : HomeCategoriesAdapter.OnItemClickedListener {
            override fun onItemClicked(item: ActivCategory) {
                var filterState: FilterState? = null

                if (item.id != -1) {
                    filterState = FilterState().apply {
                        // The category becomes a ListItem holding its icon url, name and id as a
                        // string, the same shape the filter screens use.
                        category = ListItem(icon = item.icon?.origin, title = item.name, value = item.id.toString())
                    }
                }

                (activity as NewActivRewardsMainActivity).switchToRewards(filterState = filterState)

                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ar_home_category_type",
                    Bundle().apply {
                        putString("category_type_name", item.name)
                    }
                )
            }
        })
        binding.rvCategories.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvCategories.adapter = categoriesAdapter

        // Starts the category load during list setup, before initObservers registers the category
        // observers.
        viewModel.loadCategories()
    }

    private fun initRvFeaturedDeals() {
        featuredDealsAdapter = HomeFeaturedDealsAdapter()
        featuredDealsAdapter.setListener(object : HomeFeaturedDealsAdapter.OnItemClickedListener {
            override fun onItemClicked(item: ActivRewardResponse) {
                // No launcher is passed here, unlike the popular deals, so nothing comes back from
                // this details screen.
                NavigationUtils.navigateToRewardDetails(requireContext(), item)

                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__ar_home_feature_select",
                    Bundle().apply {
                        putString(
                            "reward_id",
                            item.id.toString()
                        )
                    })

            }
        })
        binding.rvFeaturedDeals.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvFeaturedDeals.adapter = featuredDealsAdapter

        // set onclicks
        binding.tvFeaturedShowAll.setOnClickListener {
            (activity as NewActivRewardsMainActivity).switchToRewards(filterState = FilterState(forceDefaultGoogleLocation = true))
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_home_feature_all")
        }
    }

    /**
     * Stores the map and turns off gestures and the toolbar so the preview is static; a tap opens
     * the near-me screen. The camera starts at KL at zoom 15 until a location is known, and the
     * near-me load then runs through the permission check.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.setOnMapClickListener {
            (activity as NewActivRewardsMainActivity).switchToNearMe()
        }

        map.uiSettings.isAllGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false

        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(KL.latitude, KL.longitude))
                    .zoom(15f)
                    .build()
            )
        )

        permissionLauncher.runWithPermissionCheck(requireContext()) {
            loadNearMeRewards()
        }
    }

    /**
     * The permission launcher is built here, before onCreate. A denial loads rewards around KL.
     * Fine-location approval loads with the device location.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        permissionLauncher = PermissionRequestLauncher.Location(
            PermissionUtils.locationPermissionChecker(
                this,
                onPermissionDenied = {
                    loadNearMeRewards(false)
                },
                onFineLocationAllowed = {
                    loadNearMeRewards()
                }
            )
        )
    }

    /**
     * With false, rewards near KL are queried right away. Otherwise, a missing coarse-location
     * permission sends the call back through the permission check, which calls this method again.
     * With permission granted, a high-accuracy current location is requested.
     */
    private fun loadNearMeRewards(useCurrentLocation: Boolean = true) {
        if (!useCurrentLocation) {
            viewModel.getRewardsNearMe(KL.latitude, KL.longitude)

            return
        }

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.runWithPermissionCheck(requireContext()) {
                loadNearMeRewards()
            }
            return
        }

        // The token never reports cancellation, and its listener hook returns an unrelated token,
        // so the request runs until the location provider finishes.
        val task = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY,
            object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener) =
                    CancellationTokenSource().token

                override fun isCancellationRequested() = false
            })
        task.addOnSuccessListener {
            // A null fix falls back to KL and leaves currentLocation unchanged. A failure only
            // prints the stack trace, so no near-me query is sent and no markers appear.
            if (it != null) {
                currentLocation = LatLng(it.latitude, it.longitude)
                viewModel.getRewardsNearMe(it.latitude, it.longitude)
            } else {
                viewModel.getRewardsNearMe(KL.latitude, KL.longitude)
            }

        }.addOnFailureListener {
            it.printStackTrace()
        }

    }

    /**
     * Animates the camera to currentLocation at zoom 14. Only after the animation finishes does it
     * add a marker for each reward coordinate inside the visible bounds; onCancel does nothing, so
     * an interrupted animation adds no markers.
     */
    private fun addMarkers(activRewards: List<ActivRewardResponse>?) {
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(
                    LatLng(
                        currentLocation.latitude,
                        currentLocation.longitude
                    )
                )
                .zoom(14f)
                .build()), object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                // The animation can end after the fragment is detached. In that case nothing is
                // drawn.
                if (!isAdded) return

                val bounds = map.projection.visibleRegion.latLngBounds
                // Coordinates with a null latitude or longitude, and those outside the visible
                // region, are skipped. The later non-null assertions depend on this check.
                activRewards?.forEach { reward ->
                    reward.coordinates?.forEach { coordinate ->
                        if (coordinate.latitude != null && coordinate.longitude != null && bounds.contains(
                                LatLng(
                                    coordinate.latitude,
                                    coordinate.longitude
                                )
                            )
                        ) {
                            loadMarkerFromCategory(reward, coordinate)
                        }
                    }
                }
            }

            override fun onCancel() {
            }

            // Finds the reward's category by activCategoryId and uses its icon url. A missing
            // category or icon gives an empty url. Each marker is added when its image finishes
            // loading, so markers appear one by one.
            private fun loadMarkerFromCategory(
                reward: ActivRewardResponse,
                coordinate: Coordinates
            ) {
                val category = categoryList.find { it.id == reward.activCategoryId }

                val url = category?.icon?.origin ?: ""

                Glide.with(requireContext()).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The image can arrive after the fragment is detached, so it checks
                            // again before using the map.
                            if (!isAdded) return

                            map.addMarker(
                                MarkerOptions()
                                    .position(
                                        LatLng(
                                            coordinate.latitude!!,
                                            coordinate.longitude!!
                                        )
                                    )
                                    .icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            getMarkerAsBitmap(resource)
                                        )
                                    )
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }

            // Inflates a new marker view for each marker, tints the icon white, measures it with
            // UNSPECIFIED specs so it takes its natural size, lays it out at the origin and draws
            // it into an ARGB_8888 bitmap of that size.
            fun getMarkerAsBitmap(resource: Drawable): Bitmap {
                val viewBinding = ViewActivRewardMarkerBinding.inflate(layoutInflater)

                viewBinding.ivIcon.setImageDrawable(resource)
                viewBinding.ivIcon.setColorFilter(Color.argb(255, 255, 255, 255));
                val marker = viewBinding.root
                marker.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                marker.layout(0, 0, marker.measuredWidth, marker.measuredHeight)

                marker.buildDrawingCache()
                val bitmap = Bitmap.createBitmap(
                    marker.measuredWidth, marker.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
                // The background is drawn first and then the whole view is drawn over it on the
                // same canvas.
                marker.background?.draw(canvas)
                marker.draw(canvas)

                return bitmap
            }
        })
    }


}
