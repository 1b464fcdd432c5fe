/*
 * Runs the email sign-up screen: it collects email, names, birth date, gender, phone and password,
 * shows live checkmarks for the password rules, and passes the form to registerViewModel.register.
 * onCreate inflates the binding, reads the launch extras, then wires the phone-code spinner,
 * gender picker, password rules, click listeners and observers in that order. Validation problems
 * come back as one-shot events that each open an alert, while the register loading, success and
 * failure events show or dismiss a progress dialog. On success, the doctor and search extras read
 * at launch pick the next screen, and this activity finishes.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivitySignupBinding
import com.lantedor.bookdoc.databinding.DialogProfileEditBirthBinding
import com.lantedor.bookdoc.databinding.DialogProfileEditGenderBinding
import com.lantedor.bookdoc.databinding.IncludeBtnFacebookBinding
import com.lantedor.bookdoc.newArch.features.activonboarding.SyncDeviceOnboardingActivity
import com.lantedor.bookdoc.newArch.features.auth.BaseAuthActivity
import com.lantedor.bookdoc.newArch.ui.togglePasswordVisibility
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SignupActivity : BaseAuthActivity() {

    /**
     * Set at the start of onCreate, before super.onCreate, so every later method and getFbView can
     * read it.
     */
    private lateinit var binding: ActivitySignupBinding

    /**
     * Zero means no doctor was passed; onSignupSuccess treats zero together with a null searchOpts
     * as a plain sign-up with no booking to resume.
     */
    private var doctorId: Int = 0
    private var locationId: Int = 0
    /**
     * Null unless the launch intent carried EXTRA_FIND_DOCTOR_OPTS; a non-null value sends a new
     * user to the PIN request step.
     */
    private var searchOpts: FindDoctorOptions? = null
    private var isFromSearchResult: Boolean = false
    private var isFromCallDoc: Boolean = false
    private var isFromHealthStatus: Boolean = false
    private var isFromActivPartner: Boolean = false
    private var finishAfterSuccess: Boolean = false
    /**
     * Created once in onCreate, shown on a loading event and dismissed on both success and failure
     * events.
     */
    private lateinit var progressBar: Dialog
    /**
     * Starts as "male", so the gender field shows the male label before the user opens the
     * chooser; only the two chooser buttons change it.
     */
    private var selectedGender: String? = "male"
    /**
     * Stays null until the user confirms the date dialog, and is passed to register as is, so a
     * user who skips the picker sends null.
     */
    var birthDate: Date? = null

    companion object {
        const val EXTRA_DOCTOR_ID = "com.lantedor.bookdoc.activity.signup.doctor.id"
        const val EXTRA_LOCATION_ID = "com.lantedor.bookdoc.activity.signup.location.id"
        const val EXTRA_OPTIONS = "com.lantedor.bookdoc.activity.signup.options"
        const val EXTRA_EMAIL_IN_USE = "com.lantedor.bookdoc.activity.signup.email.used"
        const val EXTRA_PHONE_IN_USE = "com.lantedor.bookdoc.activity.signup.phone.used"
        const val EXTRA_FROM_SEARCH_RESULT = "com.lantedor.bookdoc.activity.signup.fromSearchResult"
        const val EXTRA_FIND_DOCTOR_OPTS = "com.lantedor.bookdoc.activity.signup.findDoctorOptions"
        const val EXTRA_FROM_CALL_DOC = "com.lantedor.bookdoc.activity.signup.from.fireCallBookdocEvent.doc"
        const val EXTRA_FROM_HEALTH_STATUS = "com.lantedor.bookdoc.activity.signup.EXTRA_FROM_HEALTH_STATUS"
        const val EXTRA_FROM_MENTAL_HEALTH = "com.lantedor.bookdoc.activity.signup.EXTRA_FROM_MENTAL_HEALTH"
        const val EXTRA_FROM_ACTIV_PARTNER = "com.lantedor.bookdoc.activity.signup.from.activ.partner"
        const val EXTRA_FINISH_AFTER_SUCCESS = "com.lantedor.bookdoc.activity.signup.finish.after.success"
        private const val PHONE_CODE = "phoneCode"
    }

    /**
     * Lets the shared auth base class reach the Facebook button included in this layout.
     */
    override fun getFbView(): IncludeBtnFacebookBinding {
        return binding.btnFacebook
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so getFbView already has a binding if the base class asks
        // for it during its own setup.
        binding = ActivitySignupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        progressBar = createProgressBar()
        readExtras()
        initPhoneCodeSpinner()
        initGenderSpinner()
        initPassword()
        setListeners()
        setObservers()
    }

    /**
     * Each value falls back to false or 0 when the intent has no extras bundle or the key is
     * missing, so a bare launch counts as a plain sign-up.
     */
    private fun readExtras() {
        isFromSearchResult = intent.extras?.getBoolean(EXTRA_FROM_SEARCH_RESULT, false) ?: false
        searchOpts = intent.extras?.getSerializable(EXTRA_FIND_DOCTOR_OPTS) as FindDoctorOptions?
        doctorId = intent.extras?.getInt(EXTRA_DOCTOR_ID, 0) ?: 0
        locationId = intent.extras?.getInt(EXTRA_LOCATION_ID, 0) ?: 0
        isFromCallDoc = intent.extras?.getBoolean(EXTRA_FROM_CALL_DOC, false) ?: false
        isFromActivPartner = intent.extras?.getBoolean(EXTRA_FROM_ACTIV_PARTNER, false) ?: false
        isFromHealthStatus = intent.extras?.getBoolean(EXTRA_FROM_HEALTH_STATUS, false) ?: false
        finishAfterSuccess = intent.extras?.getBoolean(EXTRA_FINISH_AFTER_SUCCESS, false) ?: false
    }

    /**
     * Each image button dismisses the dialog, stores its gender string and refreshes the text
     * field, so the field always matches selectedGender.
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
     * Any value other than "female" shows the male label, matching the "male" fallback that
     * register receives.
     */
    private fun updateGender() {
        if (selectedGender == "female") {
            binding.etGender.setText(getString(R.string.txt_sex_female))
        } else {
            binding.etGender.setText(getString(R.string.txt_sex_male))
        }
    }

    private fun initGenderSpinner() {
        // Runs once at setup so the field shows the default gender before any click.
        updateGender()

        binding.etGender.setOnClickListener {
            showGenderChooserDialog()
        }
    }

    /**
     * Counts characters of the password field; seven characters gives false and eight gives true.
     */
    fun passwordMin8Chars(): Boolean {
        return binding.etPassword.text?.length!! >= 8
    }

    /**
     * Char.isLowerCase follows Unicode, so lowercase letters outside ASCII also satisfy this rule.
     */
    fun passwordMin1Lowercase(): Boolean {
        return binding.etPassword.text.toString()
            .toCharArray()
            .any {
                it.isLowerCase()
            }
    }

    fun passwordMin1Uppercase(): Boolean {
        return binding.etPassword.text.toString()
            .toCharArray()
            .any {
                it.isUpperCase()
            }
    }

    fun passwordMin1Digit(): Boolean {
        return binding.etPassword.text.toString()
            .toCharArray()
            .any {
                it.isDigit()
            }
    }

    /**
     * Both fields must be non-empty and equal, so two empty fields count as not matching and keep
     * the match icon unchecked.
     */
    fun passwordMatch(): Boolean {
        return binding.etPassword.text?.isNotEmpty() == true &&
                binding.etPasswordConfirm.text?.isNotEmpty() == true &&
                binding.etPassword.text.toString() == binding.etPasswordConfirm.text.toString()
    }

    private fun initPassword() {
        // Whenever handleHintPosition invokes this block, all five rule icons are worked out again
        // from the current password text, switching between the check and uncheck drawables.
        binding.tilPassword.handleHintPosition {
            binding.tvPasswordAtLeast8Chars.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMin8Chars()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck),
                null, null, null
            )
            binding.tvPasswordMinimum1Lowercase.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMin1Lowercase()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck),
                null, null, null
            )
            binding.tvPasswordMinimum2Uppercase.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMin1Uppercase()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck), null, null, null
            )
            binding.tvPasswordMinimum1Number.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMin1Digit()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck),
                null, null, null
            )
            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMatch()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck),
                null, null, null
            )
        }
        // The confirm field only affects the match rule, so only that icon is refreshed here.
        binding.tilPasswordConfirm.handleHintPosition {
            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, if (passwordMatch()) R.drawable.ic_signup_password_check else R.drawable.ic_signup_password_uncheck),
                null, null, null
            )
        }

        // The other fields pass empty blocks and only get handleHintPosition's own behaviour.
        binding.tilEmail.handleHintPosition { }
        binding.tilFirstName.handleHintPosition { }
        binding.tilLastName.handleHintPosition { }
        binding.tilDateOfBirth.handleHintPosition { }
        binding.tilGender.handleHintPosition { }
        binding.tilPhoneNo.handleHintPosition { }
    }

    private fun initPhoneCodeSpinner() {
        // Selection changes are ignored here; getPhoneCode reads the selected item only when Next
        // is tapped.
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        val adapter = PhoneCodeSpinnerAdapter(this)
        with(binding.spPhoneCode) {
            this.adapter = adapter

            // The stored country code picks the starting entry, with "my" used when no
            // COUNTRY_CODE preference has been saved.
            val currentCountryCode = BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my")
            val defaultPosition = adapter.getDefaultPosition(null, currentCountryCode)

            this.setSelection(defaultPosition)
        }
    }

    private fun setObservers() {
        with(registerViewModel) {
            // Each validation event is read through contentIfNotHandled, so an event that has
            // already been handled shows no alert when the observer receives it again.
            this.phoneInvalidLength.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_phone_too_short)) }
            }

            this.phoneInvalid.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_phone_invalid)) }
            }

            this.dateOfBirthEmpty.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_date_empty)) }
            }

            this.dateOfBirthInvalid.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_date_invalid)) }
            }

            this.lastNameEmpty.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_last_name_empty)) }
            }

            this.lastNameInvalid.observe(this@SignupActivity) {
                // The first and last name invalid events share this one message.
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_name_invalid)) }
            }

            this.firstNameEmpty.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_first_name_empty)) }
            }

            this.firstNameInvalid.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_name_invalid)) }
            }

            this.passwordEmpty.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_password_empty)) }
            }

            this.passwordInvalid.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_password_invalid)) }
            }

            this.emailInvalid.observe(this@SignupActivity) {
                it.contentIfNotHandled?.let { showAlert(getString(R.string.err_email_invalid)) }
            }

            // The progress dialog is dismissed for every success emission, but onSignupSuccess
            // runs only when the user event has not been handled yet.
            registerLiveData.getSuccessEvent().observe(this@SignupActivity) {
                progressBar.dismiss()
                it?.contentIfNotHandled?.let { user ->
                    onSignupSuccess(user)
                }
            }

            registerLiveData.getLoadingEvent().observe(this@SignupActivity) {
                // peekContent reads the flag without marking it handled; a false value leaves the
                // dialog as it is and does not hide it.
                if (it.peekContent()) {
                    progressBar.show()
                }
            }

            // A failure only hides the progress dialog; no failure message is shown from here.
            registerLiveData.getFailureEvent().observe(this@SignupActivity) {
                progressBar.dismiss()
            }
        }
    }

    /**
     * Marks the employer check in the app object and logs an "Email" sign-up to analytics before
     * choosing where to go next.
     */
    private fun onSignupSuccess(it: User) {
        BookDocApp.setCheckEmployer(true)
        FirebaseAnalyticsUtils.getInstance().fireSignUpEvent(it, "Email")

        // The call-doctor flag takes priority: the user returns to the chosen doctor's profile
        // even when search options are also present.
        if (isFromCallDoc) {
            NavigationUtils.navigateToDoctorProfile(this, doctorId, locationId, false)
        } else if (searchOpts == null && doctorId == 0) {
            val intent = Intent(this, SyncDeviceOnboardingActivity::class.java)
            startActivity(intent)
        } else {
            // Otherwise the booking continues through the PIN request screen for the phone number
            // on the returned user.
            NavigationUtils.navigateToRequestPin(
                this,
                it.phone,
                doctorId,
                locationId,
                searchOpts,
                false
            )
        }

        // Runs after every branch, so this screen is never left on the back stack after sign-up.
        finish()
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }

        binding.btnNext.setOnClickListener {
            // Checks the same five rules as the checkmarks and blocks the request locally; the
            // other fields are left to the view model's validation events.
            if (!isPasswordValid()) {
                showAlert("Please type a valid password")
                return@setOnClickListener
            }

            // Field text is sent exactly as typed, and selectedGender falls back to "male" if it
            // is null.
            registerViewModel.register(
                binding.etEmail.text.toString(),
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                birthDate,
                selectedGender ?: "male",
                null,
                null,
                null,
                null,
                false,
                getPhoneCode(),
                binding.etPhoneNo.text.toString(),
                binding.etPassword.text.toString()
            )
        }

        binding.etDateOfBirth.setOnClickListener {
            showDateOfBirthDialog()
        }

        binding.ivShowPassword.setOnClickListener {
            toggleShowPassword()
        }

        binding.ivShowConfirmPassword.setOnClickListener {
            toggleShowConfirmPassword()
        }

        binding.tvHaveAccountSignIn.setOnClickListener {
            // Opens sign-in and closes this screen, so back does not return to the sign-up form.
            NavigationUtils.navigateToSignIn(this)
            finish()
        }
    }

    /**
     * All five rules must hold; for example "Abcdefg1" typed in both fields passes, while
     * "abcdefg1" fails on the uppercase rule.
     */
    private fun isPasswordValid(): Boolean {
        val isMatch = passwordMatch()
        return isMatch && passwordMin1Lowercase() && passwordMin8Chars() && passwordMin1Uppercase() && passwordMin1Digit()
    }

    private fun showDateOfBirthDialog() {
        val dobBinding = DialogProfileEditBirthBinding.inflate(LayoutInflater.from(this))

        // DatePicker months are zero-based, so the picker opens on 8 August 1980 each time.
        dobBinding.dpDate.updateDate(1980, 7, 8)

        val dialog = ViewUtils.createBaseDialog(this, dobBinding.root)

        dobBinding.tvPositive.setOnClickListener {
            dialog.dismiss()

            // Calendar.set with year, month and day leaves the current time of day in place, so
            // birthDate carries the clock time when the user confirmed.
            val calendar = Calendar.getInstance()
            calendar.set(
                dobBinding.dpDate.year, dobBinding.dpDate.month,
                dobBinding.dpDate.dayOfMonth
            )
            birthDate = calendar.time

            // The field shows the date as day-month-year, for example 08-08-1980, while birthDate
            // keeps the full Date.
            binding.etDateOfBirth.setText(SimpleDateFormat("dd-MM-yyyy").format(birthDate))
        }

        dobBinding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun getPhoneCode(): String {
        // Removes every "+" and keeps the text before the first comma; an item whose text is
        // "+60,MY" gives "60", and text with no comma is returned whole without its "+".
        return binding.spPhoneCode.selectedItem.toString().replace("+", "").split(",")[0]
    }

    private fun toggleShowPassword() {
        togglePasswordVisibility(binding.etPassword, binding.ivShowPassword)
    }

    private fun toggleShowConfirmPassword() {
        togglePasswordVisibility(binding.etPasswordConfirm, binding.ivShowConfirmPassword)
    }

    /**
     * Function to show user an alert dialog.
     * @param message - message to be displayed
     */
    private fun showAlert(message: String?) {
        // Null or empty messages are ignored, so no blank dialog is shown; the dialog button only
        // dismisses it.
        if (!message.isNullOrEmpty()) {
            ViewUtils.showAlert(this, message) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }
    }

    //a function to return customized custom spinner adapter for this class
    private fun customSpinnerAdapter(mList: List<Any>): ArrayAdapter<Any> {
        val adapterPosition = object : ArrayAdapter<Any>(this, R.layout.spinner_item_booking, mList) {}
        adapterPosition.setDropDownViewResource(R.layout.spinner_item_booking)
        return adapterPosition
    }
}
