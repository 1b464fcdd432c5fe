/*
 * Lists the user's passport stamps in a RecyclerView and opens a details screen when one is
 * tapped. Each time the view is created, it asks the shared AtwContainerViewModel to load the
 * passport, then observes the resulting list, which it hands to the adapter, and a failure event,
 * which navigates to the error destination. A tap on a stamp goes to the same details action with
 * one of two argument shapes, depending on achievementCount.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMyPassportBinding
import com.lantedor.bookdoc.newArch.features.atw.adapters.MyPassportAdapter
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.atw.models.Stamp
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class MyPassportFragment : BaseNavFragmentWithDagger(R.layout.fragment_my_passport) {

    private var _binding: FragmentMyPassportBinding? = null

    private val binding get() = _binding!!

    private val atwContainerViewModel: AtwContainerViewModel by lazy {
        getSharedViewModelWithParams(AtwContainerViewModel::class.java)
    }

    /**
     * Created once per fragment and reattached to each new RecyclerView in initLayout.
     */
    private val myPassportAdapter: MyPassportAdapter by lazy {
        MyPassportAdapter(this::onStampClicked)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPassportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this runs on every view creation, coming back from the details screen triggers a
        // fresh loadMyPassport.
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        atwContainerViewModel.loadMyPassport()
    }

    private fun initObservers() {
        atwContainerViewModel.myPassportLiveData.nonNullObserve(this) {
            // Each emission replaces the adapter's whole list.
            myPassportAdapter.submitList(it)
        }
        atwContainerViewModel.myPassportFailure.nonNullObserve(this) {
            // Only a non-null contentIfNotHandled leads to navigation to atw_error.
            it.contentIfNotHandled?.let { navController?.navigateSafe(R.id.atw_error) }
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener { navController?.navigateUp() }

        binding.rvMyPassport.adapter = myPassportAdapter
        binding.rvMyPassport.layoutManager = LinearLayoutManager(requireContext())
        // Safe to add on every call, because each view creation brings a new RecyclerView, so
        // decorations do not pile up.
        binding.rvMyPassport.addItemDecoration(MyPassportAdapter.MyPassportItemDecorator())
    }

    /**
     * An achievementCount of -1 sends a CountryX built from the stamp's own fields, with an empty
     * list, under "EXTRA_COUNTRYX". Any other value sends the Stamp itself under "EXTRA_STAMP".
     * Both go to the same destination.
     */
    internal fun onStampClicked(stamp: Stamp) {
        if (stamp.achievementCount == -1) navController?.navigateSafe(
            R.id.action_atw_passport_to_atw_passport_details, Bundle().apply {
                putParcelable(
                    "EXTRA_COUNTRYX", CountryX(
                        stamp.achieved,
                        stamp.stamp,
                        stamp.id,
                        stamp.name,
                        stamp.points,
                        listOf(),
                        stamp.visitedAt
                    )
                )
            }
        ) else navController?.navigateSafe(
            R.id.action_atw_passport_to_atw_passport_details, Bundle().apply {
                putParcelable(
                    "EXTRA_STAMP", stamp
                )
            })
    }
}
