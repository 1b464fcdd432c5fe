/*
 * Shows the user's premium programme membership, choosing between a public premium view and a
 * corporate view from the first employer returned by the employer info request. initCorporateInfo
 * starts that request and observes its loading, failure and success events, and success hands the
 * employer to loadView, which routes to one of the two views or opens the activation flow when
 * there is none. The corporate view may also fetch corporate info so the user can pick an
 * operating unit, behind an edit/save toolbar mode driven by the view model's isEditing flow, or a
 * job title. Those changes go through UserInfoUpdateViewModel, whose loading, failure and success
 * events update the screen.
 */
package com.lantedor.bookdoc.newArch.features.settings.premium

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.WindowCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityPremiumProgrammeBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.userInfoUpdate.UserInfoUpdateViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.toCurrencyFormat
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * Which corporate branch runs decides which observers, click listeners and back callbacks get
 * attached, so most of the screen's wiring happens after the employer request succeeds rather than
 * in onCreate.
 */
class PremiumProgrammeActivity: BaseNavActivityWithDagger() {

    /**
     * Both view models come from the same injected factory and are scoped to this activity through
     * the viewModels delegate.
     */
    private val viewModel: PremiumProgrammeViewModel by viewModels { getViewModelFactory() }
    private val userInfoViewModel: UserInfoUpdateViewModel by viewModels { getViewModelFactory() }
    /**
     * Created in onCreate and shown or hidden only by the sub-company update observers in the
     * operating-unit branch.
     */
    private lateinit var progressBar: Dialog
    lateinit var binding: ActivityPremiumProgrammeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumProgrammeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Both view models are added to the base activity's viewModels list before any request is
        // started.
        viewModels.addAll(listOf(viewModel, userInfoViewModel))

