/*
 * Shows a 30-day challenge screen with a share button, the challenge date range, a grid of
 * uploaded photos and an upload counter. The shared NewChallengeDetailsViewModel emits challenge
 * details, which are copied into Nop30ChallengeViewModel before a photo-list request is started.
 * That request's result fills the grid adapter and the counter, and can open a reminder dialog.
 * Tapping a grid cell opens the upload screen with that cell's meals and a completion flag.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30ChallengeChallengeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopStatus
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.PhotoListAdapter
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChallengeFragment : BaseNavFragmentWithDagger() {
    /**
     * PUBLICATION lets the initializer run more than once under concurrent first access, and the
     * first stored value is kept. Both view models come from the same shared lookup.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java)
    }
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    /**
     * Returns both view models so the base fragment can work with them together.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, challengeViewModel)
    }

    private lateinit var binding: FragmentNop30ChallengeChallengeBinding

    private lateinit var adapter: PhotoListAdapter

    companion object {
        const val REQUEST_CODE_ATTACHMENT = 721
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNop30ChallengeChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * initRvList must run before initObservers because the photo-list observer calls
     * adapter.updateList, and reading the lateinit adapter earlier would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRvList()
        initObservers()

    }

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = "Challenge"
        binding.inclToolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun initObservers() {
        // Every non-null emission pushes the challenge into the local view model, rebinds the
        // toolbar and date range, and then fetches the photo list again.
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { details ->

            details.challenge?.let { viewModel.updateChallenge(it) }

            // The share icon stays visible when the challenge or its flag is missing, and is
            // hidden only when the flag is false.
            binding.inclToolbar.ivShare.isVisible=details.challenge?.isShareEnabled ?: true

            // The listener reads details when tapped, so it uses the emission that last set it.
            binding.inclToolbar.ivShare.setOnClickListener {
                val url =
                    "https://deeplink.app.example/" + "challenges/{id}".replace(
                        "{id}", details.challenge?.id.toString()
                    )
                ViewUtils.shareChallenge(
                    requireActivity(),
                    details.challenge?.name,
                    url,
                    details.challenge?.activityType
                )
            }

            // Example: a start of 20 Dec 2024 shows "20 Dec - 18 Jan, 2025". Only the end part
            // carries a year, and the label keeps its old text when no start date exists.
            details.challenge?.nestleOmegaPlus?.challengeStartDate?.let {
                binding.tvChallengeStartDate.text =
                    StringBuilder().apply {
                        with(Calendar.getInstance()) {
                            time = it
                            append(SimpleDateFormat("dd MMM").format(time))
                            // End date is the 30th day, counting the start day
                            add(Calendar.DAY_OF_MONTH, 29)
                            append(
                                " - ${SimpleDateFormat("dd MMM, yyyy").format(time)}"
                            )
                        }
                    }
            }
            viewModel.getPhotoList()
        }

        // The reminder shows only when meals is non-null and empty, a challenge exists, and
        // hasEnded() returns false. A null meals list skips the dialog but still refreshes the
        // grid with an empty list.
        viewModel.getPhotoListSuccess.nonNullObserve(viewLifecycleOwner) { getPhotoListResponseEvent ->
            getPhotoListResponseEvent?.contentIfNotHandled?.let { getPhotoListResponse ->
                if (getPhotoListResponse.meals?.isEmpty() == true) viewModel.getChallenge()
                    ?.let { challenge ->
                        if (challenge.nestleOmegaPlus?.hasEnded() == false)
                            showReminderPopup()
                    }
                // Without a start date the grid is anchored on the current time, and missing
                // targets default to 0. The final flag is true only when hasEndedBasedOnStatus()
                // returns true.
                adapter.updateList(
                    (challengeViewModel.challengeLiveData.value as? ChallengeDetailsResponse)?.challenge?.nestleOmegaPlus?.challengeStartDate
                        ?: Date(),
                    getPhotoListResponse.meals.orEmpty(),
                    getPhotoListResponse.metadata?.targetMeals ?: 0,
                    getPhotoListResponse.metadata?.mealsAllow ?: 0,
                    viewModel.getChallenge()?.nestleOmegaPlus?.hasEndedBasedOnStatus() == true
                )

                // Shows uploaded meals over allowed meals, with the allowed number in bold.
                binding.tvCount.text =
                    Html.fromHtml(
                        "${getPhotoListResponse.metadata?.totalMealsUploaded} / " +
                                "<b>${getPhotoListResponse.metadata?.mealsAllow}</b>"
                    )

            }
        }

        viewModel.getPhotoListLoading.nonNullObserve(this) {
            it.contentIfNotHandled
                ?.let { loading ->
                }
        }

    }

    /**
     * The dialog's click handler is empty, so the button only closes it.
     */
    private fun showReminderPopup() {
        ViewUtils.showNop30Dialog(
            requireContext(),
            "Let's conquer those 30 days together!",
            R.drawable.ic_nop30_challenge_reminder_meal,
            "Consume <b><span style=\"color:#ff725e\">2 glasses of NESTL\u00c9\u00ae OMEGA PLUS</span></b> a day for 30 days and track your progress</b>",
            "Okay"
        ) { _, _ ->

        }
    }

    private fun initRvList() {
        adapter = PhotoListAdapter()
        adapter.setListener(object : PhotoListAdapter.PhotoListListener {
            // Does nothing when no NavController is available.
            override fun onItemClicked(meal: Pair<String, List<NewMealResponse>>) {
                getNavController()?.let { navController ->
                    navController.navigateSafe(
                        R.id.action_nop30ChallengeDetailsFragment_to_uploadDrinkFragment,
                        Bundle().apply {
                            putSerializable(
                                "EXTRA_DATA",
                                meal
                            )
                            // Elvis binds tighter than the comparison, so a missing status counts
                            // as 0, and the flag is true only when the status value is past
                            // CHALLENGE_STARTED.
                            putBoolean(
                                "EXTRA_COMPLETED",
                                viewModel.getChallenge()?.nestleOmegaPlus?.status?.value ?: 0 >
                                        NopStatus.CHALLENGE_STARTED.value
                            )
                        }
                    )

                }
            }

        })
        binding.rvPhotos.run {
            adapter = this@ChallengeFragment.adapter
            // Lays out the photos in a five-column grid.
            layoutManager = GridLayoutManager(
                requireContext(),
                5
            )
            // Turns off nested scrolling so the grid does not drive a scrolling parent's
            // nested-scroll handling.
            isNestedScrollingEnabled = false
        }
    }
}
