/*
 * Shows a doctor's reviews in a tab by collecting the profile flow from a view model tied to the
 * chatDoctorProfileFragment graph destination. Each non-null profile either shows the empty-state
 * title and icon or shows the review list and passes its reviews to the adapter.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.TabDoctorReviewsBinding
import com.lantedor.newArch.features.adapters.ChatReviewsAdapter
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ReviewTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: TabDoctorReviewsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only set in
     * between.
     */
    internal val binding get() = _binding!!

    // Shared with the doctor profile screen through its navigation back stack entry
    private val viewModel: DoctorProfileFragmentViewModel by navGraphViewModels(
        R.id.chatDoctorProfileFragment,
        factoryProducer = {
            viewModelFactory
        }
    )
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Created lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated.
     */
    internal val reviewsAdapter: ChatReviewsAdapter by lazy { ChatReviewsAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TabDoctorReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the recycler view from holding it, since the adapter
        // outlives the destroyed view.
        binding.rvDoctorReviews.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvDoctorReviews){
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReviewTabFragment.reviewsAdapter
        }
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED and restarts it on return, and
            // filterNotNull skips profiles that are not yet loaded.
            viewModel.profileLiveData.filterNotNull().flowWithLifecycle(lifecycle).collect { data ->
                val isEmpty: Boolean = data.reviews.isNullOrEmpty()
                binding.tvEmptyReviewsTitle.isVisible = isEmpty
                binding.ivIcon.isVisible = isEmpty
                binding.rvDoctorReviews.isVisible = !isEmpty
                // For null or empty reviews the adapter keeps its previous items, hidden with the
                // list.
                if (!isEmpty) {
                    reviewsAdapter.updateList(data.reviews)
                }
            }
        }
    }

}
