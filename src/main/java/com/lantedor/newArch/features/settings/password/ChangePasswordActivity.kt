/*
 * Runs a change-password screen with three fields: current, new and confirmation. Each keystroke
 * re-checks the new-password rules, sets a check or uncheck icon beside each rule, and enables the
 * save button only when every rule passes and the current password is non-empty. Tapping save
 * sends the three raw strings to ChangePasswordViewModel.updatePassword. The screen then reacts to
 * the loading, success and failure events of updatePasssword, and to the view model's boolean
 * error flags, by showing or dismissing the progress dialog or showing alerts. The binding is
 * assigned first in onCreate because every helper reads from it.
 */
package com.lantedor.newArch.features.settings.password

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.lantedor.R
import com.lantedor.databinding.ActivityChangePasswordBinding
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.ui.togglePasswordVisibility
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils

class ChangePasswordActivity : BaseNavActivityWithDagger() {

	/**
	 * View objects
	 */
	private lateinit var binding: ActivityChangePasswordBinding
	/**
	 * Shown on a loading event and dismissed on success or failure; it is created in onCreate
	 * before initObservers, so it exists before any event can arrive.
	 */
	private lateinit var progressbar: Dialog

	/**
	 * View model object
	 */
	private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
		getViewModelWithParams(
			this, ChangePasswordViewModel::class.java
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityChangePasswordBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Registers this screen's view model in the viewModels collection inherited from the base
		// activity.
		viewModels.add(viewModel)

		progressbar = this.createProgressBar()

		initToolbar()
		initViews()
		initBtnSave()
		initObservers()
	}

	/**
	 * Returns on the first lowercase character and gives false for empty text; isLowerCase follows
	 * Unicode, so a character such as é also counts.
	 */
	fun passwordMin1Lowercase(): Boolean {
		for (c in binding.etNewPassword.text.toString().toCharArray()) {
			if (c.isLowerCase()) {
				return true
			}
		}

		return false
	}

	fun passwordMin1Uppercase(): Boolean {
		for (c in binding.etNewPassword.text.toString().toCharArray()) {
			if (c.isUpperCase()) {
				return true
			}
		}

		return false
	}

	fun passwordMin1Digit(): Boolean {
		for (c in binding.etNewPassword.text.toString().toCharArray()) {
			if (c.isDigit()) {
				return true
			}
		}

		return false
	}

	/**
	 * Both fields must be non-empty, so two empty fields give false rather than a match:
	 * "Abc12345" and "Abc12345" give true, while "" and "" give false.
	 */
	fun passwordMatch(): Boolean {
		if (binding.etNewPassword.text?.isNotEmpty() == true
			&& binding.etConfirmNewPassword.text?.isNotEmpty() == true
		) {
			if (binding.etNewPassword.text.toString() == binding.etConfirmNewPassword.text.toString()) {
				return true
			}
		}

		return false
	}

	/**
	 * Counts characters of the new password, so "Abcdefg1" (length 8) passes and "Abcdef1" (length
	 * 7) does not.
	 */
	fun passwordMin8Chars(): Boolean {
		return binding.etNewPassword.text!!.length >= 8
	}

