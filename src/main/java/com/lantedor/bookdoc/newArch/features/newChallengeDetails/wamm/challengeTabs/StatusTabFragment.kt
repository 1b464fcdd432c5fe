/*
 * Fills a step-challenge status tab from a view model obtained through
 * getSharedViewModelWithParams, redrawing the progress bar, marker, step counts, medals,
 * certificate button and HTML status texts each time the challenge data is emitted. Observers are
 * registered while the view is created, so every emission after that reaches a bound layout. Join
 * failures show a generic error and hide progress. Certificate events navigate to the download
 * screen with the certificates packed as a parcelable array, and loading events switch the
 * progress indicator on or off.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentStatusTabWammBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.network.ResponseError
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import kotlin.text.toFloatOrNull
import kotlin.text.trim

class StatusTabFragment : BaseNavFragmentWithDagger() {

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * PUBLICATION mode lets the initializer run more than once under contention but keeps only the
     * first value returned.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    lateinit var binding: FragmentStatusTabWammBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusTabWammBinding.inflate(layoutInflater, container, false)

        // Observers are attached before the root is returned, so the first emission already finds
        // the binding assigned.
        setObservers()
        return binding.root
    }

    private fun setObservers() {

        // Tied to the view lifecycle, so updates stop when the view is destroyed; a response
        // without a challenge leaves the screen as it was.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            response.challenge?.let {
                fillView(it)
            }
        }

        viewModel.joinChallengeDataFailure.observe(viewLifecycleOwner) {
            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
            hideProgress()
        }

        // Observed with the fragment as owner rather than its view; a null from
        // getContentIfNotHandled skips navigation.
        viewModel.downloadCertificate.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                getNavController()?.apply {
                    navigateSafe(
                        R.id.downloadCertFragment,
                        Bundle().apply {
                            putParcelableArray(
                                "EXTRA_CERTIFICATES",
                                it.toTypedArray()
                            )
                        })
                }
            }
        }

        viewModel.generateCertificateLoading.nonNullObserve(this) {
            // peekContent reads the flag without consuming it.
            if (it.peekContent()) showProgress()
            else hideProgress()
        }
    }

    private fun fillView(wammChallengeEntry: ChallengeResponse) {

        // The ratio is totalSteps over goal, e.g. "7500" / 10000 = 0.75, giving progress 75 and
        // marker bias 0.75; non-numeric steps give 0, and a missing goal divides by zero, giving
        // Infinity, or NaN when steps are 0.
        val steps = wammChallengeEntry.totalSteps?.toFloatOrNull()
            ?.div((wammChallengeEntry.goal ?: 0f)) ?: 0f
        // Clamps ratios above 1, such as Infinity, to 1; min passes NaN through, which the next
        // line turns into 0.
        val minSteps = min(1f, steps)
        val completedSteps = if (minSteps.isNaN()) 0f else minSteps

        binding.pbProgress.progress = (completedSteps * 100).toInt()

        // Move the marker along the progress bar
        binding.ivPb.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The bias positions the marker from 0 at the start to 1 at the end.
            params.horizontalBias = completedSteps
            layoutParams = params
        }

        val medals = wammChallengeEntry.medals?.filter { it.isAchieved }

        // Decimal step strings are truncated by toLong, e.g. "1234.9" becomes 1234.
        binding.tvStepsProgress.text = wammChallengeEntry.totalSteps?.toDoubleOrNull()?.toLong()?.toCommaSeparated()
        binding.tvStepsGoal.text = "/ ${wammChallengeEntry.goal?.toInt()?.toCommaSeparated()}"

        if (!medals.isNullOrEmpty()) {

            binding.grpMyMedal.visibility = View.VISIBLE
            // With exactly one medal, the layout's own text is kept.
            if (medals.size > 1) {
                binding.tvMyMedal.text = getString(
                    R.string.challenge_details_my_medal,
                    medals.size.toString()
                )
            }
            binding.ivMyMedal.setOnClickListener {
                ChallengeDetailsUtil.showMyMedalDialog(requireContext(), wammChallengeEntry)
            }
        } else binding.grpMyMedal.visibility = View.GONE

        // Only makes the group visible; when disabled, it keeps its previous visibility.
        if (wammChallengeEntry.getECertificate()?.enabled == true) {
            binding.grpDownloadCert.visibility = View.VISIBLE
            binding.ivDownloadCert.setOnClickListener { viewModel.downloadEcertificate() }
        }

        // Each text is parsed as legacy HTML and then trimmed, which removes whitespace added by
        // block tags; a missing message sets null.
        binding.tvStatusTitle.text =
            wammChallengeEntry.wamm?.stepsMessage?.title
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }?.trim()

        binding.tvStatusSubtitle.text =
            wammChallengeEntry.wamm?.stepsMessage?.subtitle
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }?.trim()

        binding.tvStatusContent.text =
            wammChallengeEntry.wamm?.stepsMessage?.content
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) }?.trim()
    }
}
