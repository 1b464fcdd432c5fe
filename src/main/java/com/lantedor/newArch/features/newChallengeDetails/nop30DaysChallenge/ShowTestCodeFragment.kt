/*
 * Shows the cholesterol test code screen for the current challenge: the user's name and ID number,
 * a description containing the test end date, and a first step whose key phrase opens the store
 * list link. The description is built once from whatever challenge details the view model holds
 * when the view is created. Step 1 is rebuilt on each non-null emission of the same LiveData. The
 * binding exists only between onCreateView and onDestroyView, and every helper reads it.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentShowTestCodeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ShowTestCodeFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentShowTestCodeBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding: FragmentShowTestCodeBinding get() = checkNotNull(_binding)

    /**
     * Created on first access; PUBLICATION lets concurrent first reads each compute a value, and
     * the first one stored is kept.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(challengeViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentShowTestCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep the
        // old view tree.
        _binding = null
    }

    /**
     * The date is read from the LiveData's current value, not observed, so details that arrive
     * after this point leave the description unchanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initNameIc()
        initObservers()

        val challengeDetailsResponse = challengeViewModel.challengeLiveData.value
        // Used when there is no response, no challenge, or no end date.
        val now = challengeDetailsResponse?.challenge?.nestleOmegaPlus?.cholesterolTestEndDate
            ?: LocalDate.of(2024, 4, 14)

        // Two-digit day, short month name in the default locale, four-digit year.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")

        val nowText = formatter.format(now)
        val desc = getString(R.string.show_test_redemption_desc, nowText)
        val spannable = SpannableStringBuilder(desc)
        // 17 is the length of "valid for 2 weeks", so the bold span covers exactly that phrase;
        // the formatted string must contain it, since a -1 index gives an invalid span start.
        spannable.setSpan(StyleSpan(Typeface.BOLD), desc.indexOf("valid for 2 weeks"), desc.indexOf("valid for 2 weeks") + 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDescription.text = spannable

    }

    override fun getBottomView(): View? {
        return binding.container
    }

    private fun initNameIc() {
        val user = BookDocApp.getUser()
        // A null user leaves both fields with null text, which shows as empty.
        binding.tvName.text = user?.fullName
        binding.tvIcPassport.text = user?.idNumber
    }

    private fun initToolbar() {
        val toolbar = binding.includedToolbar.toolbar
        toolbar.title = "Cholesterol Test"

        toolbar.setNavigationOnClickListener {
            // Does nothing when navController is null.
            navController?.popBackStack()
        }

        binding.includedToolbar.ivShare.visibility = View.GONE
    }

    private fun initObservers() {
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            initStep1(it)
        }

        challengeViewModel.getChallengeDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // no-op
        }
    }

    /**
     * Builds the step 1 text so that only the key phrase is clickable, coloured and bold.
     */
    private fun initStep1(challengeDetailsResponse: ChallengeDetailsResponse) {
        val buyMilkKey = getString(R.string.nop30_show_test_code_step1_key)
        val buyMilkStr = getString(R.string.nop30_show_test_code_step1, buyMilkKey)
        val shopNowClickableSpanMilk = clickableSpan {
            it.cancelPendingInputEvents()
            // A missing store list URL is passed on as an empty string.
            val url = challengeDetailsResponse.challenge?.nestleOmegaPlus?.storeListUrl ?: ""
            NavigationUtils.navigateToExternalWeb(requireContext(), url)
        }
        val spannableBuyMilkStr = SpannableString(buyMilkStr)
        // All three spans use the first occurrence of the key phrase in the formatted string, so
        // they cover the same range.
        spannableBuyMilkStr.setSpan(
            shopNowClickableSpanMilk,
            buyMilkStr.indexOf(buyMilkKey),
            buyMilkStr.indexOf(buyMilkKey) + buyMilkKey.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableBuyMilkStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            buyMilkStr.indexOf(buyMilkKey),
            buyMilkStr.indexOf(buyMilkKey) + buyMilkKey.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuyMilkStr.setSpan(
            StyleSpan(Typeface.BOLD),
            buyMilkStr.indexOf(buyMilkKey),
            buyMilkStr.indexOf(buyMilkKey) + buyMilkKey.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Copies the spans into an immutable Spanned before it is handed to the TextView.
        val step1: Spanned = SpannedString.valueOf(spannableBuyMilkStr)

        binding.run {
            tvStep1Description.text = step1
            // Without a link movement method the TextView does not send taps to the ClickableSpan.
            tvStep1Description.movementMethod =
                LinkMovementMethodCompat.getInstance()
        }
    }
}
