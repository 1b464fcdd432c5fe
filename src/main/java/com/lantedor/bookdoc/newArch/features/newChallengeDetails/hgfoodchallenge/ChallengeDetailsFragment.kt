/*
 * Shows the details of one food challenge, loading it through NewChallengeDetailsViewModel and
 * redrawing the layout each time challengeLiveData emits. onViewCreated sets things up in a fixed
 * order: toolbar, challenge id from the activity intent, poster list, observers, then click
 * listeners. fillView either leaves for the joined screen or picks one of four join-button states,
 * then fills posters, website link, share and terms. The join button sends verified users to
 * delivery address entry and everyone else to identity verification first.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentChallengeDetailsHgFoodBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.util.Date

class ChallengeDetailsFragment : BaseChallengeDetailsFragment() {

    companion object {
        /**
         * Argument key; when true, fillView skips the redirect and all join-button handling, so
         * only the challenge details are drawn.
         */
        const val EXTRA_DETAILS_ONLY = "EXTRA_DETAILS_ONLY"
    }

    /**
     * Built on first access; PUBLICATION mode lets concurrent first callers each compute a value,
     * but all of them see the first one stored.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(this, NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels() = listOf<BaseViewModel>(viewModel)

    lateinit var binding: FragmentChallengeDetailsHgFoodBinding

    private lateinit var posterListAdapter: PosterListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and read by getBottomView, getTopView and every later method, so
        // none of them may run before this assignment.
        binding = FragmentChallengeDetailsHgFoodBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initExtras()
        // fillView, which the observers trigger, writes to posterListAdapter, so the adapter has
        // to be created before setObservers runs.
        initRvPosterList()
        setObservers()
        setListeners()
    }

    override fun getBottomView(): View = binding.container

    override fun getTopView(): View = binding.toolbar

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter()

        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun initExtras() {
        // The id is read from the hosting activity's intent, not the fragment arguments; getInt
        // gives 0 for a missing key, so loadChallenge(0) is called then, and nothing is loaded
        // when the activity or extras are null.
        activity?.intent?.extras?.apply {
            getInt("EXTRA_CHALLENGE_ID").let {
                viewModel.loadChallenge(it)
            }
        }
    }

    private fun setObservers() {
        // peekContent reads the flag without consuming it, so every emission reapplies the
        // progress state; this observer is tied to the fragment, while the other two use
        // viewLifecycleOwner.
        viewModel.getChallengeDetailsDataLoading.nonNullObserve(this) { event -> if (event.peekContent()) showProgress() else hideProgress() }
        viewModel.getChallengeDetailsDataSuccess.observe(viewLifecycleOwner) { event ->
            // Only consumes the event; the view is filled from challengeLiveData
            event?.getContentIfNotHandled()
        }

        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            // Expects challengeLiveData never to emit null; a null value throws here.
            fillView(it!!)
        }
    }

    private fun setListeners() = binding.apply {

        btnJoinFree.setOnClickListener {
            // A null user counts as unverified. Both routes ask for a free-text address and end at
            // the confirmation screen; the verify route carries the follow-on action so it can
            // continue after address entry.
            if (BookDocApp.getUser()?.isIdVerified() == true) {
                getNavController()?.navigateSafe(
                    R.id.action_hgChallengeDetailsFragment_to_deliveryAddressFragment,
                    Bundle().apply {
                        putInt("EXTRA_NAVIGATE_TO", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                        putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                    })
            } else {
                getNavController()?.navigateSafe(
                    R.id.action_hgChallengeDetailsFragment_to_verifyIdFragment,
                    Bundle().apply {
                        putBoolean("EXTRA_NEED_DELIVERY_ADDRESS", true)
                        putInt("EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS", R.id.action_deliveryAddressFragment_to_hgConfirmationFragment)
                        putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
                    })
            }
        }
    }

    private fun fillView(response: ChallengeDetailsResponse): FragmentChallengeDetailsHgFoodBinding = binding.apply {
        val challenge = response.challenge

        toolbar.title = challenge?.name

        // A missing arguments bundle runs this block just like an explicit false.
        if (arguments?.getBoolean(EXTRA_DETAILS_ONLY, false) != true) {
            // A joined challenge that has already started is shown on the joined screen instead
            if (response.hasJoined() && challenge?.hasStarted() == true) {
                getNavController()?.navigateSafe(
                    R.id.action_challengeDetailsFragment_to_hgChallengeDetailsJoinedFragment
                )
                // Leaves only the apply block, so posters, website, share and terms are not set up
                // before navigating away.
                return@apply
            }

            flJoinBtn.visibility = View.VISIBLE

            // Branch order sets priority: ended, then registration closed, then joined, then open.
            // For example, a user who joined a challenge that has not started, after its
            // registration deadline, sees registration closed rather than joined.
            if (challenge?.hasEnded() == true) {
                btnJoinFree.isClickable = false
                ivBtnJoined.visibility = View.GONE
                tvBtnText.text = getString(R.string.notification_default_challenge_ended)
                tvBtnText.setTextColor(Color.parseColor("#6C6E70"))
                btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_challenge_ended)
            } else if (challenge?.registrationEndDate != null && Date().after(challenge.registrationEndDate)) {
                btnJoinFree.isClickable = false
                ivBtnJoined.visibility = View.GONE
                tvBtnText.text = getString(R.string.hg_challenge_registration_closed)
                tvBtnText.setTextColor(Color.parseColor("#A8A8A8"))
                btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_registration_closed)
            } else if (response.hasJoined()) {
                btnJoinFree.isClickable = false
                ivBtnJoined.visibility = View.VISIBLE
                btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food_joined)
                tvBtnText.text = getString(R.string.challenge_joined)
                tvBtnText.setTextColor(Color.parseColor("#FFFFFF"))
                // Only this branch shows tvStartDate and only the open branch hides it; the ended
                // and closed branches leave its current visibility as it is.
                tvStartDate.visibility = View.VISIBLE
                tvStartDate.text = getString(R.string.hg_challenge_commence_on, DateTimeUtils.convertToOtherPattern(challenge?.startDate))
            } else {
                btnJoinFree.isClickable = true
                ivBtnJoined.visibility = View.GONE
                btnJoinFree.setBackgroundResource(R.drawable.bg_btn_new_design_hg_food)
                tvBtnText.text = getString(R.string.join_now_explore)
                tvStartDate.visibility = View.GONE
                tvBtnText.setTextColor(Color.parseColor("#005640"))
            }
        }

        // A null poster list leaves whatever the adapter already shows.
        response.challenge?.posters?.let {
            posterListAdapter.updateList(it)
        }

        challenge?.url?.let {
            val visitHere = getString(R.string.hg_challenge_landing_visit_here)
            val visit = getString(R.string.hg_challenge_landing_visit, visitHere)
            val sst = SpannableStringBuilder(visit)
            // All three spans use the first occurrence of visitHere in visit; if it starts at
            // offset 6 and is 10 characters long, each span covers 6 to 16.
            sst.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Stops pending input events on the TextView, such as a queued long press,
                    // from being handled after the link tap opens the browser.
                    widget.cancelPendingInputEvents()

                    NavigationUtils.navigateToExternalWeb(requireContext(), it)
                }
            }, visit.indexOf(visitHere), visit.indexOf(visitHere) + visitHere.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            sst.setSpan(ForegroundColorSpan(Color.parseColor("#9ACA3C")), visit.indexOf(visitHere), visit.indexOf(visitHere) + visitHere.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sst.setSpan(StyleSpan(Typeface.BOLD), visit.indexOf(visitHere), visit.indexOf(visitHere) + visitHere.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvWebsite.visibility = View.VISIBLE
            tvWebsite.text = sst
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tvWebsite.setMovementMethod(LinkMovementMethod.getInstance())
        }

        // The share icon is also shown when challenge is null.
        ivShare.visibility = if (challenge?.isShareEnabled() ?: true) View.VISIBLE else View.GONE
        ivShare.setOnClickListener {
            // Only the path part gets the id substituted before it is appended; a null challenge
            // or id puts the text "null" in the link.
            val webLink = "https://deeplink.example/" + "challenges/{id}"
                .replace("{id}", challenge?.id.toString())
            ViewUtils.shareChallenge(requireActivity(), challenge?.name, webLink, challenge?.activityType)
        }

        tvTerms.visibility = View.VISIBLE
        tvTerms.paintFlags = tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvTerms.setOnClickListener {
            // When tncEn is missing, an empty string is passed to navigateToExternalWeb.
            NavigationUtils.navigateToExternalWeb(requireContext(), challenge?.tncEn ?: "")
        }
    }
}
