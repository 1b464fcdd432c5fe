/*
 * Renders the home tab of a challenge details screen from the activity-scoped view model and runs
 * the join flow. Each challenge emission builds a new poster adapter, decides whether the join
 * section is visible and wires the join click. If the challenge has category options, a click
 * first opens a Flutter selection screen. Its result stores the chosen ids and raises a flag, and
 * onResume then continues the join, either through the view model's free streamlined join or
 * through the join activity contract. Join outcomes arrive as LiveData events and flows, which
 * toggle progress, show a shared toast and reload the challenge.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentTmHomeTabBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeConfig
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeContract
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HomeTabFragment : BaseChallengeDetailsFragment() {
    companion object {
        private const val TAG = "TmHomeTabFragment"
    }

    private var _binding: FragmentTmHomeTabBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()

    private lateinit var challengeJoinLaunch: ActivityResultLauncher<JoinChallengeConfig>
    /**
     * Set on each join click and passed to the join contract in continueJoinFlow, so it holds the
     * challenge that was shown when the user clicked.
     */
    private var tempChallenge: ChallengeDetailsResponse? = null

    /**
     * Raised by the Flutter result callback and consumed once in onResume, so the join continues
     * only after returning from the selection screen.
     */
    private var pendingNavigateToCreateTeam = false

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because launchers must be registered before the fragment starts;
        // only a response with a non-null challenge counts as joined, and the challenge is then
        // reloaded by its id.
        challengeJoinLaunch = registerForActivityResult(JoinChallengeContract()) { response ->
            if (response?.challenge != null) {
                val challengeId = response.challenge.id
                joinSuccessToast.show()
                viewModel.loadChallenge(challengeId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTmHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (pendingNavigateToCreateTeam) {
            // Cleared before continuing so a later resume cannot start a second join.
            pendingNavigateToCreateTeam = false
            continueJoinFlow()
        }
    }

    private fun continueJoinFlow() {
        // Only an exact true takes the free path; false or null falls through to the contract.
        if (viewModel.isStreamlinedEntryFlow.value == true) {
            // The one entry of the streamlined flow is free.
            viewModel.joinChallenge(
                useFreeAmount = true,
                onNoPaymentOption = {
                    ViewUtilsKt.showChallengeNoPaymentOptionDialog(requireContext()) {
                        // Retries with the view model's default arguments rather than forcing
                        // useFreeAmount.
                        viewModel.joinChallenge()
                    }
                }
            )
        } else {
            challengeJoinLaunch.launch(JoinChallengeConfig(tempChallenge))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.challengeLiveData
            .observe(viewLifecycleOwner) {
                val challengeResponse = it
                val challenge = challengeResponse.challenge
                val isMyChallenge = challengeResponse.hasJoined()
                // Joined users get a null listener, which reaches both the adapter and btnJoin.
                val joinButtonClick: View.OnClickListener? = if (isMyChallenge) null
                else View.OnClickListener {
                    tempChallenge = challengeResponse
                    if (!challenge?.categoryOptions.isNullOrEmpty()) {
                        FlutterManager.setOnFlutterResult { result ->
                            val selectedCategoryId = result["category_id"] as? Int
                            val selectedDivisionId = result["division_id"] as? Int
                            // Through activity?, nothing is stored and the flag stays down if the
                            // fragment has no activity, so the join is not continued.
                            activity?.runOnUiThread {
                                viewModel.setSelectedCategoryId(selectedCategoryId)
                                viewModel.setSelectedDivisionId(selectedDivisionId)
                                pendingNavigateToCreateTeam = true
                            }
                            // Clears the callback after the first result so later Flutter results
                            // do not reach this fragment; it runs before the posted block does.
                            FlutterManager.setOnFlutterResult(null)
                        }
                        // Turns the categories into plain maps and lists for the route arguments;
                        // group_options is null when a category has none.
                        val categoryOptions = challenge?.categoryOptions?.map { category ->
                            mapOf(
                                "id" to category.id,
                                "name" to category.name,
                                "group_options" to category.groupOptions?.map { group ->
                                    mapOf(
                                        "id" to group.id,
                                        "name" to group.name
                                    )
                                }
                            )
                        }
                        val isTeamSelectionOptional = challenge?.teamChallenge?.grouping?.isTeamGroupingOptional ?: false
                        val groupingLabel = challenge?.teamChallenge?.grouping?.label

                        // With no grouping data, isTeamSelectionOptional defaults to false, so a
                        // division is required.
                        val isDivisionRequired = !isTeamSelectionOptional

                        FlutterManager.openFromFragmentForResult(
                            this,
                            route = "/challenge/select_category",
                            arguments = mapOf(
                                "categories" to categoryOptions,
                                "is_division_required" to isDivisionRequired,
                                "division_label" to groupingLabel,
                            )
                        )
                    } else continueJoinFlow()
                }
                if (!isMyChallenge) {
                    // Null while the view is not attached to a window; the padding then stays as
                    // it was.
                    val windowInsets = view.rootWindowInsets
                    if (windowInsets != null) {
                        val bottomInset =
                            WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
                                .getInsetsIgnoringVisibility(
                                    WindowInsetsCompat.Type.systemBars()
                                ).bottom
                        // Recomputed from dp on every emission, so the padding never accumulates;
                        // at 3x density, 16dp is 48px, and a 63px navigation bar gives 111px.
                        binding.bgBtnJoin.setPadding(
                            binding.bgBtnJoin.paddingLeft,
                            binding.bgBtnJoin.paddingTop,
                            binding.bgBtnJoin.paddingRight,
                            ViewUtils.convertDpToPx(16) + bottomInset
                        )
                    }
                }

                val posterListAdapter =
                    PosterListAdapter(challengeResponse, joinButtonClick, activity)
                // The adapter receives posters only when the list is non-empty; otherwise it keeps
                // whatever list it starts with.
                if (!challenge?.posters.isNullOrEmpty()) {
                    posterListAdapter.updateList(challenge?.posters!!)
                }
                val upgradablePaymentOption = challenge
                    ?.premiumData
                    ?.paymentOptions
                    ?.find { it.upgradable == true }
                // A missing end date counts as registration still open.
                val isPastRegistrationEnd =
                    challenge?.registrationEndDate?.before(Date()) ?: false
                // Does not check hasJoined: an upgradable option with an end date of yesterday
                // hides the section, but a joined user with open registration still sees it.
                val shouldShowJoinSection = upgradablePaymentOption != null && !isPastRegistrationEnd

                binding.rvPosterList.adapter = posterListAdapter
                binding.bgBtnJoin.isVisible = shouldShowJoinSection
                binding.btnJoin.setOnClickListener(joinButtonClick)
                Logger.d(
                    TAG,
                    "home tab render: id=${challenge?.id} activityType=${challenge?.activityType} challengeType=${challenge?.challengeType} posters=${challenge?.posters?.size ?: 0} hasJoined=$isMyChallenge upgradablePaymentOption=${upgradablePaymentOption?.id} joinButtonVisible=$shouldShowJoinSection paymentOptions=${challenge?.premiumData?.paymentOptions?.size ?: 0}"
                )
            }

        viewModel.joinChallengeLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            // Shows progress only when no challenge has loaded yet, so an already rendered page is
            // not covered.
            if (viewModel.challengeLiveData.value == null) showProgress()
        }
        viewModel.joinChallengeDataFailure.observeEventIfNotHandled(viewLifecycleOwner) {
            ViewUtils.showStringError(
                ResponseError(
                    getString(R.string.something_went_wrong)
                )
            )
            hideProgress()
        }
        viewModel.joinChallengeDataSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            joinSuccessToast.show()
            // Uses the returned challenge directly when present, otherwise fetches it again.
            if (it.challenge != null) viewModel.setChallengeDetails(it)
            else viewModel.loadChallenge()
        }

        lifecycleScope.launch {
            // filterNotNull skips the empty initial state; collection runs while the fragment's
            // own lifecycle is at least STARTED.
            viewModel.joinChallengeV2.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectEvents(FlowCollector {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Success -> {
                            hideProgress()
                            joinSuccessToast.show()
                            // The reload happens through refreshLandingPageState, which is
                            // collected below.
                            viewModel.refreshLandingPage()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                            // Only this exact message resets the promo code and reloads; any other
                            // failure just hides progress.
                            if (it.error?.errorMessageString == "payment info mismatch") {
                                viewModel.resetPromoCode()
                                viewModel.loadChallenge()
                            }
                        }
                    }
                })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshLandingPageState.filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // A false emission is ignored; only true reloads the challenge.
                    if (it) {
                        viewModel.loadChallenge()
                    }
                }
        }

    }

    /**
     * Lazy, so a single Toast is reused by every success path; the first show needs the fragment
     * to be attached, because of requireContext.
     */
    internal val joinSuccessToast: Toast by lazy {
        Toast.makeText(
            requireContext(),
            getString(R.string.challenge_joined_successfully),
            Toast.LENGTH_SHORT
        )
    }
}
