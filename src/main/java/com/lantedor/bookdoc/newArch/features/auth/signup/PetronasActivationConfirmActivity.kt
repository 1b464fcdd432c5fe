/*
 * Runs a corporate activation confirmation screen. It shows the employer logo and a locked
 * activation code, asks for a relationship, and then asks for either a sub-company and employee ID
 * (employee) or an NRIC (associate). Next submits these through SignupViewModel.updateEmployee. On
 * success LandingViewModel reloads employer info, and its events end in
 * PetronasActivationSuccessDialog. Failure messages containing "@", "invalid" or "not found" open
 * a custom error dialog and are kept out of the base popup handler. The selected spinner values
 * are held in fields that checkButtonNextState reads to decide whether Next is enabled.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityPetronasCorporateActivationConfirmBinding
import com.lantedor.bookdoc.databinding.DialogEmployeeIdErrorBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel
import com.lantedor.bookdoc.newArch.ui.createClickableSpanWithColor
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.UiAction
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessState
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.SpinnerObject
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

/**
 * Opened through start(); the three view models are built from the base class's viewModelFactory.
 */
class PetronasActivationConfirmActivity : BaseNavActivityWithDagger() {

    private val landingViewModel by viewModels<LandingViewModel> { viewModelFactory }
    private val signupViewModel by viewModels<SignupViewModel> { viewModelFactory }
    private val viewModel by viewModels<PetronasActivationConfirmViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetronasCorporateActivationConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only signupViewModel goes into the base class's viewModels list; landingViewModel and
        // viewModel are not added here.
        viewModels.add(signupViewModel)

        // Must be created before setObservers, because the observers show and dismiss this
        // lateinit dialog.
        progressBar = createProgressBar()

