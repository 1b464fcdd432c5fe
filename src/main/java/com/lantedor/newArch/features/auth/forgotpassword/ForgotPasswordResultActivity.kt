/*
 * Confirmation screen shown after a reset request. It displays the email passed under EXTRA_EMAIL
 * inside an HTML-formatted resource string. It also offers a "Click here" link that just finishes,
 * returning to the email form to try another address. The OK button instead goes to sign-in with
 * clearTask = true.
 */
package com.lantedor.newArch.features.auth.forgotpassword

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.activity.enableEdgeToEdge
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat

import com.lantedor.R
import com.lantedor.databinding.ActivityForgotPasswordResultBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.ui.setForegroundColorSpan
import com.lantedor.newArch.utils.NavigationUtils

class ForgotPasswordResultActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityForgotPasswordResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarTextColor(false)
        // If the extra is absent, tvEmail keeps whatever text the layout gives it.
        intent.getStringExtra(EXTRA_EMAIL)?.let { email ->
            binding.tvEmail.text = HtmlCompat.fromHtml(
                    getString(R.string.forgot_password_result_email, email),
                    HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
            )
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // clickable text
        val spannableString = SpannableString("Click here to try another email address")
        val clickableSpan = clickableSpan(isUnderlined = true) {
            finish()
        }
        // The span bounds come from finding "Click here" in the literal: start 0, end 0 + 10 = 10.
        // Both literals must stay in step, because if the phrase is missing, indexOf returns -1
        // and setSpan rejects the range.
        spannableString.setSpan(
                clickableSpan,
                spannableString.indexOf("Click here"),
                spannableString.indexOf("Click here") + "Click here".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setForegroundColorSpan(
                this@ForgotPasswordResultActivity, R.color.blue,
                spannableString.indexOf("Click here"),
                spannableString.indexOf("Click here") + "Click here".length
        )
        binding.tvEmailRetry.text = spannableString
        // Without a link movement method, taps on the text never reach the ClickableSpan.
        binding.tvEmailRetry.movementMethod = LinkMovementMethodCompat.getInstance()

        binding.btnOK.run {
            setOnClickListener {
                NavigationUtils.navigateToSignIn(this@ForgotPasswordResultActivity, clearTask = true)
            }
            // Clearing the tint makes the button show its background drawable untinted.
            backgroundTintList = null
        }
    }

    override val isUserLoginRequiredForThisActivity = false

    companion object {

        /**
         * ForgotPasswordActivity writes the email under this key, and onCreate reads it back.
         */
        const val EXTRA_EMAIL = "EXTRA_EMAIL"

    }
}
