/*
 * Shows a paged list of the user's ongoing challenges for one activity type, taken from the
 * fragment arguments. onCreateView builds the RecyclerView and adapter, subscribes to three event
 * streams of the shared CyclingViewModel, and then requests page 1. Loading events set isLoading
 * and show or hide the adapter's loading row. Success events append challenges to the adapter, and
 * empty-state events swap the list for an illustration with a tappable prompt. The scroll listener
 * requests the next page whenever the list end is visible and isLoading is false, so isLoading is
 * what stops repeated page requests.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMyChallengesItemBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter.CyclingMyChallengesItemAdapter
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.NavigationUtils

class MyChallengesTabItemOngoingFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentMyChallengesItemBinding

    private var adapter: CyclingMyChallengesItemAdapter? = null

    private val cyclingViewModel by lazy { getSharedViewModelWithParams(CyclingViewModel::class.java) }

    /**
     * Starts true, so scrolling cannot request a page until a loading event has reported false.
     */
    var isLoading = true
    /**
     * Stays null when there are no arguments or no such key, and that null is passed to every page
     * request.
     */
    internal var activityType : ChallengeActivityType? = null

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(cyclingViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation must come first because initRvItems and showEmptyState both use binding.
        binding = FragmentMyChallengesItemBinding.inflate(inflater, container, false)

        initRvItems()
        setListeners()
        setObservers()

        // Only the first request passes page 1 explicitly; the scroll listener's later requests
        // pass no page number.
        activityType = arguments?.getSerializable("EXTRA_ACTIVITY_TYPE") as ChallengeActivityType?
        cyclingViewModel.getOngoingUserChallenges(activityType, 1)

        return binding.root
    }

    private fun setListeners() {

    }

    private fun setObservers() {

        cyclingViewModel.ongoingUserChallengesListSuccess.nonNullObserve(this) {
            // Pages are appended to the adapter, not swapped in, so the list grows with each
            // success event.
            it?.contentIfNotHandled?.let { response ->
                adapter?.addData(response.challengesList)
            }
        }

        cyclingViewModel.ongoingChallengeEmptyState.nonNullObserve(this) {
            it?.contentIfNotHandled?.let { show ->
                showEmptyState(show)
            }
        }

        cyclingViewModel.ongoingUserChallengesListLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let { show ->
                if (show) {
                    isLoading = true
                    adapter?.showLoading()
                } else {
                    isLoading = false
                    adapter?.hideLoading()
                }
            }
        }
    }

    private fun showEmptyState(show: Boolean) {
        binding.llEmptyState.visibility = if (show) View.VISIBLE else View.GONE
        // The list and the empty layout always have opposite visibility.
        binding.rvItems.visibility = if (!show) View.VISIBLE else View.GONE

        val discoverText = getString(R.string.cycling_my_challenges_ongoing_action_challenge)
        // The spans are placed at the first occurrence of discoverText in the formatted text. For
        // example, a 20-character text ending in a 6-character discoverText gives both spans the
        // range 14 to 20.
        val spanString = SpannableStringBuilder(
            getString(R.string.cycling_my_challenges_ongoing_action, discoverText)
        )
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                (parentFragment as MyChallengesTabFragment).switchToDiscover()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Without this, the link would be drawn underlined as well as colored.
                ds.isUnderlineText = false
            }
        }, spanString.indexOf(discoverText), spanString.indexOf(discoverText) + discoverText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spanString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            spanString.indexOf(discoverText),
            spanString.indexOf(discoverText) + discoverText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvEmptySubtitle.text = spanString
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.tvEmptySubtitle.movementMethod = LinkMovementMethod.getInstance()

        // Reads the same argument that onCreateView stored in activityType.
        when (arguments?.getSerializable("EXTRA_ACTIVITY_TYPE")) {

            ChallengeActivityType.CYCLING_CHALLENGE -> {
                binding.ivEmpty.setImageResource(R.drawable.bg_cycling_challenge_empty_state)
            }
            ChallengeActivityType.SWIMMING_CHALLENGE -> {
                binding.ivEmpty.setImageResource(R.drawable.bg_swimming_challenge_my_challenges)
            }
            else -> {
                binding.ivEmpty.setImageResource(R.drawable.ic_challenge_ongoing_empty_state)
            }
        }
    }

    private fun initRvItems() {
        adapter = CyclingMyChallengesItemAdapter()
        adapter?.setListener(object: CyclingMyChallengesItemAdapter.ClickListener{
            override fun onItemClicked(item: ChallengeResponse) {
                // Opens the detail screen with the tapped challenge's id.
                NavigationUtils.navigateToNewChallengeDetails(requireContext(), item.id)
            }
        })

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvItems.layoutManager = layoutManager
        binding.rvItems.adapter = adapter
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()

                // Request the next page once the end of the list becomes visible
                if (!isLoading) {
                    // Worked example: with 5 children laid out, the first visible at position 15
                    // and 20 items in total, 5 + 15 >= 20, so the next page is requested.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                        // this check skips that case.
                        if (pastVisibleItems >= 0) {
                            // Set before the call so that further scroll callbacks do not repeat
                            // the request before a loading event arrives.
                            isLoading = true
                            cyclingViewModel.getOngoingUserChallenges(activityType)
                        }
                    }
                }
            }
        })
    }
}
