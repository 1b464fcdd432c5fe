/*
 * Shows the home tab of a challenge details screen: toolbar, title, share button, a vertical
 * poster list and a campaign-ended banner. onViewCreated wires the toolbar, creates the poster
 * adapter and then starts observing. Each challenge emitted by the shared
 * NewChallengeDetailsViewModel refreshes the posters, title, share visibility and click action,
 * and the banner. The banner compares the challenge end date with the current time and, when
 * parsing succeeds, also flattens the parent's bottom navigation.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30ChallengeHomeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.BpCode
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class HomeFragment : BaseChallengeDetailsFragment() {
    private lateinit var binding: FragmentNop30ChallengeHomeBinding

    /**
     * The lazy PUBLICATION mode may run the initializer more than once under concurrent first
     * access, but only one result is kept.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(this, Nop30ChallengeViewModel::class.java) }
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java) }

    private lateinit var posterListAdapter: PosterListAdapter

    /**
     * Building this list reads both lazy properties, so it also creates both view models.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(
        viewModel,
        challengeViewModel
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentNop30ChallengeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before initObservers, because the observer uses the lateinit adapter, and
        // reading it unset throws UninitializedPropertyAccessException.
        initRvPosterList()
        initObservers()
    }

    private fun initToolbar() {
        // Finishes the whole hosting activity instead of popping back; does nothing when the
        // fragment is detached.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun getTopView(): View = binding.toolbar

    private fun initObservers() {
        // A null challenge clears the title, keeps sharing visible and leaves the posters and
        // banner unchanged.
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            it.challenge?.posters?.let { list -> posterListAdapter.updateList(list) }
            binding.tvTitle.text = it.challenge?.name?.let { name -> Util.replaceRegisteredTrademark(name) }
            // Sharing stays visible unless the challenge explicitly disables it
            binding.ivShare.visibility = if (it.challenge?.isShareEnabled ?: true) View.VISIBLE else View.GONE
            // Each emission replaces this listener, so sharing uses the latest challenge; with a
            // null challenge the id slot becomes the text null.
            binding.ivShare.setOnClickListener { _ ->
                val deepLinkURl = "https://deeplink.challenge-app.example/" + "challenges/{id}"
                    .replace("{id}", it.challenge?.id.toString())
                ViewUtils.shareChallenge(requireActivity(), it.challenge?.name, deepLinkURl, it.challenge?.activityType)
            }
            it.challenge?.let { response -> initCampaignEndedSection(response) }
        }
    }

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter()
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun initCampaignEndedSection(response: ChallengeResponse) {
        // A missing end date becomes an empty string, which fails to parse and goes to onFailure;
        // the text must carry a UTC offset.
        val date = kotlin.runCatching { ZonedDateTime.parse(response.endDate ?: "", DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
        date.onSuccess {
            // Visible only when the end instant is strictly past. The parent's bottom navigation
            // elevation is zeroed on every successful parse, whatever the banner state.
            binding.layoutCampaignStatus.visibility = if (it.isBefore(ZonedDateTime.now())) View.VISIBLE else View.GONE
            (parentFragment as? ChallengeDetailsFragment)?.view?.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.elevation = 0.0f
        }.onFailure {
            // A bad end date is only logged, and the banner and elevation keep their previous
            // state.
            Logger.logException(it)
        }
    }

    /**
     * Reveals the floating test group; the title is relabelled only when show2nd is true,
     * otherwise the layout's text stays.
     */
    private fun initFloatingButtons(secondCode: BpCode, show2nd: Boolean) {
        binding.grpFloatingIcon.visibility = View.VISIBLE
        if (show2nd) {
            binding.tvFloatingTestTitle.text = "2nd Test"
        }
        binding.ivFloatingIcon.setOnClickListener {
            // With no nav controller the click does nothing; otherwise it navigates to the test
            // code screen.
            navController?.let {
                it.navigateSafe(R.id.action_nop30ChallengeDetailsFragment_to_nop30ShowTestCodeFragment)
            }
        }
    }
}