        initLayout()
        setListeners()
        setObservers()
    }

    override fun onResume() {
        super.onResume()

        (viewModel.existingEmployer.value as Employer).let {
            // Case-insensitive mapping to the spinner's labels, so "SPOUSE" becomes "Spouse" and
            // an unknown relation gives null, which leaves the spinner editable.
            val relationship = when (it.relation?.lowercase()) {
                "spouse" -> "Spouse"
                "parents" -> "Parents"
                "employee" -> getString(R.string.txt_employee_relationship)
                "children" -> "Children"
                else -> null
            }

            relationship?.let { relationship ->
                binding.spRelationship.apply {
                    (adapter as? ArrayAdapter<Any>)?.run {
                        // Selecting the label triggers the listener from showRelationshipLayout,
                        // which sets selectedRelationship and switches between the employee and
                        // associate layouts.
                        setSelection(getPosition(relationship))
                    }
                    // Locks the relationship for an employer that already has one, and greys out
                    // the spinner, its text field, its input layout and its arrow.
                    isEnabled = false
                    binding.etRelationship.isEnabled = false
                    binding.tilRelationship.isEnabled = false
                    binding.ivRelationshipArrow.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#804E4E4E"))
                }
            }
        }

        binding.spSubsidiaryCompany.apply {
            (adapter as? ArrayAdapter<Any>)?.run {
                // 0 is what subCompanyIdExtra returns when no sub-company id was passed, so no
                // preselection happens then.
                if (subCompanyIdExtra != 0) {
                    // getPosition looks up the item returned by getIndexOfSubCompany in the
                    // adapter; an item not in the list gives position -1.
                    setSelection(getPosition(viewModel.getIndexOfSubCompany(subCompanyIdExtra)))
                }
            }
        }
    }

    private lateinit var binding: ActivityPetronasCorporateActivationConfirmBinding
    private lateinit var progressBar: Dialog

    private var selectedSubCompany: SpinnerObject? = null
    private var selectedRelationship: String? = null
    private var selectedPosition: SpinnerObject? = null
    private var selectedCategory: String? = null

    /**
     * Null-safe, case-insensitive match against the employee label; the placeholder or no
     * selection gives false.
     */
    private fun isSelfSelected(): Boolean =
        selectedRelationship?.equals(getString(R.string.txt_employee_relationship), true) == true

    /**
     * Re-reads the intent on every access; a missing extra or one of another type yields a new
     * empty CorporateJson, not null.
     */
    private val employerExtra
        get() =
            intent.extras?.getSerializable(EXTRA_EMPLOYER).let {
                if (it is CorporateJson)
                    it
                else
                    CorporateJson()
            }

    private val activationCodeExtra
        get() = intent.extras?.getString(EXTRA_ACTIVATION_CODE)

    /**
     * getInt gives 0 for an absent key, so 0 stands for "no sub-company passed".
     */
    private val subCompanyIdExtra
        get() = intent.extras?.getInt(EXTRA_SUB_COMPANY_ID) ?: 0

    /**
     * True when the existing employer's specific value is null or blank; it also depends on the
     * Employer cast holding.
     */
    private fun isInitialRegistration(): Boolean =
        (viewModel.existingEmployer.value as Employer).specific.isNullOrBlank()

    private fun setObservers() {
        signupViewModel.getUpdateEmployeeLiveData().run {
            getSuccessEvent().nonNullObserveEventIfNotHandled(this@PetronasActivationConfirmActivity) {
                progressBar.dismiss()
                // The update succeeded, so employer info is reloaded; that request's loading and
                // failure events then drive the progress dialog and the success dialog.
                landingViewModel.getEmployerInfo()
            }
            getFailureEvent().observe(this@PetronasActivationConfirmActivity) {
                progressBar.dismiss()
                // peekContent reads the message without marking the event handled, and this
                // failure observer uses plain observe, not the IfNotHandled variant.
                val msg = it.peekContent().errorMessageString
                when {
                    // The "@" check comes first, so a message that also contains "invalid" counts
                    // as IdAlreadyUsed. substringAfter returns the whole message when "user: " is
                    // absent.
                    msg?.contains("@") == true -> {
                        showPetronasEmployeeUpdateErrorDialog(
                            context = this@PetronasActivationConfirmActivity,
                            type = EmployeeUpdateErrorType.IdAlreadyUsed(msg.substringAfter("user: "))
                        )
                    }
                    // A message matching neither branch shows no dialog here;
                    // handleShowPopupAction then lets the base class show it.
                    msg?.contains("invalid") == true || msg?.contains("not found") == true -> {
                        showPetronasEmployeeUpdateErrorDialog(
                            this@PetronasActivationConfirmActivity,
                            EmployeeUpdateErrorType.InvalidId
                        )
                    }
                }
            }
            getLoadingEvent().observe(this@PetronasActivationConfirmActivity) {
                // Only true shows the dialog; dismissal happens in the success and failure
                // observers.
                if (it.peekContent()) {
                    progressBar.show()
                }
            }
        }

        signupViewModel.getClearEmployeeLiveData().run {
            getSuccessState().observe(this@PetronasActivationConfirmActivity) {

            }
        }

        // The else branch always runs when loading is false, so the dialog is dismissed whenever
        // loading ends.
        landingViewModel.getLandingPageLoading.observeEventIfNotHandled(this) { loading ->
            if (loading)
                progressBar.show()
            else if (!loading)
                progressBar.dismiss()
        }
        landingViewModel.getEmployerInfoLoading.observeEventIfNotHandled(this) { loading ->
            if (loading)
                progressBar.show()
            else if (!loading)
                progressBar.dismiss()
        }
        landingViewModel.getEmployerInfoSuccess.nonNullObserveEventIfNotHandled(this) {

        }
        // Reached only after updateEmployee succeeded, so the success dialog still appears, just
        // without a splash image.
        landingViewModel.getEmployerInfoFailure.observeEventIfNotHandled(this) {
            showCorporateActivationSuccessful()
        }
        landingViewModel.getLandingPageFailure.observeEventIfNotHandled(this) {
            showCorporateActivationSuccessful()
        }

        // The landing page's splashImage is passed to the success dialog; the failure observers
        // pass none.
        landingViewModel.getLandingPageSuccess.nonNullObserveEventIfNotHandled(this) {
            showCorporateActivationSuccessful(it.splashImage)
        }
    }

    /**
     * isInitialRegistration is evaluated when the dialog is shown, not when the screen opens.
     */
    private fun showCorporateActivationSuccessful(splashImageUrl: String? = null) {
        PetronasActivationSuccessDialog.newInstance(
            isInitialRegistration(), splashImageUrl
        )
            .show(supportFragmentManager, "PetronasActivationSuccessDialog")

    }

    private fun initLayout() {
        Glide.with(this).load(employerExtra.logo).into(binding.ivLogo)

        // Touching the scroll area clears focus from the fields and hides the keyboard. Returning
        // false lets the ScrollView still handle the touch.
        binding.scrollView.setOnTouchListener { view, _ ->
            view.requestFocus()
            WindowCompat.getInsetsController(window, view)
                .hide(WindowInsetsCompat.Type.ime())
            false
        }

        binding.run {
            // The code passed in is shown but cannot be edited; Next reads it back from this
            // field.
            etActivationCode.setText(activationCodeExtra)
            tilActivationCode.isEnabled = false
            // Runs before any spinner selection exists, so the employee path cannot pass yet
            // because selectedSubCompany is null.
            checkButtonNextState()
            showRelationshipLayout()
            initSubCompanySpinner()
            // The neutral (deactivate) button is hidden when there is no existing specific value
            // to clear.
            if (isInitialRegistration())
                btnNeutral.isGone = true

            // Both watchers re-check the Next button on every text change.
            etEmployeeId.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButtonNextState()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            })

            etNricAssociatePetronas.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButtonNextState()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    /**
     * Two ways to enable Next. Employee path: llEmployeeId visible, non-blank ID and a sub-company
     * whose id is not -1 (the placeholder, or null mapped to -1, fails). Associate path:
     * tilNricAssociate visible and NRIC non-blank.
     */
    private fun checkButtonNextState() {
        binding.btnNext.isEnabled = binding.run {
            (llEmployeeId.isVisible && !etEmployeeId.text.isNullOrBlank() && (selectedSubCompany?.id ?: -1) != -1)
                    ||
                    (tilNricAssociate.isVisible && !etNricAssociatePetronas.text.isNullOrBlank())
        }
    }

    private fun showRelationshipLayout() {
        binding.llRelationshipPetronas.isVisible = true

        binding.spRelationship.apply {
            // Index 0 is a hint that customSpinnerAdapter disables and shows in grey.
            adapter = customSpinnerAdapter(
                arrayListOf(
                    getString(R.string.txt_select_your_relationship),
                    getString(R.string.txt_employee_relationship),
                    "Spouse",
                    "Children",
                    "Parents"
                )
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Assigned even for position 0, when it holds the placeholder text, which
                    // isSelfSelected rejects.
                    selectedRelationship = parent?.selectedItem as String?

                    if (position == 0) {
                        // The placeholder leaves the visible layouts and the Next state as they
                        // were.
                        return
                    }

                    binding.etRelationship.setText(selectedRelationship)
                    binding.tvTitleId.isVisible = true
                    // The employee choice shows the sub-company and employee ID fields; any other
                    // relationship shows the NRIC group instead.
                    binding.llSubsidiaryCompany.isVisible = isSelfSelected()
                    binding.llEmployeeId.isVisible = isSelfSelected()
                    binding.grpNricAssociate.isVisible = !isSelfSelected()
                    binding.etNricAssociatePetronas.isVisible = !isSelfSelected()

                    checkButtonNextState()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun initSubCompanySpinner() {
        // The placeholder's id -1 is the same value checkButtonNextState treats as "no
        // sub-company".
        val mList = mutableListOf<Any>()
        mList.add(
            0,
            SpinnerObject().apply {
                id = -1
                name = getString(R.string.txt_select_your_sub_company)
            }
        )
        // A null subCompanies list leaves only the placeholder.
        mList.addAll(employerExtra.subCompanies ?: emptyList())
        // The view model gets the same list, including the placeholder at index 0, for use by
        // getIndexOfSubCompany in onResume.
        viewModel.setSpinnerItems(mList)
        binding.spSubsidiaryCompany.adapter = customSpinnerAdapter(mList)

        binding.spSubsidiaryCompany.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every item must be a SpinnerObject or this cast throws. Choosing the placeholder
                // stores it with id -1 and writes its prompt into etSubsidiaryCompany.
                selectedSubCompany = parent?.selectedItem as SpinnerObject?
                binding.etSubsidiaryCompany.setText(selectedSubCompany?.name)
                checkButtonNextState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Shared by both spinners. Position 0 is drawn grey and cannot be picked from the drop-down.
     */
    private fun customSpinnerAdapter(mList: List<Any>) =
        object : ArrayAdapter<Any>(this, R.layout.spinner_item_booking, mList) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // Assumes the root of R.layout.spinner_item_booking is a TextView; any other view
                // makes the cast throw.
                return super.getDropDownView(position, convertView, parent).apply {
                    (this as TextView).setTextColor(
                        if (position == 0) Color.GRAY else Color.BLACK
                    )
                }
            }

            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner
                // First item will be used for hint
                return position != 0
            }
        }.apply {
            setDropDownViewResource(R.layout.spinner_item_booking)
        }

    private fun setListeners() {
        binding.run {

            toolbar.setNavigationOnClickListener {
                finish()
            }

            // The read-only text fields sit in front of the spinners, so tapping them opens the
            // spinner drop-downs.
            etRelationship.setOnClickListener {
                spRelationship.performClick()
            }

            etSubsidiaryCompany.setOnClickListener {
                spSubsidiaryCompany.performClick()
            }

            btnNext.setOnClickListener {
                // Sends whichever path's inputs are filled. The category is INDIVIDUAL only when
                // selectedCategory equals the individual label; otherwise it is COMPANY.
                signupViewModel.updateEmployee(
                    employerExtra,
                    selectedSubCompany,
                    selectedRelationship,
                    selectedPosition,
                    etNricAssociatePetronas.text.toString(),
                    "",
                    etEmployeeId.text.toString(),
                    etActivationCode.text.toString(),
                    if (selectedCategory == getString(R.string.fitplus_category_individual))
                        FitPlusCategory.INDIVIDUAL
                    else
                        FitPlusCategory.COMPANY
                )
            }

            btnNeutral.setOnClickListener {
                // The clear request is sent before the dialog is shown; its success observer in
                // setObservers does nothing.
                signupViewModel.clearEmployee()
                PetronasDeactivationDialog()
                    .show(
                        this@PetronasActivationConfirmActivity.supportFragmentManager,
                        "PetronasDeactivationDialog"
                    )
            }
        }
    }

    private fun showPetronasEmployeeUpdateErrorDialog(
        context: Context, type: EmployeeUpdateErrorType
    ): Dialog {
        val dialogBinding = DialogEmployeeIdErrorBinding.inflate(LayoutInflater.from(context))
        val dialog = ViewUtils.createBaseDialog(context, dialogBinding.root, 320)

        // Only the IdAlreadyUsed case shows the registered email line, filled from the text parsed
        // out of the failure message.
        if (type == EmployeeUpdateErrorType.InvalidId) {
            dialogBinding.tvErrorTitle.text = context.getString(R.string.signup_petronas_invalid_id_title)
        } else if (type is EmployeeUpdateErrorType.IdAlreadyUsed) {
            dialogBinding.tvErrorTitle.text = context.getString(R.string.signup_petronas_id_already_used_title)
            dialogBinding.tvRegisteredEmail.text = type.preExistingEmail
            dialogBinding.tvRegisteredEmail.isVisible = true
        }

        val supportEmail = context.getString(R.string.support_email_address)
        val supportPhone = context.getString(R.string.support_phone_number_3)

        // An exhaustive when with no else branch, so a new EmployeeUpdateErrorType subtype must be
        // added here.
        val messageRes = when (type) {
            EmployeeUpdateErrorType.InvalidId -> R.string.signup_petronas_invalid_id_desc
            is EmployeeUpdateErrorType.IdAlreadyUsed -> R.string.signup_petronas_id_already_used_desc
        }

        // The string is formatted with the email first, then the phone, and both substrings are
        // then made tappable.
        val message = context.getString(messageRes, supportEmail, supportPhone)
        val spannable = SpannableString(message)

        context.createClickableSpanWithColor(
            spannable,
            supportEmail,
            R.color.peachy_pink
        ) {
            // Tapping the email text opens an email to support; tapping the phone text starts a
            // call.
            NavigationUtils.navigateToEmail(context, supportEmail)
        }

        context.createClickableSpanWithColor(
            spannable,
            supportPhone,
            R.color.peachy_pink
        ) {
            NavigationUtils.navigateToCall(context, supportPhone)
        }

        dialogBinding.tvMessage.text = spannable
        // Without a LinkMovementMethod the clickable spans would not receive taps.
        dialogBinding.tvMessage.movementMethod = LinkMovementMethod()

        dialogBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Hides base popups for the same keywords the failure observer handles, so those errors show
     * only the custom dialog. A null message skips findAnyOf, and super still runs.
     */
    override fun handleShowPopupAction(popupAction: UiAction.ShowPopupAction) {
        if (popupAction.message
                ?.findAnyOf(listOf("@", "not found", "invalid")) == null
        )
            super.handleShowPopupAction(popupAction)
    }

    companion object {

        const val EXTRA_EMPLOYER = "EXTRA_EMPLOYER"
        const val EXTRA_ACTIVATION_CODE = "EXTRA_ACTIVATION_CODE"
        const val EXTRA_SUB_COMPANY_ID = "EXTRA_SUB_COMPANY_ID"

        /**
         * When subcompanyId is null the extra is left out, and subCompanyIdExtra reads 0; passing
         * 0 behaves the same way.
         */
        fun start(context: Context, employer: CorporateJson, activationCode: String, subcompanyId: Int? = null) {
            Intent(context, PetronasActivationConfirmActivity::class.java).apply {
                putExtra(EXTRA_EMPLOYER, employer)
                putExtra(EXTRA_ACTIVATION_CODE, activationCode)
                subcompanyId?.let {
                    putExtra(EXTRA_SUB_COMPANY_ID, subcompanyId)
                }
            }.also {
                context.startActivity(it)
            }
        }
    }
}
