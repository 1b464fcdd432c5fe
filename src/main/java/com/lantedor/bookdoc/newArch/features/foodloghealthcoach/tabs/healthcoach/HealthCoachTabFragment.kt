/*
 * Shows the health coach tab. For premium users it fetches the coach info from the activity-scoped
 * NewFoodLogViewModel and, once that arrives, hosts a TwilioActiveChatFragment in the container
 * and colours the coach name in the toolbar title. Other users get a static upgrade panel with two
 * sample chat bubbles. onViewCreated sets up the toolbar and back handling first, then picks a
 * branch from isUserPremiumEnabled. The calendar icon appears only when the fetched premium-plus
 * membership is active, and it opens booking through the view model's bookingUiState.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.healthcoach

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNewFoodlogHealthcoachTabBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.NewFoodLogViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioActiveChatFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.TwilioChatFragmentListener
import com.lantedor.bookdoc.newArch.models.ChatSession
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthCoachTabFragment : BaseNavFragmentWithDagger() {

  /**
   * Scoped to the host activity, so coach, booking and premium state are shared with whatever else
   * in that activity uses this view model.
   */
  private val viewModel: NewFoodLogViewModel by activityViewModels { viewModelFactory }
  private var _binding: FragmentNewFoodlogHealthcoachTabBinding? = null
  /**
   * Throws when read outside the window between onCreateView and onDestroyView.
   */
  private val binding get() = _binding!!

  override val viewModels: List<BaseViewModel>
    get() = listOf(viewModel)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentNewFoodlogHealthcoachTabBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding lets the view hierarchy be released while the fragment instance stays
    // alive.
    _binding = null
  }

  /**
   * On the free-tier path the chat container is hidden and the upgrade panel is shown with two
   * fixed preview messages.
   */
  private fun showFreeTier() {
    binding.container.visibility = GONE
    binding.clFreeUser.visibility = VISIBLE
    binding.btnUpgrade.root.setOnClickListener {
      NavigationUtils.navigateToPremiumPlusUpgrade(requireContext())
    }
    showReceiverMessage()
    bindSenderMessage()
  }

  /**
   * Fills the first included bubble with fixed text and time, and hides its loader and media slot
   * so only the text shows.
   */
  private fun showReceiverMessage() {
    val data = binding.inclChat1
    data.pbLoading.visibility = GONE
    data.tvTime.text = "10:10 AM"
    data.ivMedia.visibility = GONE
    data.tvMessageText.visibility = VISIBLE
    data.tvMessageText.text = "Hi Morning"
  }

  private fun bindSenderMessage() {
    val data = binding.inclChat2
    data.pbLoading.visibility = GONE
    data.tvTime.text = "10:10 AM"
    data.ivMedia.visibility = GONE
    data.tvMessageText.visibility = VISIBLE
    data.tvMessageText.text = "Morning Jamie"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initToolbar()
    // The cast assumes the loader's background is an AnimationDrawable and throws if it is not.
    binding.incProgressBar.loadingChatProgressbar.background
      .let { (it as AnimationDrawable).start() }
    if (viewModel.isUserPremiumEnabled) {
      initObservers()
      viewModel.getHealthCoach()
      checkHealthCoachDisclaimer()
    } else {
      showFreeTier()
    }
  }

  /**
   * Shows the chat disclaimer only while the view model's flag is unset, then sets the flag so
   * later visits skip it.
   */
  private fun checkHealthCoachDisclaimer() {
    if (!viewModel.hasHealthCoachDisclaimerShown()) {
      ViewUtilsKt.showChatDisclaimerDialog(requireContext())
      viewModel.setHasShownHealthCoachDisclaimer()
    }
  }

  /**
   * On this tab's own destination, back closes the whole activity. On any other destination it
   * goes up one level in the nav graph.
   */
  private fun onBackPressed() {
    try {
      val currentDestination = findNavController().currentDestination
      if (currentDestination != null && currentDestination.id == R.id.hc_healthCoachTabFragment) {
        // If it's the first fragment, finish the activity
        activity?.finish()
      } else {
        // Navigate back within the NavHostFragment
        findNavController().navigateUp()
      }
    } catch (e: IllegalStateException) {
      // If no NavController is available, finish the activity
      activity?.finish()
    }
  }

  private fun initToolbar() {
    // Both the system back press and the toolbar arrow go through onBackPressed.
    activity?.onBackPressedDispatcher?.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
      }
    )
    binding.toolbar.apply {
      title = "Health Coach"
      setNavigationOnClickListener { onBackPressed() }
    }
    binding.ivNotice.visibility = VISIBLE
    binding.ivNotice.setOnClickListener {
      ViewUtils.showHealthCoachDisclaimer(requireContext(), null)
    }
    // Packages are requested on a background dispatcher, and the result comes back through
    // getPremiumPlusSuccess below.
    lifecycleScope.launch(Dispatchers.Default) { viewModel.getPremiumPlusPackages() }
    // The membership status is compared ignoring case, so both ACTIVE and Active show the calendar
    // icon.
    viewModel.getPremiumPlusSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) { it ->
      binding.ivCalendar.visibility = if (it.membership.status.equals(
          "active",
          ignoreCase = true
        )
      ) VISIBLE else GONE
      binding.ivCalendar.setOnClickListener {
        // The booking screen opens only if NavigationUtils's checks on the current bookingUiState
        // pass, and the lambda does the actual navigation.
        NavigationUtils.navigateToHealthCoachBookingIfChecksPass(
          parentFragmentManager,
          viewModel.bookingUiState.value
        ) {
          findNavController().navigate(R.id.action_hc_coach_chat_to_booking_fragment)
        }
      }
    }
  }

  private fun initObservers() {
    // Each coach-info result switches to the chat view, renames the toolbar and passes the payee,
    // chat session and video session ids to the view model for booking. Any of these ids can be
    // null.
    viewModel.healthCoachInfoSuccess.nonNullObserve(this) { payload ->
      binding.container.visibility = VISIBLE
      binding.clFreeUser.visibility = GONE
      val drName = payload?.peekContent()?.chatSession?.payment?.payee?.nameWithTitle
      updateToolbar(drName)
      viewModel.updateBookingData(
        payload?.peekContent()?.chatSession?.payment?.payee?.id,
        payload?.peekContent()?.chatSession?.id,
        payload?.peekContent()?.chatSession?.videoSession?.id
      )

      // Add the chat fragment with chat session info if not already added
      childFragmentManager.findFragmentByTag(
        "ChatFragment"
      ) ?: run {
        // The new chat fragment's arguments come only from the payload that creates it. Later
        // payloads update the toolbar and booking data but leave the existing fragment as it is.
        TwilioActiveChatFragment().apply {
          arguments = Bundle().apply {
            // When the session id is null, chat_id is left out of the bundle entirely instead of
            // being given a default.
            payload?.peekContent()?.chatSession?.id?.let {
              putInt(
                "chat_id",
                it
              )
            }
            putString(
              "extra_chat_initial_message",
              payload?.peekContent()?.message
            )
          }
          // When the chat switches session, the toolbar follows the new payee's name.
          setListener(object : TwilioChatFragmentListener {
            override fun onChatSessionChanged(chatSession: ChatSession?) {
              val drName1 = chatSession?.payment?.payee?.nameWithTitle
              updateToolbar(drName1)
            }

            override fun onSendMessage() {}
          })
        }.let { chatFragment ->
          childFragmentManager.beginTransaction().replace(
            R.id.container,
            chatFragment,
            "ChatFragment"
          ).commit()
        }
      }
    }
  }

  /**
   * Colours only the name part of the title. A null or blank name restores the plain title.
   */
  fun updateToolbar(drName: String?) {
    if (!drName.isNullOrBlank()) {
      val s = "Health Coach: " + drName
      val builder = SpannableStringBuilder(s)
      // For the name Dr A, s is "Health Coach: Dr A", so start is 14 and end is 18.
      val start = s.indexOf(drName)
      val end = start + drName.length
      val span1 = ForegroundColorSpan(Color.parseColor("#FF725E"))
      builder.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      binding.toolbar.title = builder
    } else {
      binding.toolbar.title = "Health Coach"
    }
  }

}
