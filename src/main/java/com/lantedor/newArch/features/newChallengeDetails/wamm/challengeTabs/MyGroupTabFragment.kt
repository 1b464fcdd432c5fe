/*
 * Shows the current user's groups for a challenge as a paged list, with buttons to create or join
 * a group. After the view is created, the adapter is cleared and the first page is requested.
 * Loading events flip the isLoading flag and the adapter's spinner, and each success event appends
 * that page's groups. A scroll listener asks for the next page near the bottom, but only while no
 * load is running. Challenge details from a view model scoped to the activity fill in the note
 * text and decide whether the create and join buttons show.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentWammMygroupTabBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.newArch.features.newChallengeDetails.wamm.adapter.WammGroupAdapter
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled

class MyGroupTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentWammMygroupTabBinding? = null
    /**
     * Throws if used outside the view's lifetime, that is before onCreateView or after
     * onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!
    private val viewModel: WammViewModel by activityViewModels()
    private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels()
    private lateinit var adapter: WammGroupAdapter

    /**
     * Starts as true so that scrolling cannot request a page before the first load has reported.
     * It turns false only when a loading event with false arrives.
     */
    private var isLoading: Boolean = true

    // Loads the next page once the scroll position is within 40px of the bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.apply {
            // Distance in pixels from the visible bottom to the bottom of the last child. For
            // example, a child bottom of 2000 with a height of 800 and scrollY of 1170 gives 30,
            // which is under 40, so the next page loads.
            val diff = (
                    svContent.getChildAt(svContent.childCount - 1).bottom - (svContent.height + svContent.scrollY)
            )
            if (!isLoading && diff < 40) {
                // Set before the request so that the burst of scroll events that follows cannot
                // send duplicate requests before the loading event comes back.
                isLoading = true
                viewModel.getWammGroupDetails()
            }
        }
    }

    override val viewModels: List<BaseViewModel> get() = listOf(
        viewModel,
        viewModelChallenge
    )

    override fun onResume() {
        super.onResume()
        // Registered only while the fragment is resumed, and matched by the removal in onPause.
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWammMygroupTabBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed here as well, before the binding is dropped. The listener also reads _binding
        // with a null check, so a late callback does nothing.
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initGroupAdapter()
        initObservers()

        // Clears any rows before the first request, because success events only ever append. The
        // true argument is passed only on this first load.
        adapter.updateData(emptyList())
        viewModel.getWammGroupDetails(true)
    }

    private fun initGroupAdapter() {
        adapter = WammGroupAdapter().apply {
            listener = (
                object : WammGroupAdapter.GroupListener {
                    // Both navigation actions pass the tapped group as a Parcelable under the same
                    // EXTRA_GROUP key.
                    override fun onInviteClickListener(item: GroupChallengeResponse) {
                        navController?.navigateSafe(
                            action = R.id.action_wammChalengeDetailsFragment_to_wammGroupChallengeInviteFragment,
                            args = Bundle().apply { putParcelable("EXTRA_GROUP", item) }
                        )
                    }

                    override fun onSeeAllListener(item: GroupChallengeResponse) {
                        navController?.navigateSafe(
                            action = R.id.action_wammChalengeDetailsFragment_to_wammSeeAllMemberFragment,
                            args = Bundle().apply { putParcelable("EXTRA_GROUP", item) }
                        )
                    }
                }
            )
        }

        binding.rvGroupList.adapter = adapter
    }

    private fun initViews() {
        binding.apply {
            tvCreateGroup.setOnClickListener {
                navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammCreateGroupFragment)
            }
            tvJoinGroup.setOnClickListener {
                navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammGroupChallengeJoinFragment)
            }
        }
    }

    private fun initObservers() {
        viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initChallenge(it)
        }
        viewModel.wammGroupDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Appends rather than replaces, so pages build up in order. A null groups list appends
            // nothing.
            adapter.addData(it.groups ?: emptyList())
        }
        viewModel.wammGroupDetailsFailure.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
            }
        }
        viewModel.wammGroupDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { isLoading ->
                if (isLoading) {
                    this.isLoading = true
                    adapter.showLoading()
                } else {
                    this.isLoading = false
                    adapter.hideLoading()
                }
            }
        }
    }

    /**
     * Falls back to 30 for team size and 10 for the maximum group count when the challenge or its
     * wamm data is missing.
     */
    private fun initChallenge(it: ChallengeDetailsResponse?) {
        binding.tvNote.text =
            HtmlCompat.fromHtml(
                getString(
                    R.string.wamm_2023_mygroup_note,
                    it?.challenge?.wamm?.teamSize ?: 30,
                    it?.challenge?.wamm?.maxGroupNumber ?: 10
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        // For example, 10 groups joined with a maximum of 10 gives true and hides both buttons.
        // With no data this becomes 0 >= 10, which is false.
        val hasMaxGroupJoined =
            (it?.challenge?.wamm?.groupJoined ?: 0) >= (it?.challenge?.wamm?.maxGroupNumber ?: 10)
        val hasEnded = (it?.challenge?.hasEnded() == true)
        val canCreate = !hasMaxGroupJoined && !hasEnded

        // Create and join follow one rule: both show only while the group limit is not reached and
        // the challenge has not ended.
        binding.tvCreateGroup.isVisible = canCreate
        binding.tvJoinGroup.isVisible = canCreate
    }
}
