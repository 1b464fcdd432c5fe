/*
 * Shows a challenge's step progress, medal count, certificate download and status message, using
 * data from the details view model shared with the activity. onCreateView inflates the binding,
 * then onViewCreated registers observers, and each challenge emission refills every view through
 * fillView. The binding exists only between onCreateView and onDestroyView. A tap on the
 * certificate icon collects the view model's download flow until it gets a success or a failure.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentStatusTabWammBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.common.downloadcert.DownloadCertBottomSheet
import com.lantedor.newArch.utils.toCommaSeparated
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.min

class StatusTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentStatusTabWammBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this tab sees the same instance and state as the other tabs.
     */
    internal val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusTabWammBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() = viewModel.run {
        // Tied to the view lifecycle, so callbacks stop at onDestroyView and never reach a null
        // binding; emissions without a challenge are skipped.
        challengeLiveData.observe(viewLifecycleOwner) { details ->
            details.challenge?.let { fillView(it) }
        }
        joinChallengeDataFailure.observe(viewLifecycleOwner) {
            ViewUtils.showStringError(ResponseError(getString(R.string.something_went_wrong)))
            hideProgress()
        }
    }

    private fun fillView(challenge: ChallengeResponse) = binding.apply {
        val percentToStartFrom = 0.2f
        val percentToComplete = 0.8f
        // Gives the fraction of the goal reached, e.g. 5000 steps of 10000 gives 0.5. A null goal
        // divides by 0f, which gives Infinity, or NaN when the steps are also 0.
        val progress = challenge.totalSteps?.let { it / (challenge.goal ?: 0f) }
        val realProgress = min(1f, progress ?: 0f)
        // Caps the label at 100; a NaN fraction converts to 0.
        tvProgressMarker.text = getString(
            R.string.value_percent,
            min(100, (realProgress * 100).toInt())
        )
        // The bar starts at 20% and the steps fill the other 80%, e.g. 0.5 gives 0.2 + 0.4 = 0.6,
        // which shows as 60.
        val realTotalProgress = min(1f, (percentToStartFrom + (realProgress * percentToComplete)))
        // min passes NaN through, so it is mapped to 0 here and for the marker bias below.
        pbProgress.progress = ((if (realTotalProgress.isNaN()) 0f else realTotalProgress) * 100).toInt()
        ivPb.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = if (realTotalProgress.isNaN()) 0f else realTotalProgress
        }
        tvStepsProgress.text = challenge.totalSteps?.toCommaSeparated()
        tvStepsGoal.text = "/ ${challenge.goal?.toInt()?.toCommaSeparated()}"

        // A null or empty medal list hides the medal group.
        val hasMedals = challenge.medals?.isNotEmpty() == true
        grpMyMedal.isVisible = hasMedals
        tvMyMedal.text = getString(R.string.challenge_details_my_medal, challenge.medals?.size ?: 0)
        ivMyMedal.setOnClickListener {
        ChallengeDetailsUtil.showMyMedalDialog(
            childFragmentManager
        )
        }

        grpDownloadCert.isVisible = challenge.isECertificateAvailable == true
        ivDownloadCert.setOnClickListener {
            // flowWithLifecycle pauses collection while the fragment is below STARTED. cancel()
            // ends this collector after a final result, so later emissions do not open the sheet
            // again.
            lifecycleScope.launch {
                viewModel.downloadCertFlow.flowWithLifecycle(this@StatusTabFragment.lifecycle).collect {
                    when (it) {
                        is Resource.Loading -> showProgress()
                        is Resource.Success -> {
                            hideProgress()
                            // Null data opens the sheet with an empty list.
                            DownloadCertBottomSheet.newInstance(it.data ?: listOf())
                                .show(childFragmentManager, "BOTTOM_SHEET")
                            cancel()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                            cancel()
                        }
                    }
                }
            }
        }

        // The HTML is parsed and trimmed. A missing message sets the text to null.
        tvStatusTitle.text =
            challenge.wamm?.stepsMessage?.title?.parseAsHtml()?.trim()
        tvStatusSubtitle.text =
            challenge.wamm?.stepsMessage?.subtitle?.parseAsHtml()?.trim()
        tvStatusContent.text =
            challenge.wamm?.stepsMessage?.content?.parseAsHtml()?.trim()
    }
}
