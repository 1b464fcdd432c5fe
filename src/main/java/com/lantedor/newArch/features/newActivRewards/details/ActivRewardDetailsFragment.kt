/*
 * Shows the details of one activity reward and lets the user claim, wishlist, share or redeem it.
 * initExtras reads a user reward, a reward or a reward id from the host activity's intent and
 * hands it to an activity-scoped view model. The observers then render what the view model emits:
 * reward content, the state of the action button, progress and dialogs. Taps go back to the view
 * model. A redeem confirmation comes back as a child-fragment result under the companion's key.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper

import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.FragmentActivRewardDetailsBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.adapters.RewardDetailsImageAdapter
import com.lantedor.newArch.features.newActivRewards.detailslocation.ActivRewardDetailsLocationListActivity
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse
import com.lantedor.newArch.features.newActivRewards.models.AwardID
import com.lantedor.newArch.features.newActivRewards.models.Coordinates
import com.lantedor.newArch.features.newActivRewards.models.Question
import com.lantedor.newArch.features.newActivRewards.models.UserActivReward
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.attachTo
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

/**
 * The view model comes from activityViewModels, so it belongs to the host activity and outlives
 * this fragment's view; the current reward and user reward stay set when the view is rebuilt.
 */
class ActivRewardDetailsFragment : BaseNavFragmentWithDagger() {
    /**
     * Hands the single view model to the base class as a one-element list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)
    private val viewModel: ActivRewardDetailsViewModel by activityViewModels()
    private var _binding: FragmentActivRewardDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, for
     * example from a callback that arrives late.
     */
    private val binding get() = _binding!!

    /**
     * Lazy and held by the fragment, so one adapter instance is reused and re-attached to each new
     * RecyclerView in initRvImages.
     */
    private val coverAdapter by lazy { RewardDetailsImageAdapter() }
    /**
     * The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
     */
    private val readableDateFormat by lazy { getDateTimeFormatter("dd MMM yyyy") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentActivRewardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; any later
        // binding access throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen asks the view model again for light
        // status-bar text.
        viewModel.setLightStatusText(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is the system-bar bottom inset plus 16dp. For example, a 48px inset at
        // density 2 gives 48 + 32 = 80px. getInsetsIgnoringVisibility keeps the padding even while
        // the bars are hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flBtnSection) { v, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val bottomPadding = systemBars.bottom + ViewUtils.convertDpToPx(16)
            v.updatePadding(
                left = v.paddingLeft,
                right = v.paddingRight,
                top = v.paddingTop,
                bottom = bottomPadding
            )
            insets
        }
        // The scroll view gets only the raw bottom inset, without the extra 16dp. setPadding
        // replaces the bottom value on each dispatch, so repeated inset passes do not add up.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val navInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val bottom = navInsets.bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }

        // The extras are handed to the view model before the observers are registered. Observers
        // attached with observe receive the current value when they start, so a reward set here
        // can still render.
        initToolbar()
        initRvImages()
        initExtras()
        initObservers()
    }

