/*
 * Shows a food challenge's details from the shared NewChallengeDetailsViewModel and rebuilds the
 * screen in fillView each time challengeLiveData emits a response. fillView either leaves for the
 * joined screen or sets the join button to an ended, registration-closed, joined or open state,
 * then fills the posters, website link, share icon and terms link. The join button's click picks
 * the delivery-address route or the ID-verification route from the current user's verification
 * flag. onViewCreated must create posterListAdapter before the observers are registered, because
 * fillView writes to that adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeDetailsHgFoodBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.time.ZonedDateTime
import java.util.Date
import kotlin.LazyThreadSafetyMode

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    override fun getTopView(): View = binding.toolbar
    override fun getBottomView(): View = binding.container
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:FragmentChallengeDetailsHgFoodBinding
    private lateinit var posterListAdapter: PosterListAdapter
    /**
     * With PUBLICATION, concurrent first reads may each run the initializer, but all callers get
     * the first stored result.
     */
    private  val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }
    /**
     * Formats challenge dates as a two-digit day, an abbreviated month and a four-digit year.
     */
    private val dateFormatter by lazy { getDateTimeFormatter("dd MMM yyyy") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent, so the root is not attached here; the framework attaches the
        // returned view.
        binding=FragmentChallengeDetailsHgFoodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before setObservers, because an early emission would reach fillView and use
        // posterListAdapter before it is assigned.
        initRvPosterList()
        setObservers()
        setListeners()
    }

    private fun initRvPosterList(){
        posterListAdapter= PosterListAdapter(activity = activity)
        binding.rvPosterList.adapter=posterListAdapter
        binding.rvPosterList.layoutManager= LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
    }
    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun setObservers() {
        viewModel.getChallengeDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            // peekContent reads the flag without consuming it, so a re-delivered value still
            // applies the right spinner state.
            if (it.peekContent())  showProgress() else hideProgress() }
        viewModel.getChallengeDetailsSuccess.observe(viewLifecycleOwner) { it?.contentIfNotHandled?.let {} }
        // Every emission reruns fillView in full, so each branch below sets the views it owns.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { fillView(it) }

    }

    private fun setListeners() {
        binding.btnJoinFree.setOnClickListener {
            val user = BookDocApp.getUser()
            // A null user counts as unverified and takes the ID-verification route.
            if (user != null && user.isIdVerified) {
                navController?.navigateSafe(
                    R.id.action_hgChallengeDetailsFragment_to_deliveryAddressFragment,
                    Bundle().apply {
                        // Both branches pass the same confirmation action id under the same key,
                        // so either route carries that destination onward.
                        putInt("EXTRA_NAVIGATE_TO", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                    }
                )
            } else {
                navController?.navigateSafe(
                    R.id.action_hgChallengeDetailsFragment_to_verifyIdFragment,
                    bundleOf("EXTRA_NAVIGATE_TO" to R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                )
            }
        }
    }
    private fun fillView(menuResponse: ChallengeDetailsResponse) {
        binding.apply {
            val challenge = menuResponse.challenge
            toolbar.setTitle(challenge?.name)

            // A missing arguments bundle or a missing key both give false.
            val detailsOnly = arguments?.getBoolean(EXTRA_DETAILS_ONLY, false) == true
            if (detailsOnly) {
                // Details-only mode leaves the join button state untouched.
            } else if (menuResponse.hasJoined() && challenge?.hasStarted() == true) {
                // User has already joined and challenge has started — go straight to joined screen
                navController?.navigateSafe(R.id.action_challengeDetailsFragment_to_hgChallengeDetailsJoinedFragment)
                // Returning here skips the poster, website, share and terms setup, because this
                // screen is being left.
                return
            } else {
                flJoinBtn.visibility = View.VISIBLE
                // Branch order decides the state. A user who joined but has not started, whose
                // registration has closed, sees the registration-closed state rather than the
                // joined state.
                when {
                    challenge?.hasEnded() == true -> {
                        btnJoinFree.isClickable = false
                        ivBtnJoined.visibility = View.GONE
                        tvBtnText.text = getString(R.string.notification_default_challenge_ended)
                        tvBtnText.setTextColor(Color.parseColor("#6C6E70"))
                        btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_challenge_ended)
                    }
                    // A null registrationEndDate yields null, which is not true, so registration
                    // counts as open. Otherwise it is compared against the current time.
                    challenge?.registrationEndDate?.let { Date().after(it) } == true -> {
                        btnJoinFree.isClickable = false
                        ivBtnJoined.visibility = View.GONE
                        tvBtnText.text = getString(R.string.hg_challenge_registration_closed)
                        tvBtnText.setTextColor(Color.parseColor("#A8A8A8"))
                        btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_registration_closed)
                    }
                    menuResponse.hasJoined() -> {
                        btnJoinFree.isClickable = false
                        ivBtnJoined.visibility = View.VISIBLE
                        btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_joined)
                        tvBtnText.text = getString(R.string.challenge_joined)
                        tvBtnText.setTextColor(Color.parseColor("#FFFFFF"))
                        // Show commence-on date under the joined button
                        tvStartDate.visibility = View.VISIBLE
                        tvStartDate.text = getString(
                            R.string.hg_challenge_commence_on,
                            (challenge?.startDate ?: ZonedDateTime.now()).format(dateFormatter)
                        )
                    }
                    else -> {
                        btnJoinFree.isClickable = true
                        ivBtnJoined.visibility = View.GONE
                        btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food)
                        tvBtnText.text = getString(R.string.join_now_explore)
                        // Only the joined and open branches set tvStartDate's visibility; the
                        // ended and closed branches leave it as it was.
                        tvStartDate.visibility = View.GONE
                        tvBtnText.setTextColor(Color.parseColor("#005640"))
                    }
                }
            }

            // With null posters, the adapter keeps its previous list.
            challenge?.posters?.let { posterListAdapter.updateList(it) }
            // With no url, tvWebsite is left untouched, including its visibility.
            challenge?.url?.let { url ->
                val urlText = getString(R.string.hg_challenge_landing_visit_here)
                // urlText is inserted into the full sentence as a format argument, so all three
                // spans locate it by its first occurrence. If it starts at index 10 and has length
                // 4, each span covers indices 10 to 14.
                val text = getString(R.string.hg_challenge_landing_visit, urlText)
                val spannable = SpannableStringBuilder(text)
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Cancels any click or long-click still pending on the TextView, so
                            // the span tap does not also trigger the view's own handlers.
                            widget.cancelPendingInputEvents()
                            NavigationUtils.navigateToExternalWeb(requireContext(), url)
                        }
                    }, text.indexOf(urlText), text.indexOf(urlText) + urlText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#9ACA3C")),
                    text.indexOf(urlText), text.indexOf(urlText) + urlText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.indexOf(urlText),
                    text.indexOf(urlText) + urlText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvWebsite.visibility = View.VISIBLE
                tvWebsite.text = spannable
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                tvWebsite.movementMethod = LinkMovementMethod.getInstance()
            }

            // Only an explicit false hides the icon; a null challenge or a null flag leaves it
            // visible.
            ivShare.visibility = if (challenge?.isShareEnabled != false) View.VISIBLE else View.GONE
            // The click listener is built from the current challenge, with id, name and activity
            // type possibly null.
            ivShare.setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    challenge?.id,
                    challenge?.name,
                    challenge?.activityType
                )
            )

            tvTerms.visibility = View.VISIBLE
            // The OR keeps the existing paint flags and adds underlining.
            tvTerms.paintFlags = tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvTerms.setOnClickListener {
                // The challenge is read when the user taps, and a missing tncEn is passed on as an
                // empty string.
                NavigationUtils.navigateToExternalWeb(requireContext(), challenge?.tncEn ?: "")
            }
        }
    }

    companion object {
        /**
         * Argument key read in fillView; when it is true, the join button's state is not changed.
         */
        const val EXTRA_DETAILS_ONLY = "EXTRA_DETAILS_ONLY"
    }
}
