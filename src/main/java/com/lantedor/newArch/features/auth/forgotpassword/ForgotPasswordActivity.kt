/*
 * Screen where a user enters an email to request a password reset. The Next button is enabled only
 * while the field holds a well-formed address, and tapping it hands the text to
 * LoginViewModel.forgotPassword. Three observed streams then drive the outcome: success opens the
 * result screen with the email, failure shows an alert, and loading toggles a progress dialog.
 * Each event is handled only when its contentIfNotHandled is non-null.
 */
package com.lantedor.newArch.features.auth.forgotpassword

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lantedor.R
import com.lantedor.databinding.ActivityForgotPasswordBinding
import com.lantedor.newArch.features.auth.login.LoginViewModel
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class ForgotPasswordActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Lazy, so the view model is first obtained in initObservers during onCreate. The same
     * instance then serves the button click.
     */
    protected val loginViewModel : LoginViewModel by lazy { getViewModelWithParams(LoginViewModel::class.java) }
    /**
     * Built on the first loading event, so the dialog is never created if no request is made.
     */
    val dialog: Dialog by lazy { createProgressBar() }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.scrollView.run {
            // With edge-to-edge drawing, the scroll view would sit under the navigation bar. Its
            // bottom padding is replaced with the system-bar inset and the other sides are kept.
            // The insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
                insets
            }
        }
        changeStatusBarTextColor(false)
        initToolbar()
        initViews()
        initObservers()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initViews() {
        binding.tilEmail.handleHintPosition {
            val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()
            binding.btnNext.isEnabled = isValidEmail
            // An invalid address gets a translucent grey tint and grey text. A valid one clears
            // the tint, so the button's own background shows.
            binding.btnNext.backgroundTintList = if (!isValidEmail) ColorStateList.valueOf(Color.parseColor("#264E4E4E")) else null
            binding.btnNext.setTextColor(if (isValidEmail) Color.WHITE else Color.parseColor("#994E4E4E"))
        }

        binding.btnNext.setOnClickListener {
            // Sends the raw field text. The button can only be clicked while that text matched the
            // pattern.
            loginViewModel.forgotPassword(binding.etEmail.text.toString())
        }

    }

    private fun initObservers() {
        loginViewModel.forgotPasswordSuccess.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { successResponse ->
                Intent(this, ForgotPasswordResultActivity::class.java).apply {
                    // The email is read from the field when the success event arrives, not when
                    // the request was sent.
                    this.putExtra(ForgotPasswordResultActivity.EXTRA_EMAIL, binding.etEmail.text.toString())
                }.also {
                    startActivity(it)
                }
            }
        }
        loginViewModel.forgotPasswordFailed.nonNullObserve(this) {
            it.contentIfNotHandled?.let { error ->
                if (error.responseCode == 401) {
                    ViewUtils.showAlert(this@ForgotPasswordActivity, getString(R.string.err_email_not_registered))
                } else {
                    ViewUtils.showAlert(this@ForgotPasswordActivity, error.errorMessageString)
                }
            }
        }
        // true shows the lazily built dialog and false dismisses it.
        loginViewModel.forgotPasswordLoading.nonNullObserve(this) { event ->
            event.contentIfNotHandled?.let { isLoading ->
                if (isLoading) dialog.show() else dialog.dismiss()
            }
        }
    }

    /**
     * Lets this screen open without a signed-in user, since a reset is requested before login.
     */
    override val isUserLoginRequiredForThisActivity = false
}
