/*
 * Shows the user's challenge achievements for one activity type: a header with name and initials,
 * a challenge count, a best rank and a paged four-column grid of medals. The binding is created in
 * onCreateView and cleared in onDestroyView. onViewCreated reads the type from the arguments,
 * wires the adapter and LiveData observers, and then requests page 1 from CyclingViewModel. Later
 * pages are requested by a scroll listener that is attached only between onResume and onPause. A
 * loading flag, set by the view model's loading events, gates that listener.
 */
package com.lantedor.bookdoc.newArch.features.newChallenge.tabs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentCyclingAchievementsBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.bookdoc.newArch.features.cyclingChallenge.adapter.AchievementMedalAdapter
import com.lantedor.bookdoc.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.model.Medal
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class AchievementsTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentCyclingAchievementsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The scroll listener reads
     * _binding instead, so it can still fire safely once the view is gone.
     */
    private val binding get() = _binding!!
    /**
     * Starts true so the scroll listener cannot request another page before the first loading
     * event arrives.
     */
    private var isLoading = true
    /**
     * Null when no type was passed. Requests then use RUNNING_CHALLENGE, and the success observer
     * shows the running layout.
     */
    private var activityType: ChallengeActivityType? = null

    private lateinit var medalAdapter: AchievementMedalAdapter

    private val cyclingViewModel by lazy {
        getSharedViewModelWithParams(this, CyclingViewModel::class.java)
    }

    companion object {
        const val EXTRA_ACTIVITY_TYPE = "EXTRA_ACTIVITY_TYPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCyclingAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getViewModels() = listOf(cyclingViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null. A stored value of another type would throw
        // ClassCastException.
        activityType = arguments?.getSerializable(EXTRA_ACTIVITY_TYPE) as ChallengeActivityType?

        initRvMedals()
        // The adapter is created on the line above because these observers and the updateItems
        // call below dereference the lateinit medalAdapter.
        setObservers()
        initLayout()
        initEmptyState()
        // Clears any old medals before page 1 is requested, because the success observer only
        // appends.
        medalAdapter.updateItems(listOf())
        // Page 1 is passed explicitly here. Later calls from the scroll listener leave pageIndex
        // to its default.
        cyclingViewModel.getUserAchievement(activityType ?: ChallengeActivityType.RUNNING_CHALLENGE, pageIndex = 1)
    }

    override fun onResume() {
        super.onResume()
        binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.nsvContainer.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    /**
     * Compares the last child's bottom with the visible bottom edge. Example: a child bottom of
     * 2000, a height of 1500 and a scrollY of 470 give a diff of 30. That is under 40, so the next
     * page is requested unless a load is running.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.nsvContainer?.let { nsvContainer ->
            val view = nsvContainer.getChildAt(nsvContainer.childCount - 1)
            val diff: Int = view.bottom - (nsvContainer.height + nsvContainer.scrollY)

            // load the next page when scrolled near the bottom
            if (!isLoading && diff < 40) {
                cyclingViewModel.getUserAchievement(activityType ?: ChallengeActivityType.RUNNING_CHALLENGE)
            }
        }
    }

    private fun initEmptyState() {
        // This substring is found inside the formatted sentence below, and that same range
        // receives both the click span and the color span.
        val actionStringPart = getString(R.string.cycling_my_challenges_ongoing_action_challenge)

        val spannableString =
            getString(
                R.string.cycling_my_challenges_ongoing_action,
                actionStringPart
            )

        // A tap switches to the Discover tab only when the parent fragment is a
        // ChallengeMainFragment. When an activity hosts this fragment directly, parentFragment is
        // null and the tap does nothing.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (parentFragment as? ChallengeMainFragment)?.switchToDiscover()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colored but not underlined.
                ds.isUnderlineText = false
            }
        }
        SpannableString(spannableString).also {
            it.setSpan(
                clickableSpan,
                it.indexOf(actionStringPart),
                it.indexOf(actionStringPart) + actionStringPart.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.peachy_pink, null)),
                it.indexOf(actionStringPart),
                it.indexOf(actionStringPart) + actionStringPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.also {
            binding.tvEmptySubtitle.text = it
            // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
            binding.tvEmptySubtitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initLayout() {
        // A null user sets both texts to null, which leaves the views empty.
        val user = BookDocApp.getUser_2()
        binding.tvName.text = user?.fullName
        binding.tvInitial.text = user?.avatarName
    }

    private fun initRvMedals() {
        medalAdapter = AchievementMedalAdapter().apply {
            setListener(object : AchievementMedalAdapter.ClickListener {
                override fun onItemClicked(item: Medal) {
                    showMedal(item)
                }
            })
        }
        // Four medals per row.
        binding.rvMedals.layoutManager = GridLayoutManager(activity, 4)
        binding.rvMedals.adapter = medalAdapter
    }

    private fun setObservers() {
        // Both count views are filled on every success, and only the group matching the type is
        // visible. Cycling and swimming share one layout; every other type, including null, uses
        // the running layout.
        cyclingViewModel.userAchievementSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            if (activityType == ChallengeActivityType.CYCLING_CHALLENGE || activityType == ChallengeActivityType.SWIMMING_CHALLENGE){
                binding.grpRunningChallengeLayout.visibility = View.GONE
                binding.grpChallengeCountCycling.visibility = View.VISIBLE
            } else {
                binding.grpRunningChallengeLayout.visibility = View.VISIBLE
                binding.grpChallengeCountCycling.visibility = View.GONE
            }
            binding.tvChallengesCount.text = it.challengeCount.toString()
            binding.tvChallengesCountCycling.text = it.challengeCount.toString()
            // A null best rank leaves the previous text in place.
            it.bestRank?.let { bestRank ->
                binding.tvBestRanking.text = bestRank.toString()
            }

            // Medals are appended, so the pages accumulate in the grid. A null or empty page makes
            // the no-medals layout visible.
            if (!it.medals.isNullOrEmpty()) it.medals?.let { it1 -> medalAdapter.addItems(it1) }
            else binding.layoutNoMedals.visibility = View.VISIBLE
        }

        // This flag is the gate the scroll listener checks, and the adapter shows or hides its
        // loading item to match it.
        cyclingViewModel.userAchievementLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            isLoading = it
            if (isLoading) medalAdapter.showLoading() else medalAdapter.hideLoading()
        }

        cyclingViewModel.userAchievementFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }
    }

    /**
     * Opens the medal detail dialog. requireContext throws if the fragment is detached.
     */
    private fun showMedal(item: Medal) {
        ViewUtils.showNewMedalInfoDialog(requireContext(), item).show()
    }
}
