/*
 * Shows a food diary screen with a strip of dates for one month, meal tabs, a water intake row and
 * a calorie bar, all fed by two view models shared with the activity. Taps on dates, the month
 * carets and the date picker go to the diary view model, whose selectedDate flow then updates the
 * month title and asks the main view model for BMI metadata and water intake for that date.
 * Results come back through event observers and flows that fill the date strip, the meal tab
 * adapter, the water adapter and the calorie views.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewFoodlogMydiaryTabBinding
import com.lantedor.bookdoc.databinding.ItemTabMydiaryBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.MyDiaryDateAdapter
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.WaterIntakeAdapter
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyDiaryTabFragment : BaseNavFragmentWithDagger() {
    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view and keep
     * selectedDate and loaded results when the view is recreated.
     */
    private val viewModel: MyDiaryTabViewModel by activityViewModels { viewModelFactory }
    private val mainViewModel: NewFoodLogViewModel by activityViewModels { viewModelFactory }
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            viewModel,
            mainViewModel
        )
    }

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws
     * IllegalStateException outside that window, so delayed code below reads _binding instead.
     */
    private var _binding: FragmentNewFoodlogMydiaryTabBinding? = null
    private val binding: FragmentNewFoodlogMydiaryTabBinding
        get() = checkNotNull(_binding)

    private lateinit var dateAdapter: MyDiaryDateAdapter
    private lateinit var tabsAdapter: MyDiaryTabAdapter
    /**
     * Stays true until the first scroll request, which is the only one delayed to let the date
     * list lay out.
     */
    private var isFirstDateLoad = true
    /**
     * Shown and dismissed by getMealsByDateLoading events in initObservers.
     */
    private lateinit var progressBar: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentNewFoodlogMydiaryTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are detached before the binding is dropped so the destroyed views release them.
        binding.viewPager.adapter = null
        binding.rvDate.adapter = null
        binding.rvWaterIntake.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: progressBar, dateAdapter and tabsAdapter must exist before initObservers,
        // because their observers call progressBar.show, dateAdapter.submitList and
        // tabsAdapter.setData.
        progressBar = createProgressBar()
        initToolbar()
        initRvDate()
        initRvWaterIntake()
        initTabs()
        initObservers()
        binding.ivBanner.setOnClickListener {
            NavigationUtils.navigateToNewFoodlogTrafficLightGuide(requireContext())
        }
        viewModel.getMealsActivity()
        mainViewModel.getBmiMetadata()
        // Loads today's water intake; the selectedDate collector also requests water intake for
        // the selected date when it emits.
        mainViewModel.getWaterIntake(LocalDate.now())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so meals are reloaded every time the screen
        // becomes visible again, not only on creation.
        viewModel.getMealsByDate()
        viewModel.checkUpgradeView()
    }

    private fun initRvWaterIntake() {
        val adapter = WaterIntakeAdapter()
        adapter.setListener(object : WaterIntakeAdapter.Listener {
            override fun onAddClicked() {
                // Water changes apply to the date chosen in the diary, not to today.
                mainViewModel.addWaterIntake(viewModel.selectedDate.value)
            }

            override fun onRemoveClicked() {
                mainViewModel.removeWaterIntake(viewModel.selectedDate.value)
            }

        })
        binding.rvWaterIntake.adapter = adapter
        binding.rvWaterIntake.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * Example: total 1500, maxTarget 2000, zone 1200 to 1600 gives progress 75, zone width 0.2 of
     * the card and horizontal bias 0.6; since 1500 is not above 1600 the bar and number stay teal
     * and the warning is hidden.
     */
    private fun updateCalories(bmi: BmiSummary.BmiMetadata) {
        val total = bmi.totalCalories
        if (total != null && mainViewModel.isUserPremiumPlusEnabled()) {
            binding.tvCalories.text = bmi.totalCalories.toString()
            binding.tvMinWeightLossZone.text = bmi.minWeightLossCalories.toString()
            binding.tvMaxWeightLossZone.text = bmi.maxWeightLossCalories.toString()
            val total = total.toFloat()
            // A missing max target falls back to 2000 and missing zone bounds to 0, so the
            // divisions below never see a null.
            val maxTarget = bmi.maxTargetCalories?.toFloat() ?: 2000f
            val minWeightLoss = bmi.minWeightLossCalories?.toFloat() ?: 0f
            val maxWeightLoss = bmi.maxWeightLossCalories?.toFloat() ?: 0f
            val progress = ((total / maxTarget) * 100)
            val weightLossZoneWidth = (maxWeightLoss - minWeightLoss).div(maxTarget)
            val weightLossZoneMarginLeft = minWeightLoss.div(maxTarget)
            val cs = ConstraintSet()
            cs.clone(binding.clCalories)
            cs.constrainPercentWidth(R.id.ivWeightLossZone, weightLossZoneWidth)
            cs.setHorizontalBias(R.id.ivWeightLossZone, weightLossZoneMarginLeft)
            binding.pbProgress.progress = progress.toInt()
            cs.applyTo(binding.clCalories)
            // Red and the warning depend on the upper bound of the weight loss zone, not on the
            // max target.
            val isOverMaxWeightLossZone = total > maxWeightLoss
            val color = if (isOverMaxWeightLossZone) "#E1251B" else "#03DAC5"
            binding.pbProgress.progressTintList =
                ColorStateList.valueOf(Color.parseColor(color))
            binding.tvWarning.visibility =
                if (isOverMaxWeightLossZone) View.VISIBLE else View.GONE
            binding.tvCalories.setTextColor(Color.parseColor(color))
            binding.ivViewCalories.setOnClickListener {
                NavigationUtils.navigateToDetailHistory(requireContext(),2)
            }
        } else {
            // Hides the whole calorie card when there is no total or the user lacks premium plus.
            binding.cvCalories.visibility = View.GONE
        }
    }

    private fun showDatePicker() {
        val selectedDate = viewModel.selectedDate.value
        // DatePickerDialog months are 0-based while LocalDate months are 1-based, hence
        // month.value - 1 when opening and month + 1 in the callback.
        val dialog = DatePickerDialog(
            requireContext(), R.style.AppTheme_DatePicker,
            { _, year, month, dayOfMonth ->
                val prevDate = viewModel.selectedDate.value
                val date = LocalDate.of(year, month + 1, dayOfMonth)
                viewModel.selectDate(date)
                // The strip is scrolled here only when the picked date stays in the same month and
                // year, passing dayOfMonth as the list position; a month change gets no scroll
                // from this callback.
                if (date.month == prevDate.month && date.year == prevDate.year) {
                    scrollRvDateToPosition(dayOfMonth)
                }
            },
            selectedDate.year,
            selectedDate.month.value - 1,
            selectedDate.dayOfMonth
        )
        // Caps the picker at the current moment so future dates cannot be chosen.
        dialog.datePicker.maxDate = ZonedDateTime.now().toInstant().toEpochMilli()
        dialog.show()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            title = "Food Log"
            setNavigationOnClickListener {
                activity?.finish()
            }
        }

        // Back presses finish the activity, the same as the toolbar's navigation icon; the
        // callback is added without a lifecycle owner.
        activity?.onBackPressedDispatcher
            ?.addCallback {
                activity?.finish()
            }
    }

    private fun initRvDate() {
        // The first lambda turns a tapped day into a date in the currently selected month via
        // withDayOfMonth; the second gets a list and scrolls to its selected item, where
        // indexOfFirst yields -1 if none is selected, which scrollRvDateToPosition ignores.
        dateAdapter = MyDiaryDateAdapter(
            { dayOfMonth ->
                val date =
                    viewModel.selectedDate.value.withDayOfMonth(dayOfMonth)
                viewModel.selectDate(date)
            },
            {
                val selectedIndex = it.indexOfFirst { it.selected }
                scrollRvDateToPosition(selectedIndex)
            }
        )
        binding.rvDate.adapter = dateAdapter
        binding.ivCaretRight.setOnClickListener {
            viewModel.onNextMonthSelected()
        }
        binding.ivCaretLeft.setOnClickListener {
            viewModel.onPrevMonthSelected()
        }
        listOf(
            binding.ivIcon,
            binding.tvCurrentMonthYear
        ).forEach {
            it.setOnClickListener {
                showDatePicker()
            }
        }
    }

    private fun initObservers() {
        nonNullObserveEventIfNotHandled(
            mainViewModel.getBmiHistoryDataSourceSuccess,
            this
        ) {
            updateCalories(it)
        }
        lifecycleScope.launch {
            // Combining means the water row is refreshed when either the servings or the selected
            // date changes; only the servings are passed to the adapter.
            combine(
                mainViewModel.waterServingsStateFlow,
                viewModel.selectedDate,
            ) { servings, date ->
                Pair(servings, date)
            }.flowWithLifecycle(lifecycle)
                .collect { (servings, date) ->
                    (binding.rvWaterIntake.adapter as? WaterIntakeAdapter)?.updateServings(servings)
                }
        }
        nonNullObserveEventIfNotHandled(
            viewModel.getMealsByDateSuccess,
            viewLifecycleOwner,
        ) {
            // The whole meal list is replaced and every tab rebound with notifyDataSetChanged.
            tabsAdapter.setData(it.meals)
            tabsAdapter.notifyDataSetChanged()
        }
        viewModel.getMealsByDateLoading.observe(viewLifecycleOwner) {
            // contentIfNotHandled hands each loading event out once, so a redelivered event does
            // not show or dismiss the dialog again.
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) progressBar.show() else progressBar.dismiss()
            }
        }

        lifecycleScope.launch {
            viewModel.mappedMeals
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    // collectLatest drops work for an older list if a newer one arrives first.
                    dateAdapter.submitList(it)
                }
        }
        lifecycleScope.launch {
            viewModel.selectedDate
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Pattern MMMM, uuuu gives the full month name, a comma and the year, and each
                    // date emission also refetches BMI metadata and water intake for that date.
                    binding.tvCurrentMonthYear.text = DateTimeFormatter.ofPattern("MMMM, uuuu")
                        .format(it)
                    mainViewModel.getBmiMetadata(it)
                    mainViewModel.getWaterIntake(it)
                }
        }
        lifecycleScope.launch {
            // The right caret is enabled and tinted dark when moving to the next month is allowed,
            // and disabled and tinted light gray otherwise; the drawable is wrapped so the tint
            // can be applied.
            viewModel.isNextMonthAllowed()
                .flowWithLifecycle(lifecycle)
                .collect {
                    binding.ivCaretRight.isEnabled = it
                    val carretColor = if (it) "#212121" else "#D6D6D6"
                    val drawable = DrawableCompat.wrap(binding.ivCaretRight.drawable)
                    DrawableCompat.setTint(drawable, Color.parseColor(carretColor))
                }
        }
        viewModel.showUpgradeView
            .observeEventIfNotHandled(this) { shouldShow ->
                if (shouldShow) {
                    binding.vLocked.visibility = View.VISIBLE
                    binding.tvLater.setOnClickListener {
                        binding.vLocked.visibility = View.GONE
                        viewModel.setNewFoodlogUpgradeFeedback()
                    }
                    binding.btnUpgrade.root.setOnClickListener {
                        NavigationUtils.navigateToPremiumPlusUpgrade(requireContext())
                    }
                }
            }
    }

    /**
     * Offset is half the screen width, so scrollToPositionWithOffset puts the item's start edge at
     * the middle of the screen, e.g. 540 px on a 1080 px wide display.
     */
    private fun scrollRvDateToPosition(position: Int) {
        if (position < 0) {
            return
        }
        if (isFirstDateLoad) {
            isFirstDateLoad = false
            // The delayed scroll uses _binding with safe calls because the view may already be
            // destroyed when the delay ends.
            lifecycleScope.launch {
                // Give the date list time to lay out before scrolling
                delay(100)
                withContext(Dispatchers.Main) {
                    (_binding?.rvDate?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                        position,
                        application?.resources?.displayMetrics?.widthPixels
                            ?.div(2) ?: 0
                    )
                }
            }
        } else {
            (_binding?.rvDate?.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                position,
                application?.resources?.displayMetrics?.widthPixels
                    ?.div(2) ?: 0
            )
        }
    }

    private fun initTabs() {
        tabsAdapter =
            MyDiaryTabAdapter(this)
        binding.viewPager.adapter = tabsAdapter
        // TabLayoutMediator calls this once per tab; any position past 3 gets an empty title, the
        // breakfast icon and no tab background.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabTitle = when (position) {
                0 -> "Breakfast"
                1 -> "Lunch"
                2 -> "Dinner"
                3 -> "Snack"
                else -> ""
            }
            val tabIcon = when (position) {
                1 -> ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_new_foodlog_mydiary_lunch
                )
                2 -> ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_new_foodlog_mydiary_dinner
                )
                3 -> ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_new_foodlog_mydiary_snack
                )
                else -> ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_new_foodlog_mydiary_breakfast
                )
            }
            val itembind = ItemTabMydiaryBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.tabLayout,
                false
            )
            itembind.tvText.text = tabTitle
            itembind.ivIcon.setImageDrawable(tabIcon)
            when (position) {
                0 -> itembind.tabBackground.setBackgroundResource(R.drawable.tab_new_foodlog_mydiary_breakfast)
                1 -> itembind.tabBackground.setBackgroundResource(R.drawable.tab_new_foodlog_mydiary_lunch)
                2 -> itembind.tabBackground.setBackgroundResource(R.drawable.tab_new_foodlog_mydiary_dinner)
                3 -> itembind.tabBackground.setBackgroundResource(R.drawable.tab_new_foodlog_mydiary_snack)
            }
            tab.customView = itembind.root
        }.attach()
        // The line under the tabs takes a color per selected tab: gray, purple, orange or teal for
        // positions 0 to 3.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> binding.vLine.setBackgroundColor(Color.parseColor("#D6D6D6"))
                    1 -> binding.vLine.setBackgroundColor(Color.parseColor("#B4A4CB"))
                    2 -> binding.vLine.setBackgroundColor(Color.parseColor("#F39200"))
                    3 -> binding.vLine.setBackgroundColor(Color.parseColor("#03DAC5"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }
}
