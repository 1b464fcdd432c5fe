/*
 * Shows the side-quest list held by AtwContainerViewModel in a RecyclerView and navigates to an
 * error screen when loading fails. onViewCreated sets up the list and the back button, then
 * registers the two observers. onResume asks the view model for the list again. The success
 * observer passes each new list to SideQuestAdapter and shows the tvNoFeed label when the adapter
 * is empty.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentAtwSideQuestBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.SideQuestAdapter
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe

class AtwSideQuestFragment :
    BaseNavFragmentWithDagger(R.layout.fragment_atw_side_quest) {

    override fun getViewModels(): List<BaseViewModel> = listOf(atwContainerViewModel)

    private var _binding: FragmentAtwSideQuestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily, so the view model is first looked up when getViewModels or an observer
     * touches it. AtwSideQuestQuizFragment obtains the same class through the same helper.
     */
    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModelWithParams(this@AtwSideQuestFragment,
            AtwContainerViewModel::class.java)
    }
    private val sideQuestAdapter: SideQuestAdapter by lazy { SideQuestAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAtwSideQuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the fragment outlive its view without holding on to destroyed
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the list.
        atwContainerViewModel.getSideQuestList()
    }

    private fun initObservers() {
        // The adapter changes only when getContentIfNotHandled yields a list. The empty label is
        // still recomputed on every emission from the adapter's current count. For example, a list
        // of 0 items shows tvNoFeed, and 3 items hide it.
        atwContainerViewModel.getSideQuestMediatorSuccess()
            .nonNullObserve(this){it?.getContentIfNotHandled()?.let { list -> sideQuestAdapter.setSideQuestList(list) }
                binding.tvNoFeed.visibility = if (sideQuestAdapter.itemCount==0) View.VISIBLE else View.GONE}
        // Any non-null failure leads to the atw_error destination. The message goes under
        // "EXTRA_ERROR_MESSAGE", the same key the quiz screen uses.
        atwContainerViewModel.getSideQuestMediatorFailure().nonNullObserve(this) { error ->
            if (error != null) {
                getNavController()?.run {
                    navigateSafe(
                        R.id.atw_error,
                        Bundle().apply {
                            putString("EXTRA_ERROR_MESSAGE", error.getErrorMessageString())
                        })
                }
            }
        }
    }

    private fun initLayout() {
        binding.apply {
            ivBack.setOnClickListener { getNavController()?.navigateUp() }
            rvFootsteps.layoutManager = LinearLayoutManager(requireContext())
            rvFootsteps.adapter = sideQuestAdapter
        }

    }

}
