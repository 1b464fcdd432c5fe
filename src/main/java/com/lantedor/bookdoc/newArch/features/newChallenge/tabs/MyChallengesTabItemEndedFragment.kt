/*
 * Shows the paged list of the user's ended challenges for the activity type given in the
 * "EXTRA_ACTIVITY_TYPE" argument. onCreateView builds the RecyclerView and adapter, subscribes to
 * the view model's streams, then requests page 1, and the scroll listener requests later pages.
 * The loading stream drives both the adapter's loading row and the isLoading flag that gates those
 * scroll requests. The empty-state stream swaps the list for a message whose link asks the parent
 * tab fragment to switch to discovery.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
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
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class MyChallengesTabItemEndedFragment() : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentMyChallengesItemBinding
    private val cyclingViewModel by lazy { getSharedViewModelWithParams(this, CyclingViewModel::class.java)}
    private var adapter: CyclingMyChallengesItemAdapter? = null
    /**
     * Starts true, so no scroll-triggered request can fire before the first loading state arrives;
     * after that it mirrors the last loading value.
     */
    var isLoading: Boolean = true

    override fun getViewModels(): List<BaseViewModel> = listOf(cyclingViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyChallengesItemBinding.inflate(inflater, container, false)

        // The adapter must exist before the observers deliver results, since each observer reaches
        // it through a null-safe call.
        initRvItems()
        setListeners()
        setObservers()

        loadChallengeList(1)
        return binding.root
    }

    /**
     * The scroll listener passes a null page, which is forwarded unchanged; only the first load
     * passes 1. The activity type is null when the argument is missing.
     */
    private fun loadChallengeList(page: Int? = null){
        cyclingViewModel.getEndedUserChallenges(arguments?.getSerializable("EXTRA_ACTIVITY_TYPE") as ChallengeActivityType?,page)
    }


    private fun setObservers() {
        cyclingViewModel.endedUserChallengesListSuccess.nonNullObserve(this) {
            // contentIfNotHandled appends each delivered page only once, so a repeated emission
            // does not add the same challenges twice.
            it?.contentIfNotHandled?.let { result ->
                adapter?.addData(result.challengesList)
            }
        }

        cyclingViewModel.endedChallengeEmptyState.nonNullObserve(this){
            it?.contentIfNotHandled?.let { isEmpty ->
                showEmptyState(isEmpty)
            }
        }

        cyclingViewModel.endedUserChallengesListLoading.nonNullObserve(this) {
            // peekContent reads the value even if it was already handled, so the loading row and
            // the flag follow every emission.
            if (it.peekContent()) {
                isLoading = true
                adapter?.showLoading()
            } else {
                isLoading = false
                adapter?.hideLoading()
            }
        }
    }

    private fun showEmptyState(show: Boolean) {

        // The two views toggle opposite each other: true shows the empty message and hides the
        // list, and false does the reverse.
        binding.llEmptyState.isGone = !show
        binding.rvItems.isGone = show

        binding.tvEmptyTitle.text = getString(R.string.cycling_my_challenges_ended_empty)
        // Subtitle with a clickable part that switches to the discover tab
        val linkText = getString(R.string.cycling_my_challenges_ongoing_action_challenge)
        val fullText = getString(R.string.cycling_my_challenges_ongoing_action, linkText)

        val spannable = SpannableStringBuilder(fullText)
        // linkText is formatted into fullText, so its position is found there; e.g. a 9-character
        // link starting at index 20 gives the span range 20 to 29.
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (parentFragment as MyChallengesTabFragment).switchToDiscover()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colored by the span below, but without the default underline.
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF725E")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvEmptySubtitle.text = spannable
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        binding.tvEmptySubtitle.movementMethod = LinkMovementMethod.getInstance()

        val activityType = arguments?.getSerializable("EXTRA_ACTIVITY_TYPE")
        if (activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
            binding.ivEmpty.setImageResource(R.drawable.ic_challenge_cycling_ended_empty)
        } else if (activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
            binding.ivEmpty.setImageResource(R.drawable.bg_swimming_challenge_ended_empty)
        } else {
            // Types other than cycling and swimming, including a missing argument, get a generic
            // image and replace the title set above.
            binding.ivEmpty.setImageResource(R.drawable.ic_challenge_ongoing_empty_state)
            binding.tvEmptyTitle.text = getString(R.string.my_challenges_ended_empty)
        }

    }

    private fun initRvItems() {
        adapter = CyclingMyChallengesItemAdapter()

        adapter?.setListener(object : CyclingMyChallengesItemAdapter.ClickListener {
            override fun onItemClicked(item: ChallengeResponse) {
                NavigationUtils.navigateToNewChallengeDetails(requireContext(), item.id, challenge = item)
            }
        })

        val linearLayoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvItems.layoutManager = linearLayoutManager
        binding.rvItems.adapter = adapter

        // Loads the next page once the end of the list becomes visible
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val childCount = linearLayoutManager.childCount
                val totalCount = linearLayoutManager.itemCount
                // Example: 5 attached children, first visible item 15 and 20 items give 20 >= 20,
                // so the next page is requested. A value of -1 (NO_POSITION), returned when
                // nothing is visible, is excluded by the second check.
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // Skips while a request is in flight, since onScrolled fires many times during one
                // gesture.
                if (!isLoading) {
                    if ((childCount + firstVisibleItem) >= totalCount && firstVisibleItem >= 0) {
                        loadChallengeList()
                    }
                }
            }
        })
    }

    private fun setListeners() {

    }

}
