/*
 * Shows the details tab of a geofence challenge: name, description, dates, goal and participant
 * count from the shared challenge details, plus a paged list of locations from the geofence view
 * model. onViewCreated sets up the insets, the list and two observers. The challenge LiveData
 * drives fillView, and the geofencedMalls flow drives the progress indicator, the list and the
 * Show more button. Both view models are scoped to the hosting activity, so this tab reads the
 * same state as the activity's other screens. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentDetailsTabGeofenceBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.geofence.GeofenceChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.adapters.ChallengeMallAdapter
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.launch

class DetailsTabFragment : BaseNavFragmentWithDagger() {

    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val geofenceViewModel: GeofenceChallengeViewModel by activityViewModels()

    private val dateFormatter by lazy {
        getDateTimeFormatter("dd MMM yyyy")
    }

    /**
     * Only the details view model is returned here; geofenceViewModel is left out of this list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    private var _binding: FragmentDetailsTabGeofenceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must run while the
     * view exists.
     */
    val binding: FragmentDetailsTabGeofenceBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsTabGeofenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the old view hierarchy while
        // it waits on the back stack.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed 100dp reserved for the bottom navigation, added on top of the system bar inset.
        val marginForBnv = ViewUtils.convertDpToPx(100)

        // Keep the content clear of the system bars and the bottom navigation
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Insets are read ignoring visibility, so the padding stays the same when the system
            // bars are hidden or shown.
            v.updatePadding(bottom = marginForBnv + systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        val locationAdapter = ChallengeMallAdapter()
        binding.rvMalls.adapter = locationAdapter

        binding.rvMalls.run {
            val dividerItemDecoration =
                MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
            // Also draws a divider below the last location row.
            dividerItemDecoration.isLastItemDecorated = true
            addItemDecoration(dividerItemDecoration)
        }

        // Tied to viewLifecycleOwner so fillView never runs after the binding has been cleared.
        viewModel.challengeLiveData.observe(viewLifecycleOwner, ::fillView)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and it
            // starts collecting again when the view returns to that state.
            geofenceViewModel
                .geofencedMalls
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> {
                            // A failure only hides the progress indicator; the list keeps whatever
                            // it showed before.
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            val locations = it.data?.locations
                            // For 12 locations, 5 rows are shown and the button reads "Show more
                            // (7)". If locations is null, the list is cleared and the button is
                            // hidden because both sizes fall back to 0.
                            val firstFive = locations?.take(5)

                            locationAdapter.submitList(
                                firstFive
                            )

                            binding.btnShowMore.apply {

                                visibility =
                                    if ((firstFive?.size ?: 0) < (locations?.size ?: 0)) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                text =
                                    "Show more (${(locations?.size ?: 0) - (firstFive?.size ?: 0)})"
                                // The listener captures this emission's locations, and a later
                                // Success replaces it with one bound to the new list.
                                setOnClickListener {
                                    // Each click grows the visible prefix by 5. For 12 locations
                                    // the first click shows 10 rows and "Show more (2)". The
                                    // second click asks take for 15 and gets all 12, so the button
                                    // is hidden.
                                    val itemCount = locationAdapter.itemCount + 5
                                    val nextFive = locations?.take(itemCount)
                                    locationAdapter.submitList(
                                        nextFive
                                    )
                                    visibility =
                                        if ((nextFive?.size ?: 0) < (locations?.size ?: 0)) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    text =
                                        "Show more (${(locations?.size ?: 0) - (nextFive?.size ?: 0)})"
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * A null response is allowed: the text becomes empty, the count becomes 0 and the dates become
     * empty strings.
     */
    fun fillView(data: ChallengeDetailsResponse?) {
        val challenge: ChallengeResponse? = data?.challenge
        val description = challenge?.description.orEmpty()

        binding.wvAbout.setContent(description)

        val participantCount = challenge?.participantCount ?: 0
        // The team label is reused to show the participant count, and the people label stays
        // hidden.
        binding.grpPeopleJoined.tvPeopleJoined.visibility = View.GONE
        binding.grpPeopleJoined.tvTeamJoined.visibility = View.VISIBLE
        binding.grpPeopleJoined.tvTeamJoined.text = getString(
            R.string.txt_joined_number,
            participantCount
        )

        binding.grpPeopleJoined.run {
            ChallengeDetailsUtil.bindChallengeVisibilityTypeLabel(
                requireContext(), this, data
            )
        }

        binding.tvChallengeName.text = challenge?.name

        val sDate = challenge?.startDate?.format(dateFormatter) ?: ""
        val eDate = challenge?.endDate?.format(dateFormatter) ?: ""

        binding.tvInfoDate.text = getString(
            R.string.cycling_challenge_dates,
            sDate,
            eDate
        )

        binding.clTnc.setOnClickListener {
            // The terms are passed as they are, even when the challenge or its terms are null.
            ViewUtilsKt.showTncDialog(requireContext(), challenge?.terms)
        }

        binding.clChallengeType.setOnClickListener {
            ViewUtils.showChallengeTypeDialog(
                context,
                challenge
            )
        }

        binding.tvInfoGoal.text =
            getString(
                R.string.challenge_details_goal,
                challenge?.subChallenges?.firstOrNull {
                    it.goal.orEmpty().isNotEmpty()
                }?.goal
            )
    }

    companion object {

        private const val TAG = "DetailsTabFragment"
    }

}
