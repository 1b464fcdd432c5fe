/*
 * Shows a challenge's groups as a paged list inside a scroll view, with buttons to create or join
 * a group and to open a group's members or invite screen. onViewCreated sets up the buttons,
 * adapter and observers, then requests the first page. While the fragment is resumed, a scroll
 * listener asks WammViewModel for another page near the bottom. Loaded groups are appended to the
 * adapter. The loading events set the isLoading flag, which keeps a new page from being requested
 * while one is still loading. Challenge details from the shared NewChallengeDetailsViewModel fill
 * the note text and can hide both buttons.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.text.HtmlCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammMygroupTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.WammViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.adapter.WammGroupAdapter
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class MyGroupTabFragment : BaseNavFragmentWithDagger() {
    private lateinit var binding: FragmentWammMygroupTabBinding

    /**
     * Scoped to the activity's ViewModelStore, so other fragments of the same activity get this
     * instance and its state; it is built with the injected viewModelFactory.
     */
    private val viewModelChallenge by createViewModelLazy(
        NewChallengeDetailsViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory }
    )

    private val viewModel by createViewModelLazy(
        WammViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory }
    )

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel,viewModelChallenge)
    }

    private lateinit var adapter: WammGroupAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWammMygroupTabBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initGroupAdapter()
        initObservers()
        // Starts the list empty before the first request, since each later page is appended with
        // addData rather than replacing the list.
        adapter.updateData(listOf())
        viewModel.getWammGroupDetails(true)
    }

    private fun initGroupAdapter() {
        adapter = WammGroupAdapter()
        adapter.setListener(object : WammGroupAdapter.GroupListener{
            override fun onSeeAllListener(item: GroupChallengeResponse) {
                // The tapped group goes to the next screen as a Parcelable under "EXTRA_GROUP"; if
                // navController is null, nothing happens.
                navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammSeeAllMemberFragment, bundle = Bundle().apply {
                    putParcelable("EXTRA_GROUP",item)
                })
            }

            override fun onInviteClickListener(item: GroupChallengeResponse) {
                navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammGroupChallengeInviteFragment, bundle = Bundle().apply {
                    putParcelable("EXTRA_GROUP",item)
                })
            }

        })
        binding.rvGroupList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@MyGroupTabFragment.adapter
        }
    }

    private fun initViews(){
        binding.ivCreateGroup.setOnClickListener {
            navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammCreateGroupFragment)
        }
        binding.ivJoinGroup.setOnClickListener {
            navController?.navigateSafe(R.id.action_wammChalengeDetailsFragment_to_wammGroupChallengeJoinFragment)
        }
    }

    // Loads the next page of groups when scrolled close to the bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Compares the bottom edge of the scroll view's last child with the bottom of the visible
        // area. For example, a bottom of 2000 with a height of 800 and a scrollY of 1170 gives a
        // diff of 30, which is below 40, so another page is requested.
        val view: View = binding.svContent.getChildAt(binding.svContent.childCount - 1)
        val diff: Int = view.bottom - (binding.svContent.height + binding.svContent.scrollY)
        if (!isLoading && diff < 40)
        {
            // Set right away so that further scroll events before the loading event arrives do not
            // send duplicate requests.
            isLoading = true
            viewModel.getWammGroupDetails()
        }
    }

    /**
     * Starts as true so that scrolling requests nothing until the first loading event reports
     * false.
     */
    private var isLoading:Boolean = true

    override fun onResume() {
        super.onResume()
        // The listener is added on resume and removed on pause, so it is registered once per
        // resume and never fires while paused.
        binding.svContent.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
    }

    private fun initObservers() {
        viewModelChallenge.challengeLiveData.nonNullObserve(this){
            initChallenge(it)
        }
        viewModel.wammGroupDetailsSuccess.nonNullObserve(this){
            // Only content returned by getContentIfNotHandled is appended, and a null groups list
            // appends nothing.
            it.getContentIfNotHandled()?.let { response ->
                adapter.addData(response.groups ?: listOf())
            }
        }
        viewModel.wammGroupDetailsFailure.nonNullObserve(this){
            it.getContentIfNotHandled()
        }
        viewModel.wammGroupDetailsLoading.nonNullObserve(this){
            // Keeps the scroll gate and the adapter's loading row in step with the view model's
            // loading state.
            it.getContentIfNotHandled()?.let { isLoading ->
                if(isLoading){
                    this.isLoading = true
                    adapter.showLoading()
                }else{
                    this.isLoading = false
                    adapter.hideLoading()
                }
            }
        }
    }

    private fun initChallenge(challengeResponse: ChallengeDetailsResponse?){
        // When the wamm data is missing, the fallbacks 30 and 10 fill the note's format arguments.
        binding.tvNote.text = HtmlCompat.fromHtml(
            getString(R.string.wamm_2023_mygroup_note,
            challengeResponse?.challenge?.wamm?.teamSize ?: 30,
            challengeResponse?.challenge?.wamm?.maxGroupNumber ?: 10),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Elvis binds tighter than >=, so this compares (groupJoined ?: 0) with (maxGroupNumber ?:
        // 10). For example, 10 groups joined with no maximum gives 10 >= 10, which hides both
        // buttons. An ended challenge hides them too, and nothing here makes them visible again.
        if(challengeResponse?.challenge?.wamm?.groupJoined ?: 0 >= challengeResponse?.challenge?.wamm?.maxGroupNumber ?: 10 || challengeResponse?.challenge?.hasEnded() == true){
            binding.ivCreateGroup.visibility = View.GONE
            binding.ivJoinGroup.visibility = View.GONE
        }
    }

}
