/*
 * Shows a full-height bottom sheet that lists a challenge's medals in a two-column grid below a
 * one-row header. It combines the shared view model's challengeFlow and challengeQuiz into pairs.
 * For challenges whose isNestleChallenge() check passes, it marks "quiz" medals achieved once the
 * quiz has history. Each collected pair either changes the progress indicator or goes to showUi.
 * showUi swaps the previous MyMedalPopupAdapter out of one long-lived ConcatAdapter, so the header
 * always stays at position 0.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.databinding.BottomSheetEMedalsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.MyMedalPopupAdapter
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EMedalBottomSheet : BaseBottomSheetDialogWithDagger() {

    /**
     * Scoped to the host activity, so this sheet observes the same flows as the screen that opened
     * it.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    private var _binding: BottomSheetEMedalsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Remembers the medal section currently inside the ConcatAdapter so the next emission can
     * remove it first; without this, every emission would append another medal section.
     */
    private var contentAdapter: MyMedalPopupAdapter? = null

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEMedalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding a
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The behavior and the design_bottom_sheet container are configured only once the dialog
        // is shown, when both exist.
        dialog?.setOnShowListener {
            val bottomSheetDialog = (it as BottomSheetDialog)
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With fit-to-contents off and collapsed skipped, the sheet opens fully expanded, and
            // dragging it down dismisses it instead of stopping at a peek height.
            behavior.isFitToContents = false
            behavior.skipCollapsed = true
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                // Forces the sheet container to the full available height instead of wrapping its
                // content.
                layoutParams.height = MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }

        binding.run {
            // Keep the last items clear of the "view all" button
            btnViewAll.post {
                // The height is read inside post so the button has been laid out; before layout it
                // would be 0. Example at density 3: a 144px button plus 120px margin gives 264px
                // bottom padding.
                val buttonIntrinsicHeight = btnViewAll.height
                val itemMargin = ViewUtils.convertDpToPx(40)
                val requiredMargin = buttonIntrinsicHeight + itemMargin
                rvMedals.updatePadding(bottom = requiredMargin)
            }
            btnDialogClose.setOnClickListener { dismiss() }
        }

        val headerAdapter = EMedalHeaderAdapter()

        // Starts with only the header; showUi adds the medal section later.
        val mainAdapter = ConcatAdapter(headerAdapter, )

        binding.rvMedals.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // The header spans the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Assumes the header is the single item at position 0; every medal item
                        // takes one of the two columns, so positions 1 and 2 share a row.
                        return when (position) {
                            0 -> 2
                            else -> 1
                        }
                    }
                }
            }
        }

        viewModel.run {
            lifecycleScope.launch {
                // Emits only after both flows have produced a value, then again whenever either
                // one changes; when the quiz is not a Success, the pair passes through unchanged.
                challengeFlow.combine(challengeQuiz) { challengeResponse, quizResponse ->
                    when (quizResponse) {
                        is Resource.Loading, is Resource.Failure, null -> challengeResponse to quizResponse
                        is Resource.Success -> {
                            // A successful quiz result is expected to arrive with a non-null
                            // challenge response; a null response would throw here.
                            val challenge = challengeResponse!!.challenge
                            val quiz = quizResponse.data

                            // Quiz medals count as completed once the quiz has a history
                            val updateChallenge = challenge?.let {
                                it.copy(
                                    medals = it.medals?.map { challengeMedal ->
                                        if (it.isNestleChallenge() && challengeMedal.medalType == "quiz") {
                                            // A null quiz or null history counts as empty, so the
                                            // medal stays as it was.
                                            if (!quiz?.history.isNullOrEmpty()) {
                                                challengeMedal.copy(isAchieved = true)
                                            } else challengeMedal
                                        } else challengeMedal
                                    })
                            }
                            challengeResponse.copy(challenge = updateChallenge) to quizResponse
                        }
                    }
                }.flowWithLifecycle(lifecycle).collect {
                    val (challengeResponse, quizResponse) = it

                        val hasQuiz = challengeResponse.challenge?.has_quiz

                        // Only a joined challenge that has a quiz waits for the quiz result; any
                        // other challenge renders immediately.
                        if (hasQuiz == true && challengeResponse.hasJoined()) {
                            when (quizResponse) {
                                is Resource.Loading -> showProgress()
                                is Resource.Failure -> hideProgress()
                                // No quiz state yet, so the progress indicator is left as it is.
                                null -> {}
                                is Resource.Success -> {
                                    hideProgress()

                                    showUi(
                                        challengeResponse,
                                        mainAdapter
                                    )
                                }
                            }
                        } else {
                            hideProgress()

                            showUi(
                                challengeResponse,
                                mainAdapter
                            )
                        }

                }
            }
        }
    }

    /**
     * Rebinds the view-all action and replaces the medal section for the latest response; it can
     * run many times over one view.
     */
    private fun showUi(
        response: ChallengeDetailsResponse,
        adapter: ConcatAdapter
    ) {
        val challenge = response.challenge
        val medals = challenge?.medals

        binding.run {
            btnViewAll.setOnClickListener {
                NavigationUtils.navigateToChallengeAchievements(
                    requireContext(),
                    challenge?.activityType ?: ChallengeActivityType.RUNNING_CHALLENGE
                )
            }

            contentAdapter?.let {
                adapter.removeAdapter(it)
            }

            // Null medals give an empty section, so only the header is shown.
            val myMedalPopupAdapter = MyMedalPopupAdapter(medals.orEmpty())
            adapter.addAdapter(myMedalPopupAdapter)

            contentAdapter = myMedalPopupAdapter
            rvMedals.adapter = adapter
        }

    }
}
