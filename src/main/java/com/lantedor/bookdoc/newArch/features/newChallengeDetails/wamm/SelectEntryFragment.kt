/*
 * Shows a challenge's payment options as a selectable list, saves the picked option into the
 * shared WammViewModel's contact information and moves on to the next step. Challenge data comes
 * from the activity-scoped NewChallengeDetailsViewModel's LiveData, and each emission refills the
 * adapter and rebuilds the terms text. Both view models are scoped to the activity, so the chosen
 * option is still there on the following screens. The adapter must exist before the observer is
 * registered, because initChallenge writes into it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammSelectEntryBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.Util
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve

class SelectEntryFragment : BaseChallengeDetailsFragment() {

  /**
   * Activity-scoped, so the contact information written here is the same instance later screens
   * read.
   */
  private val viewModel: WammViewModel by activityViewModels { viewModelFactory }
  override val viewModels: List<BaseViewModel>
    get() = listOf(viewModel, viewModelChallenge)

  private val viewModelChallenge: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

  private lateinit var adapter: WammEntryAdapter

  private var _binding: FragmentWammSelectEntryBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentWammSelectEntryBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initToolbar()
    initRvEntry()
    initListener()

    // Runs after initRvEntry because the observer callback uses the lateinit adapter.
    initObservers()
  }

  override val topView: View
    get() = binding.container

  override val bottomView: View
    get() = binding.container

  private fun initObservers() {
    viewModelChallenge.challengeLiveData.nonNullObserve(viewLifecycleOwner) { initChallenge(it) }
  }

  private fun initChallenge(challengeResponse: ChallengeDetailsResponse?) {
    // The option whose id equals the paymentOptionId in the response metadata, or null when there
    // is no match or no options.
    val selectedOption = challengeResponse?.challenge?.premiumData?.paymentOptions?.find {
      it.id == challengeResponse?.metadata?.paymentOptionId
    }
    // The adapter gets both the selection already held in the view model and the option matched
    // from metadata; a missing options list becomes an empty list.
    adapter.updateData(
      paymentOptions = challengeResponse?.challenge?.premiumData?.paymentOptions.orEmpty(),
      selectedOption =viewModel.contactInformation.paymentOption,
      lastSelectedOption = selectedOption
    )

    binding.tvTncs.text = createTncSpan(challengeResponse?.challenge)
    // Without LinkMovementMethod the clickable span in the terms text would not react to taps.
    binding.tvTncs.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun initRvEntry() {
    adapter = WammEntryAdapter()
    binding.rvEntry.adapter = adapter
    binding.rvEntry.layoutManager = LinearLayoutManager(requireContext())
  }

  private fun initListener() {
    binding.btnNext.setOnClickListener {
      // Can be null, and null is then written into the contact info as is.
      val selectedOption = adapter.selectedOption
      viewModel.updateContactInfo {
        it.copy(paymentOption = selectedOption)
      }

      navController?.navigateSafe(
        if (selectedOption?.prizeOptions.isNullOrEmpty()) {
          R.id.action_wammSelectEntryFragment_to_wammEntryDetailsFragment
        } else {
          R.id.action_wammSelectEntryFragment_to_wammTshirtPickerFragment
        }
      )
    }
  }

  private fun initToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      navController?.popBackStack()
    }

    // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
      navController?.popBackStack()
    }
  }

  private fun createTncSpan(
    challenge: ChallengeResponse?,
    tncTextBm: String = "BM",
    tncTextEng: String = "ENG",
    tncTextCombined: String = "$tncTextBm | $tncTextEng"
  ): Spanned {
    // The link text is built into this sentence, so the indexOf below always finds it.
    val text = "Stand a chance to be a winner of the Top 25 Weekly Achievers Prizes or Finisher Lucky Draw Prizes. T&Cs apply  $tncTextCombined ."
    val spanString = SpannableString(text)
    val tncSpan = clickableSpan {
      // Checked in order: the wamm terms list opens a dialog, otherwise the English terms link
      // opens in a browser, otherwise the general terms of use open.
      when {
        !challenge?.wamm?.tncs.isNullOrEmpty() -> Util.showTncDialog(
          requireContext(),
          challenge?.wamm?.tncs!!
        )
        challenge?.tncEn != null -> NavigationUtils.navigateToExternalWeb(
          requireContext(),
          challenge.tncEn
        )
        else -> NavigationUtils.navigateToNewTermsOfUse(requireContext())
      }
    }
    // With the defaults, the combined text "BM | ENG" is 8 characters long, so both spans cover
    // exactly those 8 characters.
    val startIndex = spanString.indexOf(tncTextCombined)
    val endIndex = startIndex + tncTextCombined.length
    spanString.setSpan(
      tncSpan,
      startIndex,
      endIndex,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spanString.setSpan(
      ForegroundColorSpan(Color.parseColor("#F25C54")),
      startIndex,
      endIndex,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Returns an immutable copy of the text with its spans kept.
    return SpannedString.valueOf(spanString)
  }
}
