/*
 * Shows a 30-day challenge screen with a toolbar share button, the challenge's date range, a
 * five-column grid of photo entries and an uploaded-meals counter. Each challenge emitted by the
 * shared details view model is copied into the fragment's own view model, which is then asked to
 * load the photo list. That load's success event fills the adapter and the counter, and may show a
 * reminder dialog. Both view models are shared and created lazily. Setup order matters: the
 * adapter must exist before any photo-list result is observed.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30ChallengeChallengeBinding
import com.lantedor.newArch.data.remote.models.response.NopStatus
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter.PhotoListAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChallengeFragment: BaseNavFragmentWithDagger() {

    /*** PRIVATE VARIABLES */

    private lateinit var binding: FragmentNop30ChallengeChallengeBinding
    /**
     * Assigned only in initRvList; the photo-list observer reads it, so it must be set before that
     * observer fires.
     */
    private lateinit var adapter: PhotoListAdapter

    /*** ViewModels */

    private val viewModel: Nop30ChallengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java) }
    /**
     * Both view models are resolved on first access; PUBLICATION mode may run the initializer more
     * than once under concurrency but keeps only the first result.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }


    
    /**
     * Built fresh on each access, which touches both lazy properties and so forces both view
     * models to exist.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(
        viewModel,
        challengeViewModel,
    )

	/*** LIFECYCLE */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = FragmentNop30ChallengeChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before initObservers, otherwise an early photo-list result would read the
        // uninitialized lateinit adapter and throw.
        initRvList()
        initObservers()
    }
    
    /*** SETUP UI */

    private fun initToolbar() {
        binding.inclToolbar.toolbar.title = "Challenge"
        binding.inclToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /*** INIT OBSERVERS */

    private fun initObservers() {
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and registered again with each new binding.
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            it.challenge?.let { challenge ->
                viewModel.updateChallenge(challenge)
            }

            // Setup Share Option
            binding.inclToolbar.ivShare.isVisible = it.challenge?.isShareEnabled != false
            binding.inclToolbar.ivShare.setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    it.challenge?.id,
                    it.challenge?.name,
                    it.challenge?.activityType
                )
            )

            // Setup Date
            it.challenge?.nestleOmegaPlus?.challengeStartDate?.let { startDate ->
                binding.tvChallengeStartDate.text = StringBuilder().apply {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    append(SimpleDateFormat("dd MMM").format(calendar.time))

                    // Create And Add End Date
                    calendar.add(Calendar.DATE, 29)
                    append(" - " + SimpleDateFormat("dd MMM, yyyy").format(calendar.time))
                }.toString()
            }

            // Runs on every challenge emission, after updateChallenge, so the grid is reloaded
            // against the latest challenge.
            viewModel.getPhotoList()
        }

        viewModel.getPhotoListSuccess.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // The reminder needs a non-null empty meal list and a challenge that reports not
                // ended; null meals or an unknown ended state skip it.
                if (it.meals?.isEmpty() == true && viewModel.challenge?.nestleOmegaPlus?.hasEnded() == false) {
                    showReminderPopup()
                }

                // Missing data falls back to today's date, an empty list and zero counts; the
                // ended flag here uses the status-based check, not hasEnded as the reminder does.
                adapter.updateList(
                    challengeStartDate = challengeViewModel.challengeLiveData.value?.challenge?.nestleOmegaPlus?.challengeStartDate ?: Date(),
                    meals = it.meals ?: listOf(),
                    target = it.metadata?.targetMeals ?: 0,
                    allowed = it.metadata?.mealsAllow ?: 0,
                    hasEnded = viewModel.challenge?.nestleOmegaPlus?.hasEndedBasedOnStatus() == true,
                )

                // Renders, for example, 12 uploaded of 60 allowed as "12 / 60", with the allowed
                // count in bold.
                binding.tvCount.text = Html.fromHtml("${it.metadata?.totalMealsUploaded} / <b>${it.metadata?.mealsAllow}</b>")
            }
        }

        viewModel.getPhotoListLoading.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {

            }
        }
    }



    /*** SHOW POPUPS */

    private fun showReminderPopup() {
        // The message is HTML-styled, and the button callback ignores both arguments and does
        // nothing.
        ViewUtils.showNop30Dialog(
            requireContext(),
            "Let's conquer those 30 days together!",
            R.drawable.ic_nop30_challenge_reminder_meal,
            "Consume <b><span style=\"color:#ff725e\">2 glasses of NESTLÉ® OMEGA PLUS</span></b> a day for 30 days and track your progress</b>",
            "Okay",
        ) { _, _, ->

        }
    }




    /*** RV LIST AND ADAPTER */

    private fun initRvList() {
        adapter = PhotoListAdapter().apply {
            listener = (object : PhotoListAdapter.PhotoListListener {
                // Receives the tapped entry as a label paired with its meals and passes it
                // unchanged to the upload screen.
                override fun onItemClicked(meal: Pair<String, MutableList<NewMealResponse>>) {
                    // Navigation is skipped when no controller is available.
                    navController?.let {
                        it.navigateSafe(
                            R.id.action_nop30ChallengeDetailsFragment_to_uploadDrinkFragment,
                            bundleOf(
                                "EXTRA_DATA" to meal,
                                "EXTRA_COMPLETED" to (((viewModel.challenge?.nestleOmegaPlus?.status?.value ?: 0) > NopStatus.CHALLENGE_STARTED.value)),
                            )
                        )
                    }
                }
            })
        }
        binding.rvPhotos.adapter = adapter
        // Five columns per row.
        binding.rvPhotos.layoutManager = GridLayoutManager(requireContext(), 5)
        // Keeps the grid from taking part in nested scrolling with an enclosing scrolling parent.
        binding.rvPhotos.isNestedScrollingEnabled = false
    }

    
    /*** CONSTANTS */

    companion object {
        const val REQUEST_CODE_ATTACHMENT = 721
    }
}
