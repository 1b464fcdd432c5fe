/*
 * Shows a doctor's reviews in a profile tab, using profile state held by a view model that other
 * fragments can share. onCreateView inflates the binding, onViewCreated attaches a vertical list
 * and adapter and then collects non-null profile states while the lifecycle is at least STARTED,
 * and onDestroyView detaches the adapter and clears the binding.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.TabDoctorReviewsBinding
import com.lantedor.bookdoc.newArch.features.adapters.ChatReviewsAdapter
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ReviewTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: TabDoctorReviewsBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the chatDoctorProfileFragment navigation graph entry, so fragments on that back
     * stack entry share one instance, built through the injected viewModelFactory.
     */
    private val viewModel by navGraphViewModels<DoctorProfileFragmentViewModel>(R.id.chatDoctorProfileFragment) {
        viewModelFactory
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * One lazy adapter outlives the view and is reattached whenever the view is recreated.
     */
    internal val reviewsAdapter by lazy { ChatReviewsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabDoctorReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops it from referencing the destroyed RecyclerView.
        binding.rvDoctorReviews.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvDoctorReviews.layoutManager = LinearLayoutManager(rvDoctorReviews.context)
            rvDoctorReviews.adapter = reviewsAdapter
        }
        lifecycleScope.launch {
            viewModel.successProfileData
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                    // Show the empty placeholder instead of the list when there are no reviews
                    val reviews = state.reviews.isNullOrEmpty()
                    with(binding) {
                        tvEmptyReviewsTitle.isVisible = reviews
                        ivIcon.isVisible = reviews
                        rvDoctorReviews.isGone = reviews
                        // For null or empty reviews, the adapter keeps its previous list, which
                        // stays hidden.
                        if (reviews.not()) {
                            reviewsAdapter.updateList(state.reviews)
                        }
                    }
                }
        }
    }
}
