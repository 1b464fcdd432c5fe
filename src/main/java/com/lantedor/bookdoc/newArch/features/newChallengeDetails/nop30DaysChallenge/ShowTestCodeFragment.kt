/*
 * Shows the code screen a participant presents for a cholesterol test: the user's name and ID
 * number, a redemption text carrying the test end date, and a step-one text whose highlighted key
 * opens the challenge's store list in an external browser. It uses NewChallengeDetailsViewModel,
 * reading the current challenge once at view creation for the date and rebuilding the step-one
 * text on every challengeLiveData emission. Observers on the show-code loading and success events
 * toggle the progress indicator and, after success, reload the challenge, which in turn refreshes
 * step one.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.graphics.Color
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
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentShowTestCodeBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ShowTestCodeFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentShowTestCodeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first access rather than at construction; PUBLICATION mode lets concurrent first
     * reads both run the initializer, but only one result is kept.
     */
    private val challengeViewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        this.getSharedViewModelWithParams()
    }

    /**
     * Only the challenge view model is reported to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(challengeViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowTestCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and name setup need only the binding; observers are registered before the
        // LiveData value is read below.
        initToolbar()
        initNameIc()
        initObservers()

        // Read once, not observed: if the LiveData has not emitted yet this is null and the
        // fallback end date is shown.
        val challengeDetailsResponse = challengeViewModel.challengeLiveData.value

        // Fallback end date when the challenge does not provide one
        val cholesterolTestEndDate =
            challengeDetailsResponse?.challenge?.nestleOmegaPlus?.cholesterolTestEndDate
                ?: LocalDate.of(2024, 4, 14)
        // Two-digit day, short month name in the default locale, four-digit year.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        val formattedDate = formatter.format(cholesterolTestEndDate)

        val redemptionDesc =
            SpannableStringBuilder(getString(R.string.show_test_redemption_desc, formattedDate))
        // The formatted resource must contain this exact phrase; otherwise indexOf returns -1 and
        // setSpan throws IndexOutOfBoundsException for the negative start.
        redemptionDesc.setSpan(
            StyleSpan(Typeface.BOLD),
            redemptionDesc.indexOf("valid for 2 weeks"),
            redemptionDesc.indexOf("valid for 2 weeks") + "valid for 2 weeks".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDescription.text = redemptionDesc
    }

    /**
     * The container view is what the base fragment receives as its bottom view.
     */
    override fun getBottomView(): View {
        return binding.container
    }

    private fun initNameIc() {
        // With no user, both TextViews receive null and show empty.
        val user = BookDocApp.getUser()

        binding.tvName.text = user?.fullName
        binding.tvIcPassport.text = user?.idNumber
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Cholesterol Test"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            // navController is nullable, so the tap does nothing when it is null.
            navController?.popBackStack()
        }
        binding.includedToolbar.ivShare.visibility = View.GONE
    }

    private fun initObservers() {
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
        }

        // getContentIfNotHandled yields the flag only once, so a re-delivered event does not
        // toggle the progress indicator again.
        challengeViewModel.clickedShowBpCodeLoading.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        // Reloading makes challengeLiveData emit fresh details, which reruns initStep1 through the
        // observer below.
        challengeViewModel.clickedShowBpCodeSuccess.nonNullObserveEventIfNotHandled(
            viewLifecycleOwner
        ) {
            challengeViewModel.loadChallenge()
        }

        challengeViewModel.clickedShowBpCodeLoading.nonNullObserve(this) {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        // Each emission builds a new SpannableStringBuilder, so spans from earlier emissions never
        // pile up.
        challengeViewModel.challengeLiveData.nonNullObserve(this) { challengeDetailsResponse ->
            initStep1(challengeDetailsResponse)
        }

        // Only consumes the event, marking it handled.
        challengeViewModel.getChallengeDetailsDataSuccess.nonNullObserve(this) {
            it?.getContentIfNotHandled()
        }

    }

    /**
     * Formats the step-one resource around the key text, then makes that key clickable, coloured
     * and bold.
     */
    private fun initStep1(challengeDetailsResponse: ChallengeDetailsResponse) {
        val omegaCode = getString(R.string.nop30_show_test_code_step1_key)
        val spannedStep1 = SpannableStringBuilder(
            getString(
                R.string.nop30_show_test_code_step1,
                omegaCode
            )
        )

        // The URL is read at tap time from the response captured when the text was built; an empty
        // string is passed when no store list URL exists.
        val storeUrlClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the widget's pending click and long-press so only the span's navigation
                // reacts to the tap.
                widget.cancelPendingInputEvents()
                NavigationUtils.navigateToExternalWeb(
                    requireContext(),
                    challengeDetailsResponse.challenge?.nestleOmegaPlus?.storeListUrl ?: ""
                )
            }
        }
        // All three spans cover the first occurrence of the key; the key must occur in the
        // formatted text, or indexOf gives -1 and setSpan throws.
        spannedStep1.setSpan(
            storeUrlClickableSpan,
            spannedStep1.indexOf(omegaCode),
            spannedStep1.indexOf(omegaCode) + omegaCode.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannedStep1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            spannedStep1.indexOf(omegaCode),
            spannedStep1.indexOf(omegaCode) + omegaCode.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedStep1.setSpan(
            StyleSpan(Typeface.BOLD),
            spannedStep1.indexOf(omegaCode),
            spannedStep1.indexOf(omegaCode) + omegaCode.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvStep1Description.text = spannedStep1
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan.
        binding.tvStep1Description.movementMethod = LinkMovementMethod.getInstance()
    }


}
