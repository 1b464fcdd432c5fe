/*
 * Runs the login screen: the sign-in button passes the typed email and password to the inherited
 * loginViewModel, and observers on the login and register LiveData streams react to loading,
 * success and failure. onCreate must read the intent extras into the activity's flags before any
 * success event arrives, because onLoginSuccess uses those flags to pick the next screen. A single
 * progress dialog is shared by every stream. It is shown on a true loading event and dismissed
 * only by a success or failure event. Failed logins go through LoginErrorResponse: the response
 * either opens an account-locked dialog with clickable support links or shows the count of
 * remaining attempts.
 */
package com.lantedor.newArch.features.auth.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityNewLoginBinding
import com.lantedor.databinding.DialogAccountLockedBinding
import com.lantedor.databinding.IncludeBtnFacebookBinding
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.response.LoginErrorResponse
import com.lantedor.newArch.features.auth.BaseAuthActivity
import com.lantedor.newArch.features.auth.signup.SignupActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.ui.togglePasswordVisibility
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class LoginActivity : BaseAuthActivity() {

    companion object {
        const val EXTRA_FROM_CALL_DOC = "com.lantedor.activity.login.from.fireCallBookdocEvent.doc"
        const val EXTRA_FROM_SEARCH_RESULT = "com.lantedor.activity.login.fromSearchResult"
        const val EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.activity.login.findDoctorOptions"
        const val EXTRA_DOCTOR_ID = "com.lantedor.activity.login.doctor.id"
        const val EXTRA_LOCATION_ID = "com.lantedor.activity.login.location.id"
        const val EXTRA_EMAIL = "com.lantedor.activity.login.email"
        const val EXTRA_FROM_ACTIV_PARTNER = "com.lantedor.activity.login.from.activ.partner"
        const val EXTRA_FINISH_AFTER_LOGIN = "com.lantedor.activity.login.EXTRA_FINISH_AFTER_LOGIN"
        const val EXTRA_UN_AUTHORIZED = "om.bookdoc.bookdoc.activity.login.EXTRA_UN_AUTHORIZED"
    }

    private lateinit var binding: ActivityNewLoginBinding
    private lateinit var progressBar: Dialog
    /**
     * Stays null unless the launching intent carried a FindDoctorOptions. It is passed unchanged
     * to the search-result or request-PIN screen.
     */
    private var searchOpts: FindDoctorOptions? = null
    private var isFromCallDoc = false
    private var isFromSearchResult = false
    /**
     * Bundle.getInt falls back to 0, so 0 means no doctor was supplied; onLoginSuccess relies on
     * that when it checks doctorId != 0.
     */
    private var doctorId: Int = 0
    private var locationId: Int = 0
    private var isFromActivPartner = false
    private var isFinishAfterLogin = false
    private var isUnAuthorized = false

    override fun getFbView(): IncludeBtnFacebookBinding = binding.btnFacebook

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNewLoginBinding.inflate(layoutInflater)
        // getFbView() reads binding, so binding is inflated before super.onCreate; it is then already
        // set if the base setup reads getFbView().
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The dialog must exist before setObservers runs, because every observer shows or
        // dismisses it.
        progressBar = createProgressBar()
        initLoginView()
        readExtras()
        setListeners()
        setObservers()
    }

    private fun initLoginView() {
        binding.tilEmail.handleHintPosition { }
        binding.tilPassword.handleHintPosition { }
    }

    /**
     * When the intent has no extras, the first also is skipped and every field keeps its default.
     * The second also is a plain call, so it still runs, with isUnAuthorized left false.
     */
    private fun readExtras() = intent.extras?.also { extras ->
        isFromCallDoc = extras.getBoolean(EXTRA_FROM_CALL_DOC)
        isFromSearchResult = extras.getBoolean(EXTRA_FROM_SEARCH_RESULT, false)
        searchOpts = extras.getSerializable(EXTRA_FIND_DOCTOR_OPTS) as FindDoctorOptions?
        doctorId = extras.getInt(EXTRA_DOCTOR_ID)
        locationId = extras.getInt(EXTRA_LOCATION_ID)
        isFromActivPartner = extras.getBoolean(EXTRA_FROM_ACTIV_PARTNER)
        isFinishAfterLogin = extras.getBoolean(EXTRA_FINISH_AFTER_LOGIN)
        isUnAuthorized = extras.getBoolean(EXTRA_UN_AUTHORIZED)
    }.also {
        if (isUnAuthorized) ViewUtils.showAlert(this, R.string.err_unauthorized)
    }

    private fun setObservers() {
        // Both the register and login success streams end in onLoginSuccess, so either flow routes
        // the user the same way.
        registerViewModel.registerLiveData.getSuccessEvent().observe(this) { event: Event<User>? ->
            event?.contentIfNotHandled?.also {
                progressBar.dismiss()
                onLoginSuccess(it)
            }
        }

        // Only UnAuthorized errors produce a message here. Any other error type just closes the
        // progress dialog.
        registerViewModel.registerLiveData.getFailureEvent().observe(this) { event: Event<NetworkError?> ->
            event.contentIfNotHandled?.also {
                progressBar.dismiss()
                if (it.networkErrorType == NetworkErrorType.UnAuthorized) {
                    showAlert(it.errorMessageString)
                }
            }
        }

        // A false loading event does nothing; the success and failure observers dismiss the
        // dialog.
        registerViewModel.registerLiveData.getLoadingEvent().observe(this) { event: Event<Boolean> ->
            event.contentIfNotHandled?.also {
                if (it) progressBar.show()
            }
        }

        loginViewModel.loginliveData.getSuccessEvent().observe(this) { event: Event<User>? ->
            event?.contentIfNotHandled?.also {
                progressBar.dismiss()
                onLoginSuccess(it)
            }
        }

        loginViewModel.loginliveData.getFailureEvent().observe(this) { event: Event<NetworkError?> ->
            event.contentIfNotHandled?.also {
                progressBar.dismiss()
                if (it.networkErrorType == NetworkErrorType.UnAuthorized) {
                    val errorResponse = it.getErrorAs(LoginErrorResponse::class.java)
                    // The account is treated as locked at exactly 5 failed attempts, or when the
                    // first server error equals the locked-account text. A null errorResponse
                    // matches neither test and falls through to the generic message.
                    if (errorResponse?.failedAttempts == 5 ||
                        errorResponse?.errors?.firstOrNull() == "Your account is locked.") {
                        showAccountLockedPopup()
                    } else {
                        val message = StringBuilder(getString(R.string.login_incorrect_email_password))
                        if (errorResponse?.failedAttempts != null) {
                            // For example, failedAttempts = 3 gives remainingAttempt = 2, which is
                            // appended to the incorrect email/password text. When failedAttempts
                            // is null, only the base message is shown.
                            val remainingAttempt = 5 - errorResponse.failedAttempts!!
                            message.append(getString(R.string.login_locked_account_attempt_remaining, remainingAttempt.toString()))
                        }
                        ViewUtils.showDarkErrorDialog(this, "ERROR:", message.toString())
                    }
                }
            }
        }

        loginViewModel.loginliveData.getLoadingEvent().observe(this) { event: Event<Boolean> ->
            event.contentIfNotHandled?.also {
                if (it) progressBar.show()
            }
        }

        // Validation results for the raw input arrive as separate events. They show an alert and
        // do not touch the progress dialog.
        loginViewModel.loginPasswordInvalid.observe(this) { event: Event<Boolean> ->
            event.contentIfNotHandled?.also {
                showAlert(getString(R.string.err_password_invalid))
            }
        }

        loginViewModel.loginEmailInvalid.observe(this) { event: Event<Boolean> ->
            event.contentIfNotHandled?.also {
                showAlert(getString(R.string.err_email_invalid))
            }
        }
    }

    /**
     * finish() removes the login screen, so Back from MainActivity does not come back here.
     */
    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun showAccountLockedPopup() {
        val dialogBinding = DialogAccountLockedBinding.inflate(layoutInflater)
        val dialog = ViewUtils.createBaseDialog(this, dialogBinding.root, 360)
        val supportPhone = getString(R.string.support_phone_number)
        val supportEmail = getString(R.string.support_email_address)
        val forgotPassword = getString(R.string.title_activity_forgot_password)
        // The phone number, email and forgot-password label are placed into the formatted
        // description. Each span below is located by the first indexOf match of that same string
        // inside the result.
        val message = getString(R.string.account_locked_description, supportPhone, supportEmail, forgotPassword)
        val phoneClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationUtils.navigateToCall(this@LoginActivity, supportPhone)
            }
        }
        val emailClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@LoginActivity.navigateToEmail(supportEmail)
            }
        }
        val spannable = SpannableStringBuilder(message)
        // The phone text gets three spans over the same range: clickable, colored and bold. The
        // email text gets the same set below. The forgot-password text is only colored and bold,
        // because the positive button handles that action.
        spannable.setSpan(phoneClick, message.indexOf(supportPhone), message.indexOf(supportPhone) + supportPhone.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val phoneForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF725E"))
        spannable.setSpan(phoneForegroundColorSpan, message.indexOf(supportPhone), message.indexOf(supportPhone) + supportPhone.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val phoneStyleSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(phoneStyleSpan, message.indexOf(supportPhone), message.indexOf(supportPhone) + supportPhone.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(emailClick, message.indexOf(supportEmail), message.indexOf(supportEmail) + supportEmail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val emailForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF725E"))
        spannable.setSpan(emailForegroundColorSpan, message.indexOf(supportEmail), message.indexOf(supportEmail) + supportEmail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val emailStyleSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(emailStyleSpan, message.indexOf(supportEmail), message.indexOf(supportEmail) + supportEmail.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val forgotForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF725E"))
        spannable.setSpan(forgotForegroundColorSpan, message.indexOf(forgotPassword), message.indexOf(forgotPassword) + forgotPassword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val forgotStyleSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(forgotStyleSpan, message.indexOf(forgotPassword), message.indexOf(forgotPassword) + forgotPassword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dialogBinding.tvMessage.text = spannable
        // LinkMovementMethod is needed so the TextView passes taps to the ClickableSpans; without
        // it the links would not respond.
        dialogBinding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.btnPositive.text = getString(R.string.title_activity_forgot_password)
        // The dialog is dismissed before navigating so it does not stay on top of this activity.
        dialogBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            NavigationUtils.navigateToForgotPassword(this)
        }
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Null or empty messages are ignored, so a failure with no message text shows no dialog at
     * all.
     */
    private fun showAlert(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ViewUtils.showAlert(this, msg) { dialog, _ ->
                dialog.dismiss()
            }
        }
    }

    /**
     * The session-wide side effects run before any navigation, whichever branch is taken: Fitbit
     * and employer flags, analytics user tracking and a remote-config reset.
     */
    private fun onLoginSuccess(user: User) {
        Utils.setKeyLoginFitbit(true)
        BookDocApp.setCheckEmployer(true)
        FirebaseAnalyticsUtils.getInstance().trackUserAfterLogin(user)
        FirebaseRemoteConfig.getInstance().reset()
        // Branches are checked in order, and the first match wins. With isFromSearchResult true
        // and doctorId 5, for example, the search-result branch runs and the doctor branch is
        // never reached.
        when {
            isFromSearchResult -> {
                // Unverified users are sent to request a PIN first, carrying the doctor, location
                // and search options so that flow can continue afterwards.
                if (user.isVerified) {
                    NavigationUtils.navigateToSearchResult(this, searchOpts, false)
                } else {
                    NavigationUtils.navigateToRequestPin(this, user.phone, doctorId, locationId, searchOpts, false)
                }
                finish()
            }
            doctorId != 0 -> {
                // From the call-doctor path, an unverified user still goes straight to the doctor
                // profile. From any other path, an unverified user must request a PIN first.
                if (!user.isVerified && !isFromCallDoc) {
                    NavigationUtils.navigateToRequestPin(this, user.phone, doctorId, locationId, null, false)
                } else {
                    NavigationUtils.navigateToDoctorProfile(this, doctorId, locationId, false)
                }
                finish()
            }
            isFromActivPartner -> {
                // A user with a linked wearable goes to the reward screen. Otherwise the
                // activ-partner screen opens with 0 as its argument.
                if (user.wearable != null) {
                    NavigationUtils.navigateToReward(this, user.wearable)
                } else {
                    NavigationUtils.navigateToActivPartner(this, 0)
                }
                finish()
            }
            // This closes login and returns to the launching screen without starting any new
            // screen.
            isFinishAfterLogin -> {
                finish()
            }
            else -> navigateToMain()
        }
    }

    private fun setListeners() {
        binding.ivShowPassword.setOnClickListener { toggleShowPassword() }
        binding.btnSignIn.setOnClickListener {
            // The text is sent unvalidated. The view model reports bad input through
            // loginEmailInvalid or loginPasswordInvalid, and the outcome through loginliveData.
            loginViewModel.login(binding.etEmail.text.toString(), binding.etPassword.text.toString())
        }
        binding.tvForgotPassword.setOnClickListener {
            NavigationUtils.navigateToForgotPassword(this)
        }
        // Signup is started on top without finishing this activity, so Back returns to login.
        binding.tvSignup.setOnClickListener { startActivity(Intent(this, SignupActivity::class.java)) }
    }

    private fun toggleShowPassword() {
        togglePasswordVisibility(binding.etPassword, binding.ivShowPassword)
    }
}
