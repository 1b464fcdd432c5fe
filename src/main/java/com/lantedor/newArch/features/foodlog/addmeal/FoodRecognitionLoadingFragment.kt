/*
 * Shows an animated loader while food recognition runs, then leaves the screen once a result
 * arrives. The view model is scoped to the activity, so this screen observes the same recognition
 * state as the screen that started it. When the recognition flow reports Failure or Success, the
 * fragment pops back to the food log home. A launcher for the add-meal contract is registered on
 * attach. If that launcher reports success, the meals are refreshed and the fragment returns to
 * the same home destination. The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentFoodRecognitionLoadingBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.FoodLogViewModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FoodRecognitionLoadingFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "FoodRecognitionLoadingFragment"
    }

    private var _binding: FragmentFoodRecognitionLoadingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: FoodLogViewModel by activityViewModels()

    private lateinit var mealDetailsLauncher: ActivityResultLauncher<AddMealConfig>

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens in onAttach because activity-result launchers must be registered
        // before the fragment is created.
        mealDetailsLauncher = registerForActivityResult(AddMealContract()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.refreshMeals()
                // Passing false keeps the home destination itself on the back stack. Only the
                // screens above it are removed.
                findNavController().popBackStack(R.id.food_log_home_fragment, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFoodRecognitionLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared here so the fragment does not hold views after they are
        // destroyed. The binding getter throws if it is used after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(R.drawable.ic_food_loading_animated).into(binding.ivLoader)
        lifecycleScope.launch {
            // filterNotNull skips the initial empty state. flowWithLifecycle pauses collection
            // below STARTED, so navigation never runs while the fragment is in the background.
            // Loading events are ignored. Either a failure or a success ends the loader in the
            // same way.
            viewModel.foodRecognition.filterNotNull().flowWithLifecycle(lifecycle).collect { event ->
                when (event.peekContent()) {
                    is Resource.Loading -> return@collect
                    is Resource.Failure, is Resource.Success -> {
                        findNavController().popBackStack(R.id.food_log_home_fragment, false)
                    }
                }
            }
        }
    }
}
