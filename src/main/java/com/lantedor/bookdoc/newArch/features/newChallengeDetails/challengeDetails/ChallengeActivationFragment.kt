/*
 * Shows a challenge activation page, takes the activation code the user types and, once the view
 * model reports the code accepted, chooses the next screen. The banner and info text come from the
 * fragment arguments. The info text gets a tappable, coloured, bold link. The Next button passes
 * the trimmed code to checkJoinCode, and the result comes back through checkJoinCodeSuccess to
 * handleChallenge. That method routes the user by the challenge's address and NRIC flags and by
 * whether the current user is ID-verified. The binding is set in onCreateView, so every other
 * method here needs that to have run first.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeActivationCodeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeActivationPage
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode

class ChallengeActivationFragment : BaseChallengeDetailsFragment() {
    /**
     * Created on first access; PUBLICATION mode lets concurrent callers each run the initializer,
     * but only the first result is kept.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }
    /**
     * Read by getBottomView, getTopView and every init method, so calling any of them before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChallengeActivationCodeBinding

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getBottomView(): View {
        return binding.container
    }

    override fun getTopView(): View {
        return binding.toolbar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChallengeActivationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExtras()
        initToolbar()
        initBtnNext()
        initObservers()
    }

    private fun initObservers() {
        // Takes the challenge through getContentIfNotHandled and handles it only when that returns
        // non-null.
        viewModel.checkJoinCodeSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()?.let { challenge ->
                handleChallenge(challenge)
            }
        }
    }

    /**
     * With both flags set, an unverified user goes to ID verification and a verified one goes to
     * the delivery address. With only NRIC, the user goes to verification or confirmation. With
     * only address, the user goes to the delivery address and then confirmation. With neither
     * flag, or a null challenge, the user goes straight to confirmation.
     */
    private fun handleChallenge(challenge: ChallengeDetailsResponse) {
        val user = BookDocApp.user

        when {
            challenge.challenge?.requiresAddress == true && challenge.challenge?.requiresNric == true -> {
                // A null user or a null isIdVerified counts as unverified.
                if (user?.isIdVerified != true) {
                    // If navController is null, nothing happens and the user stays on this screen.
                    navController?.let { navController ->
                        val startBundle = Bundle().apply {
                            // Travels through the ID verification step so the address step and its
                            // follow-up action to confirmation still run after verification.
                            putBoolean("EXTRA_NEED_DELIVERY_ADDRESS", true)
                            putInt("EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                            putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                        }
                        navController.navigateSafe(R.id.action_challengeActivationFragment_to_verifyIdFragment, startBundle)
                    }
                } else {
                    navController?.let { navController ->
                        val startBundle = Bundle().apply {
                            putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                            putInt("EXTRA_NAVIGATE_TO", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                        }
                        navController.navigateSafe(R.id.action_challengeActivationFragment_to_deliveryAddressFragment, startBundle)
                    }
                }
            }
            challenge.challenge?.requiresNric == true -> {
                // An unverified user goes to ID verification first; a verified one goes straight
                // to confirmation.
                if (user?.isIdVerified != true) {
                    navController?.let { navController ->
                        navController.navigateSafe(R.id.action_challengeActivationFragment_to_verifyIdFragment)
                    }
                } else {
                    navController?.let { navController ->
                        navController.navigateSafe(R.id.action_challengeActivationFragment_to_hgConfirmationFragment)
                    }
                }
            }
            challenge.challenge?.requiresAddress == true -> navController?.let { navController ->
                val startBundle = Bundle().apply {
                    putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                    putInt("EXTRA_NAVIGATE_TO", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                }
                navController.navigateSafe(R.id.action_challengeActivationFragment_to_deliveryAddressFragment, startBundle)
            }
            else -> navController?.let { navController ->
                navController.navigateSafe(R.id.action_challengeActivationFragment_to_hgConfirmationFragment)
            }
        }
    }

    private fun initToolbar() {
        // Finishes the whole hosting activity rather than popping this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    private fun initExtras() {
        // Without these arguments, the banner and info text are never filled or made visible.
        val cachedChallengeActivation = arguments?.getParcelable<ChallengeActivationPage>("EXTRA_CHALLENGE_ACTIVATION_DATA")
        cachedChallengeActivation?.let {
            initChallengeActivation(it)
        }
    }

    private fun initChallengeActivation(activationPage: ChallengeActivationPage) {
        binding.tvInfo.visibility = View.VISIBLE
        binding.ivBanner.visibility = View.VISIBLE
        Glide.with(this).load(activationPage.bannerImageUrl).into(binding.ivBanner)
        // A null linkName is formatted into the string as empty text.
        val source = getString(R.string.challenge_activation_nop_notes, activationPage.linkName ?: "")
        // The spans below index into this rendered text, not the raw HTML source.
        val sourceFormatted = Html.fromHtml(source)
        val ss = SpannableStringBuilder(sourceFormatted)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Drops any click or long-click already queued for the text view, so the tap acts
                // only as a link.
                widget.cancelPendingInputEvents()
                // A null linkUrl is passed on as an empty string.
                NavigationUtils.navigateToExternalWeb(requireContext(), activationPage.linkUrl ?: "")
            }
        }

        // Zero-length or missing link text cannot carry exclusive spans
        val linkStart = sourceFormatted.indexOf(activationPage.linkName ?: "")
        // indexOf returns 0 for an empty string and -1 when the name is missing, so both cases are
        // excluded. Only the first occurrence is styled. For example, with rendered text "Visit
        // Store now" and linkName "Store", all three spans cover 6 to 11.
        if (!activationPage.linkName.isNullOrEmpty() && linkStart >= 0) {
            ss.setSpan(
                    clickableSpan,
                    sourceFormatted.indexOf(activationPage.linkName ?: ""),
                    sourceFormatted.indexOf(activationPage.linkName ?: "") + (activationPage.linkName?.length ?: 0),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF725E")),
                    sourceFormatted.indexOf(activationPage.linkName ?: ""),
                    sourceFormatted.indexOf(activationPage.linkName ?: "") + (activationPage.linkName?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    sourceFormatted.indexOf(activationPage.linkName ?: ""),
                    sourceFormatted.indexOf(activationPage.linkName ?: "") + (activationPage.linkName?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvInfo.text = ss
        // Without this movement method, the ClickableSpan never receives taps.
        binding.tvInfo.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initBtnNext() {
        binding.btnNext.setOnClickListener {
            // An empty or whitespace-only entry is still sent, as an empty string.
            viewModel.checkJoinCode(binding.etActivationCode.text.trim().toString())
        }
    }
}
