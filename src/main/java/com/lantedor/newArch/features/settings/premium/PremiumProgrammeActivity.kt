/*
 * Shows the premium programme screen in one of two layouts, public premium or corporate premium,
 * driven by PremiumProgrammeViewModel. On creation it requests employer info, pairs the latest
 * successful employer result with the latest successful premium-plus flag, and hands each pair to
 * CorporateInfoCollector along with this activity. The two layout methods,
 * loadPublicPremiumProgramView and showCorporatePremiumProgramView, are public, unlike the
 * helpers. The corporate layout branches on the employer's specific field into a sub-company
 * picker, a job-title picker or a read-only default. The view model's isEditing flow drives
 * showEditing, and UserInfoUpdateViewModel's update events drive the progress dialog, text reverts
 * and toasts.
 */
package com.lantedor.newArch.features.settings.premium

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityPremiumProgrammeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.settings.deactivatePremium.DeactivatePremiumActivity
import com.lantedor.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.failureEvent
import com.lantedor.newArch.utils.loadingEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.successEvent
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.Employer
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.views.RadioButtonDialogList
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter

class PremiumProgrammeActivity : BaseNavActivityWithDagger() {

    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPremiumProgrammeBinding
    /**
     * Built in onCreate before any observer is registered, because the sub-company update
     * observers show and hide it.
     */
    private lateinit var progressBar: Dialog

    /**
     * Both view models come from the injected viewModelFactory and are scoped to this activity.
     */
    private val viewModel: PremiumProgrammeViewModel by viewModels { viewModelFactory }
    private val userInfoViewModel: UserInfoUpdateViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate, so the window is configured before any content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityPremiumProgrammeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Hands both view models to the base activity's viewModels collection.
        viewModels.addAll(listOf(viewModel, userInfoViewModel))
        progressBar = createProgressBar()

