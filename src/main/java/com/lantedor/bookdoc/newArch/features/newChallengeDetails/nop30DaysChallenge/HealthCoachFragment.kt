/*
 * Shows a challenge's health-coach chat screen: the toolbar names the coach, and a chat fragment
 * is embedded below it. Two view models shared with the hosting screen drive the flow. Each
 * challenge emission from NewChallengeDetailsViewModel is handed to Nop30ChallengeViewModel, whose
 * loading and coach-info LiveData then update the progress overlay, the title and the chat. The
 * binding is created in onCreateView and must exist before onViewCreated starts the spinner and
 * registers the observers.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30HealthCoachBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import kotlin.LazyThreadSafetyMode
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30ChallengeViewModel

class HealthCoachFragment : BaseNavFragmentWithDagger() {
    private lateinit var binding: FragmentNop30HealthCoachBinding

    /**
     * Both view models are obtained through getSharedViewModelWithParams, so this fragment and the
     * screen around it work on the same instances.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java) }
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, challengeViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNop30HealthCoachBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar's background must be an AnimationDrawable, or this cast throws.
        with(binding.incProgressBar.loadingChatProgressbar.background as AnimationDrawable) {
            start()
        }

        initToolbar()
        initObservers()
    }

    private fun initToolbar() {
        binding.inclToolbar.ivShare.isVisible = false
        // The notice icon is shown and the share icon is hidden, so the toolbar offers only the
        // disclaimer dialog.
        binding.inclToolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.inclToolbar.ivNotice.isVisible = true
        binding.inclToolbar.ivNotice.setOnClickListener {
            ViewUtilsKt.showTncDialog(requireContext(), getString(R.string.txt_nop30_health_coach_disclaimer))
        }
    }

    private fun initObservers() {
        // Tracking runs on every emission, even when the challenge is null and no update is passed
        // on.
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            it.challenge?.let { viewModel.updateChallenge(it) }
            viewModel.trackOpenHealthCoach()
        }

        viewModel.healthCoachInfoLoading.nonNullObserve(this) {
            // The overlay changes only when contentIfNotHandled yields a value, so an event that
            // has already been handled leaves the visibility as it is.
            it.contentIfNotHandled?.let { showProgress ->
                if(showProgress) binding.incProgressBar.root.visibility = View.VISIBLE
                else binding.incProgressBar.root.visibility = View.GONE
            }
        }

        viewModel.healthCoachInfoSuccess.nonNullObserve(this) {
        }

        viewModel.trackHealthCoachSuccess.nonNullObserve(this) {
        }

        // The pair holds the challenge in first and the coach session with its opening message in
        // second.
        viewModel.healthCoachInfoLiveData.nonNullObserve(this) {
            val coachName = it?.second?.chatSession?.payment?.payee?.nameWithTitle
            if(coachName == null) {
                binding.inclToolbar.toolbar.title = "Health Coach"
            } else {
                // For a coach named "Dr. Ann", the title is "Health Coach: Dr. Ann", and the span
                // colours characters 14 to 21, which is just the name.
                val title = String.format("Health Coach: %s", coachName)
                val spnnable = SpannableStringBuilder(title)
                spnnable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    title.indexOf(coachName),
                    title.indexOf(coachName) + coachName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.inclToolbar.toolbar.title = spnnable
            }

            // The tag check means later emissions only update the title, and the chat fragment is
            // created and configured just once.
            if (childFragmentManager.findFragmentByTag("ChatFragment") == null) {
                val fragment = TwilioActiveChatFragment()

                val args = Bundle()
                // chat_id is left out of the arguments when the session or its id is null.
                it?.second?.chatSession?.id?.let { id -> args.putInt("chat_id", id) }
                args.putString("extra_chat_initial_message", it?.second?.message)
                args.putBoolean("EXTRA_NOP_THEME", true)
                args.putInt("challenge_id", it.first.id)
                // A null nestleOmegaPlus counts as not ended, so the chat stays enabled.
                args.putBoolean("EXTRA_DISABLE_CHAT", it?.first?.nestleOmegaPlus?.hasEnded() == true)

                // L's chat fragment takes no listener, so sent messages are not tracked here.
                fragment.arguments = args

                childFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, "ChatFragment")
                    .commit()
            }
        }
    }

}
