/*
 * Verifies a phone number by requesting a PIN for it and checking the code the user types, then
 * routes onward based on how the screen was opened. When the view is created, it reads launch
 * flags from the host activity's intent extras and from the fragment arguments, builds the
 * subtitle and listeners, subscribes to the view model's generate and verify results, and only
 * then asks for the first PIN. A 60-second countdown keeps the resend link disabled; it restarts
 * on each resend and is cancelled and restarted with the fragment's pause and resume. The edit
 * link opens a separate activity, and an OK result from it rebuilds the views.
 */
package com.lantedor.bookdoc.newArch.features.verifyPhoneNo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentVerifyPhoneNoBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.changePhoneNo.ChangePhoneNoActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class VerifyPhoneNoFragment : BaseNavFragmentWithDagger() {
    private lateinit var binding: FragmentVerifyPhoneNoBinding
    private lateinit var progressBar: Dialog
    /**
     * Scoped to this fragment and built by the inherited viewModelFactory; the base class receives
     * it through getViewModels.
     */
    private val userInfoUpdateViewModel: UserInfoUpdateViewModel by viewModels { viewModelFactory }
    private var phoneNumber: String? = null
    private var doctorId: Int? = null
    private var locationId: Int? = null
    private var searchOpts: FindDoctorOptions? = null
    /**
     * These flags stay null when their bundle is missing, and navigateToNextScreen tests them with
     * == true, so null behaves like false.
     */
    private var isFromReward: Boolean? = null
    private var hasSkippedBooking: Boolean? = null
    private var needsIdVerification: Boolean? = null
    private var isFromChatSymtompsPage: Boolean? = null
    /**
     * Kept so a new countdown can cancel the running one and so pause and resume can stop and
     * restart it.
     */
    private var countdownTimer: CountDownTimer? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.signup.requestpin.location.id"
        const val EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.signup.requestpin.doctor.id"
        const val EXTRA_PHONE = "com.lantedor.bookdoc.activity.signup.requestpin.phone"
        const val EXTRA_NEEDS_ID_VERIFY = "com.lantedor.bookdoc.activity.verify.id"
        const val EXTRA_SKIP_BOOKING = "com.lantedor.bookdoc.skip.booking"
        const val EXTRA_SEARCH_OPTIONS = "com.lantedor.bookdoc.activity.signup.requestpin.search.options"
        const val EXTRA_FROM_REWARD = "com.lantedor.bookdoc.activity.signup.requestpin.from.reward"
        const val EXTRA_FROM_CHAT_SYMPTOMS_PAGE = "com.lantedor.bookdoc.activity.signup.requestpin.from.chatSymptomsPage"
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(userInfoUpdateViewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment is created; an OK result rebuilds the subtitle from the view model's current
        // user phone and restarts the countdown.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initViews()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Arguments are read before generatePinCode so the request uses the phone number passed in
        // rather than null.
        binding = FragmentVerifyPhoneNoBinding.inflate(inflater, container, false)
        progressBar = createProgressBar()
        readArguments()
        initViews()
        initObservers()
        userInfoUpdateViewModel.generatePinCode(phoneNumber)

        return binding.root
    }

    private fun readArguments() {
        val extras = requireActivity().intent.extras
        // The phone comes from the activity intent first and falls back to the fragment arguments.
        phoneNumber = extras?.getString(EXTRA_PHONE) ?: arguments?.getString(EXTRA_PHONE)
        // getInt returns 0 for a missing key, so doctorId is null only when the intent has no
        // extras at all; a launch without a doctor gives 0, which navigateToNextScreen rejects
        // with its > 0 check.
        doctorId = extras?.getInt(EXTRA_DOCTOR_ID)
        locationId = extras?.getInt(EXTRA_LOCATION_ID)
        searchOpts = extras?.getSerializable(EXTRA_SEARCH_OPTIONS) as FindDoctorOptions?
        isFromReward = extras?.getBoolean(EXTRA_FROM_REWARD)

        // These three flags come only from the fragment arguments; getBoolean yields false for an
        // absent key.
        isFromChatSymtompsPage = arguments?.getBoolean(EXTRA_FROM_CHAT_SYMPTOMS_PAGE)
        hasSkippedBooking = arguments?.getBoolean(EXTRA_SKIP_BOOKING)
        needsIdVerification = arguments?.getBoolean(EXTRA_NEEDS_ID_VERIFY)
    }

    private fun initObservers() {
        userInfoUpdateViewModel.generatePinCode.getLoadingEvent().nonNullObserve(this) {
            // peekContent reads the flag without consuming it, so every loading emission of true
            // shows the dialog; success or failure dismisses it.
            if (it.peekContent())
                progressBar.show()
        }
        userInfoUpdateViewModel.generatePinCode.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }
        userInfoUpdateViewModel.generatePinCode.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        userInfoUpdateViewModel.verifyPinCode.getLoadingEvent().nonNullObserve(this) {
            if (it.peekContent())
                progressBar.show()
        }

        userInfoUpdateViewModel.verifyPinCode.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
            // contentIfNotHandled consumes the response, so a re-delivered event does not navigate
            // or alert a second time.
            it.contentIfNotHandled?.let {
                // The status is compared ignoring case, so "SUCCESS" also proceeds; any other
                // status shows the verify-PIN error alert.
                if (it.status.contentEquals("success", true)) {
                    navigateToNextScreen()
                } else {
                    ViewUtils.showAlert(requireContext(), getString(R.string.err_verify_pin_title))
                }
            }
        }

        userInfoUpdateViewModel.verifyPinCode.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        // Unlike the other observers, this one is bound to the view lifecycle rather than the
        // fragment.
        userInfoUpdateViewModel.navigateToChangePhoneNo.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) {
                navigateToChangePhoneNo()
            }
        }
    }

    private fun initViews() {
        val edit = getString(R.string.txt_edit)
        // With no user or phone the result is just "+".
        val phone = "+" + (userInfoUpdateViewModel.user?.phone ?: "")
        val description = "${
            getString(R.string.verify_phone_no_description, phone)
        } $edit"

        val spannablePhone = SpannableString(description)

        // Span bounds come from the first indexOf match in the full text; for example, if
        // description were "Sent to +6012 Edit", phone "+6012" starts at 8 and the span covers 8
        // to 13.
        spannablePhone.setSpan(ForegroundColorSpan(Color.parseColor("#FF725E")), description.indexOf(phone), description.indexOf(phone) + phone.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePhone.setSpan(StyleSpan(Typeface.BOLD), description.indexOf(phone), description.indexOf(phone) + phone.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        // The clickable span only receives taps because tvSubtitle gets LinkMovementMethod below.
        spannablePhone.setSpan(
            clickableSpan {
                navigateToChangePhoneNo()
            },
            description.indexOf(edit),
            description.indexOf(edit) + edit.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannablePhone.setSpan(ForegroundColorSpan(Color.parseColor("#FF725E")), description.indexOf(edit), description.indexOf(edit) + edit.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePhone.setSpan(StyleSpan(Typeface.BOLD), description.indexOf(edit), description.indexOf(edit) + edit.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvSubtitle.text = spannablePhone
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvResendAgain.movementMethod = LinkMovementMethod.getInstance()
        binding.edOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify is enabled only when the field holds exactly four characters.
                binding.btnVerify.isEnabled = (s?.length == 4)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.tvResendAgain.setOnClickListener {
            userInfoUpdateViewModel.generatePinCode(phoneNumber)
            // Resend stays disabled and grey until the countdown's onFinish re-enables it.
            binding.tvResendAgain.isEnabled = false

            binding.tvResendAgain.setTextColor(Color.parseColor("#868686"))
            startCountdownTimer()
        }

        binding.btnVerify.setOnClickListener {
            // Dots are stripped and the text parsed as an Int, so "0123" is sent as 123 and
            // non-numeric input is passed on as null.
            userInfoUpdateViewModel.verifyPinNo(binding.edOtp.text.toString().replace(".", "").toIntOrNull())
        }

        startCountdownTimer()
    }

    private fun navigateToChangePhoneNo() {
        val intent = Intent(requireActivity(), ChangePhoneNoActivity::class.java)
        resultLauncher.launch(intent)
    }

    private fun startCountdownTimer() {
        // Cancelling first ensures only one timer updates the views.
        countdownTimer?.cancel()
        // Runs 60 seconds in total, ticking once per second.
        countdownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,600 ms left shows as 59.
                val secondsLeft = millisUntilFinished / 1000
                binding.tvTimer.text = getString(R.string.verify_phone_no_sec_left, secondsLeft.toString())
            }

            override fun onFinish() {
                binding.tvResendAgain.isEnabled = true

                binding.tvResendAgain.setTextColor(Color.parseColor("#FF725E"))
            }
        }

        countdownTimer?.start()
    }

    override fun onResume() {
        super.onResume()
        // CountDownTimer.start() begins again from the full 60 seconds, so after a pause the
        // countdown resets rather than continuing.
        countdownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks from updating the views while the fragment is paused.
        countdownTimer?.cancel()
    }

    /**
     * Exactly one exit is taken, checked in this order: reward, doctor profile, search results,
     * confirmation, ID verification, back to chat symptoms, then home.
     */
    private fun navigateToNextScreen() {
        if (isFromReward == true) {
            NavigationUtils.navigateToMyRewards(requireContext())
            activity?.finish()
        } else if (doctorId != null && doctorId!! > 0) {
            // A missing location becomes 0 for the profile screen.
            val location = locationId ?: 0
            NavigationUtils.navigateToDoctorProfile(requireContext(), doctorId!!, location, true)
            activity?.finish()
        } else if (searchOpts != null) {
            NavigationUtils.navigateToSearchResult(requireContext(), searchOpts!!, false)
            activity?.finish()
        } else if (hasSkippedBooking == true) {
            // This branch and the two after it stay inside the navigation graph and do not finish
            // the activity.
            view?.let {
                Navigation.findNavController(it).navigateSafe(R.id.action_verifyPinCodeFragment_to_confirmationFragment)
            }
        } else if (needsIdVerification == true) {
            view?.let {
                val nav = Navigation.findNavController(it)
                val bundle = Bundle()
                // Forwards the delivery-address flag from this fragment's own arguments,
                // defaulting to false.
                bundle.putBoolean("EXTRA_NEED_DELIVERY_ADDRESS", arguments?.getBoolean("EXTRA_NEED_DELIVERY_ADDRESS") ?: false)
                nav.navigateSafe(R.id.action_verifyPinCodeFragment_to_idVerificationFragment, bundle)
            }
        } else if (isFromChatSymtompsPage == true) {
            view?.let {
                Navigation.findNavController(it).navigateUp()
            }
        } else {
            // In the fallback case, the sign-up info is cleared and the home screen is opened with
            // the fundraising flag set, after which the activity finishes.
            val bundle =
                Bundle().apply {
                    putBoolean("com.lantedor.bookdoc.activity.main.fundraising", true)
                }
            Utils.clearUserInfoSignUp()
            NavigationUtils.navigateToHome(requireContext(), bundle)
            activity?.finish()
        }
    }
}