        // Sets the default title and a plain finish-on-navigation action; showEditing later
        // replaces that navigation listener in the corporate branches.
        initToolbar()
        initCorporateInfo()
    }

    private fun initCorporateInfo() {
        // The request is fired before the observers below attach; they still see its result,
        // because getEmployerInfo is observed as LiveData and through asFlow.
        viewModel.getEmployerInfo()

        viewModel.getEmployerInfo.loadingEvent.observeEventIfNotHandled(this) {
            binding.pbLoading.visibility = if (it) VISIBLE else GONE
        }
        // A failure only hides the spinner; no error message is shown here.
        viewModel.getEmployerInfo.failureEvent.observe(this) {
            binding.pbLoading.visibility = GONE
        }

        // combine emits nothing until both streams have produced a Success, then emits a fresh
        // pair whenever either one does. For example, if the employer result arrives first,
        // nothing happens until the premium-plus Success arrives; a later premium-plus Success
        // re-emits with the same employer. This collection has no flowWithLifecycle, so it runs
        // until lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.getEmployerInfo
                .asFlow()
                .filterIsInstance<Resource.Success<EmployerResponse>>()
                .combine(
                    viewModel
                        .isUserPremiumPlus
                        .filterIsInstance<Resource.Success<Boolean>>()
                ) { employerSuccess, isPremiumPlusSuccess ->
                    Pair(employerSuccess, isPremiumPlusSuccess)
                }.collect(CorporateInfoCollector(this@PremiumProgrammeActivity))
        }

        // After a successful corporate deactivation, returns to home with the
        // corporate_deactivated flag set to true in the bundle.
        viewModel.deactivateCorporatePremium.successEvent.nonNullObserve(this) {
            NavigationUtils.navigateToHome(
                this,
                bundleOf("com.lantedor.activity.main.corporate_deactivated" to true)
            )
        }
    }

    /**
     * The click listener captures isPremiumPlus, so the choice between the dialog and the
     * deactivation screen is fixed when this method runs.
     */
    fun loadPublicPremiumProgramView(isPremiumPlus: Boolean) {
        binding.clPublicPremium.visibility = VISIBLE
        binding.btnDeactivate.visibility = GONE
        binding.btnSwitchCorporate.visibility = GONE
        binding.btnPublicDeactivate.visibility = VISIBLE
        binding.pbLoading.visibility = GONE
        binding.groupOpu.visibility = GONE

        // Starts loading the expiry date, which the deactivate button reads later from expiryDate.
        viewModel.getExpiryDateFromLandingApi()

        // Collects only while the activity is at least STARTED and restarts when it returns; each
        // Success goes to PublicPremiumPriceCollector.
        lifecycleScope.launch {
            viewModel.getPublicPremium
                .filterIsInstance<Resource.Success<PublicPremium>>()
                .flowWithLifecycle(lifecycle)
                .collect(PublicPremiumPriceCollector(this@PremiumProgrammeActivity))
        }

        binding.btnPublicDeactivate.setOnClickListener {
            if (isPremiumPlus) {
                // Premium-plus users get a dialog carrying the expiry date as day, abbreviated
                // month and four-digit year instead of the deactivation screen; the month name
                // follows the default locale.
                val date = viewModel.expiryDate.value
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

                DeactivationNotAllowedDialog
                    .newInstance(date)
                    .show(supportFragmentManager, "DeactivationNotAllowedDialog")
            } else {
                startActivity(Intent(this, DeactivatePremiumActivity::class.java))
            }
        }

        binding.btnExtend.setOnClickListener {
            NavigationUtils.navigateToUpgrade(this, true)
        }
    }

    /**
     * A null or empty URL skips Glide entirely; a URL that fails to load falls back to the same
     * no-logo drawable through error().
     */
    private fun loadLogoUrl(logoUrl: String?) {
        Logger.d("PremiumProgrammeActivity", "logoUrl = $logoUrl")
        if (!logoUrl.isNullOrEmpty()) {
            Glide.with(this)
                .load(logoUrl)
                .error(R.drawable.ic_employer_no_logo)
                .fitCenter()
                .into(binding.ivIcon)
        } else {
            binding.ivIcon.setImageResource(R.drawable.ic_employer_no_logo)
        }
    }

    fun showCorporatePremiumProgramView(employer: Employer) {
        binding.clCorporatePremium.visibility = VISIBLE
        binding.btnDeactivate.visibility = GONE
        binding.btnSwitchCorporate.visibility = VISIBLE
        binding.btnPublicDeactivate.visibility = GONE
        binding.groupOpu.visibility = GONE
        binding.includedTb.tvSave.visibility = GONE

        // When name is null, title is empty. The bold span starts at the first occurrence of the
        // name in the formatted description. For example, a four-letter name found at index 10 is
        // bolded over 10 to 14.
        val title = employer.name ?: ""
        SpannableString(
            getString(R.string.premium_corporate_description, employer.name)
        ).run {
            val start = indexOf(title)
            setSpan(StyleSpan(Typeface.BOLD), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvDescription.text = this
        }
        // The activation code field is always dimmed to 0.4 by showEditing.
        binding.etActivationCode.setText(employer.codeNumber)
        binding.btnDeactivate.setOnClickListener { deactivateCorporatePremium() }
        binding.btnSwitchCorporate.setOnClickListener { showSwitchCorporateDialog() }

        // With a code, the logo arrives later through the getCorporateInfo success observers
        // registered in each branch. With an empty code, those observers never fire, and the
        // employer's own logoUrl is used instead.
        if (employer.codeNumber.isNotEmpty()) {
            viewModel.getCorporateInfo(employer.codeNumber)
        } else {
            loadLogoUrl(employer.logoUrl)
        }

        // A petronas employer whose subCompanyId is 0 fails this test, misses the moh test and
        // falls through to showDefaultCorporate.
        if (employer.specific.equals("petronas", ignoreCase = true)
            && employer.subCompanyId != 0
        ) {
            viewModel.getCorporateInfo.successEvent.observeEventIfNotHandled(this) { response ->
                val hasSubCompanies = response.subCompanies.isNullOrEmpty().not()

                binding.groupOpu.visibility = if (hasSubCompanies) VISIBLE else GONE
                // With no sub-companies, Save is hidden and editing is forced on, so the field and
                // the deactivate button stay active.
                applyEditMode(hasSubCompanies)

                // A new dialog is built for every success event, and the click listener is rebound
                // to it.
                val subCompaniesDialog = RadioButtonDialogList.newInstance()
                subCompaniesDialog.fillData(response.subCompanies ?: emptyList())

                binding.etOperatingUnit.setOnClickListener {
                    subCompaniesDialog.show(supportFragmentManager, "subCompaniesDialog")
                }

                // Preselects the employee's current sub-company and stores its name as the
                // baseline that back, cancel and failure restore.
                for (subCompany in response.subCompanies ?: emptyList()) {
                    if (subCompany.id == employer.subCompanyId) {
                        binding.etOperatingUnit.setText(subCompany.name)
                        viewModel.setSubCompanyName(subCompany.name.orEmpty())
                        break
                    }
                }

                subCompaniesDialog.setValueSelectedListener { subCompanyName ->
                    binding.etOperatingUnit.setText(subCompanyName)
                    // The id is looked up by the dialog's selected index in the same list used to
                    // fill it. It is only stored in the view model until Save is tapped.
                    viewModel.setSelectedSubCompanyId(response.subCompanies?.get(subCompaniesDialog.selectedIndex)?.id)
                    subCompaniesDialog.dismiss()
                }

                setCorporateLogo(response)
            }

            // While editing with Save visible, back cancels the edit and restores the stored name.
            // When Save is hidden, editing was forced on by applyEditMode, so back simply
            // finishes.
            onBackPressedDispatcher.addCallback {
                if (viewModel.isEditing.value) {
                    if (binding.includedTb.tvSave.isVisible) {
                        viewModel.setEditing(false)
                        binding.etOperatingUnit.setText(viewModel.corporateUiState.value.subCompanyName)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }

            observeEditingState()

            binding.includedTb.tvSave.setOnClickListener {
                // When not editing, the button only enters edit mode. When editing, it sends the
                // update and then leaves edit mode.
                if (viewModel.isEditing.value) {
                    // if selected sub-company is default (id == 0)
                    // then don't send a request
                    if (viewModel.corporateUiState.value.selectedSubCompanyId != 0) {
                        userInfoViewModel.updateSubCompany(
                            subCompanyId = viewModel.corporateUiState.value.selectedSubCompanyId
                        )
                    }
                }
                // The mode flips at once whether or not a request was sent; the outcome arrives
                // later through the update events below.
                viewModel.setEditing(!viewModel.isEditing.value)
            }

            // The progress dialog follows the loading flag; any non-true value hides it.
            userInfoViewModel.subCompanyUpdateLoading.observeEventIfNotHandled(this) {
                when (it) {
                    true -> progressBar.show()
                    else -> progressBar.hide()
                }
            }

            // On failure, the field reverts to the last confirmed sub-company name.
            userInfoViewModel.subCompanyUpdateFailure.observe(this) {
                binding.etOperatingUnit.setText(viewModel.corporateUiState.value.subCompanyName)
                progressBar.hide()
            }

            userInfoViewModel.subCompanyUpdateSuccess.observeEventIfNotHandled(this) {
                progressBar.hide()
                // The shown text becomes the new baseline name, so later cancels revert to it.
                viewModel.setSubCompanyName(binding.etOperatingUnit.text.toString())
                Toast.makeText(
                    this,
                    getString(R.string.sub_company_updated),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (employer.specific.equals("moh", ignoreCase = true)) {
            // In this branch, toggling edit mode sends nothing; picking a job title sends the
            // update immediately.
            observeEditingState()

            binding.includedTb.tvSave.setOnClickListener {
                viewModel.setEditing(!viewModel.isEditing.value)
            }

            viewModel.getCorporateInfo.successEvent.observeEventIfNotHandled(this) { response ->
                val isJobTitle = (BookDocApp.user?.employee?.jobTitleId ?: 0) != 0

                binding.groupOpu.visibility = if (isJobTitle) VISIBLE else GONE
                applyEditMode(isJobTitle)

                // Dismisses any job list dialog already attached under this tag, from an earlier
                // success event or restored state, before a new one is built.
                var existJobTitleDialog = supportFragmentManager.findFragmentByTag("jobListDialog") as? DialogFragment
                existJobTitleDialog?.dismiss()

                val jobListDialog = RadioButtonDialogList.newInstance()
                jobListDialog.fillData(response.listJobTitle ?: emptyList())

                binding.etOperatingUnit.setOnClickListener {
                    // The dialog is shown only when no fragment remains registered under the tag
                    // after the dismiss attempt.
                    existJobTitleDialog = supportFragmentManager.findFragmentByTag("jobListDialog") as? DialogFragment
                    existJobTitleDialog?.dismiss()
                    if (supportFragmentManager.findFragmentByTag("jobListDialog") == null) {
                        jobListDialog.show(supportFragmentManager, "jobListDialog")
                    }
                }

                val employee = BookDocApp.user?.employee
                // Preselects the employee's current job title in the field.
                for (jobTitle in response.listJobTitle ?: emptyList()) {
                    if (employee != null && employee.jobTitleId == jobTitle.id) {
                        binding.etOperatingUnit.setText(jobTitle.name)
                        break
                    }
                }

                jobListDialog.setValueSelectedListener { jobTitleName ->
                    binding.etOperatingUnit.setText(jobTitleName)
                    // Falls back to id -1 when listJobTitle is null; the update is sent as soon as
                    // a title is picked.
                    val id = response.listJobTitle?.get(jobListDialog.selectedIndex)?.id ?: -1
                    userInfoViewModel.updateEmployeePosition(id)
                    jobListDialog.dismiss()
                }

                setCorporateLogo(response)
            }

            // Uses plain observe, and getContentIfNotHandled makes the toast appear once per
            // success event.
            userInfoViewModel.employeeJobTitleUpdateSuccess.observe(this) { event ->
                if (event?.getContentIfNotHandled() != null) {
                    Toast.makeText(
                        this,
                        getString(R.string.sub_company_updated),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            // Covers every other specific value, plus petronas with subCompanyId 0.
            showDefaultCorporate(employer)
        }
    }

    /**
     * False hides Save and sets isEditing to true. showEditing then enables the operating unit
     * field and shows the deactivate button without any Edit step.
     */
    private fun applyEditMode(editingIsAllowed: Boolean) {
        binding.includedTb.tvSave.visibility = if (editingIsAllowed) VISIBLE else GONE

        if (editingIsAllowed.not()) {
            viewModel.setEditing(true)
        }
    }

    /**
     * Each emission of isEditing restyles the screen through showEditing, only while the activity
     * is at least STARTED.
     */
    private fun observeEditingState() {
        lifecycleScope.launch {
            viewModel.isEditing
                .flowWithLifecycle(lifecycle)
                .collect { showEditing(it) }
        }
    }

    /**
     * Read-only layout: red app bar, white title, light back icon, dark status bar icons turned
     * off and the deactivate button shown. The corporate info success here only sets the logo.
     */
    private fun showDefaultCorporate(employer: Employer) {
        val white = "#FEFEFE".toColorInt()
        val redLight = "#FF6F61".toColorInt()

        /* Status bar appearance */
        window.let { window ->
            WindowCompat
                .getInsetsController(window, binding.root)
                .isAppearanceLightStatusBars = false
        }

        binding.includedTb.appBar.setBackgroundColor(redLight)
        binding.includedTb.toolbar.apply {
            setTitleTextColor(white)
            setNavigationIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_back
                )
            )
        }
        binding.btnDeactivate.visibility = VISIBLE

        viewModel.getCorporateInfo.successEvent.observeEventIfNotHandled(this) {
            setCorporateLogo(it)
        }
    }

    private fun setCorporateLogo(response: CorporateJson) {
        loadLogoUrl(response.logo)
    }

    /**
     * Editing uses a red toolbar with white text and back icon; not editing uses a white toolbar
     * with dark text and the dark back icon.
     */
    fun showEditing(isEditing: Boolean) {
        val toolbarTextColor = when (isEditing) {
            true -> "#FFFFFF".toColorInt()
            else -> "#212121".toColorInt()
        }

        val editSaveColor = when (isEditing) {
            true -> "#FFFFFF".toColorInt()
            else -> "#FF6F61".toColorInt()
        }

        val toolbarBackgroundColor = when (isEditing) {
            true -> "#FF6F61".toColorInt()
            else -> "#FFFFFF".toColorInt()
        }

        // Light status bar appearance is on only when not editing, which matches the white
        // toolbar.
        window.let { window ->
            WindowCompat
                .getInsetsController(window, binding.root)
                .isAppearanceLightStatusBars = isEditing.not()
        }

        binding.includedTb.toolbar.apply {
            setBackgroundColor(toolbarBackgroundColor)

            setTitleTextColor(toolbarTextColor)
            setNavigationIcon(
                if (isEditing) ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_back
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_new_back_dark
                )
            )

            // Replaces the navigation listener set in initToolbar on every call. It mirrors the
            // back callback, but restores the stored name only when it is non-empty.
            setNavigationOnClickListener {
                if (isEditing) {
                    if (binding.includedTb.tvSave.isVisible) {
                        viewModel.setEditing(false)
                        viewModel.corporateUiState.value.subCompanyName
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { binding.etOperatingUnit.setText(it) }
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }

        binding.includedTb.tvSave.apply {
            // The label names what the next tap does.
            text = if (isEditing) "Save" else "Edit"
            setTextColor(editSaveColor)
        }

        // The activation code is always dimmed; the operating unit field and its caret are full
        // opacity only while editing.
        binding.tilActivationCode.alpha = 0.4f
        binding.tilOperatingUnit.alpha = if (isEditing) 1f else 0.4f
        binding.opuCaret.alpha = if (isEditing) 1f else 0.4f
        binding.etOperatingUnit.isEnabled = isEditing
        // This overrides the deactivate button visibility set earlier by the layout methods on
        // every editing change.
        binding.btnDeactivate.visibility = if (isEditing) VISIBLE else GONE
    }

    private fun deactivateCorporatePremium() {
        // Deactivation is requested only when the user confirms in the dialog.
        val dialog = DeactivateCorporateDialog.newInstance()
        dialog.setOnConfirmListener { viewModel.deactivateCorporatePremium() }
        dialog.show(supportFragmentManager, "DeactivateCorporateDialog")
    }

    private fun showSwitchCorporateDialog() {
        val dialog = SwitchCorporateDialog.newInstance()
        // Continuing hands off to the corporate activation flow.
        dialog.setOnContinueListener { NavigationUtils.navigateToCorporateActivationFlow(this, true) }
        dialog.show(supportFragmentManager, "SwitchCorporateDialog")
    }

    private fun initToolbar() {
        // Sets the premium programme title and a back action that just finishes the activity.
        binding.includedTb.toolbar.let { toolbar ->
            toolbar.title = getString(R.string.general_premium_programme)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }
}
