/*
 * Runs the screen where a user types a join code for a challenge, sharing the activity-scoped
 * NewChallengeDetailsViewModel with the host. Typing enables the Next button, and tapping it sends
 * the trimmed code to checkJoinCode. The checkJoinCodeSuccess event then goes through
 * handleChallenge, which logs errors, skips SPRITZER_CHALLENGE challenges, opens the success
 * screen if the user has already joined, or else launches the join contract. That contract's
 * result reloads the challenge, and the challengeLiveData observer redirects once the reloaded
 * response reports the user as joined. A ChallengeActivationPage in the arguments fills the banner
 * and the clickable link text.
 */
package com.lantedor.newArch.features.newChallengeDetails.challengeDetails

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeActivationCodeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeActivationPage
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeConfig
import com.lantedor.newArch.features.newChallengeDetails.common.joining.JoinChallengeContract
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.onTextUpdated
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide

class ChallengeActivationFragment : BaseChallengeDetailsFragment() {

    companion object {
        private const val TAG = "ChallengeActivationFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside the
     * view's lifetime.
     */
    private var _binding: FragmentChallengeActivationCodeBinding? = null
    private val binding: FragmentChallengeActivationCodeBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so the loaded challenge and join code outlive this fragment's view.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    private lateinit var challengeJoinLaunch: ActivityResultLauncher<JoinChallengeConfig>
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment is created. If the result carries no challenge id, the id of the challenge
        // already loaded is used; reloading lets the challengeLiveData observer redirect once
        // joined.
        challengeJoinLaunch = registerForActivityResult(JoinChallengeContract()) { challenge ->
            val id = challenge?.challenge?.id ?: viewModel.challengeLiveData.value?.challenge?.id
            id?.let {
                viewModel.loadChallenge(id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeActivationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root's bottom by the keyboard height, e.g. 0 when hidden and 700 when a 700px
        // keyboard shows, keeping content above it; insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)

            insets
        }

        binding.etCode.onTextUpdated {
            Logger.d(TAG, "textUpdated, text = $it")
            // Whitespace-only input counts as empty and keeps the button inert.
            setButtonEnabled(!it.isNullOrBlank())
        }

        // Starts inert until the listener above sees non-blank text.
        setButtonEnabled(false)

        initExtras()
        initToolbar()
        initObservers()
    }

    /**
     * Instead of View.isEnabled, the button is restyled and its click listener is attached or
     * removed, so a disabled button ignores taps; a null tint falls back to the button's styled
     * background.
     */
    private fun setButtonEnabled(isEnabled: Boolean) {
        binding.etCode.typeface = ResourcesCompat.getFont(
            requireContext(),
            if (isEnabled) R.font.poppins_bold else R.font.poppins_regular
        )
        binding.btnNext.apply {
            backgroundTintList =
                if (isEnabled) null else ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
            setTextColor(if (isEnabled) Color.WHITE else Color.parseColor("#994E4E4E"))
        }
        if (isEnabled) {
            binding.btnNext.setOnClickListener {
                // The result arrives later through checkJoinCodeSuccess, not as a return value.
                viewModel.checkJoinCode(binding.etCode.text?.trim().toString())
            }
        } else {
            binding.btnNext.setOnClickListener(null)
        }
    }

    override fun getBottomView(): View = binding.container

    override fun getTopView(): View = binding.toolbar

    private fun initObservers() {
        viewModel.checkJoinCodeSuccess.observeEventIfNotHandled(viewLifecycleOwner) { resp ->
            handleChallenge(resp)
        }
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { resp ->
            // If challenge is Flutter-owned, the activity will redirect. Don't redirect
            // to the native success screen.
            if (isFlutterOwned(resp)) return@observe
            // Also reached after the join contract reloads the challenge, so a successful join
            // lands on the success screen.
            if (resp.hasJoined()) {
                redirect(resp)
            }
        }
    }

    /** True if the challenge is owned by the Flutter app and must not be handled here. */
    private fun isFlutterOwned(resp: ChallengeDetailsResponse): Boolean {
        return resp.challenge?.activityType == ChallengeActivityType.SPRITZER_CHALLENGE
    }

    /**
     * Checks run in order: a response with errors is only logged, and SPRITZER_CHALLENGE responses
     * are never joined or redirected here, even when hasJoined is true.
     */
    private fun handleChallenge(resp: ChallengeDetailsResponse) {
        if (!resp.errors.isNullOrEmpty()) {
            Logger.w(TAG, "error = ${resp.errors}")
        } else if (isFlutterOwned(resp)) {
            // Flutter-owned challenges are not joined natively; the activity redirects.
            Logger.i(TAG, "Flutter-owned challenge — redirect handled by activity")
        } else if (resp.hasJoined()) {
            redirect(resp)
        } else {
            // Passes the response plus the code currently held by the view model; the contract's
            // result comes back to the callback set up in onAttach.
            challengeJoinLaunch.launch(JoinChallengeConfig(resp, viewModel.joinCode.value))
        }
    }

    private fun redirect(resp: ChallengeDetailsResponse) {
        // Forwards this fragment's own arguments to the success destination; nothing happens if
        // navController is null.
        navController?.navigateSafe(R.id.action_challenge_activation_success, arguments)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().strongPopBack(activity)
        }
    }

    private fun initExtras() {
        // Without this parcelable, banner and info text keep their layout defaults.
        arguments?.getParcelable<ChallengeActivationPage>("EXTRA_CHALLENGE_ACTIVATION_DATA")
            ?.let {
                initChallengeActivation(it)
            }
    }

    private fun initChallengeActivation(challengeActivation: ChallengeActivationPage) {
        if (!challengeActivation.bannerImageUrl.isNullOrBlank()) {
            // Falls back to ic_private_challenge if the image fails to load.
            Glide.with(this)
                .load(challengeActivation.bannerImageUrl)
                .error(R.drawable.ic_private_challenge)
                .into(binding.ivBanner)
        }

        // Hidden when linkName is null or blank, matching the guard below.
        binding.tvInfo.isVisible = !challengeActivation.linkName.isNullOrBlank()
        challengeActivation.linkName?.let {
            if (it.isNotBlank()) {
                // linkName is inserted into the string resource, parsed as HTML, and then located
                // in the rendered text. For rendered text "Visit ABC now" and linkName "ABC", each
                // span covers indices 6 to 9.
                val htmlText = getString(R.string.challenge_activation_nop_notes, it)
                val nopUrlSpan = clickableSpan { view ->
                    view.cancelPendingInputEvents()
                    // linkName serves as both the visible link text and the address opened.
                    NavigationUtils.navigateToExternalWeb(
                        requireContext(),
                        it
                    )
                }
                val spanText = SpannableString(HtmlCompat.fromHtml(htmlText, 0))
                // Three spans share the same range: click handling, accent colour and bold.
                spanText.setSpan(
                    nopUrlSpan,
                    spanText.indexOf(it),
                    spanText.indexOf(it) + challengeActivation.linkName!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    spanText.indexOf(it),
                    spanText.indexOf(it) + challengeActivation.linkName!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanText.indexOf(it),
                    spanText.indexOf(it) + challengeActivation.linkName!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvInfo.text = spanText
                // Without a movement method the TextView passes no taps to the clickable span.
                binding.tvInfo.movementMethod = LinkMovementMethodCompat.getInstance()
            }
        }
    }

    override val isColoredToolbar: Boolean get() = true
}