	private fun initViews() {
		binding.tilPassword.handleHintPosition(
			onTextChanged = {
				checkButtonState()
			})
		// All five rule icons are refreshed here, not just four, because the match rule also
		// depends on the new password changing.
		binding.tilNewPassword.handleHintPosition(
			onTextChanged = {
				val ivMin8Chars = AppCompatResources.getDrawable(
					this,
					if (passwordMin8Chars()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)
				val ivMin1Lowercase = AppCompatResources.getDrawable(
					this,
					if (passwordMin1Lowercase()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)
				val ivMin1Uppercase = AppCompatResources.getDrawable(
					this,
					if (passwordMin1Uppercase()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)
				val ivMin1Digit = AppCompatResources.getDrawable(
					this,
					if (passwordMin1Digit()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)
				val ivMatch = AppCompatResources.getDrawable(
					this,
					if (passwordMatch()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)

				binding.tvPasswordAtLeast8Chars.setCompoundDrawablesWithIntrinsicBounds(
					ivMin8Chars, null, null, null
				)
				binding.tvPasswordMinimum1Lowercase.setCompoundDrawablesWithIntrinsicBounds(
					ivMin1Lowercase, null, null, null
				)
				binding.tvPasswordMinimum2Uppercase.setCompoundDrawablesWithIntrinsicBounds(
					ivMin1Uppercase, null, null, null
				)
				binding.tvPasswordMinimum1Number.setCompoundDrawablesWithIntrinsicBounds(
					ivMin1Digit, null, null, null
				)
				binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
					ivMatch, null, null, null
				)

				checkButtonState()
			})
		// Editing the confirmation can only change the match rule, so only that icon is redrawn
		// before the button state is recomputed.
		binding.tilConfirmNewPassword.handleHintPosition(
			onTextChanged = {
				val ivMatch = AppCompatResources.getDrawable(
					this,
					if (passwordMatch()) R.drawable.ic_signup_password_check
					else R.drawable.ic_signup_password_uncheck
				)

				binding.tvPasswordPasswordMatch.setCompoundDrawablesWithIntrinsicBounds(
					ivMatch, null, null, null
				)

				checkButtonState()
			})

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

	private fun toggleShowPassword(etPassword: EditText, ivImage: ImageView) {
		togglePasswordVisibility(etPassword, ivImage)
	}

	/**
	 * Called from all three text listeners, so the button always reflects the latest content of
	 * every field; the current password is only required to be non-empty.
	 */
	private fun checkButtonState() {
		binding.btnSave.isEnabled =
			binding.etPassword.text?.isNotEmpty() == true && passwordMatch() && passwordMin1Digit() && passwordMin1Lowercase() && passwordMin1Uppercase() && passwordMin8Chars()
	}

	private fun initToolbar() {
		binding.includedTb.toolbar.title = getString(R.string.change_password_title)
		binding.includedTb.toolbar.setNavigationOnClickListener {
			finish()
		}
	}

	private fun initBtnSave() {
		binding.btnSave.setOnClickListener {
			// Sends the raw strings; the view model can still reject them through the error flags
			// observed in initObservers.
			viewModel.updatePassword(
				binding.etPassword.text.toString(),
				binding.etNewPassword.text.toString(),
				binding.etConfirmNewPassword.text.toString()
			)
		}
	}

	/**
	 * Initialize observers
	 */
	private fun initObservers() {
		viewModel.updatePasssword.getLoadingEvent().nonNullObserve(this) {
			// A false loading value does nothing, so hiding the dialog is left to the success and
			// failure observers.
			if (it.peekContent() == true) {
				progressbar.show()
			}
		}

		viewModel.updatePasssword.getSuccessEvent().nonNullObserve(this) {
			progressbar.dismiss()
			// Pressing OK on the confirmation prompt closes the screen.
			ViewUtils.showPrompt(this,
				"",
				getString(R.string.change_password_password_changed),
				0,
				R.string.btn_ok
			) { _, _ ->
				finish()
			}
		}

		viewModel.updatePasssword.getFailureEvent().nonNullObserve(this) {
			progressbar.dismiss()

			// Reads the content through contentIfNotHandled, so a failure already consumed is not
			// alerted again. Only UnAuthorized gets a message (wrong current password); other
			// failures only dismiss the dialog.
			it.contentIfNotHandled?.let { resp ->
				if (resp.networkErrorType == NetworkErrorType.UnAuthorized) {
					ViewUtils.showAlert(
						this, R.string.err_password_current_incorrect
					)
				}
			}
		}

		// Each error flag shows its alert whenever it emits true and ignores false; the two
		// too-short flags share the err_password_invalid message.
		viewModel.showErrorNewPasswordEmpty.observe(this) {
			if (it) {
				ViewUtils.showAlert(this, R.string.err_password_new_empty)
			}
		}

		viewModel.showErrorNewPasswordNotMatched.observe(this) {
			if (it) {
				ViewUtils.showAlert(this, R.string.err_password_confirm_unmatched)
			}
		}

		viewModel.showErrorNewPasswordTooShort.observe(this) {
			if (it) {
				ViewUtils.showAlert(this, R.string.err_password_invalid)
			}
		}

		viewModel.showErrorPasswordEmpty.observe(this) {
			if (it) {
				ViewUtils.showAlert(this, R.string.err_password_current_empty)
			}
		}

		viewModel.showErrorPasswordTooShort.observe(this) {
			if (it) {
				ViewUtils.showAlert(this, R.string.err_password_invalid)
			}
		}
	}
}
