/*
 * Runs the food-log home tab: a date strip with a past-only date picker, four collapsible meal
 * sections with calorie totals, water-intake buttons, a snapping banner carousel and an add-meal
 * overlay behind the floating button. The activity-scoped FoodLogViewModel holds the shared state.
 * Each stream it exposes is collected in its own coroutine or observer and handed to a collector
 * object built with this fragment, and user actions call back into the view model. Adding a photo
 * goes from onTakePicClicked, which stores a cache-file URI pair, to the TakePicture result,
 * orientation correction, the crop screen and finally savePhotoFromPicker; a gallery pick enters
 * the same chain at the crop step. All result launchers are registered in onAttach, and the view
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.tabs

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.icu.text.NumberFormat
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentFoodlogHomeTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.adapters.FoodLogBannerAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.lantedor.newArch.features.foodlog.adapters.FoodListAdapter
import com.lantedor.newArch.features.foodlog.adapters.MyDiaryDateAdapter
import com.lantedor.newArch.features.foodlog.adapters.WaterIntakeAdapter
import com.lantedor.newArch.features.foodlog.addmeal.AddMealConfig
import com.lantedor.newArch.features.foodlog.addmeal.AddMealContract
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsUseCase
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealPhotoGuideDialog
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropContract
import com.lantedor.newArch.features.settings.premium.PremiumProgrammeViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.ui.PercentageWidthLayoutManager
import com.lantedor.newArch.utils.attachTo
import com.lantedor.newArch.ui.recyclerview.HorizontalMarginItemDecorator
import com.lantedor.newArch.utils.DefaultImageUri
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.io.File
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Members marked internal rather than private are reachable within the module, which lets the
 * collector objects that receive this fragment read the formatters, view models, binding and
 * launchers and call toggle helpers such as toggleMealTypeContentVisible.
 */
class HomeTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Cleared in onDestroyView because the fragment outlives its view; reading binding outside the
     * view's lifetime throws a NullPointerException from the !! operator, so callbacks that may
     * fire late use _binding instead.
     */
    private var _binding: FragmentFoodlogHomeTabBinding? = null
    internal val binding get() = _binding!!
    /**
     * Created lazily once per fragment; each click logs an analytics event carrying the banner id,
     * or -1 when the id is null, before the link is handled.
     */
    private val bannerAdapter: FoodLogBannerAdapter by lazy {
        FoodLogBannerAdapter { banner ->
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__flp_banner",
                bundleOf("id" to (banner.id ?: -1))
            )
            // A null link is passed on as an empty string.
            NavigationUtils.handleInAppLink(
                requireContext(),
                banner.link ?: "",
                activity
            )
        }
    }
    /**
     * Assigned in initRvWaterIntake; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var waterIntakeAdapter: WaterIntakeAdapter

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * the selected date and meals survive switching tabs; detailsViewModel below is scoped to this
     * fragment only.
     */
    internal val viewModel: FoodLogViewModel by activityViewModels()
    private val detailsViewModel: MealDetailsViewModel by viewModels()
    private val premiumViewModel: PremiumProgrammeViewModel by activityViewModels()

    private val locale by lazy { getLocale() }
    /**
     * Whole numbers without grouping separators: 1234.6 is formatted as 1235, never as 1,235 or
     * 1234.6.
     */
    internal val calorieFormatter by lazy {
        NumberFormat.getNumberInstance(locale).apply {
            isGroupingUsed = false
            maximumFractionDigits = 0
        }
    }
    /**
     * SHORT time and MEDIUM date styles follow the resolved locale, so the text order and
     * separators change with the user's language.
     */
    internal val timeFormatter by lazy {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
    }
    internal val selectedDateFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
    }

    /**
     * The view models handed to the base fragment; detailsViewModel is not in this list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel, premiumViewModel)

    // Refreshes the meals on every minute tick
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.refreshMeals()
        }
    }

    /**
     * registerForActivityResult must be called before the fragment reaches the created state, so
     * registering here keeps every launcher usable once the view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupLaunchers()
    }

    override fun onStart() {
        super.onStart()
        // ACTION_TIME_TICK is delivered only to receivers registered at runtime, and pairing
        // registration with onStart and onStop limits refreshes to while the fragment is started.
        ContextCompat.registerReceiver(
            requireContext(), timeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK), ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Must stay paired with onStart; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        requireContext().unregisterReceiver(timeTickReceiver)
    }

    internal lateinit var cameraPermissionLauncher: PermissionRequestLauncher.Single
    internal lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    internal lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageCropLauncher: ActivityResultLauncher<Uri>
    internal lateinit var mealDetailsLauncher: ActivityResultLauncher<AddMealConfig>

    private fun setupLaunchers() {
        // The lambda passed to permissionChecker calls onTakePicClicked, which prepares the file
        // the camera writes into.
        cameraPermissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(getString(R.string.foodlog_add_meal_external_storage_permission)) {
                onTakePicClicked()
            }
        )

        // The TakePicture contract only reports whether the image was saved, so the target URIs
        // are read back from the view model, where onTakePicClicked stored them.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            Logger.d(TAG, "takePictureLauncher: isSaved = $result")
            val imageUri = viewModel.cameraImageUri.value?.peekContent()
            if (imageUri != null) {
                val fpUri = imageUri.fileProviderUri
                val fileUri = imageUri.fileUri
                if (result) {
                    Logger.d(TAG, "takePictureLauncher, fpUri = $fpUri, fileUri = $fileUri")
                    // The file URI is used rather than the FileProvider one because toFile accepts
                    // only the file scheme and throws on a content URI.
                    val file = fileUri.toFile()
                    if (file.exists()) {
                        val correctImage =
                            ImageUtils.readCorrectlyOrientedImage(file, Bitmap.CompressFormat.PNG)
                        // The rotated copy returned by ImageUtils goes to the crop screen; if the
                        // result is true but the file is missing, nothing happens and no message
                        // is shown.
                        imageCropLauncher.launch(Uri.fromFile(correctImage))
                        return@registerForActivityResult
                    }
                } else {
                    // Shown only when the camera reports the image was not saved and a URI pair
                    // had been stored.
                    val message = "Couldn't save captured image"
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A null URI means the picker was dismissed without a choice, and the flow stops there.
        pickImagesLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            it?.let { uri -> imageCropLauncher.launch(uri) }
        }

        // imageCropLauncher is assigned after the two launchers above use it, which works because
        // their callbacks read it only when a result arrives; a null crop result is ignored.
        imageCropLauncher = registerForActivityResult(PhotoCropContract.UriInput()) { photoUri ->
            photoUri?.let {
                Logger.d(TAG, "imageCrop result: $it")
                viewModel.savePhotoFromPicker(it)
            }
        }

        // Meals reload only when the details screen finishes with RESULT_OK; a cancelled screen or
        // a null result leaves the list unchanged.
        mealDetailsLauncher = registerForActivityResult(AddMealContract()) {
            if (it?.resultCode == Activity.RESULT_OK) viewModel.refreshMeals()
        }
    }

    /**
     * Once the do-not-show flag is stored, photos start with no dialog; otherwise the dialog gets
     * one callback that starts the photo and one that stores the flag.
     */
    internal fun startTakePhotoWithGuide(mealType: MealType) {
        if (viewModel.hasMealPhotoGuideDoNotShowAgain()) {
            viewModel.startTakePhoto(mealType)
            return
        }
        MealPhotoGuideDialog.show(
            childFragmentManager,
            { viewModel.startTakePhoto(mealType) },
            { viewModel.setMealPhotoGuideDoNotShowAgain() }
        )
    }

    internal fun onTakePicClicked() {
        // createTempFile adds a unique part between prefix and suffix, so repeated captures never
        // overwrite each other in the cache directory.
        val file = File.createTempFile(
            "CAMERA_",
            ".jpg",
            requireContext().cacheDir
        )
        Logger.d(TAG, "file = ${file.name}")

        // The authority is the package name plus .provider; getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers the cache
        // directory.
        val fpUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            file
        )
        val fileUri = Uri.fromFile(file)
        // Both forms are kept: the content URI for the camera app to write through, the file URI
        // for reading the saved image back.
        viewModel.setCameraImageUri(DefaultImageUri(fpUri, fileUri))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate with attachToParent false, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentFoodlogHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the app bar by the system bar top inset even when the bars are hidden, and returns
        // the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
            windowInsets
        }
        (binding.fabAddMeal.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior
            ?.let { behavior ->
                (behavior as? HideViewOnScrollBehavior)?.setViewEdge(HideViewOnScrollBehavior.EDGE_BOTTOM)
            }

        // The picker's validator marks dates after today as not selectable.
        binding.btnDateMoodBoard.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_home_date_toggle")
            val constraintsBuilderRange = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            builder.setCalendarConstraints(constraintsBuilderRange.build())
            builder.setTitleText("Select date of interest")
            builder.setTheme(R.style.BaseThemeM3_CalendarDialog)
            // MaterialDatePicker works in UTC milliseconds, so the current date is sent as its UTC
            // midnight: a date 20,000 days after the epoch becomes 20,000 × 86,400 = 1,728,000,000
            // seconds, times 1000 milliseconds.
            val zoneStartDate = viewModel.selectedDate.value.atTime(LocalTime.MIDNIGHT)
                .toEpochSecond(ZoneOffset.UTC) * 1000
            builder.setSelection(zoneStartDate)
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener {
                // Converting back through UTC as well gives the day the user tapped whatever the
                // device's time zone.
                val date = Instant.ofEpochMilli(it)
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()
                viewModel.setSelectedDate(date)
            }
            picker.show(childFragmentManager, "DatePicker")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDate
                .flowWithLifecycle(lifecycle)
                .collect(SelectedDateCollector(this@HomeTabFragment))
        }

        // The first callback handles a tapped day; the second receives the day list and scrolls to
        // the first selected entry, doing nothing when indexOfFirst returns -1.
        val dateAdapter = MyDiaryDateAdapter(
            {
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__flp_home_date_selection")
                viewModel.setSelectedDate(it)
            },
            { selectedDay ->
                val indexSelectedItem = selectedDay.indexOfFirst { it.selected }
                if (indexSelectedItem > -1) {
                    // Uses _binding because the callback may run after the view is destroyed.
                    _binding?.rvDate?.smoothScrollToPosition(indexSelectedItem)
                }
            }
        )
        binding.rvDate.adapter = dateAdapter
        binding.rvDate.addItemDecoration(
            HorizontalMarginItemDecorator(13)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Anything other than Resource.Success, such as loading or error, becomes an empty
            // list for the date collector.
            val displayedDatesFlow = viewModel.displayedDates.map { resource ->
                (resource as? Resource.Success)?.data.orEmpty()
            }
            displayedDatesFlow
                .flowWithLifecycle(lifecycle)
                .collect(MealsListCollector(dateAdapter))
        }

        binding.fabAddMeal.setOnClickListener {
            // Called with no argument, so the overlay flips between open and closed based on the
            // dimmed view's visibility.
            toggleFloatingFoodLog()
        }
        binding.vBlackDimmed.setOnClickListener {
            toggleFloatingFoodLog(false)
        }
        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed; it
        // stays disabled until toggleFloatingFoodLog opens the overlay.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, fabBackCallback)

        initToolbar()
        initRvBanner()
        initObservers()
        initRvWaterIntake()
        initPremiumIcon()
        viewModel.getFoodlogBanner()

        // Each header uses the default argument, so a tap expands a collapsed section or collapses
        // an expanded one; OTHERS is the snacks section.
        binding.clBreakfastHeader.setOnClickListener {
            toggleMealTypeContentVisible(MealType.BREAKFAST)
        }

        binding.clLunchHeader.setOnClickListener {
            toggleMealTypeContentVisible(MealType.LUNCH)
        }

        binding.clDinnerHeader.setOnClickListener {
            toggleMealTypeContentVisible(MealType.DINNER)
        }

        binding.clSnacksHeader.setOnClickListener {
            toggleMealTypeContentVisible(MealType.OTHERS)
        }

        // A new decoration per list; isLastItemDecorated is off, so the last meal in a section
        // gets no divider.
        binding.rvBreakfastContent.addItemDecoration(getDivider())
        binding.rvLunchContent.addItemDecoration(getDivider())
        binding.rvDinnerContent.addItemDecoration(getDivider())
        binding.rvSnacksContent.addItemDecoration(getDivider())

        lifecycleScope.launch {
            viewModel.mealOptionAvailability
                .flowWithLifecycle(lifecycle)
                .collect(MealAvailabilityCollector(this@HomeTabFragment))
        }

        // combine emits only after both sources have emitted once and then on every change of
        // either; unlike most collectors here this one has no flowWithLifecycle, so it runs for
        // the whole lifecycleScope.
        lifecycleScope.launch {
            combine(
                viewModel.isGalleryUploadDisabled,
                viewModel.takePhoto.filterNotNull()
            ) { galleryDisabled, event -> galleryDisabled to event }
                .collect(CameraPermissionCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            viewModel.cameraImageUri
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect(TakePictureCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            // cropResult is LiveData, turned into a Flow so it can be combined with the
            // AI-assistance flag.
            combine(
                viewModel.cropResult.asFlow(),
                viewModel.isFoodLogAiUploadAssistanceEnabled
            ) { cropResult, isAiEnabled -> cropResult to isAiEnabled }
                .collect(CropResultCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            viewModel.foodRecognition
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectEvents(FoodRecognitionCollector(this@HomeTabFragment))
        }

        binding.layoutFoodLogUpgrade.btnCalorieUpgrade.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__flp_home_upgrade_corporate")
            NavigationUtils.navigateToUpgrade(requireContext())
        }
    }

    /**
     * The divider runs across a vertical list and uses a fixed translucent colour.
     */
    private fun getDivider(): MaterialDividerItemDecoration {
        return MaterialDividerItemDecoration(requireContext(), LinearLayout.VERTICAL).apply {
            isLastItemDecorated = false
            dividerColor = Color.parseColor("#1A4E4E4E")
        }
    }

    /**
     * Emits once the premium-plus, public-premium and current-user flows have each produced a
     * value, then again on every change of any of them.
     */
    private fun initPremiumIcon() {
        lifecycleScope.launch {
            combine(
                premiumViewModel.getPremiumPlus,
                premiumViewModel.getPublicPremium,
                viewModel.currentUser
            ) { premiumPlus, publicPremium, user ->
                Triple(premiumPlus, publicPremium, user)
            }
                .flowWithLifecycle(lifecycle)
                .collect(PremiumIconCollector(this@HomeTabFragment))
        }
    }

    private fun initRvWaterIntake() {
        // Each button logs its own analytics event before the view model adds or removes a
        // serving.
        waterIntakeAdapter = WaterIntakeAdapter().apply {
            listener = object : WaterIntakeAdapter.Listener {
                    override fun onAddClicked() {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                            "custom__flp_home_add_water"
                        )
                        viewModel.addWaterIntake()
                    }

                    override fun onRemoveClicked() {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                            "custom__flp_home_remove_water"
                        )
                        viewModel.removeWaterIntake()
                    }
                }
        }
        binding.rvWaterIntake.adapter = waterIntakeAdapter
    }

    /**
     * Maps each meal type to its list; as a when expression without else, adding a MealType value
     * fails to compile until these mappings cover it.
     */
    private fun MealType.mealContent(): RecyclerView = when (this) {
        MealType.BREAKFAST -> binding.rvBreakfastContent
        MealType.LUNCH -> binding.rvLunchContent
        MealType.DINNER -> binding.rvDinnerContent
        MealType.OTHERS -> binding.rvSnacksContent
    }

    private fun MealType.arrow() = when (this) {
        MealType.BREAKFAST -> binding.ivArrowBreakfast
        MealType.LUNCH -> binding.ivArrowLunch
        MealType.DINNER -> binding.ivArrowDinner
        MealType.OTHERS -> binding.ivArrowSnacks
    }

    /**
     * With the default argument, a VISIBLE list becomes GONE and a GONE or INVISIBLE list becomes
     * VISIBLE; callers can pass an explicit value to force a state.
     */
    internal fun toggleMealTypeContentVisible(
        mealType: MealType,
        isVisible: Boolean = mealType.mealContent().visibility != View.VISIBLE
    ) {
        mealType.mealContent().visibility = if (!isVisible) View.GONE else View.VISIBLE

        // Plays the matching open or close rotation on the header arrow, so arrow and list always
        // change together.
        mealType.arrow().startAnimation(getArrowAnimation(isVisible))
    }

    private fun getArrowAnimation(isVisible: Boolean): Animation {
        return if (isVisible) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_close)
        }
    }

    private fun initRvBanner() {
        binding.rvBanners.addItemDecoration(HorizontalMarginItemDecorator(16))
        // The layout manager and the adapter are the same lazy instance, which getBannerAdapter
        // returns on every call.
        binding.rvBanners.layoutManager = PercentageWidthLayoutManager(
            requireContext(),
            getBannerAdapter()
        )
        binding.rvBanners.adapter = getBannerAdapter()
        attachSnapHelper(binding.rvBanners)
    }

    @JvmName("bannerAdapterOf")
    private fun getBannerAdapter(): FoodLogBannerAdapter = bannerAdapter

    private fun attachSnapHelper(recyclerView: RecyclerView) {
        // PagerSnapHelper settles on one banner per fling; the dots indicator receives the same
        // helper, so the current page it tracks matches the snapped banner.
        val snapHelperMandatory = PagerSnapHelper()
        snapHelperMandatory.attachToRecyclerView(recyclerView)
        binding.dotsIndicatorBanners.attachTo(binding.rvBanners, snapHelperMandatory)
    }

    /**
     * Both the toolbar's navigation icon and this back callback finish the host activity rather
     * than popping a back stack.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.title_home)
            setNavigationOnClickListener {
                activity?.finish()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun initObservers() {
        // A null banner list counts as empty: zero banners hide the title and carousel, one shows
        // them without dots, and two or more show the dots and add 16 dp of side padding.
        viewModel.getFoodlogBannersSuccess.observeEventIfNotHandled(viewLifecycleOwner) { banners ->
            val bannerList = banners.banners ?: emptyList()
            binding.tvBannerTitle.isVisible = bannerList.isNotEmpty()
            binding.rvBanners.isVisible = bannerList.isNotEmpty()
            binding.dotsIndicatorBanners.isVisible = bannerList.size > 1
            if (bannerList.size > 1) {
                val padding = ViewUtils.convertDpToPx(16)
                binding.rvBanners.setPadding(
                    padding,
                    binding.rvBanners.paddingTop,
                    padding,
                    binding.rvBanners.paddingBottom
                )
            }
            getBannerAdapter().submitList(bannerList)
        }

        viewModel.getFoodlogBannersLoading.observeEventIfNotHandled(viewLifecycleOwner) {

        }

        lifecycleScope.launch {
            viewModel.waterServingsStateFlow
                .flowWithLifecycle(lifecycle)
                .collect(WaterIntakeCollector(this@HomeTabFragment))
        }

        // Each meal section below pairs one value with mealsByDate, so it is redrawn whenever the
        // day's meals or that value changes.
        lifecycleScope.launch {
            combine(
                viewModel.isUserPremium,
                viewModel.mealsByDate
            ) { isUserPremium, dailyMeals ->
                isUserPremium to dailyMeals
            }
                .flowWithLifecycle(lifecycle)
                .collect(DailyMealsCaloriesCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            combine(
                viewModel.isPremiumPlusEnabled,
                viewModel.mealsByDate,
                viewModel.allowDeleteFoodLog
            ) { isPlus, dailyMeals, allowDeleteFromBE ->
                Triple(isPlus, dailyMeals, allowDeleteFromBE)
            }
                .flowWithLifecycle(lifecycle)
                .collect(MealSectionsCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            combine(
                viewModel.breakfastCalories,
                viewModel.mealsByDate
            ) { calories, dailyMeals ->
                calories to dailyMeals
            }
                .flowWithLifecycle(lifecycle)
                .collect(BreakfastCaloriesCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            combine(
                viewModel.lunchCalories,
                viewModel.mealsByDate
            ) { calories, dailyMeals ->
                calories to dailyMeals
            }
                .flowWithLifecycle(lifecycle)
                .collect(LunchCaloriesCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            combine(
                viewModel.dinnerCalories,
                viewModel.mealsByDate
            ) { calories, dailyMeals ->
                calories to dailyMeals
            }
                .flowWithLifecycle(lifecycle)
                .collect(DinnerCaloriesCollector(this@HomeTabFragment))
        }

        lifecycleScope.launch {
            combine(
                viewModel.snackCalories,
                viewModel.mealsByDate
            ) { calories, dailyMeals ->
                calories to dailyMeals
            }
                .flowWithLifecycle(lifecycle)
                .collect(SnacksCalorieCollector(this@HomeTabFragment))
        }

        // A successful delete reloads both the meal list and the calorie totals, since either
        // could otherwise show the removed meal.
        detailsViewModel.deleteMealLiveDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            viewModel.refreshMeals()
            viewModel.refreshCalories()
        }

        detailsViewModel.deleteMealLiveDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            // Shows an alert with the error message that arrives with the failure event.
            ViewUtils.showAlert(requireActivity(), it?.errorMessageString)
        }

        // A loading event shows the progress indicator while a delete runs and hides it when the
        // event is false.
        detailsViewModel.deleteMealLiveDataLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress() else hideProgress()
        }
    }

    /**
     * Builds a new adapter for one meal section; toMutableList copies the meals, so changes made
     * inside the adapter do not touch the caller's list.
     */
    internal fun getAdapterForMealType(isPremiumPlus: Boolean, allowDelete: Boolean, meals: List<Meal>) = FoodListAdapter(
        isPremiumPlus,
        allowDelete,
        meals.toMutableList()
    ).apply {
        listener = object : FoodListAdapter.Listener {
            override fun onItemClicked(meal: Meal) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_home_meal_select")
                // The backdate limit comes from the day's metadata only when mealsByDate currently
                // holds Resource.Success, otherwise it is null; View opens the meal read-only,
                // while onEditClicked sends the same config with Update.
                mealDetailsLauncher.launch(
                    AddMealConfig(
                        useCase = MealDetailsUseCase.View(),
                        meal = meal,
                        maxBackdateDays = (viewModel.mealsByDate.value as? Resource.Success)?.data?.metadata?.maxUploadBackdateDays,
                        isGalleryUploadDisabled = viewModel.isGalleryUploadDisabled.value
                    )
                )
            }

            override fun onEditClicked(meal: Meal) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_home_meal_edit")
                mealDetailsLauncher.launch(
                    AddMealConfig(
                        useCase = MealDetailsUseCase.Update(),
                        meal = meal,
                        maxBackdateDays = (viewModel.mealsByDate.value as? Resource.Success)?.data?.metadata?.maxUploadBackdateDays,
                        isGalleryUploadDisabled = viewModel.isGalleryUploadDisabled.value
                    )
                )
            }

            override fun onDeleteClicked(meal: Meal) {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__flp_home_meal_delete")
                // Deletion runs only from the prompt's callback; its outcome reaches the fragment
                // through the deleteMeal observers in initObservers.
                ViewUtils.showPrompt(
                    requireContext(),
                    getString(R.string.delete_meal_dialog_title),
                    getString(R.string.delete_meal_dialog_desc),
                    R.string.btn_no,
                    R.string.btn_yes
                ) { _, _ ->
                    detailsViewModel.deleteMeal(meal.id)
                }
            }
        }
    }

    /**
     * The default argument flips the overlay: a visible dimmed view closes it and a hidden one
     * opens it; tapping the dimmed view always passes false.
     */
    internal fun toggleFloatingFoodLog(
        setOpen: Boolean = binding.vBlackDimmed.visibility != View.VISIBLE
    ) {
        // The back callback is enabled only while the overlay is open, so back presses are
        // intercepted only then.
        fabBackCallback.isEnabled = setOpen

        binding.vBlackDimmed.visibility = if (setOpen) View.VISIBLE else View.GONE
        binding.clAddMealContainer.visibility = if (setOpen) View.VISIBLE else View.GONE

        // isAppearanceLightStatusBars false gives light status-bar icons while the dark overlay is
        // showing, and true gives dark icons once it closes.
        activity?.window?.let { window ->
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = !setOpen
            }
        }

        // The two colours swap between the button's background and its icon tint as the overlay
        // opens and closes.
        val staticBackground = ColorStateList.valueOf(Color.WHITE)
        val staticForeground = ColorStateList.valueOf(Color.parseColor("#FF725E"))
        binding.fabAddMeal.apply {
            supportBackgroundTintList = if (setOpen) staticBackground else staticForeground
            supportImageTintList = if (setOpen) staticForeground else staticBackground
        }

        // The icon turns 45 degrees when opening and back to 0 when closing, over 100 ms on a
        // hardware layer.
        val drawableRotation = if (setOpen) 45f else 0f

        binding.fabAddMeal.animate()
            .rotation(drawableRotation)
            .withLayer()
            .setDuration(100)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Created disabled and turned on or off only by toggleFloatingFoodLog; handling back closes
     * the overlay.
     */
    private val fabBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            toggleFloatingFoodLog(false)
        }
    }

    companion object {
        private const val TAG = "HomeTabFragment"
    }
}
