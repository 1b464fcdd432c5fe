/*
 * Shows the pending account deletion screen with the scheduled date taken from the launching
 * intent, a reactivate action and a sign-out action. Button taps call AccountDeletionViewModel.
 * The activity watches the undeleteAcccount LiveData through its success, loading and failure
 * event views: it toggles a progress dialog while loading and leaves for the home screen on
 * success. Signing out clears stored user info through the view model, then routes to sign-in.
 */
package com.lantedor.newArch.features.accountDeletion

import android.app.Dialog
import android.os.Bundle
import com.lantedor.databinding.ActivityAccountDeletionBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Date

class AccountDeletionActivity : BaseNavActivityWithDagger() {

  companion object {
    /**
     * Intent extra key whose value must be a java.util.Date, because initDate casts it to one.
     */
    const val EXTRA_DATE = "EXTRA_DATE"
  }

  private lateinit var binding: ActivityAccountDeletionBinding
  private lateinit var progressBar: Dialog

  protected val viewModel: AccountDeletionViewModel by lazy {
    getViewModelWithParams(this, AccountDeletionViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAccountDeletionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The dialog is created before initObservers runs because the loading observer shows and
    // dismisses it, and reading the lateinit field before this would throw.
    progressBar = createProgressBar()

    viewModels.add(viewModel)

    initDate()
    initButtons()
    initObservers()
  }

  private fun initDate() {
    // When the extra is absent, tvDate keeps whatever text the layout gives it.
    if (intent.getSerializableExtra(EXTRA_DATE) != null) {
      val date = intent.getSerializableExtra(EXTRA_DATE) as Date
      binding.tvDate.text = DateTimeUtilsX.formatDateIntoString(date, "dd MMM yyyy")
    }
  }

  private fun initObservers() {
    viewModel.undeleteAcccount.getSuccessEvent().observe(this) {
      NavigationUtils.navigateToHome(this)
      finish()
    }

    viewModel.undeleteAcccount.getLoadingEvent().observe(this) {
      val isLoading: Boolean = it.peekContent()
      if (isLoading) {
        progressBar.show()
      } else {
        progressBar.dismiss()
      }
    }

    viewModel.undeleteAcccount.getFailureEvent().observe(this) {
      // Errors are handled by the view model's generic error handler
    }
  }

  private fun initButtons() {
    binding.tvReactivate.setOnClickListener {
      viewModel.undeleteAccount()
    }

    binding.btnSignOut.setOnClickListener {
      viewModel.logout()
      NavigationUtils.navigateToSignIn(this, true)
      finish()
    }
  }
}