    private fun initRvImages() {
        // PagerSnapHelper makes each swipe settle on exactly one image. The page indicator piAds
        // is given the same snap helper so it can follow the snapped position.
        binding.rvImages.adapter = coverAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvImages)
        binding.piAds.attachTo(binding.rvImages, snapHelper)
    }

    private fun initObservers() {
        // RedeemVoucherDialog is shown on childFragmentManager with this same key, and its answer
        // arrives here as the int "btn_result". A bundle without that int reads as 0, which
        // matches neither button, so nothing happens. The listener is tied to the fragment's
        // lifecycle, not the view's.
        childFragmentManager.setFragmentResultListener(EXTRA_VOUCHER_REDEEM_KEY, this) { _, args ->
            when (args.getInt("btn_result")) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.userActivReward.also {
                        // The redeem analytics event is sent only when no questionnaire will
                        // follow. redeemVoucher below is called in both cases.
                        if (!viewModel.willOpenQuestionnaire) {
                            FirebaseAnalyticsUtils.getInstance()
                                .sendFirebaseEvent(
                                    "custom__activ_reward_voucher_redeem",
                                    Bundle().apply {
                                        putString(
                                            "voucher_partner_name",
                                            it?.reward?.activPartnerName ?: ""
                                        )
                                        putString(
                                            "voucher_id",
                                            it?.id?.toString() ?: ""
                                        )
                                        putString(
                                            "voucher_category",
                                            it?.reward?.activCategoryName ?: ""
                                        )
                                        putString(
                                            "voucher_name",
                                            it?.reward?.awardName
                                        )
                                    }
                                )
                        }
                    }

                    // Runs for every positive answer, whether or not the analytics event was sent.
                    viewModel.redeemVoucher()
                }
                DialogInterface.BUTTON_NEGATIVE -> {}
            }
        }
        // After a successful claim the user sees a toast and an event is logged. The
        // claimed-rewards list and this reward are then reloaded, so the button text and the
        // status tag reflect the new claim.
        viewModel.claimReward.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.activ_reward_voucher_claimed_toast),
                Toast.LENGTH_LONG
            ).show()

            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__ar_detail_action_claim")

            viewModel.refreshUserClaimedRewards()
            viewModel.reloadReward()
        }

        // The icon is switched at once; reloadReward then re-renders the page from the server
        // state, which sets the icon again in loadReward.
        viewModel.addToWishlist.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_selected)
            viewModel.reloadReward()
        }

        // Loading events are read with peekContent, so they are not consumed. All five loading
        // sources in this method drive the same progress indicator, and the latest emission wins:
        // a claim finishing hides the progress even if a wishlist request is still loading.
        viewModel.claimReward.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) showProgress() else hideProgress()
        }

        viewModel.addToWishlist.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) showProgress() else hideProgress()
        }

        viewModel.removeWishlist.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) showProgress() else hideProgress()
        }

        viewModel.removeWishlist.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_unselected)
            viewModel.reloadReward()
        }

        // The emitted value is destructured into the reward and the nullable user reward that
        // loadReward needs.
        viewModel.showReward.observe(viewLifecycleOwner) { (reward, uv) ->
            loadReward(reward, uv)
        }

        viewModel.showVoucher.observeEventIfNotHandled(viewLifecycleOwner) {
            showVoucherDialog(it)
        }

        // A success event can still carry a body whose status is "failed", compared
        // case-insensitively. Only that case shows the server message in an alert; any other
        // status shows nothing.
        viewModel.redeemReward.getSuccessEvent().observeEventIfNotHandled(viewLifecycleOwner) {
            if ("failed".equals(it.status, true)) {
                ViewUtils.showAlert(requireContext(), it.message)
            }
        }

        viewModel.redeemReward.getLoadingEvent().nonNullObserve(viewLifecycleOwner) {
            if (it.peekContent()) showProgress() else hideProgress()
        }

        viewModel.showQuestionaire.observeEventIfNotHandled(viewLifecycleOwner) {
            showQuestionaireDialog(it)
        }

        // Claim sets an HTML label filled with claimed_count and claim_max, each 0 when missing,
        // and a tap claims the voucher. Redeem opens the confirm dialog whose answer reaches the
        // listener above. FullyClaimed and NotEligible dim the button. Hidden removes the whole
        // button section. A status matching no branch leaves the previous UI as it was.
        viewModel.showButton.observe(viewLifecycleOwner) {

            if (it is ButtonStatus.Claim) {
                with(it.resp) {
                    binding.flBtnSection.visibility = View.VISIBLE
                    binding.btnClaim.text = HtmlCompat.fromHtml(
                        getString(
                            R.string.activ_reward_claim_this_voucher,
                            this?.claimed_count ?: 0,
                            this?.claim_max ?: 0,
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
                setButtonEnabledUi(true) { viewModel.claimVoucher() }
            } else if (it is ButtonStatus.FullyClaimed) {
                binding.flBtnSection.visibility = View.VISIBLE
                binding.btnClaim.text = getString(R.string.activ_reward_fully_claimed)
                setButtonEnabledUi(false)
            } else if (it is ButtonStatus.Redeem) {

                binding.btnClaim.text = getString(R.string.activ_reward_redeem_show_code_2)
                binding.flBtnSection.visibility = View.VISIBLE
                setButtonEnabledUi(true) {
                    val dialog = RedeemVoucherDialog.newInstance(EXTRA_VOUCHER_REDEEM_KEY)
                    dialog.show(childFragmentManager)
                }
            } else if (it is ButtonStatus.NotEligible) {
                binding.btnClaim.text = getString(R.string.activ_reward_not_eligible)
                binding.flBtnSection.visibility = View.VISIBLE
                setButtonEnabledUi(false)
            } else if (it is ButtonStatus.Hidden) {
                binding.flBtnSection.visibility = View.GONE
            }
        }

        // The alert appears only for a true value; false events are consumed and ignored.
        viewModel.showQuestionaireRequired.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) ViewUtils.showAlert(
                requireContext(),
                getString(R.string.activ_reward_required_fields)
            )
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // when it drops below. Resource.Loading shows the progress, and any other Resource state
        // hides it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clickShowCode
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    if (it is Resource.Loading)
                        showProgress()
                    else
                        hideProgress()
                }
        }
    }

    /**
     * Disabling is visual only: alpha 0.5 and no listener. The view's enabled flag is untouched,
     * so taps are still received but do nothing. The null default also clears a listener left from
     * an earlier status.
     */
    private fun setButtonEnabledUi(enabled: Boolean, onClick: View.OnClickListener? = null) {
        with(binding.btnClaim) {
            alpha = if (enabled) 1f else 0.5f
            setOnClickListener(onClick)
        }
    }

    /**
     * When the user reward has a non-null, non-zero id, the Flutter questionnaire route gets that
     * id and the questions argument goes unused. Otherwise the native questionnaire fragment
     * receives the questions list.
     */
    private fun showQuestionaireDialog(questions: List<Question>) {

        val userRewardId = viewModel.userActivReward?.id
        if (userRewardId != null && userRewardId != 0) {
            // One-shot handler: it clears itself on the first result, whatever that result holds.
            // Only action "reward_redeemed" with status "success" notifies the view model, and it
            // does so on the UI thread. If the activity is already gone, that notice is dropped.
            FlutterManager.setOnFlutterResult { map ->
                FlutterManager.setOnFlutterResult(null)
                if (map["action"] == "reward_redeemed" && map["status"] == "success") {
                    activity?.runOnUiThread { viewModel.onQuestionnaireRedeemedInFlutter() }
                }
            }
            FlutterManager.openFromFragmentForResult(
                this,
                route = "/activ-rewards/redeem-questionnaire",
                arguments = mapOf("user_reward_id" to userRewardId)
            )
        } else {

            navController?.navigate(
                R.id.activ_reward_redeem_with_questionnaire_fragment,
                RedeemWithQuestionnaireFragment.getBundle(questions)
            )
        }
    }

    /**
     * Logs the reward id, user reward id and code, then navigates to the redemption code screen
     * without passing any arguments.
     */
    private fun showVoucherDialog(userReward: UserActivReward) {

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            eventName = "custom__ar_detail_action_open_code",
            Bundle().apply {
                putString("reward_id", "${userReward.activRewardId}")
                putString("user_reward_id", "${userReward.id}")
                putString("reward_code", userReward.rewardCode)
            }
        )

        navController?.navigate(
            R.id.activ_reward_redemption_code_fragment
        )
    }

    private fun initExtras() {
        // Priority is user reward, then reward, then id; -1 stands for an absent id, so an id of 0
        // is accepted. Only the user reward extra is removed after use. The reward and id extras
        // stay and are applied again every time the view is created.
        val userActivReward = activity?.intent?.getParcelableExtra<UserActivReward?>("user_activ_reward")
        val reward = activity?.intent?.getParcelableExtra<ActivRewardResponse?>("EXTRA_REWARD")
        val rewardId = activity?.intent?.getIntExtra("EXTRA_REWARD_ID", -1) ?: -1

        if (userActivReward != null) {
            viewModel.setUserActivReward(userActivReward)
            activity?.intent?.removeExtra("user_activ_reward")
        } else if (reward != null) {
            viewModel.setReward(reward)
        } else if (rewardId > -1) {
            viewModel.setRewardId(rewardId)
        }
    }

    private fun loadReward(reward: ActivRewardResponse, userActivReward: UserActivReward?) {
        // Images with a null url are dropped. The page indicator shows only when more than one
        // image remains, for example 2 of 3 entries having urls.
        val images = reward.images?.filter { it?.url != null } ?: emptyList()
        coverAdapter.updateList(images)
        binding.piAds.isVisible = images.size > 1

        val logoUrl = reward.activPartnerLogo?.url
        // A null or blank logo url hides both the logo and tvLogoX. Only a non-blank url is
        // loaded, with a placeholder drawable on error.
        val hasLogo = !logoUrl.isNullOrBlank()
        binding.ivActivPartnerLogo.isVisible = hasLogo
        binding.tvLogoX.isVisible = hasLogo
        if (hasLogo) {
            Glide
                .with(this)
                .load(logoUrl)
                .error(R.drawable.ic_placeholder_photo)
                .into(binding.ivActivPartnerLogo)
        }

        binding.tvTitle.text = HtmlCompat.fromHtml(reward.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Only exactly 0 counts as online, with no click. A null locationNumber takes the else
        // branch, shows a count of 0 and keeps the location list clickable.
        if (reward.locationNumber == 0) {
            binding.tvLocation.text = "Online"
            binding.clLocation.setOnClickListener(null)
            binding.tvLocationShowAll.isVisible = false
        } else {
            binding.tvLocation.text = getString(R.string.activ_rewads_locations, reward.locationNumber ?: 0)
            binding.tvLocationShowAll.isVisible = true
            binding.clLocation.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__ar_detail_location")
                startActivity(
                    Intent(requireContext(), ActivRewardDetailsLocationListActivity::class.java)
                        .apply {
                            putExtra("EXTRA_TITLE", reward.activPartnerName)
                            // Sends the partner name and the coordinates list to the location list
                            // screen, or an empty list when there are no coordinates.
                            putParcelableArrayListExtra(
                                "EXTRA_DATA",
                                (reward.coordinates as ArrayList<Coordinates>?) ?: ArrayList()
                            )
                        }
                )
            }
        }

        // A maximum of 3 shows the multiple-claims text with "3". A null, 0 or 1 shows the
        // single-claim text.
        val max = reward.redeemMaxQuantity
        if (max != null && max > 1) binding.tvClaimCount.text = getString(R.string.activ_rewards_multiple_claims, max.toString())
        else binding.tvClaimCount.text = getString(R.string.activ_reward_single_claim)

        // The code section is reachable for active or already redeemed vouchers
        val isCodeAvailable = userActivReward != null && (!userActivReward.isExpired || userActivReward.isRedeemed)

        // The date group needs a user reward. Worked cases: expired and redeemed keeps the code
        // available; expired and not redeemed hides the show-code text and clears the click; no
        // user reward hides the group.
        binding.grpDate.isVisible = (userActivReward != null)

        binding.tvDateShowCode.isVisible = isCodeAvailable
        binding.tvDate.isVisible = userActivReward?.expiredAt != null
        // The text becomes null when there is no expiry, but tvDate is hidden in that case anyway.
        binding.tvDate.text = userActivReward?.expiredAt?.let { readableDateFormat.format(it) }

        // Status tag text and colours
        val (tagText, tagTextColor, tagBgColor) = when {
            // Redeemed is checked before expired, so a voucher that is both shows the used tag.
            // Without a user reward, the active tag is shown.
            userActivReward?.isRedeemed == true -> {
                // STATE: USED
                Triple(getString(R.string.activ_reward_details_voucher_used), "#8E8E93".toColorInt(), "#F2F2F7".toColorInt())
            }
            userActivReward?.isExpired == true -> {
                // STATE: EXPIRED
                Triple(getString(R.string.activ_reward_details_voucher_expired), "#8E8E93".toColorInt(), "#F2F2F7".toColorInt())
            }
            else -> {
                // STATE: ACTIVE
                Triple(getString(R.string.activ_reward_details_voucher_active), "#00B19E".toColorInt(), "#D6EEEE".toColorInt())
            }
        }

        binding.tvDateTag.text = tagText
        binding.tvDateTag.setTextColor(tagTextColor)
        binding.tvDateTag.setBackgroundColor(tagBgColor)

        // When the code is available, an unredeemed voucher opens the same confirm dialog as the
        // Redeem button. An already redeemed one goes to viewModel.showCode instead.
        if (!isCodeAvailable) {
            binding.clDate.setOnClickListener(null)
        } else {
            val listener = View.OnClickListener {
                if (!userActivReward.isRedeemed) {
                    val dialog = RedeemVoucherDialog.newInstance(EXTRA_VOUCHER_REDEEM_KEY)
                    dialog.show(childFragmentManager)
                } else {
                    viewModel.showCode(userActivReward)
                }
            }
            binding.clDate.setOnClickListener(listener)
        }
        // isNew is compared with true, so a null value hides the new tag.
        binding.groupNewTag.isVisible = reward.isNew == true
        if (reward.isWishlisted) binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_selected)
        else binding.ivWishlist.setImageResource(R.drawable.ic_activ_reward_wishlist_unselected)

        // Ids are compared with the AwardID entries. An id matching none of the four leaves
        // tvTier's text and icon as they were before.
        if (reward.awardId == AwardID.BRONZE.id) {
            binding.tvTier.text = getString(R.string.txt_bronze)
            binding.tvTier.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_medal_bronze, 0, 0, 0)
        } else if (reward.awardId == AwardID.SILVER.id) {
            binding.tvTier.text = getString(R.string.txt_silver)
            binding.tvTier.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_medal_silver, 0, 0, 0)
        } else if (reward.awardId == AwardID.GOLD.id) {
            binding.tvTier.text = getString(R.string.txt_gold)
            binding.tvTier.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_medal_gold, 0, 0, 0)
        } else if (reward.awardId == AwardID.PLATINUM.id) {
            binding.tvTier.text = getString(R.string.txt_platinum)
            binding.tvTier.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_medal_platinum, 0, 0, 0)
        }

        binding.tvDetailsDesc.text = ListSpanUtils.fromHtml(reward.description)
        binding.tvDetailsDesc.movementMethod = LinkMovementMethodCompat.getInstance()

        // Both animations are loaded on each render and shared by the terms and redemption
        // sections.
        val openAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_open)
        val closeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_arrow_close)

        binding.tvTncsDesc.text = ListSpanUtils.fromHtml(reward.terms)
        binding.tvTncsDesc.movementMethod = LinkMovementMethodCompat.getInstance()
        // Blank or null terms hide both the body group and the header. The toggle listener below
        // is set either way.
        if (reward.terms.isNullOrBlank()) {
            binding.grpTncs.isVisible = false
            binding.clTermsAndConditions.isVisible = false
        }
        // Toggles the body: a visible body is hidden and plays the closing arrow rotation; a
        // hidden body is shown and plays the opening one.
        binding.clTermsAndConditions.setOnClickListener {
            val visible = binding.grpTncs.isVisible
            binding.grpTncs.isVisible = !visible
            binding.ivArrowTncs.startAnimation(if (visible) closeAnim else openAnim)
        }

        binding.tvRedemptionDesc.text = ListSpanUtils.fromHtml(reward.redemptionInstructions)
        binding.tvRedemptionDesc.movementMethod = LinkMovementMethodCompat.getInstance()
        if (reward.redemptionInstructions.isNullOrBlank()) {
            binding.grpRedemption.isVisible = false
            binding.clRedemptionInstructions.isVisible = false
        }
        binding.clRedemptionInstructions.setOnClickListener {
            val visible = binding.divRedemption.isVisible
            binding.grpRedemption.isVisible = !visible
            binding.ivArrowRedemption.startAnimation(if (visible) closeAnim else openAnim)
        }

        // The view model decides whether to add or remove; the matching success observer above
        // then sets the icon and reloads.
        binding.ivWishlist.setOnClickListener {
            viewModel.wishlist()

            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                eventName = "custom__ar_detail_wishlisted",
                Bundle().apply {
                    putString("reward_id", "${reward.id}")
                }
            )
        }

        // When the reward has no id, the method returns here: the share button gets no listener,
        // and any setup added below this line would be skipped for such rewards.
        val id = reward.id ?: return
        binding.ivShare.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // HTML is stripped from the title, and CRLF or LF breaks become spaces so
                        // the shared text stays on one line. generateUri gets a lambda that
                        // appends the id to the base it is given; for id 42 that is the base
                        // followed by "42".
                        val title = HtmlCompat.fromHtml(reward.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(
                                R.string.rewards_share_message,
                                title.replace("(\\r\\n)|\\n".toRegex(), " "),
                                Deeplink.ACTIV_REWARDS_DETAILS.generateUri { "$it$id" }
                            )
                        )
                    },
                    getString(R.string.rewards_share_title)
                )
            )

            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                eventName = "custom__ar_detail_share",
                eventPayload = bundleOf("reward_id" to "$id")
            )
        }
    }

    private fun initToolbar() {
        // The app bar takes the system-bar top inset as its top padding, so the toolbar sits below
        // the status bar; the other sides keep their padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val appBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val topPadding = appBarInsets.top
            v.updatePadding(
                left = v.paddingLeft,
                right = v.paddingRight,
                top = topPadding,
                bottom = v.paddingBottom
            )
            insets
        }
        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
    }

    companion object {
        /**
         * Shared by the dialog instances and the fragment-result listener; the dialog's answer
         * reaches the listener only while both use this value.
         */
        private const val EXTRA_VOUCHER_REDEEM_KEY = "redeem_voucher_key"
    }
}
