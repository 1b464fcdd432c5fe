/*
 * Screen shown for an account that is pending deletion. It displays the date passed in the intent
 * and offers two ways out. Reactivate asks AccountDeletionViewModel to undelete the account, shows
 * a progress dialog while loading and opens home on success. Sign out clears local user info and
 * opens sign-in, and both exits finish this activity.
 */
package com.lantedor.bookdoc.newArch.features.accountDeletion

import android.app.Dialog
import android.os.Bundle
import com.lantedor.bookdoc.databinding.ActivityAccountDeletionBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.Date

class AccountDeletionActivity : BaseNavActivityWithDagger() {

    companion object {
        /**
         * Intent key for the deletion date; the value must be a java.util.Date stored as a
         * Serializable extra.
         */
        const val EXTRA_DATE = "EXTRA_DATE"
    }

    private lateinit var binding: ActivityAccountDeletionBinding
    private lateinit var progressBar : Dialog

    protected val viewModel : AccountDeletionViewModel by lazy {
        getViewModelWithParams(this, AccountDeletionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDeletionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog must be created before initObservers runs, because the loading observer
        // touches this lateinit field.
        progressBar = createProgressBar()
        viewModels.add(viewModel)
        // Binding is inflated above, so the date, button and observer setup can all use it.
        initDate()
        initButtons()
        initObservers()
    }

    private fun initDate() {
        // A missing extra leaves tvDate as laid out, and any value that is not a Date makes the
        // cast throw.
        intent.getSerializableExtra(EXTRA_DATE)?.let { date ->
            val convertedDate = date as Date
            binding.tvDate.text = DateTimeUtilsX
                .formatDateIntoString(convertedDate, "dd MMM yyyy")
        }
    }

    private fun initObservers() {
        viewModel.undeleteAcccount.getSuccessEvent().observe(this) {
            // Home is opened first and then this screen is finished, so it is no longer on the
            // back stack.
            NavigationUtils.navigateToHome(this)
            finish()
        }
        viewModel.undeleteAcccount.getLoadingEvent().observe(this) { event ->
            if (event.peekContent()) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        viewModel.undeleteAcccount.getFailureEvent().observe(this) {}
    }

    private fun initButtons() {
        binding.tvReactivate.setOnClickListener {
            viewModel.undeleteAccount()
        }
        binding.btnSignOut.setOnClickListener {
            // Local user info is cleared before the sign-in screen opens, and this activity is
            // then finished.
            viewModel.logout()
            NavigationUtils.navigateToSignIn(this, true)
            finish()
        }
    }
}