        // The dialog is built before initCorporateInfo so it exists by the time any update
        // observer calls show or hide.
        progressBar = createProgressBar()
        initToolbar()
        initCorporateInfo()
    }

    private fun initCorporateInfo() {
        // The request is started first and its three observers are attached right after, in the
        // same call.
        viewModel.getEmployerInfo()
        // isProcessed is true once loading has finished, so true hides the spinner and false shows
        // it.
        getLoadingEvent(viewModel.getEmployerInfo).observeEventIfNotHandled(this) { isProcessed ->
            val showLoading = !isProcessed
            binding.pbLoading.visibility = if (showLoading) VISIBLE else GONE
        }
        getFailureEvent(viewModel.getEmployerInfo).observe(this) {
            // If api fails, hide the progress bar
            binding.pbLoading.visibility = GONE
        }
        // Only the first employer is used; a null or empty employers list yields null, which
        // loadView treats as not enrolled.
        getSuccessEvent(viewModel.getEmployerInfo).nonNullObserveEventIfNotHandled(this) { response ->
            // Hide the progress bar when api succeeds
            binding.pbLoading.visibility = GONE
            loadView(response.employers?.firstOrNull())
        }
    }

    /**
     * With no employer the user is sent to the corporate activation flow and this screen closes
     * instead of rendering without data.
     */
    private fun loadView(employer: Employer?) {
        employer ?: run {
            NavigationUtils.navigateToCorporateActivationFlow(this, true)
            finish()
            return
        }
        when {
            // This comparison is exact and case-sensitive, unlike the ignoreCase checks used later
            // for the corporate branches.
            employer.specific == "public_program" -> loadPublicPremiumProgramView()
            else -> showCorporatePremiumProgramView(employer)
        }
    }

    /**
     * Public view: the operating-unit group stays hidden and two requests run, one for the expiry
     * date and one for package pricing.
     */
    private fun loadPublicPremiumProgramView() {
        binding.clPublicPremium.visibility = VISIBLE
        binding.groupOpu.visibility = GONE
        binding.btnDeactivate.visibility = View.VISIBLE

        // Fills viewModel.expiryDate, which the deactivate click below reads with a non-null
        // assertion, so it expects this to have loaded before the tap.
        viewModel.getExpiryDateFromLandingApi()
        viewModel.getPublicPremium()

        // Event content is read only once; packages are matched by name, and a missing package or
        // cost leaves the fixed fallback price text.
        getSuccessEvent(viewModel.getPublicPremium).nonNullObserve(this) { event ->
            event?.contentIfNotHandled?.let { pkgData ->
                val yearly = pkgData.packages?.find { it.name == PackageType.YEARLY_PACKAGE }
                val monthly = pkgData.packages?.find { it.name == PackageType.MONTHLY_PACKAGE }
                binding.tvPremiumMonthlyPrice.text = monthly?.cost?.toCurrencyFormat() ?: "RM 8.00"
                binding.tvPremiumYearlyPrice.text = yearly?.cost?.toCurrencyFormat() ?: "RM 80.00"
            }
        }

        binding.btnDeactivate.setOnClickListener {
            // The pattern gives a two-digit day, abbreviated month name and four-digit year for
            // the dialog that explains deactivation is not allowed.
            DeactivationNotAllowedDialog.newInstance(viewModel.expiryDate.value!!.format(DateTimeFormatter.ofPattern("dd MMM yyyy")))
                .show(supportFragmentManager, "DeactivationNotAllowedDialog")
        }

        binding.btnExtend.setOnClickListener {
            NavigationUtils.navigateToUpgrade(this, true)
        }
    }

    /**
     * Corporate view: base visibility, description, code and logo are set first, then one of three
     * branches adds the editable field or default styling.
     */
    private fun showCorporatePremiumProgramView(employer: Employer) {
        binding.clCorporatePremium.visibility = View.VISIBLE
        binding.btnDeactivate.visibility = View.VISIBLE
        // The group is shown for any nonzero sub company id here, and the success handlers below
        // set it visible again once data arrives.
        binding.groupOpu.visibility = if (employer.subCompanyId != 0) VISIBLE else GONE
        // The save/edit toolbar button appears only for one exact specific value.
        binding.includedTb.tvSave.visibility = if (employer.specific == "petronas") VISIBLE else GONE
        val spannable = SpannableString(getString(R.string.premium_corporate_description, employer.name))
        // Bolds the first occurrence of the employer name in the formatted text; for a five-letter
        // name found at index 10 the span covers 10 to 15.
        spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.indexOf(employer.name), spannable.indexOf(employer.name) + employer.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDescription.text = spannable
        binding.etActivationCode.setText(employer.codeNumber)
        // Deactivation goes through a confirmation prompt first.
        binding.btnDeactivate.setOnClickListener { deactivateCorporatePremium() }



        // The same no-logo drawable serves as placeholder and error image, so a missing or failed
        // logo looks the same as loading.
        Glide.with(this)
            .load(employer.logoUrl)
            .placeholder(R.drawable.ic_employer_no_logo)
            .error(R.drawable.ic_employer_no_logo)
            .into(binding.ivIcon)
        // On success a dialog is shown whose button callback sends the user to the home screen.
        getSuccessEvent(viewModel.deactivateCorporatePremium).nonNullObserve(this) { event ->
            ViewUtils.showPremiumProgrammeActivatedDialog(
                this,
                getString(R.string.premium_deactivated_popup_title),
                getString(R.string.corporate_premium_deactivated_popup_message),
                R.drawable.ic_premium_deactivated_popup
            ) { _, _ ->
                NavigationUtils.navigateToHome(this)
            }
        }
        // Operating units need both the case-insensitive specific match and a nonzero sub company;
        // the job title branch is tried only when this is false.
        val hasOperatingUnits = employer.specific.equals("petronas", ignoreCase = true) && employer.subCompanyId != 0
        val hasJobTitle = employer.specific.equals("moh", ignoreCase = true)

        if (hasOperatingUnits) {
            // Corporate details are fetched by the employer's activation code.
            viewModel.getCorporateInfo(employer.codeNumber)
            getSuccessEvent(viewModel.getCorporateInfo).nonNullObserve(this) { event ->
                event?.contentIfNotHandled?.let { response ->
                    binding.groupOpu.visibility = VISIBLE
                    val operatingUnits = RadioButtonDialogList()
                    operatingUnits.fillData(response.subCompanies ?: emptyList())
                    binding.etOperatingUnit.setOnClickListener { operatingUnits.show(supportFragmentManager, "TAG") }
                    // Preselects the current sub company by id and stores its name as the saved
                    // value that cancel and failure restore.
                    val subcompany = response.subCompanies?.firstOrNull { opu -> opu.id == employer.subCompanyId }
                    subcompany?.let {
                        binding.etOperatingUnit.setText(it.name)
                        viewModel.setSubCompanyName(it.name)
                    }
                    // selectedIndex indexes the same subCompanies list that filled the dialog, so
                    // both must keep one order; the id is only stored until Save is tapped.
                    operatingUnits.setValueSelectedListener {
                        binding.etOperatingUnit.setText(it)
                        viewModel.setSelectedSubCompanyId(
                            response.subCompanies?.get(operatingUnits.selectedIndex)?.id
                        )
                        operatingUnits.dismiss()
                    }
                }
            }
            // While editing, back cancels the edit and restores the saved name instead of leaving
            // the screen.
            onBackPressedDispatcher.addCallback {
                if (viewModel.isEditing.value) {
                    viewModel.setEditing(false)
                    binding.etOperatingUnit.setText(viewModel.corporateUiState.value.subCompanyName)
                } else {
                    finish()
                }
            }
            // Restyles the toolbar and fields through showEditing on each isEditing value,
            // collecting only while the lifecycle is at least started.
            lifecycleScope.launch {
                viewModel.isEditing.flowWithLifecycle(lifecycle).collect { showEditing(it) }
            }
            // In edit mode a tap submits a nonzero selected id, then edit mode toggles either way;
            // with id 0 nothing is sent but editing still ends.
            binding.includedTb.tvSave.setOnClickListener {
                if (viewModel.isEditing.value) {
                    if (viewModel.corporateUiState.value.selectedSubCompanyId != 0) {
                        userInfoViewModel.updateSubCompany(viewModel.corporateUiState.value.selectedSubCompanyId)
                    }
                }
                viewModel.setEditing(!viewModel.isEditing.value)
            }
            userInfoViewModel.subCompanyUpdateLoading.observeEventIfNotHandled(this) { isLoading ->
                if (isLoading) progressBar.show() else progressBar.hide()
            }
            // A failed update puts the field back to the last saved name.
            userInfoViewModel.subCompanyUpdateFailure.observe(this) {
                binding.etOperatingUnit.setText(viewModel.corporateUiState.value.subCompanyName)
                progressBar.hide()
            }
            userInfoViewModel.subCompanyUpdateSuccess.nonNullObserveEventIfNotHandled(this) {
                progressBar.hide()
                // Commits the displayed text as the new saved name, so a later cancel restores
                // this value.
                viewModel.setSubCompanyName(binding.etOperatingUnit.text.toString())
                Toast.makeText(this, getString(R.string.sub_company_updated), Toast.LENGTH_LONG).show()
            }
        } else if (hasJobTitle) {
            // Job titles have no edit mode: a pick is submitted as soon as it is made.
            viewModel.getCorporateInfo(employer.codeNumber)
            getSuccessEvent(viewModel.getCorporateInfo).nonNullObserve(this) { event ->
                event?.contentIfNotHandled?.let { response ->
                    binding.groupOpu.visibility = VISIBLE
                    val jobTitle = RadioButtonDialogList()
                    jobTitle.fillData(response.listJobTitle ?: emptyList())
                    binding.etOperatingUnit.setOnClickListener { jobTitle.show(supportFragmentManager, "TAG") }
                    // The current title is found by matching the signed-in user's employee
                    // jobTitleId.
                    val selectedJobTitle = response.listJobTitle?.firstOrNull { jt -> jt.id == BookDocApp.user?.employee?.jobTitleId }
                    selectedJobTitle?.let {
                        binding.etOperatingUnit.setText(it.name)
                    }
                    jobTitle.setValueSelectedListener {
                        binding.etOperatingUnit.setText(it)
                        // The index maps back into listJobTitle; if no entry is found, -1 is sent
                        // as the id.
                        var selectedJobTitleId = response.listJobTitle?.get(jobTitle.selectedIndex)
                        userInfoViewModel.updateEmployeePosition(selectedJobTitleId?.id ?: -1)
                        jobTitle.dismiss()
                    }
                }

            }
            userInfoViewModel.employeeJobTitleUpdateSuccess.observe(this) {
                it?.contentIfNotHandled?.let {
                    // The job title success toast reuses the sub-company message.
                    Toast.makeText(this, getString(R.string.sub_company_updated), Toast.LENGTH_LONG).show()
                }
            }
        }
        else {
            // Any other employer gets fixed styling and no corporate info request.
            showDefaultCorporate()
        }
    }

    /**
     * Uses the same background, title colour and back icon that showEditing applies in edit mode.
     */
    private fun showDefaultCorporate() {
        val toolbarTextColor = "#FEFEFE".toColorInt()
        val background = "#FF6F61".toColorInt()
        // Set status bar color
        window.statusBarColor = background

        // Light status bar icons on the coloured background
        WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false
        binding.includedTb.toolbar.apply {
            setBackgroundColor(background)
            setTitleTextColor(toolbarTextColor)
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_new_back)
        }
        binding.btnDeactivate.visibility = View.VISIBLE
    }

    /**
     * All toolbar and field styling derives from isEditing, and the navigation listener set here
     * replaces initToolbar's, matching the back callback.
     */
    private fun showEditing(isEditing: Boolean) {
        val toolbarText = if (isEditing) "#FEFEFE" else "#212121"
        val toolbarTextColor = toolbarText.toColorInt()
        val statusBar = if (isEditing) "#FFFFFF" else "#FF6F61"
        val statusBarColor = statusBar.toColorInt()
        val backgroundColor = if(isEditing) "#FF6F61".toColorInt() else "#FBFBFC".toColorInt()
        // Set status bar color
        window.statusBarColor = backgroundColor

        // Dark status bar icons only on the light background
        WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = !isEditing
        binding.includedTb.toolbar.apply {
            setBackgroundColor(backgroundColor)
            setTitleTextColor(toolbarTextColor)
            navigationIcon = if (isEditing) ContextCompat.getDrawable(context, R.drawable.ic_new_back) else ContextCompat.getDrawable(context, R.drawable.ic_new_back_dark)
            setNavigationOnClickListener {
                if (isEditing) {
                    viewModel.setEditing(false)
                    binding.etOperatingUnit.setText(viewModel.corporateUiState.value.subCompanyName)
                } else {
                    finish()
                }
            }
        }
        binding.includedTb.tvSave.apply {
            // The label names the action the next tap will take.
            text = if(isEditing) "Save" else "Edit"
            // The button text colour comes from statusBar, while the window's status bar uses
            // backgroundColor.
            setTextColor(statusBarColor)
        }
        // The activation code stays dimmed in both modes since it is not editable here.
        binding.tilActivationCode.alpha = 0.4F
        binding.tilOperatingUnit.alpha = if(isEditing) 1F else 0.4F
        binding.opuCaret.alpha = if(isEditing) 1F else 0.4F
        binding.etOperatingUnit.isEnabled = isEditing
        // Outside edit mode this hides the deactivate button that showCorporatePremiumProgramView
        // made visible.
        binding.btnDeactivate.visibility = if(isEditing) View.VISIBLE else View.GONE
    }

    /**
     * The prompt's callback only starts the request; its result is handled by the observer in
     * showCorporatePremiumProgramView.
     */
    private fun deactivateCorporatePremium() {
        ViewUtils.showPrompt(this, getString(R.string.alert_are_you_sure), getString(R.string.premium_deactivate_confirmmation), R.string.btn_no, R.string.btn_yes) { _, which ->
            viewModel.deactivateCorporatePremium()
        }
    }

    /**
     * Sets the title and a finish-only navigation listener, which showEditing later replaces in
     * the operating-unit branch.
     */
    private fun initToolbar() {
        binding.includedTb.toolbar.apply {
            title = getString(R.string.general_premium_programme)
            setNavigationOnClickListener { finish() }
        }
    }
}
