/*
 * Runs a password-change screen with fields for the current password, the new password and its
 * confirmation. Each edit of the new or confirm field re-runs the rule checks (length, lowercase,
 * uppercase, digit, match). Those checks swap check and uncheck icons beside the rule labels and
 * enable the save button only when every rule passes and the current field is not empty. Save
 * passes the three raw strings to the view model's updatePassword. Observers on its result drive
 * the progress dialog, the success prompt and the alerts, and onCreate must assign binding before
 * any init step because every check reads it.
 */
package com.lantedor.bookdoc.newArch.features.settings.password

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityChangePasswordBinding
import com.lantedor.bookdoc.newArch.data.remote.NetworkErrorType
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.ui.togglePasswordVisibility
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.handleHintPosition
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils

class ChangePasswordActivity : BaseNavActivityWithDagger() {
    /**
     * PUBLICATION mode lets the initializer run more than once under concurrent first access, but
     * only the first returned view model is kept.
     */
    private val viewModel: ChangePasswordViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(ChangePasswordViewModel::class.java)
    }
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Created in onCreate before initObservers, because the loading, success and failure observers
     * show or dismiss it.
     */
    private lateinit var progressbar: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)

        progressbar = createProgressBar()

        initToolbar()
        initViews()
        initBtnSave()
        initObservers()
    }

    /**
     * Scans every character of the new password and returns false for empty text. Char.isLowerCase
     * is Unicode-aware, so "é" counts as well as "a".
     */
    fun passwordMin1Lowercase(): Boolean {
        return binding.etNewPassword.text.toString().toCharArray().any { it.isLowerCase() }
    }

    fun passwordMin1Uppercase(): Boolean {
        return binding.etNewPassword.text.toString().toCharArray().any { it.isUpperCase() }
    }

    /**
     * Char.isDigit accepts any Unicode decimal digit, not only 0–9.
     */
    fun passwordMin1Digit(): Boolean {
        return binding.etNewPassword.text.toString().toCharArray().any { it.isDigit() }
    }

    /**
     * Both fields must be non-empty before equality counts, so two empty fields give false even
     * though "" == "".
     */
    fun passwordMatch(): Boolean {
        val password = binding.etNewPassword
        return password.text?.isNotEmpty() == true &&
                binding.etConfirmNewPassword.text?.isNotEmpty() == true &&
                binding.etNewPassword.text.toString() == binding.etConfirmNewPassword.text.toString()
    }

    /**
     * Counts UTF-16 chars: "abcdefgh" gives 8 and passes, while "abcdefg" gives 7 and fails.
     */
    fun passwordMin8Chars(): Boolean {
        return binding.etNewPassword.text!!.length >= 8
    }

    private fun initViews() {
        // The current password has no rule icons, so its block only re-evaluates the save button.
        binding.tilPassword.handleHintPosition {
            checkButtonState()
        }

        // Recomputes all five icons, including the match icon, because changing the new password
        // can break or restore equality with the confirmation.
        binding.tilNewPassword.handleHintPosition {
            val drawableToatLeast8Chars =
                if (passwordMin8Chars()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            val drawableMin1Lowercase =
                if (passwordMin1Lowercase()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            val drawableMin1Uppercase =
                if (passwordMin1Uppercase()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            val drawableMin1Digit =
                if (passwordMin1Digit()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            val drawablePasswordMatch =
                if (passwordMatch()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            // Each rule icon goes in the start slot; the three nulls leave the top, end and bottom
            // slots without a drawable.
            binding.tvPasswordAtLeast8Chars.setCompoundDrawablesWithIntrinsicBounds(
                drawableToatLeast8Chars,
                null,
                null,
                null
            )
            binding.tvPasswordMinimum1Lowercase.setCompoundDrawablesWithIntrinsicBounds(
                drawableMin1Lowercase,
                null,
                null,
                null
            )
            // Despite its name, this label receives the result of the single-uppercase check.
            binding.tvPasswordMinimum2Uppercase.setCompoundDrawablesWithIntrinsicBounds(
                drawableMin1Uppercase,
                null,
                null,
                null
            )
            binding.tvPasswordMinimum1Number.setCompoundDrawablesWithIntrinsicBounds(
                drawableMin1Digit,
                null,
                null,
                null
            )
            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                drawablePasswordMatch,
                null,
                null,
                null
            )

            checkButtonState()
        }

        // The confirmation only affects the match rule, so only that icon is refreshed before the
        // button check.
        binding.tilConfirmNewPassword.handleHintPosition {
            val drawablePasswordMatch =
                if (passwordMatch()) {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_check
                    )
                } else {
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_signup_password_uncheck
                    )
                }

            binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
                drawablePasswordMatch,
                null,
                null,
                null
            )

            checkButtonState()
        }

        binding.ivShowPassword.setOnClickListener {
            toggleShowPassword(binding.etPassword, binding.ivShowPassword)
        }

        binding.ivShowPasswordConfirmNewPassword.setOnClickListener {
            toggleShowPassword(binding.etConfirmNewPassword, binding.ivShowPasswordConfirmNewPassword)
        }

        binding.ivShowPasswordNewPassword.setOnClickListener {
            toggleShowPassword(binding.etNewPassword, binding.ivShowPasswordNewPassword)
        }
    }

    /**
     * Delegates to the togglePasswordVisibility extension on the field, handing it the icon that
     * was tapped.
     */
    private fun toggleShowPassword(etPassword: EditText, ivImage: ImageView) {
        etPassword.togglePasswordVisibility(ivImage)
    }

    /**
     * Trace: current "x", new and confirm both "Abcdefg1" enables the button. With "abcdefg1" the
     * uppercase check fails, so it stays disabled.
     */
    private fun checkButtonState() {
        binding.btnSave.isEnabled = binding.etPassword.text?.isNotEmpty() == true &&
                passwordMatch() && passwordMin1Digit() &&
                passwordMin1Lowercase() && passwordMin1Uppercase() && passwordMin8Chars()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.title = getString(R.string.change_password_title)
        // Closes the screen without saving anything.
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initBtnSave() {
        binding.btnSave.setOnClickListener {
            // Sends the raw text of all three fields, including the confirmation. The view model
            // reports validation problems through the show-error flags observed below.
            viewModel.updatePassword(
                binding.etPassword.text.toString(),
                binding.etNewPassword.text.toString(),
                binding.etConfirmNewPassword.text.toString()
            )
        }
    }

    private fun initObservers() {
        // Shows the dialog only when the event content is true and never hides it here. Hiding is
        // left to the success and failure observers.
        viewModel.updatePasssword.getLoadingEvent().nonNullObserve(this) {
            // Uses peekContent, so reading the flag here does not mark it as handled.
            if (it.peekContent()) {
                progressbar.show()
            }
        }

        viewModel.updatePasssword.getSuccessEvent().nonNullObserve(this) {
            // Dismisses first so the dialog does not stay over the prompt.
            progressbar.dismiss()

            // Uses an empty title. Tapping OK closes the activity, which makes success the normal
            // exit path after saving.
            ViewUtils.showPrompt(
                this, "",
                getString(R.string.change_password_password_changed), 0, R.string.btn_ok) { _, _ ->
                    finish()
                }
        }

        viewModel.updatePasssword.getFailureEvent().nonNullObserve(this) { event ->
            progressbar.dismiss()

            // getContentIfNotHandled yields the error at most once per event. Only an UnAuthorized
            // type produces an alert; any other failure just dismisses the dialog silently.
            event.getContentIfNotHandled()?.let {
                if(it.networkErrorType == NetworkErrorType.UnAuthorized) {
                    ViewUtils.showAlert(this, R.string.err_password_current_incorrect)
                }
            }
        }

        // Each error flag shows its alert only when true; a false value does nothing.
        viewModel.showErrorNewPasswordEmpty.observe(this){
            if(it)
                ViewUtils.showAlert(this, R.string.err_password_new_empty)
        }

        viewModel.showErrorNewPasswordNotMatched.observe(this){
            if(it)
                ViewUtils.showAlert(this, R.string.err_password_confirm_unmatched)
        }

        // A too-short new password and a too-short current password show the same
        // err_password_invalid message.
        viewModel.showErrorNewPasswordTooShort.observe(this){
            if(it)
                ViewUtils.showAlert(this, R.string.err_password_invalid)
        }

        viewModel.showErrorPasswordEmpty.observe(this){
            if(it)
                ViewUtils.showAlert(this, R.string.err_password_current_empty)
        }

        viewModel.showErrorPasswordTooShort.observe(this){
            if(it)
                ViewUtils.showAlert(this, R.string.err_password_invalid)
        }
    }
}
