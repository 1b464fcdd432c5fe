/*
 * Runs the PIN step that verifies a phone number. On view creation it builds the subtitle with the
 * user's phone and an edit link, wires up the OTP field, the resend link and the verify button,
 * and asks the view model to generate a PIN for the phone found in the activity intent or the
 * fragment arguments. The loading, success and failure events of generatePinCode and verifyPinCode
 * show and dismiss one shared progress dialog. A verify result whose status is "success" goes to
 * navigateToNextScreen, which picks a destination from extras and arguments in a fixed priority
 * order. A 60-second countdown gates the resend link and is cancelled whenever the fragment
 * pauses.
 */
package com.lantedor.newArch.features.verifyPhoneNo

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
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.lantedor.R
import com.lantedor.databinding.FragmentVerifyPhoneNoBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.changePhoneNo.ChangePhoneNoActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils

class VerifyPhoneNoFragment : BaseNavFragmentWithDagger() {

    private lateinit var binding: FragmentVerifyPhoneNoBinding
    private lateinit var progressBar: Dialog
    /**
     * Registered in onAttach so that registration happens before the fragment is created, as the
     * Activity Result API requires. navigateToChangePhoneNo launches through it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private val viewModel: UserInfoUpdateViewModel by viewModels { viewModelFactory }
    private var countdownTimer: CountDownTimer? = null
    /**
     * Read from the hosting activity's intent on each access, so this is null while the fragment
     * is detached.
     */
    private val extras: Bundle? get() = activity?.intent?.extras
    /**
     * The intent extra takes precedence over the fragment argument. Because the getter re-reads on
     * each call, a phone written into the intent by the result callback is used by later resend
     * requests.
     */
    private val phoneNumber: String?
        get() = extras?.getString(EXTRA_PHONE) ?:
                arguments?.getString(EXTRA_PHONE)


    companion object {
        const val EXTRA_PHONE = "com.lantedor.activity.signup.requestpin.phone"
        const val EXTRA_DOCTOR_ID = "com.lantedor.activity.signup.requestpin.doctor.id"
        const val EXTRA_LOCATION_ID = "com.lantedor.activity.signup.requestpin.location.id"
        const val EXTRA_SEARCH_OPTIONS = "com.lantedor.activity.signup.requestpin.search.options"
        const val EXTRA_FROM_REWARD = "com.lantedor.activity.signup.requestpin.from.reward"
        const val EXTRA_FROM_CHAT_SYMPTOMS_PAGE = "com.lantedor.activity.signup.requestpin.from.chatSymptomsPage"
        const val EXTRA_SKIP_BOOKING = "com.lantedor.skip.booking"
        const val EXTRA_NEEDS_ID_VERIFY = "com.lantedor.activity.verify.id"
        const val EXTRA_PASS_RESULT = "EXTRA_PASS_RESULT"

    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                   // Copies the view model's updated phone into the activity intent so phoneNumber
                   // returns it. initViews then re-renders the subtitle and restarts the
                   // countdown.
                   viewModel.user?.phone?.let { activity?.intent?.putExtra(EXTRA_PHONE, it) }
                   initViews()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyPhoneNoBinding.inflate(inflater, container, false)
        progressBar = createProgressBar()
        initViews()
        initObservers()
        // The first PIN is requested as soon as the view is built, before the user does anything.
        viewModel.generatePinCode(phoneNumber)
        return binding.root
    }


    private fun initObservers() {
        // Loading events only show the dialog; it is dismissed by the success or failure
        // observers. peekContent reads the value without marking the event handled.
        viewModel.generatePinCode.getLoadingEvent().nonNullObserve(this) {
            val isLoading: Boolean = it.peekContent()
            if (isLoading){
                progressBar.show()
            }
        }
        viewModel.generatePinCode.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        viewModel.generatePinCode.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        viewModel.verifyPinCode.getLoadingEvent().nonNullObserve(this) {
            val isLoading: Boolean = it.peekContent()
            if (isLoading){
                progressBar.show()
            }
        }
        viewModel.verifyPinCode.getSuccessEvent().nonNullObserve(this) {
            progressBar.dismiss()
            // getContentIfNotHandled returns null once the event is consumed, so a redelivered
            // result cannot navigate twice.
            val content = it.getContentIfNotHandled()
            content?.apply {
                 // The comparison ignores case, so "Success" or "SUCCESS" also counts as verified.
                 if (this.status.contentEquals("success",true)) {
                     navigateToNextScreen()
                 }else{
                     ViewUtils.showAlert(requireContext(), getString(R.string.err_verify_pin_title))
                 }
            }

        }
        viewModel.verifyPinCode.getFailureEvent().nonNullObserve(this) {
            progressBar.dismiss()
        }

        viewModel.navigateToChangePhoneNo.observeEventIfNotHandled(viewLifecycleOwner){
            val isNavigateToChangePhoneNo = it
            if (isNavigateToChangePhoneNo==true) {
                navigateToChangePhoneNo()
            }
        }
    }

    private fun initViews() {
        val editText = getString(R.string.txt_edit)
        // With no user or no phone, the highlighted text becomes just "+".
        val userPhone = viewModel.user?.phone ?: ""
        val textUserPhone = "+${userPhone}"
        // The edit label is appended after a space so it can be located with indexOf below. For
        // example, if the description formats to "Sent to +123", the full text is "Sent to +123
        // Edit": the phone spans 8 to 12 and the label spans 13 to 17.
        val textOfPhone = "${
            getString(
                R.string.verify_phone_no_description,
                textUserPhone
            )
        } $editText"


        val phoneText: CharSequence = textOfPhone

