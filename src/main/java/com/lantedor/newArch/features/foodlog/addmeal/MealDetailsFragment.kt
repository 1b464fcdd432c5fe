/*
 * Shows one logged meal: its photo, nutrient pills, traffic-light rating, details, tags and latest
 * comment, plus an upgrade row for non-premium users. The fragment reads everything from a
 * MealDetailsViewModel scoped to the host activity, and three coroutines started in onViewCreated
 * collect its flows while the view is at least STARTED. The first renders the meal together with
 * the premium flag, and the second renders the comment list through refreshComment. The third
 * waits for a new-comment notification that targets this meal, asks the view model to reload, then
 * stops. All view access goes through binding, which is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.annotation.SuppressLint
import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentMealDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.TrafficLightStatus
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.toLocalDate
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MealDetailsFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentMealDetailsBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so
     * callbacks must not touch views outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Activity-scoped, so the same instance and its loaded data survive this fragment's view being
     * recreated.
     */
    private val viewModel: MealDetailsViewModel by activityViewModels()

    /**
     * Whole numbers with no grouping separators, so 1234.6 calories shows as "1235" rather than
     * "1,234.6" or "1,235".
     */
    private val calorieFormatter: NumberFormat by lazy {
        NumberFormat.getNumberInstance(getLocale()).apply {
            isGroupingUsed = false
            maximumFractionDigits = 0
        }
    }

    /**
     * Long localized style in the app locale, so month names are spelled out rather than numeric.
     */
    private val dateFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(getLocale())
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMealDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the other paddings and sets the bottom to 24dp plus the system bar inset, so
        // content can scroll clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                ViewUtils.convertDpToPx(24) + systemBars.bottom,
            )
            // Insets are returned unconsumed so child views can still react to them.
            insets
        }

        val tagAdapter = FoodTagAdapter(true)
        binding.rvTags.apply {
            adapter = tagAdapter
            // Two horizontal rows in which tags of different widths pack side by side; the gap
            // strategy lets items move between rows to close gaps.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        }

        // combine emits only after both flows have emitted at least once, and filterIsInstance
        // drops Loading and Failure states, so the screen keeps showing the last successful meal.
        lifecycleScope.launch {
            combine(
                viewModel.mealDetails.filterIsInstance<Resource.Success<Meal>>(),
                viewModel.isUserPremium
            ) { mealDetailsResource, isPremium ->
                mealDetailsResource to isPremium
            }
                .flowWithLifecycle(lifecycle)
                .collect { (mealDetailsResource, isPremium) ->
                    val mealDetails = mealDetailsResource.data

                    // Uses the thumbnail when it is non-empty and otherwise the full image; the
                    // placeholder covers loading.
                    Glide.with(this@MealDetailsFragment)
                        .load(mealDetails?.imageThumb?.takeIf { it.isNotEmpty() }
                            ?: mealDetails?.image)
                        .placeholder(R.drawable.ic_placeholder_photo_fill)
                        .into(binding.ivMealPhoto)

                    // Calories
                    binding.grpImgCalories.visibility =
                        if (mealDetails?.calories != null) View.VISIBLE else View.GONE
                    // A null value hides the pill, so the 0 fallback only keeps the text non-null
                    // and is never seen.
                    binding.tvImgCaloriesValue.text =
                        calorieFormatter.format(mealDetails?.calories ?: 0)

                    // Carbs
                    binding.grpImgCarbs.visibility =
                        if (mealDetails?.carbohydrates != null) View.VISIBLE else View.GONE
                    binding.tvImgCarbsValue.text =
                        "${mealDetails?.carbohydrates ?: 0}g"

                    // Proteins
                    binding.grpImgProtein.visibility =
                        if (mealDetails?.proteins != null) View.VISIBLE else View.GONE
                    binding.tvImgProteinValue.text =
                        "${mealDetails?.proteins ?: 0}g"

                    // Fats
                    binding.grpImgFat.visibility =
                        if (mealDetails?.fats != null) View.VISIBLE else View.GONE
                    binding.tvImgFatValue.text =
                        "${mealDetails?.fats ?: 0}g"

                    // Traffic light status pill
                    binding.grpImgRating.visibility =
                        if (mealDetails?.trafficLightStatus != null) View.VISIBLE else View.GONE
                    // label is a string resource id; the fallback text is set even though the pill
                    // is hidden when status is null.
                    binding.tvImgRatingValue.text =
                        getString(
                            mealDetails?.trafficLightStatus?.label
                                ?: R.string.txt_tab_hour_not_available
                        )
                    // The else branch covers a null status, painting the hidden pill dark gray.
                    binding.tvImgRatingValue.setBackgroundColor(
                        when (mealDetails?.trafficLightStatus) {
                            TrafficLightStatus.RED -> Color.parseColor("#F93920")
                            TrafficLightStatus.YELLOW -> Color.parseColor("#FC8800")
                            TrafficLightStatus.GREEN -> Color.parseColor("#38AA43")
                            else -> Color.DKGRAY
                        }
                    )

                    // Upgrade row for non-premium users
                    binding.groupUpgrade.visibility =
                        if (!isPremium) View.VISIBLE else View.GONE

                    // Reassigned on every emission, which replaces the previous listener rather
                    // than stacking them.
                    binding.layoutUpgrade.btnCalorieUpgrade.setOnClickListener {
                        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                            "custom__flp_detail_upgrade"
                        )
                        NavigationUtils.navigateToUpgrade(requireContext())
                    }

                    // Disclaimer
                    binding.ivDisclaimerClose.setOnClickListener {
                        // Nothing in this collector sets the container visible again, so a
                        // dismissed disclaimer stays hidden across later emissions for this view.
                        binding.clDisclaimerContainer.visibility = View.GONE
                    }

                    // Details section
                    mealDetails?.mealType?.let {
                        binding.tvMealTypeValue.text = it.getDisplayLabel(requireContext())
                    }
                    // The stored date is turned into a LocalDate first because dateFormatter only
                    // accepts temporal values.
                    mealDetails?.date?.let {
                        binding.tvDateValue.text = dateFormatter.format(it.toLocalDate())
                    }
                    binding.tvMealNameHeader.text = mealDetails?.name
                    binding.tvFoodNameValue.text = mealDetails?.name
                    // Plain toString here, unlike the pill above, so 1234 shows as "1234"
                    // regardless of locale.
                    binding.tvCaloriesValue.text = (mealDetails?.calories ?: 0).toString()
                    binding.tvNotesValue.text = mealDetails?.notes

                    // Each tag is lowercased, then its first character is uppercased, so "HIGH
                    // PROTEIN" becomes "High protein".
                    val feedTags = mealDetails?.tags?.map { title ->
                        val capitalized = title.lowercase()
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                        DefaultTagItem(capitalized)
                    }
                    binding.tvTitleTags.visibility =
                        if (!feedTags.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.rvTags.visibility =
                        if (!feedTags.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // A null list, from a meal without tags, clears the adapter.
                    tagAdapter.submitList(feedTags)
                }
        }

        // A Success with null data returns from this emission only and leaves the comment views
        // unchanged.
        lifecycleScope.launch {
            viewModel.commentList
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            refreshComment(it.data ?: return@collect)
                        }
                        is Resource.Failure -> {

                        }
                    }
                }
        }

        // Watches for a new-comment notification about the meal on screen; non-success meal states
        // map to null and are filtered out.
        lifecycleScope.launch {
            val owner = this@MealDetailsFragment
            val meal = viewModel.mealDetails
                .map { (it as? Resource.Success<Meal>)?.data }
            val nextCommentId = viewModel.notificationFlow
            combine(meal.filterNotNull(), nextCommentId.filterNotNull()) { mealDetails, notificationEntity ->
                mealDetails to notificationEntity
            }
                .flowWithLifecycle(owner.lifecycle)
                .collect { (mealDetails, notificationEntity) ->
                    Logger.d(
                        "MealDetailsFragment",
                        "mealId = ${mealDetails.id}, notificationId = ${notificationEntity.link}"
                    )
                    // Reloads only when three things hold: the meal has no traffic-light status
                    // yet, the link contains the meal id as text, and the notification type is the
                    // new-comment type.
                    if (mealDetails.trafficLightStatus == null && notificationEntity.link?.contains(
                            mealDetails.id.toString()
                        ) == true && notificationEntity.type == "food_log__new_comment"
                    ) {
                        viewModel.refreshComments()
                        viewModel.refreshMeal()
                        // Cancelling this coroutine means the reload fires at most once per
                        // created view, and later notifications are ignored until the view is
                        // rebuilt.
                        this@launch.cancel()
                    }
                }
        }
    }

    /**
     * With a non-empty list the comment card shows the count and the last comment in the list, so
     * three comments show "3" and the third body. With an empty list and allowCreate, the
     * add-comment prompt shows instead. With an empty list and no permission, both sections stay
     * hidden.
     */
    @SuppressLint("SetTextI18n")
    internal fun refreshComment(
        mealCommentsData: MealCommentListResponse
    ) {
        val mealComments = mealCommentsData.mealComments.orEmpty()
        // A null metadata or null flag counts as not allowed.
        val allowCreate = mealCommentsData.metadata?.allowCreate == true

        binding.cvComments.isVisible = mealComments.isNotEmpty()
        binding.grpNoComments.isVisible = mealComments.isEmpty() && allowCreate
        binding.ivArrow.isVisible = mealComments.isNotEmpty()
        binding.tvComment.isVisible = mealComments.isNotEmpty()
        binding.tvCommentCount.isVisible = mealComments.isNotEmpty()
        // Set even when empty, but the count view is hidden in that case.
        binding.tvCommentCount.text = mealComments.size.toString()

        if (mealComments.isNotEmpty()) {
            val lastMealComment = mealComments.last()
            binding.tvComment.text = lastMealComment.body
            Glide.with(this)
                .load(lastMealComment.avatar)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivProfilePicture)

            binding.cvComments.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__flp_detail_comment"
                )
                // A new dialog is created on each tap and shown on the child fragment manager,
                // which ties its lifetime to this fragment.
                CommentListBottomSheetDialog().run {
                    show(this@MealDetailsFragment.childFragmentManager, "BOTTOM_SHEET_TAG")
                }
            }
        } else if (allowCreate) {
            // The prompt shows the signed-in user's own picture, falling back to the placeholder
            // when there is none.
            Glide.with(this)
                .load(BookDocApp.user?.profilePicture?.origin)
                .error(R.drawable.ic_avatar_placeholder)
                .into(binding.noCommentIvProfilePicture)
            binding.noCommentTvAddComment.setOnClickListener {
                CommentListBottomSheetDialog().run {
                    show(this@MealDetailsFragment.childFragmentManager, "BOTTOM_SHEET_TAG")
                }
            }
        }
    }

    companion object {
        private const val TAG = "MealDetailsFragment"
    }
}
