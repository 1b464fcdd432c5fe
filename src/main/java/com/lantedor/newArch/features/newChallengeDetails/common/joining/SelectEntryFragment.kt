/*
 * Shows a challenge's premium payment options as a list, lets the user pick one, and moves on to
 * the next join step. Challenge data from the activity-scoped view model fills the adapter.
 * Tapping a row logs an analytics event and stores the choice in that same view model, whose
 * selection flow enables or disables the Next button. Next passes the view model's pending
 * destination to the host activity, and toolbar back clears the selection before popping. The
 * list's bottom padding keeps its last row above the button and the system bar.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeSelectEntryBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.launch

class SelectEntryFragment : BaseChallengeDetailsFragment(){

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentChallengeSelectEntryBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the challenge data and the chosen option are shared with the
     * other join screens and outlive this view.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()

    /**
     * Built once per fragment instance, so it survives view recreation and is reattached to the
     * new list in initRvEntry.
     */
    private val adapter by lazy {
        MultiEntryAdapter {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__challenge_entry_select",
                bundleOf("id" to it.id)
            )
            viewModel.setSelectedPaymentOption(it)
        }
    }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeSelectEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRvEntry()
        initListener()
        initObservers()
    }

    override fun getBottomView(): View = binding.container

    override fun getTopView(): View = binding.appBar.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner, ::initChallenge)

        lifecycleScope.launch {
            // Collected only while the lifecycle is at least STARTED; a null selection keeps Next
            // disabled.
            viewModel.selectedPaymentOptionState.flowWithLifecycle(lifecycle).collect {
                binding.btnNext.isEnabled = it != null
            }
        }
    }

    private fun initChallenge(it: ChallengeDetailsResponse?) {
        // A missing challenge, premium data or option list gives an empty list, and a missing
        // currency falls back to "RM"; the current selection is passed along with the data.
        val list = it?.challenge?.premiumData?.paymentOptions ?: listOf()
        val selected = viewModel.selectedPaymentOption
        val currency = it?.challenge?.premiumData?.displayCurrency ?: "RM"
        adapter.updateData(list, selected, currency)
    }

    private fun initRvEntry() {
        binding.rvEntry.adapter = adapter
    }

    private fun initListener() {
        // Converted to pixels once and shared by both padding paths below.
        val gap = ViewUtils.convertDpToPx(36)
        // Recomputes the padding on every insets change, e.g. a 48 px bar, a 140 px button and a
        // 108 px gap give 296 px; before layout the button height can still be 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvEntry) { v, insets ->
            val systemBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                (systemBarInset + binding.btnNext.height + gap)
            )

            insets
        }

        // Runs after the button is laid out, so its measured height is used; if the window has no
        // root insets yet, the inset counts as 0.
        binding.btnNext.post {
            val buttonHeight = binding.btnNext.height
            val decorView = activity?.window?.decorView
            val insets = decorView?.rootWindowInsets
            // Keep the last item clear of the button and the system bar
            val bottomInset = insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it).getInsets(
                WindowInsetsCompat.Type.systemBars()).bottom } ?: 0
            binding.rvEntry.setPadding(
                binding.rvEntry.paddingLeft,
                binding.rvEntry.paddingTop,
                binding.rvEntry.paddingRight,
                (bottomInset + buttonHeight + gap)
            )
        }

        binding.btnNext.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__challenge_entry_confirm")
            (activity as? ChallengeJoinActivity)?.handleDestination(viewModel.pendingDestination)
        }
    }

    private fun initToolbar() {
        val toolbar = ToolbarChallengeBinding.bind(binding.appBar.root).toolbar
        toolbar.title = getString(R.string.nestle_select_entry)
        toolbar.setNavigationOnClickListener {
            // Cleared first so the shared view model does not keep a choice the user backed out
            // of.
            viewModel.setSelectedPaymentOption(null)
            navController?.strongPopBack(activity)
        }
    }
}