        val spannablePhone = SpannableString(phoneText)
        // Span bounds come from the first occurrence of the phone text, so only that occurrence is
        // coloured and bolded.
        spannablePhone.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            phoneText.indexOf(textUserPhone),
            phoneText.indexOf(textUserPhone) + textUserPhone.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannablePhone.setSpan(
            StyleSpan(Typeface.BOLD),
            phoneText.indexOf(textUserPhone),
            phoneText.indexOf(textUserPhone) + textUserPhone.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tapping the edit label opens the change-phone screen. The span only receives taps
        // because tvSubtitle is given LinkMovementMethod below.
        spannablePhone.setSpan(
            clickableSpan {
                navigateToChangePhoneNo()
            },
            phoneText.indexOf(editText),
            phoneText.indexOf(editText) + editText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannablePhone.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF725E")),
            phoneText.indexOf(editText),
            phoneText.indexOf(editText) + editText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        spannablePhone.setSpan(
            StyleSpan(Typeface.BOLD),
            phoneText.indexOf(editText),
            phoneText.indexOf(editText) + editText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        binding.tvSubtitle.text = spannablePhone
        binding.tvSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.tvResendAgain.movementMethod = LinkMovementMethod.getInstance()


        binding.edOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify is enabled only when exactly four characters are entered.
                binding.btnVerify.isEnabled = s != null && s.length == 4
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Resending disables the link and greys it out until the restarted countdown's onFinish
        // enables it again.
        binding.tvResendAgain.setOnClickListener {
            viewModel.generatePinCode(phoneNumber)
            binding.tvResendAgain.isEnabled = false
            binding.tvResendAgain.setTextColor(Color.parseColor("#868686"))
            startCountdownTimer()
        }
        binding.btnVerify.setOnClickListener {
            // Dots are stripped before parsing. Text that is not numeric gives null, and leading
            // zeros are lost, so "0123" is sent as 123.
            viewModel.verifyPinNo(binding.edOtp.text.toString().replace(".","").toIntOrNull())
        }

        startCountdownTimer()
    }

    private fun navigateToChangePhoneNo() {
        val intent = Intent(requireActivity(), ChangePhoneNoActivity::class.java)
        resultLauncher.launch(intent)
    }
    private fun startCountdownTimer(){
        // Cancelling first prevents two timers from writing to tvTimer at the same time.
        countdownTimer?.cancel()
        // Runs for 60,000 ms and ticks every 1,000 ms. Seconds are truncated, so 59,999 ms
        // remaining shows as 59.
        countdownTimer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.tvTimer.text =
                    getString(R.string.verify_phone_no_sec_left, seconds.toString())
            }

            override fun onFinish() {
                binding.tvResendAgain.isEnabled = true
                binding.tvResendAgain.setTextColor(Color.parseColor("#FF725E"))
            }

        }.apply {
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        // CountDownTimer.start restarts the full 60 seconds rather than resuming, so the countdown
        // and the resend lockout begin again on every resume.
        countdownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops ticks from updating the binding and the resend link while the screen is not in the
        // foreground.
        countdownTimer?.cancel()
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, so this is null only when there are no
     * extras. getBoolean behaves the same way, returning false.
     */
    private val doctorId get() = extras?.getInt(EXTRA_DOCTOR_ID)
    private val locationId get() = extras?.getInt(EXTRA_LOCATION_ID)
    private val searchOpts get() = extras?.getSerializable(EXTRA_SEARCH_OPTIONS) as? FindDoctorOptions
    private val isFromReward get() = extras?.getBoolean(EXTRA_FROM_REWARD)
    /**
     * These three flags come from the fragment arguments, while the other values come from the
     * activity intent extras.
     */
    private val isFromChatSymptomsPage  get() = arguments?.getBoolean(EXTRA_FROM_CHAT_SYMPTOMS_PAGE)
    private val hasSkippedBooking get() = arguments?.getBoolean(EXTRA_SKIP_BOOKING)
    private val needsIdVerification get() = arguments?.getBoolean(EXTRA_NEEDS_ID_VERIFY)
    private val isResultPass get() = extras?.getBoolean(EXTRA_PASS_RESULT)

    /**
     * Branches are checked top to bottom and the first match wins. For example, a reward flow that
     * also carries a doctor id goes to My Rewards.
     */
    private fun navigateToNextScreen(){
        when {
            // Returns RESULT_OK to whatever started this activity, without navigating anywhere.
            isResultPass == true -> {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            isFromReward == true -> {
                NavigationUtils.navigateToMyRewards(requireContext())
                activity?.finish()
            }

            ((doctorId?:0) > 0) -> {
                // Used only for a positive id. A missing location falls back to 0.
                NavigationUtils.navigateToDoctorProfile(
                    requireContext(),
                    doctorId?:0,
                    locationId?:0,
                    true
                )
                activity?.finish()
            }

            searchOpts != null -> {
                NavigationUtils.navigateToSearchResult(
                    requireContext(),
                    searchOpts,
                    false
                )
                activity?.finish()
            }

            // This branch and the next two navigate within the nav graph and leave the activity
            // open, unlike the branches above.
            hasSkippedBooking == true -> {
                view?.let {
                    Navigation.findNavController(it).navigateSafe(R.id.action_verifyPinCodeFragment_to_confirmationFragment)
                }
            }

            needsIdVerification == true->{
                view?.let {
                    Navigation.findNavController(it).navigateSafe(R.id.action_verifyPinCodeFragment_to_idVerificationFragment)
                }
            }

            isFromChatSymptomsPage == true->{
                view?.let {
                    Navigation.findNavController(it).navigateUp()
                }
            }
            else -> {
                // The fallback clears sign-up info, goes to home and closes this activity.
                Utils.clearUserInfoSignUp()
                NavigationUtils.navigateToHome(requireContext(), null)
                activity?.finish()
            }
        }
    }

}
