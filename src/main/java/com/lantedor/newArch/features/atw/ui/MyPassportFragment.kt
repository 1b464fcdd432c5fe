/*
 * Shows the user's passport as a list of stamps and routes taps on a stamp to the passport details
 * screen. onViewCreated asks the activity-scoped AtwContainerViewModel to load the passport, sets
 * up the list and back button, then observes the results. Each loaded list goes to the adapter,
 * and a failure event sends the user to the error destination. The adapter calls back into
 * onStampClicked, which bundles the tapped stamp under one of two keys that
 * MyPassportFragmentDetails reads.
 */
package com.lantedor.newArch.features.atw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentMyPassportBinding
import com.lantedor.newArch.features.atw.adapters.MyPassportAdapter
import com.lantedor.newArch.features.atw.models.CountryX
import com.lantedor.newArch.features.atw.models.Stamp
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve

class MyPassportFragment : BaseNavFragmentWithDagger(R.layout.fragment_my_passport) {

    private var _binding: FragmentMyPassportBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with any other fragment
     * that gets it through activityViewModels on the same activity.
     */
    private val atwContainerViewModel by activityViewModels<AtwContainerViewModel>()

    /**
     * Built on first access and kept for the fragment's lifetime, so a recreated view reattaches
     * the same adapter and its current list.
     */
    private val myPassportAdapter by lazy { MyPassportAdapter(::onStampClicked) }

    override val viewModels: List<BaseViewModel>
        get() = emptyList()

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
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initLayout()
        initObservers()
    }

    private fun initViewModel() {
        atwContainerViewModel.loadMyPassport()
    }

    private fun initObservers() {
        atwContainerViewModel.myPassportLiveData.nonNullObserve(this) {
            myPassportAdapter.submitList(it)
        }
        atwContainerViewModel.myPassportFailure.nonNullObserve(this) {
            // The block runs only when contentIfNotHandled yields a value, so a failure that was
            // already consumed does not navigate again.
            it.contentIfNotHandled?.let {
                navController?.navigateSafe(R.id.atw_error)
            }
        }
    }

    private fun initLayout() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }
        binding.rvMyPassport.apply {
            adapter = myPassportAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MyPassportAdapter.MyPassportItemDecorator())
        }
    }

    fun onStampClicked(stamp: Stamp) {
        // An achievement count of -1 marks a country stamp, opened as CountryX
        if (stamp.achievementCount == -1) {
            navController?.apply {
                // Copies the stamp's fields into a CountryX, using its stamp image as the flag and
                // no child stamps, so the details screen shows its country layout.
                val bundle = bundleOf(
                    "EXTRA_COUNTRYX" to CountryX(
                        achieved = stamp.achieved,
                        flag = stamp.stamp,
                        id = stamp.id,
                        name = stamp.name,
                        points = stamp.points,
                        stamps = emptyList(),
                        visitedAt = stamp.visitedAt
                    )
                )
                navigateSafe(R.id.action_atw_passport_to_atw_passport_details, bundle)
            }
        } else {
            navController?.apply {
                // Both branches use the same action and differ only in the argument key, which
                // must match the constants in MyPassportFragmentDetails.
                val bundle = bundleOf("EXTRA_STAMP" to stamp)
                navigateSafe(R.id.action_atw_passport_to_atw_passport_details, bundle)
            }
        }
    }
}
