/*
 * Shows the side-quest list held by an AtwContainerViewModel shared across the activity, and asks
 * it to reload the list every time the fragment resumes. Each success event fills the adapter and
 * shows or hides the empty-state text. Each failure opens the error destination with the failure's
 * message. The view binding exists only between onCreateView and onDestroyView, so the observers
 * and click listeners that touch it are set up in onViewCreated.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentAtwSideQuestBinding
import com.lantedor.newArch.features.atw.adapters.SideQuestAdapter
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class AtwSideQuestFragment : BaseNavFragmentWithDagger(R.layout.fragment_atw_side_quest) {

    private var _binding: FragmentAtwSideQuestBinding? = null
    /**
     * Throws if read while no view exists, such as after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so requireContext runs only on first use after the fragment is attached; the same
     * adapter instance is reused when the view is recreated.
     */
    private val sideQuestAdapter: SideQuestAdapter by lazy { SideQuestAdapter(requireContext()) }

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)

    /**
     * Scoped to the activity, so sibling fragments get the same instance and its LiveData.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAtwSideQuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from another screen, such as a
        // quiz.
        atwContainerViewModel.getSideQuestList()
    }

    private fun initObservers() {
        // contentIfNotHandled hands over the list only once per event, so a replayed event leaves
        // the adapter as it is. Visibility is still recomputed from the adapter's current count;
        // for example, an empty list gives itemCount 0 and shows tvNoFeed.
        atwContainerViewModel.sideQuestMediatorSuccess.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { list -> sideQuestAdapter.setSideQuestList(list) }
            binding.tvNoFeed.visibility = if (sideQuestAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        // Sends the wrapper's errorMessageString to the error destination under the key
        // EXTRA_ERROR_MESSAGE.
        atwContainerViewModel.sideQuestMediatorFailure.nonNullObserve(this) { throwableWrapper ->
            throwableWrapper?.let { navController?.navigateSafe(R.id.atw_error, Bundle().apply { putString("EXTRA_ERROR_MESSAGE", it.errorMessageString) }) }
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener { navController?.navigateUp() }
        binding.rvFootsteps.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFootsteps.adapter = sideQuestAdapter
    }
}
