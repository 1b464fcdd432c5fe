/*
 * Builds the home tab of the food log: a BMI summary, a calorie bar with a weight-loss zone band,
 * a snapping banner carousel, a row of water servings and a premium badge. onViewCreated sets up
 * the views and observers, then asks the shared NewFoodLogViewModel for BMI metadata, banners and
 * today's water intake, and the results come back through one-shot event observers and a
 * StateFlow. Premium status is resolved in a chain: Premium+ is checked first, and the public
 * premium call is made only when Premium+ is not active. Weight and height edits go through
 * ActivHeightWeightActivity using two result launchers, and a successful save triggers a fresh BMI
 * load. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.DialogPremiumTwoButtonsBinding
import com.lantedor.bookdoc.databinding.FragmentNewFoodlogHomeTabBinding
import com.lantedor.bookdoc.newArch.features.activheightweight.ActivHeightWeightActivity
import com.lantedor.bookdoc.newArch.features.adapters.BannerAdapter
import com.lantedor.bookdoc.newArch.features.adapters.BannerListener
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.WaterIntakeAdapter
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeViewModel
import com.lantedor.bookdoc.newArch.models.Banner
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.userinfo.Membership
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class HomeTabFragment : BaseNavFragmentWithDagger() {

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, premiumViewModel)

    private var _binding: FragmentNewFoodlogHomeTabBinding? = null

    /**
     * Throws if it is read while _binding is null, so it may only be used while the view exists.
     */
    private val binding: FragmentNewFoodlogHomeTabBinding get() = _binding!!

    /**
     * With NONE there is no locking, and the shared instance is created on first access from the
     * fragment's callbacks.
     */
    private val viewModel: NewFoodLogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams<NewFoodLogViewModel>(NewFoodLogViewModel::class.java)
    }

    private val premiumViewModel: PremiumProgrammeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModelWithParams<PremiumProgrammeViewModel>(PremiumProgrammeViewModel::class.java)
    }

    /**
     * Both adapters are assigned in onViewCreated. headerAdapter must be set before initObservers
     * runs, because the banner observer writes to it.
     */
    private lateinit var headerAdapter: BannerAdapter
    private lateinit var waterIntakeAdapter: WaterIntakeAdapter

    /**
     * Registered as a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. Missing extras fall back to 0, and result.data!! throws
     * if RESULT_OK arrives without an intent.
     */
    private val updateWeightHeightLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Nhận weight và height từ intent
                val newWeight = result.data!!.getFloatExtra("EXTRA_WEIGHT", 0f)
                val newHeight = result.data!!.getIntExtra("EXTRA_HEIGHT", 0)
                viewModel.saveWeightAndHeight(newWeight, newHeight)
            }
        }

    /**
     * Used when no BMI exists yet. Any result other than OK closes the host activity, so the home
     * tab is never shown without weight and height.
     */
    private val updateWeightHeightFirstTimeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val newWeight = result.data!!.getFloatExtra("EXTRA_WEIGHT", 0f)
                val newHeight = result.data!!.getIntExtra("EXTRA_HEIGHT", 0)
                viewModel.saveWeightAndHeight(newWeight, newHeight)
            } else {
                requireActivity().finish()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentNewFoodlogHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRvBanner runs before initObservers because the banner observer uses headerAdapter.
        // initRvWaterIntake runs after it, but the water collector reads the adapter through a
        // nullable cast, so that order is tolerated.
        initToolbar()
        initRvBanner()
        initObservers()
        initPremiumPlusBanner()
        initRvWaterIntake()
        initPremiumIcon()

        // The three loads start only after the observers are attached, so their results are not
        // missed.
        viewModel.getBmiMetadata()
        viewModel.getFoodlogBanner()
        // Uses the device's current date in the default time zone.
        viewModel.getWaterIntake(LocalDate.now())
    }

    /**
     * getPremiumPlus runs first. An active Premium+ membership shows the badge with a Premium+
     * dialog; otherwise getPublicPremium is requested, and its observer either shows a Premium
     * dialog or hides the badge. contentIfNotHandled delivers each event only once.
     */
    private fun initPremiumIcon() {
        premiumViewModel.getPremiumPlus()
        premiumViewModel.getPremiumPlusSuccess.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { premiumPlus ->
                if (premiumPlus.membership.status.contentEquals("active", true)) {
                    binding.ivPremium.visibility = View.VISIBLE
                    binding.ivPremium.setOnClickListener {
                        showPremiumDialog(premiumPlus.membership, true)
                    }
                } else {
                    premiumViewModel.getPublicPremium()
                }
            }
        }

        premiumViewModel.getPublicPremium.getSuccessEvent().nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { premium ->
                if (premium.membership?.status?.contentEquals("active", true) == true) {
                    binding.ivPremium.visibility = View.VISIBLE
                    binding.ivPremium.setOnClickListener {
                        showPremiumDialog(premium.membership, false)
                    }
                } else {
                    binding.ivPremium.visibility = View.GONE
                }
            }
        }
    }

    /**
     * value true gives Premium+ styling and an "Extend" button, and false gives Premium styling
     * and an "Upgrade" button. Both buttons open the same upgrade navigation. The expiry date is
     * parsed as yyyy-MM-dd and shown with the full month name in dd MMMM yyyy order.
     */
    private fun showPremiumDialog(
        membership: Membership?,
        value: Boolean
    ) {
        val date = DateTimeUtilsX.formatStringIntoDate(
            membership?.expiryDate, pattern = "yyyy-MM-dd"
        )
        val dialogBinding = DialogPremiumTwoButtonsBinding.inflate(layoutInflater)
        if (value) {
            dialogBinding.ivIcon.setImageResource(R.drawable.ic_new_foodlog_home_tab_upgrade)
            dialogBinding.tvTitle.text = HtmlCompat.fromHtml(
                "You're in <font color=#E1251B>Premium+</font> Programme", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            dialogBinding.ivIcon.setImageResource(R.drawable.ic_new_foodlog_home_tab_premium)
            dialogBinding.tvTitle.text = HtmlCompat.fromHtml(
                "You're in <font color=#FF725E>Premium</font> Programme", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        dialogBinding.tvMessage.text =
            "Subscription expires on ${DateTimeUtilsX.formatDateIntoString(date, "dd MMMM yyyy")}"
        if (value) {
            dialogBinding.tvPositive.text = "Extend"
        } else {
            dialogBinding.tvPositive.text = "Upgrade"
        }
        // The positive button navigates without dismissing the dialog.
        dialogBinding.tvPositive.setOnClickListener {
            NavigationUtils.navigateToPremiumPlusUpgrade(requireContext())
        }
        // The dialog is created after its content is filled in, and before the negative listener,
        // which captures the dialog in order to dismiss it.
        val dialog = ViewUtils.createBaseDialog(requireContext(), dialogBinding.root)
        dialogBinding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun initRvWaterIntake() {
        // Add passes today's date, while remove passes none and leaves the choice of serving to
        // the view model.
        waterIntakeAdapter = WaterIntakeAdapter().apply {
            setListener(object : WaterIntakeAdapter.Listener {
                override fun onAddClicked() {
                    viewModel.addWaterIntake(LocalDate.now())
                }

                override fun onRemoveClicked() {
                    viewModel.removeWaterIntake()
                }
            })
        }
        binding.rvWaterIntake.apply {
            adapter = waterIntakeAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun initPremiumPlusBanner() {
        // Checked once when the view is created. Users without Premium+ keep the layout's default
        // banner, which leads to the upgrade, and see the traffic light. Premium+ users get the
        // add-meal banner, and the tips and traffic light are hidden.
        if (!viewModel.isUserPremiumPlusEnabled()) {
            binding.ivBanner.setOnClickListener {
                NavigationUtils.navigateToPremiumPlusUpgrade(requireContext())
            }
            binding.ivFoodlogTrafficLight.visibility = View.VISIBLE
        } else {
            binding.ivBanner.setImageResource(R.drawable.ic_new_foodlog_add_meal_today)
            binding.ivBanner.setOnClickListener {
                NavigationUtils.navigateToNewFoodlogAddMeal(requireContext())
            }
            binding.ivHealthCoachTips.visibility = View.GONE
            binding.ivFoodlogTrafficLight.visibility = View.GONE
        }
    }


    private fun initRvBanner() {
        headerAdapter = BannerAdapter().apply {
            setListener(object : BannerListener {

                override fun onItemClicked(itemClicked: Banner) {
                    // A null or blank link makes the banner do nothing when tapped.
                    itemClicked.link?.let {
                        if (it.isNotBlank()) {
                            NavigationUtils.navigateToExternalWeb(requireContext(), it)
                        }
                    }

                }
            })
        }
        binding.rvFeaturedRecipes.layoutManager =
            getSnapLayoutManager(headerAdapter)
        binding.rvFeaturedRecipes.adapter = headerAdapter
        attachSnapHelper(binding.rvFeaturedRecipes)
    }

    /**
     * Snaps inner items so that their centre lines up with the RecyclerView's centre. The cast to
     * LinearLayoutManager holds because getSnapLayoutManager supplies one.
     */
    private fun attachSnapHelper(recyclerView: RecyclerView) {
        object : PagerSnapHelper() {
            // Inner items snap to the center; the first and last keep the default snapping
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                val position = recyclerView.getChildAdapterPosition(targetView)
                if (position != 0 && position != (layoutManager as LinearLayoutManager).itemCount - 1) {
                    // The x distance is the item's centre minus the list's centre. For example,
                    // left 300, width 400 and list width 1000 give 300 + 200 - 500 = 0, so the
                    // item is already centred. y is 0 because scrolling is horizontal.
                    return intArrayOf(targetView.left + targetView.width / 2 - recyclerView.width / 2, 0)
                }
                // The first and last positions use PagerSnapHelper's own distance.
                return super.calculateDistanceToFinalSnap(layoutManager, targetView)
            }
        }.apply {
            attachToRecyclerView(recyclerView)
        }
    }

    /**
     * checkLayoutParams is overridden to resize each child as its params are checked. With more
     * than one banner, each item takes 85% of the list width, so 1000 px gives 850 px and the
     * neighbours peek in. A single banner keeps the layout's width. It always returns true, so the
     * params are never regenerated.
     */
    private fun getSnapLayoutManager(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                if (adapter.itemCount > 1 && lp != null) {
                    lp.width = (width * 0.85).toInt()
                }
                return true
            }
        }
    }

    /**
     * The toolbar arrow and the system back button both finish the host activity instead of
     * popping back within it.
     */
    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.apply {
            title = "Home"
            setNavigationOnClickListener {
                activity?.finish()
            }
        }
        // No lifecycle owner is passed, so the callback stays registered with the activity's
        // dispatcher after this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }


    private fun initObservers() {
        // Every BMI load ends up here, including the reload after a save, and repaints the
        // summary.
        viewModel.getBmiHistoryDataSourceSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { bmi ->
            updateViews(bmi = bmi)
        }

        // The save and the history load both toggle the same progress indicator.
        viewModel.setBmiDataSourceLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        // A successful weight and height save reloads the metadata, which refreshes the screen
        // through the history observer above.
        viewModel.setBmiDataSourceSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            viewModel.getBmiMetadata()
        }

        // Failures are consumed with no UI change.
        viewModel.getBmiHistoryDataSourceFailure.observeEventIfNotHandled(viewLifecycleOwner) {}

        viewModel.getBmiHistoryDataSourceLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

        viewModel.getFoodlogBannersSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            headerAdapter.setData(it.banners ?: emptyList())
        }

        viewModel.getFoodlogBannersLoading.observeEventIfNotHandled(viewLifecycleOwner) {
        }

        // flowWithLifecycle uses the fragment's lifecycle, so collection pauses below STARTED and
        // resumes with the latest servings.
        lifecycleScope.launch {
            viewModel.waterServingsStateFlow.flowWithLifecycle(lifecycle).collect { servings ->
                val adapter = binding.rvWaterIntake.adapter as? WaterIntakeAdapter
                // Every emission re-enables the adapter before it is given the new servings.
                adapter?.setEnabled(true)
                adapter?.updateServings(servings)
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(bmi: BmiSummary.BmiMetadata) {
        binding.tvCurrentWeight.text = bmi.weight.toDouble(1).toString()
        binding.tvHealthyWeight.text = bmi.idealWeight.toDouble(1).toString()
        binding.tvBmiValue.text = "${bmi.bmi.toDouble(1)} kg/m2"
        binding.tvBmiResult.text = bmi.bmiLevel?.title
        // parseColor throws if colorCode is null or not a valid colour string.
        binding.tvBmiResult.setTextColor(Color.parseColor(bmi.bmiLevel?.colorCode))

        // The calorie card appears only for Premium+ users who have a calorie total; otherwise it
        // is hidden.
        if (bmi.totalCalories != null && viewModel.isUserPremiumPlusEnabled()) {
            binding.tvCalories.text = bmi.totalCalories.toString()
            binding.tvMinWeightLossZone.text = bmi.minWeightLossCalories.toString()
            binding.tvMaxWeightLossZone.text = bmi.maxWeightLossCalories.toString()

            val totalCal = bmi.totalCalories!!.toFloat()
            // A missing target falls back to 2000, and missing zone bounds fall back to 0.
            val targetCal = bmi.maxTargetCalories?.toFloat() ?: 2000f
            val minCal = bmi.minWeightLossCalories?.toFloat() ?: 0f
            val maxCal = bmi.maxWeightLossCalories?.toFloat() ?: 0f

            // Example: total 1500, target 2000, min 1200 and max 1600 give progress 75, bias 0.6
            // and width 0.2. The zone band covers 20% of the bar, positioned by a 0.6 bias.
            val progressPercent = totalCal / targetCal * 100
            val horizontalBias = minCal / targetCal
            val width = (maxCal - minCal) / targetCal

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clCalories)
            constraintSet.constrainPercentWidth(R.id.ivWeightLossZone, width)
            constraintSet.setHorizontalBias(R.id.ivWeightLossZone, horizontalBias)

            // The percentage is truncated, so 74.9 shows as 74.
            binding.pbProgress.progress = progressPercent.toInt()

            // clone copied the current constraints, so applying the set changes only the zone
            // view's width and bias.
            constraintSet.applyTo(binding.clCalories)

            // Exceeding is measured against the zone maximum, not the target. With a missing
            // maximum (0), any positive total counts as exceeded.
            val exceed = totalCal > maxCal
            val color = if (exceed) "#E1251B" else "#03DAC5"
            binding.pbProgress.progressTintList = ColorStateList.valueOf(Color.parseColor(color))
            binding.tvWarning.setVisibility(if (exceed) View.VISIBLE else View.GONE)

            binding.tvCalories.setTextColor(Color.parseColor(color))

            binding.ivViewCalories.setOnClickListener {
                NavigationUtils.navigateToDetailHistory(requireContext(), 2)
            }


        } else {
            binding.cvCalories.visibility = View.GONE
        }


        // A weight of zero or less means no BMI has been recorded. The dialog's submit action
        // opens the first-time launcher, and rejecting it closes the activity. The check runs on
        // every BMI update.
        if (bmi.weight <= 0) {
            ViewUtilsKt.showBmiRequiredDialog(
                requireContext(),
                onSubmit = {
                    val intent = Intent(requireActivity(), ActivHeightWeightActivity::class.java)
                    intent.putExtra("EXTRA_BMI_REQUIRED", true)
                    updateWeightHeightFirstTimeLauncher.launch(intent)
                },
                onReject = {
                    requireActivity().finish()
                }
            )
        }

        // The listener is rebound on each update, so the editor always opens with the latest
        // height and weight already filled in.
        binding.ivEdit.setOnClickListener {
            val intent = Intent(requireActivity(), ActivHeightWeightActivity::class.java)
            intent.putExtra("EXTRA_BMI_REQUIRED", true)
            intent.putExtra("EXTRA_HEIGHT", bmi.height.toInt())
            intent.putExtra("EXTRA_WEIGHT", bmi.weight.toFloat())
            updateWeightHeightLauncher.launch(intent)
        }
    }
}
