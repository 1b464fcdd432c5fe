/*
 * Lists one meal type's diary entries for the date held in a shared, activity-scoped view model,
 * and tints the page by meal type. newInstance supplies the meal type and the first meal list as
 * arguments, and later lists arrive through updateData. Each change to selectedDate rewrites the
 * date header and asks the per-fragment view model for a calorie total, which appears only for
 * Premium Plus users with a positive total. Deletes go through NewFoodLogViewModel, and a
 * successful delete calls getMealsByDate on the tab view model, with a progress dialog shown while
 * the delete is loading.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMydiaryTabItemBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.adapters.FoodListAdapter
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.launch

class MyDiaryTabItemFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_MEAL_TYPE = "EXTRA_MEAL_TYPE"
        const val EXTRA_MEAL_LIST = "EXTRA_MEAL_LIST"

        /**
         * The meal type is stored by its toString name, and the list is copied into an ArrayList
         * because putParcelableArrayList accepts only ArrayList; the mealType and mealList getters
         * read both back.
         */
        fun newInstance(mealType: MealType, mealList: List<Meal>): MyDiaryTabItemFragment {
            return MyDiaryTabItemFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MEAL_TYPE, mealType.toString())
                    putParcelableArrayList(EXTRA_MEAL_LIST, ArrayList(mealList))
                }
            }
        }
    }

    /**
     * These two are activity-scoped, so sibling tab fragments share the same instances and the
     * same selected date, while itemViewModel below belongs to this fragment alone.
     */
    private val mainViewModel: NewFoodLogViewModel by activityViewModels { viewModelFactory }
    private val viewModel: MyDiaryTabViewModel by activityViewModels { viewModelFactory }
    private val itemViewModel: MyDiaryTabItemViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentMydiaryTabItemBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This is recomputed from arguments on every read; a missing argument falls back to
     * BreakFast's name before the lookup.
     */
    private val mealType: MealType
        get() {
            return MealType.getMealTypeByName(arguments?.getString(EXTRA_MEAL_TYPE) ?: MealType.BreakFast.toString())
        }

    private val mealList: List<Meal>
        get() {
            // Missing arguments or a missing list give an empty list.
            return arguments?.getParcelableArrayList<Meal>(EXTRA_MEAL_LIST) ?: emptyList()
        }

    private var progressBar: Dialog? = null

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, itemViewModel, mainViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMydiaryTabItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the dialog must exist before the observers can call showProgress, and
        // the lateinit adapter must be set before updateData is called, or updateData throws
        // UninitializedPropertyAccessException.
        progressBar = createProgressBar()
        initViews()
        initRvFoodList()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // This requests the total on every resume, using the current selected date, which may be
        // null.
        itemViewModel.getTotalCalories(viewModel.selectedDate.value, mealType)
    }

    private fun initViews() {
        // BreakFast and any other type fall to the white branch.
        val bgColor = when(mealType) {
            MealType.Lunch -> Color.parseColor("#FCF5FF")
            MealType.Dinner -> Color.parseColor("#FFF3D8")
            MealType.Others -> Color.parseColor("#E1FFF8")
            else -> Color.parseColor("#FFFFFF")
        }
        binding.container.setBackgroundColor(bgColor)
        binding.rvFoodList.setBackgroundColor(bgColor)
        binding.ivAdd.setOnClickListener {
            // The selected date is taken at the start of the day in the system zone and converted
            // to a Date; with no date, the current instant is used.
            NavigationUtils.navigateToNewFoodlogAddMeal(requireContext(), dateToAdd = Date.from(viewModel.selectedDate.value?.atStartOfDay()?.atZone(ZoneId.systemDefault())?.toInstant() ?: Instant.now()), mealType = mealType)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED, and it
            // restarts collection when the lifecycle returns to that state.
            viewModel.selectedDate.flowWithLifecycle(lifecycle).collect { date ->
                binding.tvDate.text = DateTimeFormatter.ofPattern("dd MMMM yyyy").format(date)
                itemViewModel.getTotalCalories(date, mealType)
            }
        }
        itemViewModel.getTotalCaloriesSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            Logger.d("MyDiaryTabItemFragment", "isPremiumPlus = " + mainViewModel.isUserPremiumPlusEnabled())
            Logger.d("MyDiaryTabItemFragment", "calorieResponse = " + it.calorie)
            // A null calorie counts as 0, so a value of 0 or null hides the label, while 350 shows
            // "350 Cal" for a Premium Plus user.
            if  (!mainViewModel.isUserPremiumPlusEnabled() || (it.calorie ?: 0) <= 0) {
                binding.tvCalTotal.visibility = View.GONE
            } else {
                binding.tvCalTotal.visibility =  View.VISIBLE
                binding.tvCalTotal.text = "${it.calorie} Cal"
            }
        }
        itemViewModel.getTotalCaloriesLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // Loading state is ignored here
        }
        mainViewModel.deleteMealLiveDataSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            viewModel.getMealsByDate()
        }
        mainViewModel.deleteMealLiveDataLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // A true value shows the blocking dialog and a false value dismisses it.
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private lateinit var adapter: FoodListAdapter

    private fun initRvFoodList() {
        // The premium flag is read once at setup, and the argument list is copied into a mutable
        // list for the adapter.
        adapter = FoodListAdapter(mainViewModel.isUserPremiumPlusEnabled(), mealList.toMutableList())
        adapter.setListener(object: FoodListAdapter.Listener{
            override fun onItemClicked(meal: Meal) {
                NavigationUtils.navigateToNewFoodlogAddMeal(requireContext(), isViewMeal = true, openMealData = meal)
            }

            override fun onEditClicked(meal: Meal) {
                NavigationUtils.navigateToNewFoodlogAddMeal(requireContext(), isViewMeal = false, openMealData = meal)
            }

            override fun onDeleteClicked(meal: Meal) {
                // deleteMeal runs only from the Yes button callback, so Cancel leaves the meal
                // untouched.
                ViewUtils.showPrompt(
                    requireContext(),
                    null, "Are you sure you want to delete this meal?",
                    R.string.btn_cancel,
                    R.string.btn_yes
                ) { _, _ ->
                    mainViewModel.deleteMeal(meal)
                }
            }
        })
        binding.rvFoodList.adapter = adapter
        binding.rvFoodList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The owner calls this to replace the shown meals, and it works only after onViewCreated has
     * built the adapter.
     */
    fun updateData(list: List<Meal>) {
        adapter.updateData(list)
    }

}
