/*
 * Runs the sign-up screen: it collects email, password, names, birth date, gender and phone
 * number, checks them locally, and passes them to registerViewModel.register. Only fields that
 * pass validateAndHighlightFields get sent; every failing field gets an error background, and an
 * alert shows the first failure. The view-model observers drive the progress dialog and alerts.
 * After success, the app either goes to the request-PIN screen (when search options came in the
 * intent) or loads remote config, whose completion flow opens home and finishes. The password
 * predicates are shared by the live check-list in initPassword and by the final validation.
 */
package com.lantedor.newArch.features.auth.signup

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivitySignupBinding
import com.lantedor.databinding.DialogProfileEditBirthBinding
import com.lantedor.databinding.DialogProfileEditGenderBinding
import com.lantedor.databinding.IncludeBtnFacebookBinding
import com.lantedor.newArch.features.auth.BaseAuthActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.ui.togglePasswordVisibility
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class SignupActivity : BaseAuthActivity() {

    /**
     * Stays null until the date dialog's positive button is tapped. Validation rejects null and
     * any date less than 13 years before the moment of the check.
     */
    var birthDate: Date? = null

    /**
     * Comes from the intent and defaults to 0 when absent; it is only forwarded to
     * navigateToRequestPin.
     */
    private var locationId = 0

    private var isFromSearchResult: Boolean = false
    private var isFromActivPartner: Boolean = false
    private var finishAfterSuccess: Boolean = false

    /**
     * Whether this is null decides onSignupSuccess's path: non-null goes to request-PIN, null
     * loads remote config and then goes home.
     */
    private var searchOpts: FindDoctorOptions? = null

    /**
     * Created in onCreate before any observer can fire. It is shown on a loading event and
     * dismissed on success or failure.
     */
    private lateinit var progressBar: Dialog

    private lateinit var binding: ActivitySignupBinding

    /**
     * Only the gender dialog changes it, to "male" or "female"; register falls back to "male" if
     * it is null.
     */
    private var selectedGender: String? = "male"

    /**
     * Reads binding, so it works only after onCreate has assigned binding.
     */
    override fun getFbView(): IncludeBtnFacebookBinding {
        return binding.btnFacebook
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // binding is assigned before super.onCreate so that getFbView can already return a view if
        // the base class asks for it during its own onCreate.
        binding = ActivitySignupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        progressBar = createProgressBar()

        changeStatusBarTextColor()

        // Top and bottom padding become the system-bar or keyboard inset plus 20dp. Left and right
        // padding stay as they were. For example, with a 48px status bar and 20dp equal to 40px,
        // the top padding is 88px. Returning the insets unconsumed lets child views still see
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.signUpContainer) { v, insets ->
            val padding = ViewUtils.convertDpToPx(20)

            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            v.setPadding(
                v.paddingLeft, systemBars.top + padding,
                v.paddingRight, systemBars.bottom + padding
            )
            insets
        }

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__registration",
        )

        // readExtras must run before any success callback, because onSignupSuccess reads
        // searchOpts and locationId. Observers are attached last, after every view has been set
        // up.
        readExtras()
        initPhoneCodeSpinner()
        initGenderSpinner()
        initPassword()
        initTerms()
        setListeners()
        setObservers()
    }

    /**
     * Missing extras give false, null and 0. The getSerializable cast is nullable, so an absent
     * key yields null, but a value of another type would throw.
     */
    private fun readExtras() {
        val extras = intent.extras
        isFromSearchResult = extras != null && extras.getBoolean(EXTRA_FROM_SEARCH_RESULT, false)
        searchOpts = intent.extras?.getSerializable(EXTRA_FIND_DOCTOR_OPTS) as FindDoctorOptions?
        locationId = intent.extras?.getInt(EXTRA_LOCATION_ID) ?: 0
        isFromActivPartner = intent.extras?.getBoolean(EXTRA_FROM_ACTIV_PARTNER) == true
        finishAfterSuccess = intent.extras?.getBoolean(EXTRA_FINISH_AFTER_SUCCESS) == true
    }

    /**
     * A fresh dialog is inflated on each tap of the gender field. Either choice dismisses it,
     * stores the value and refreshes the field text.
     */
    private fun showGenderChooserDialog() {
        val dialogBinding = DialogProfileEditGenderBinding.inflate(LayoutInflater.from(this))
        val dialog = ViewUtils.createBaseDialog(this, dialogBinding.root)

        dialogBinding.ivMale.setOnClickListener {
            dialog.dismiss()
            selectedGender = "male"
            updateGender()
        }

        dialogBinding.ivFemale.setOnClickListener {
            dialog.dismiss()
            selectedGender = "female"
            updateGender()
        }
    }

    /**
     * Any value other than "female", null included, shows the male label.
     */
    private fun updateGender() {
        if (selectedGender == "female")
            binding.etGender.setText(getString(R.string.txt_sex_female))
        else
            binding.etGender.setText(getString(R.string.txt_sex_male))
    }

    private fun initGenderSpinner() {
        // Called before the listener is set, so the field shows the default "male" label before
        // the user opens the dialog.
        updateGender()
        binding.etGender.setOnClickListener {
            showGenderChooserDialog()
        }
    }

    /**
     * Each predicate re-reads the current EditText text on every call, so the results always
     * reflect what is typed now. Char checks are Unicode-aware: for example, "É" counts as
     * uppercase.
     */
    fun passwordMin1Lowercase() =
        binding.etPassword.text.toString().toCharArray().any { it.isLowerCase() }

    fun passwordMin1Uppercase() =
        binding.etPassword.text.toString().toCharArray().any { it.isUpperCase() }

    fun passwordMin1Digit() =
        binding.etPassword.text.toString().toCharArray().any { it.isDigit() }

    /**
     * False when either field is empty, so two empty fields do not count as matching.
     */
    fun passwordMatch() = (!binding.etPassword.text.isNullOrEmpty()
            && !binding.etPasswordConfirm.text.isNullOrEmpty()
            && binding.etPassword.text.toString() == binding.etPasswordConfirm.text.toString())

    /**
     * Counts characters of the raw text. For example, "Abcdefg1" has 8, which passes, and it also
     * satisfies the lowercase, uppercase and digit checks.
     */
    fun passwordMin8Chars() = binding.etPassword.text?.length!! >= 8

    private fun initPassword() {
        // The lambda given to the helper refreshes all five check-list icons from the predicates.
        // Each icon swaps between the check and uncheck drawables on the left side of its label.
        binding.tilPassword.handleHintPosition {
            binding.tvPasswordAtLeast8Chars.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMin8Chars()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )

            binding.tvPasswordMinimum1Lowercase.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMin1Lowercase()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )

            binding.tvPasswordMinimum2Uppercase.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMin1Uppercase()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )

            binding.tvPasswordMinimum1Number.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMin1Digit()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )

            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMatch()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )
        }

        // Editing the confirmation field can only change whether the passwords match, so only that
        // icon is refreshed here.
        binding.tilPasswordConfirm.handleHintPosition {
            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    this,
                    if (passwordMatch()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck
                ),
                null,
                null,
                null
            )
        }

        // The confirm group appears when the password field gains focus. On losing focus it stays
        // visible only if a password was typed. That visibility later decides whether
        // validateAndHighlightFields checks the confirmation.
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.grpPasswordConfirm.visibility = View.VISIBLE
            } else {
                binding.grpPasswordConfirm.visibility =
                    if (binding.etPassword.text?.length ?: 0 > 0) View.VISIBLE else View.GONE
            }
        }

        // The remaining layouts get the hint helper with no extra action.
        binding.tilPasswordConfirm.handleHintPosition {}
        binding.tilEmail.handleHintPosition {}
        binding.tilFirstName.handleHintPosition {}
        binding.tilLastName.handleHintPosition {}
        binding.tilDateOfBirth.handleHintPosition {}
        binding.tilGender.handleHintPosition {}
        binding.tilPhoneNo.handleHintPosition {}
    }

    /**
     * Builds the agreement sentence by inserting both titles into the format string. It then finds
     * each title with indexOf, which gives its first occurrence, and applies a click span, the
     * coral colour and bold over that same range. For example, a title found at index 30 with
     * length 5 covers 30..35. This relies on each title appearing verbatim in the formatted text.
     */
    private fun initTerms() {
        val termsText = getString(R.string.title_activity_terms)
        val privacyText = getString(R.string.title_activity_privacy)
        val fullText = getString(R.string.register_terms_text, termsText, privacyText)

        val spannableText = SpannableString(fullText)

        // Set clickable spans
        val termsSpan = clickableSpan(isUnderlined = false, onClick = { _ ->
            NavigationUtils.navigateToNewTermsOfUse(this)
        })
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableText.setSpan(
            termsSpan,
            fullText.indexOf(termsText),
            fullText.indexOf(termsText) + termsText.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setForegroundColorSpan(
            this, R.color.coral_figma,
            fullText.indexOf(termsText),
            fullText.indexOf(termsText) + termsText.length
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(termsText),
            fullText.indexOf(termsText) + termsText.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacySpan = clickableSpan(isUnderlined = false, onClick = { _ ->
            NavigationUtils.navigateToNewPrivacyNotice(this)
        })
        spannableText.setSpan(
            privacySpan,
            fullText.indexOf(privacyText),
            fullText.indexOf(privacyText) + privacyText.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setForegroundColorSpan(
            this, R.color.coral_figma,
            fullText.indexOf(privacyText),
            fullText.indexOf(privacyText) + privacyText.length
        )
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            fullText.indexOf(privacyText),
            fullText.indexOf(privacyText) + privacyText.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the text to the TextView and enable the movement method for links
        binding.tvTerms.text = spannableText
        // Without a link movement method, taps on the ClickableSpans would not reach their onClick
        // handlers.
        binding.tvTerms.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    private fun initPhoneCodeSpinner() {
        // The listener does nothing, because the selection is read on demand by getPhoneCode when
        // validating and submitting.
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        val adapter = PhoneCodeSpinnerAdapter(this)
        binding.spPhoneCode.adapter = adapter
        // When no "COUNTRY_CODE" preference is stored, "my" is used to pick the initial spinner
        // position.
        val countryCodeCode: String? = BookDocApp.getSharedPreferences()
            .getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(adapter.getDefaultPosition(null, countryCodeCode))
    }

    private fun setObservers() {
        val owner = this

        // Each validation observer shows its alert only when contentIfNotHandled returns non-null.
        registerViewModel.phoneInvalidLength.observe(owner) { phone ->
            phone.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_phone_too_short))
            }
        }

        registerViewModel.phoneInvalid.observe(owner) { phone ->
            phone.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_phone_invalid))
            }
        }
        registerViewModel.phoneLeadingZero.observe(owner) { phone ->
            phone.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_phone_leading_zero))
            }
        }

        registerViewModel.dateOfBirthEmpty.observe(owner) { date ->
            date.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_date_empty))
            }
        }

        registerViewModel.dateOfBirthInvalid.observe(owner) { date ->
            date.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_date_invalid))
            }
        }

        registerViewModel.lastNameEmpty.observe(owner) { lastName ->
            lastName.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_last_name_empty))
            }
        }

        registerViewModel.lastNameInvalid.observe(owner) { lastName ->
            lastName.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_name_invalid))
            }
        }

        registerViewModel.firstNameEmpty.observe(owner) { firstName ->
            firstName.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_first_name_empty))
            }
        }

        registerViewModel.firstNameInvalid.observe(owner) { firstName ->
            firstName.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_name_invalid))
            }
        }

        registerViewModel.passwordEmpty.observe(owner) { password ->
            password.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_password_empty))
            }
        }

        registerViewModel.passwordInvalid.observe(owner) { password ->
            password.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_password_invalid))
            }
        }

        registerViewModel.emailInvalid.observe(owner) { email ->
            email.contentIfNotHandled?.let {
                showAlert(getString(R.string.err_email_invalid))
            }
        }

        // The progress dialog is dismissed whether or not the event content is still unhandled,
        // while onSignupSuccess runs only for unhandled content.
        registerViewModel.registerLiveData.getSuccessEvent()
            .observe(owner) { user ->
                progressBar.dismiss()

                user?.contentIfNotHandled?.let {
                    onSignupSuccess(it)
                }
            }

        registerViewModel.registerLiveData.getLoadingEvent().observe(owner) {
            // A false loading value does not hide the dialog; only the success and failure
            // observers dismiss it.
            if (it.peekContent()) {
                progressBar.show()
            }
        }

        // A failure only closes the progress dialog; no alert is raised here.
        registerViewModel.registerLiveData.getFailureEvent()
            .observe(owner) {
                progressBar.dismiss()
            }

        // The flow is collected only while the lifecycle is at least STARTED. Once remote config
        // is loaded after sign-up, the new user goes home, as after sign-in.
        owner.lifecycleScope.launch {
            registerViewModel.remoteConfigComplete
                .flowWithLifecycle(lifecycle)
                .collect {
                    NavigationUtils.navigateToHome(this@SignupActivity)
                    finish()
                }
        }
    }

    /**
     * Runs the post-registration steps. With search options, it opens request-PIN with the user's
     * phone, 0, locationId, the options and false, and this activity stays open. Otherwise it asks
     * the view model to load remote config; when that completes, the collector in setObservers
     * opens home and finishes.
     */
    private fun onSignupSuccess(user: User) {
        BookDocApp.setCheckEmployer(true)
        BookDocApp.updateFlutterAppData()

        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__registration_success",
        )

        if (searchOpts != null) {
            NavigationUtils.navigateToRequestPin(
                this,
                user.phone,
                0,
                locationId,
                searchOpts,
                false
            )
        } else {
            registerViewModel.loadRemoteConfig()
        }
    }

    private fun setListeners() {
        // The confirm analytics event is sent before validation, so it is logged even when the
        // form is rejected.
        binding.btnNext.setOnClickListener(View.OnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__registration_confirm",
            )

            if (!validateAndHighlightFields()) {
                return@OnClickListener
            }

            val email: String = binding.etEmail.text.toString()
            val firstName: String = binding.etFirstName.text.toString()
            val lastName: String = binding.etLastName.text.toString()
            val phoneCode = getPhoneCode()
            val phone: String = binding.etPhoneNo.text.toString()
            val password: String = binding.etPassword.text.toString()

            // Arguments are positional. The nulls and false fill register parameters that this
            // screen does not collect.
            registerViewModel.register(
                email,
                firstName,
                lastName,
                birthDate,
                selectedGender ?: "male",
                null,
                null,
                null,
                null,
                false,
                phoneCode,
                phone,
                password,
            )
        })

        binding.etDateOfBirth.setOnClickListener {
            showDateOfBirthDialog()
        }

        binding.ivShowPassword.setOnClickListener {
            toggleShowPassword()
        }

        binding.ivShowConfirmPassword.setOnClickListener {
            toggleShowConfirmPassword()
        }

        // Finishing removes the sign-up screen, so going back from sign-in does not return here.
        binding.tvHaveAccountSignIn.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                "custom__registration_to_sign_in",
            )

            NavigationUtils.navigateToSignIn(this)
            finish()
        }
    }

    /**
     * Every check runs through mark with no early exit, so all bad fields turn red at once. Only
     * the first failing message is shown, in this order: email, password, confirmation, first
     * name, birth date, phone. For example, an empty email plus a short phone marks both fields,
     * but the alert shows the email error. Last name is not checked here.
     */
    private fun validateAndHighlightFields(): Boolean {
        val email: String = binding.etEmail.text.toString()
        val password: String = binding.etPassword.text.toString()
        val firstName: String = binding.etFirstName.text.toString()
        val phone = getPhoneCode() + binding.etPhoneNo.text.toString()

        var valid = true
        var firstError: String? = null
        // A local function that captures valid and firstError. The first failing call sets
        // firstError, and later failures only clear valid.
        fun mark(
            tilId: TextInputLayout,
            result: Boolean,
            goodResourceId: Int,
            badResourceId: Int,
            error: String,
        ) {
            tilId.background = AppCompatResources.getDrawable(
                this,
                if (result) goodResourceId else badResourceId,
            )
            if (!result) {
                if (firstError == null) {
                    firstError = error
                }
                valid = false
            }
        }

        // Email
        val validEmail = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        mark(
            binding.tilEmail,
            validEmail,
            R.drawable.bg_edittext_8_alpha_10,
            R.drawable.bg_edittext_8_error,
            getString(R.string.err_email_invalid)
        )

        // Password
        val validPass =
            password.isNotEmpty() && passwordMin8Chars() && passwordMin1Lowercase() && passwordMin1Uppercase() && passwordMin1Digit()
        // Only an empty password gets the resource message; any other password failure uses a
        // fixed literal.
        val validPassError =
            if (password.isEmpty()) getString(R.string.err_password_empty) else "Please type a valid password"
        mark(
            binding.tilPassword,
            validPass,
            R.drawable.bg_edittext_8_alpha_10,
            R.drawable.bg_edittext_8_error,
            validPassError
        )

        // Password Confirm
        if (binding.grpPasswordConfirm.visibility == View.VISIBLE) {
            val validPassConfirm = passwordMatch()
            mark(
                binding.tilPasswordConfirm,
                validPassConfirm,
                R.drawable.bg_register_edittext,
                R.drawable.bg_register_edittext_error,
                "Please type a valid password"
            )
        }

        // First Name
        val validFirstName = firstName.isNotEmpty() && Utils.isPersonName(firstName)
        val validFirstNameError =
            if (firstName.isEmpty()) getString(R.string.err_first_name_empty) else getString(R.string.err_name_invalid)
        mark(
            binding.tilFirstName,
            validFirstName,
            R.drawable.bg_edittext_8_alpha_10,
            R.drawable.bg_edittext_8_error,
            validFirstNameError
        )

        // Date of Birth
        val validDOBCal = Calendar.getInstance()
        validDOBCal.add(Calendar.YEAR, -13)
        val validDOB = birthDate != null && !birthDate!!.after(validDOBCal.time)
        val validDOBError =
            if (birthDate == null) getString(R.string.err_date_empty) else getString(R.string.err_date_invalid)
        mark(
            binding.tilDateOfBirth,
            validDOB,
            R.drawable.bg_edittext_8_alpha_10,
            R.drawable.bg_edittext_8_error,
            validDOBError
        )

        // Phone
        val validPhone = phone.length >= 9 && Patterns.PHONE.matcher(phone).matches()
        val validatePhoneNumberError =
            if (phone.length < 9) getString(R.string.err_phone_too_short) else getString(R.string.err_phone_invalid)
        mark(
            binding.tilPhoneNo,
            validPhone,
            R.drawable.bg_edittext_8_alpha_10,
            R.drawable.bg_edittext_8_error,
            validatePhoneNumberError
        )

        // A failed check always sets firstError, so the alert always has a message when valid is
        // false.
        if (!valid) {
            showAlert(firstError)
        }

        return valid
    }

    private fun isPasswordValid(): Boolean {
        return passwordMatch() && passwordMin1Lowercase() && passwordMin8Chars() && passwordMin1Uppercase() && passwordMin1Digit()
    }

    @SuppressLint("SimpleDateFormat")
    private fun showDateOfBirthDialog() {
        val dialogBinding =
            DialogProfileEditBirthBinding.inflate(LayoutInflater.from(this))
        // The month argument is zero-based, as in Calendar. That is why the values read back below
        // can go straight into cal.set without an offset.
        dialogBinding.dpDate.updateDate(1980, 7, 8)
        val dialog = ViewUtils.createBaseDialog(this, dialogBinding.root)

        dialogBinding.tvPositive.setOnClickListener {
            dialog.dismiss()

            // Only year, month and day are replaced; the current time of day stays in birthDate.
            val cal = Calendar.getInstance()
            cal.set(
                dialogBinding.dpDate.year, dialogBinding.dpDate.month,
                dialogBinding.dpDate.dayOfMonth
            )
            birthDate = cal.time

            // The dd-MM-yyyy text is for display only; register receives birthDate as a Date.
            val formatter = SimpleDateFormat("dd-MM-yyyy")
            binding.etDateOfBirth.setText(formatter.format(birthDate))
        }

        dialogBinding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Drops every "+" from the selected item's text and keeps what comes before the first comma.
     * For example, "+60,abc" gives "60", and text with no comma is returned whole.
     */
    private fun getPhoneCode(): String {
        val phoneCode = binding.spPhoneCode.selectedItem.toString().replace("+", "")
        return phoneCode.split(",".toRegex()).toTypedArray()[0]
    }

    private fun toggleShowPassword() {
        togglePasswordVisibility(binding.etPassword, binding.ivShowPassword)
    }

    private fun toggleShowConfirmPassword() {
        togglePasswordVisibility(binding.etPasswordConfirm, binding.ivShowConfirmPassword)
    }

    /**
     * Null or empty messages are ignored, so callers may pass firstError without checking it.
     */
    private fun showAlert(message: String?) {
        message?.let {
            if (it.isNotEmpty()) {
                SignupAlertDialog(this, message).show()
            }
        }
    }

    /**
     * Intent extra keys that readExtras looks up; callers starting this screen put their values
     * under these names.
     */
    companion object {
        const val EXTRA_FROM_SEARCH_RESULT = "com.lantedor.activity.signup.fromSearchResult"
        const val EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.activity.signup.findDoctorOptions"
        const val EXTRA_LOCATION_ID = "com.lantedor.activity.signup.location.id"
        const val EXTRA_FROM_ACTIV_PARTNER = "com.lantedor.activity.signup.from.activ.partner"
        const val EXTRA_FINISH_AFTER_SUCCESS = "com.lantedor.activity.signup.finish.after.success"
    }
}
