/*
 * Runs the screen where a user confirms a corporate activation. It reads an employer and an
 * activation code from the launching intent, builds the form from the employer's `specific` value
 * and its required-field flags, and sends the entries to `SignupViewModel.updateEmployee` when
 * Next is tapped. `onCreate` must run `readExtras` before `initLayout`, because every layout
 * decision reads `employer`. Spinner listeners and text watchers store selections in fields and
 * call `checkButtonNextState`, which turns Next on or off. After a successful update the screen
 * asks `LandingViewModel` for employer info. The landing-page results and the employer-info
 * failure show the activation dialog, which opens the splash screen and closes this activity.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivitySignupCorporateActivationConfirmBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.landing.LandingViewModel
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.HtmlWebViewActivity
import com.lantedor.bookdoc.newArch.utils.failureEvent
import com.lantedor.bookdoc.newArch.utils.loadingEvent
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.successEvent
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.SpinnerObject
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class SignupCorporateActivationConfirmActivity : BaseNavActivityWithDagger() {

    /**
     * Set in `onCreate` before any other method runs, so every later method can use it.
     */
    private lateinit var binding: ActivitySignupCorporateActivationConfirmBinding
    /**
     * One dialog shared by the update, landing-page and employer-info loading events, so each
     * observer shows or dismisses the same instance.
     */
    private lateinit var progressBar: Dialog

    /**
     * Both view models come from the base class's `viewModelFactory`. Only `signupViewModel` is
     * added to the `viewModels` list in `onCreate`.
     */
    private val landingViewModel by viewModels<LandingViewModel> { viewModelFactory }
    private val signupViewModel by viewModels<SignupViewModel> { viewModelFactory }

    /**
     * Read from the intent extras on every access. It is null when the extra is missing.
     */
    private val activationCode: String?
        get() = intent.extras?.getString(EXTRA_ACTIVATION_CODE)

    /**
     * Starts as an empty `CorporateJson`. `readExtras` replaces it only when the extra holds a
     * `CorporateJson`, so a missing extra leaves the layout built from default values.
     */
    private var employer: CorporateJson = CorporateJson()
    /**
     * Stays null while the relationship placeholder is selected. The button check for the
     * relationship flow needs it to be non-null.
     */
    private var selectedRelationship: String? = null
    /**
     * Set from the position spinner without filtering, so it can hold the placeholder
     * `SpinnerObject` whose id is -1.
     */
    private var selectedPosition: SpinnerObject? = null

    private var selectedSubCompany: SpinnerObject? = null
    /**
     * Can hold the category placeholder string, because the listener stores the item before it
     * returns on position 0.
     */
    private var selectedCategory: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivitySignupCorporateActivationConfirmBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        viewModels.add(signupViewModel)
        // Created before the observers are attached, because loading events can call `show()` on
        // it at once.
        progressBar = createProgressBar()

        // Order matters: `initLayout` reads `employer`, and `setListeners` wires fields that
        // `initLayout` has already configured.
        readExtras()
        initLayout()
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        // On success, dismisses the dialog and requests employer info, but only when
        // `contentIfNotHandled` returns non-null.
        signupViewModel.updateEmployeeLiveData.successEvent.observe(this) { success ->
            progressBar.dismiss()

            if (success != null && success.contentIfNotHandled != null) {
                landingViewModel.getEmployerInfo()
            }
        }

        signupViewModel.updateEmployeeLiveData.failureEvent.observe(this) { failure ->
            progressBar.dismiss()
        }

        // This observer only shows the dialog. The success and failure observers above are what
        // dismiss it.
        signupViewModel.updateEmployeeLiveData.loadingEvent.observe(this) {
            if (it.peekContent()) {
                progressBar.show()
            }
        }

        // Each validation event from the sign-up view model maps to one alert text, shown through
        // `showAlert`.
        signupViewModel.relationshipIsRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.txt_relationship_is_required))
        }

        signupViewModel.subCompanyIsRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.txt_sub_company_is_required))
        }

        signupViewModel.nricIsRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.err_passport_id_empty))
        }

        signupViewModel.positionIsRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.txt_position_is_required))
        }

        signupViewModel.employeeIdRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.err_employee_id_empty))
        }

        // Landing-page loading and employer-info loading both toggle the same shared dialog.
        landingViewModel.getLandingPageLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        landingViewModel.getEmployerInfoLoading.observeEventIfNotHandled(this) { isLoading ->
            if (isLoading) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        landingViewModel.getEmployerInfoSuccess.nonNullObserve(this, observer = {
            if (it != null) {
                val data = it.contentIfNotHandled
            }
        })

        // An employer-info failure and a landing-page failure both show the dialog with no landing
        // page, so the splash screen gets a null image.
        landingViewModel.getEmployerInfoFailure.nonNullObserve(this, observer = {
            if (it.contentIfNotHandled != null) {
                showCorporateActivationSuccessful()
            }
        })

        landingViewModel.getLandingPageFailure.nonNullObserve(this) {
            if (it.contentIfNotHandled != null) {
                showCorporateActivationSuccessful()
            }
        }

        // Only a success that carries a landing page passes it on, so its `splashImage` reaches
        // the splash screen.
        landingViewModel.getLandingPageSuccess.nonNullObserve(this) { successEvent ->
            if (successEvent != null) {
                val data = successEvent.contentIfNotHandled
                if (data != null) {
                    showCorporateActivationSuccessful(data)
                }
            }
        }
    }

    private fun showCorporateActivationSuccessful(
        landingPage: LandingPage? = null
    ) {
        // The dialog's button callback opens the splash screen and then calls `finish()`, so this
        // activity is removed once the user leaves.
        ViewUtils.showPremiumProgrammeActivatedDialog(this, null, null) { _, _ ->
            NavigationUtils.navigateToSplashSlideUpScreen(
                activity = this,
                landingPageSplashImage = landingPage?.splashImage
            )
            finish()
        }.show()
    }

    private fun showAlert(message: String?) {
        // Null or empty messages are dropped without showing a dialog.
        if (message.isNullOrEmpty()) return
        ViewUtils.showAlert(this, message) { d, _ -> d.dismiss() }
    }

    private fun initLayout() {
        Glide.with(this)
            .load(employer.logo)
            .into(binding.ivLogo)

        // With no activation code, `setText(null)` leaves the field empty.
        binding.etActivationCode.setText(activationCode)

        // The position row is hidden when the employer has no job titles, whether the list is null
        // or empty.
        binding.llPosition.visibility =
            when {
                employer.listJobTitle.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }

        // Index 0 holds a placeholder with id -1. `customSpinnerAdapter` disables index 0, so it
        // only shows as the starting selection. For example, two job titles give three entries.
        val listPosition = ArrayList<Any>()
        val positionObj = SpinnerObject()
        positionObj.id = -1
        positionObj.name = getString(R.string.txt_select_your_position)
        listPosition.add(0, positionObj)
        listPosition.addAll(employer.listJobTitle ?: listOf())

        val adapterRelation = customSpinnerAdapter(listPosition)
        binding.spPosition.adapter = adapterRelation

        binding.spPosition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                this@SignupCorporateActivationConfirmActivity.selectedPosition = parent?.selectedItem as SpinnerObject

                binding.etPosition.setText(
                    selectedPosition?.name
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // First check, before any selection exists. With no terms available, the default branch
        // enables Next at once, while the relationship flow stays disabled until
        // `selectedRelationship` is set.
        checkButtonNextState()

        // The employer's `specific` value chooses one of three layouts: the relationship flow, the
        // category flow, or the default form driven by its flags.
        if (employer.specific == "petronas") {
            binding.llNricYourself.visibility = View.GONE
            binding.llNricAssociate.visibility = View.GONE

            showLayoutRelationshipPetronas()
        } else if (employer.specific == "fit_plus") {
            binding.llNricYourself.visibility = View.GONE
            binding.llNricAssociate.visibility = View.GONE

            showLayoutCategoryFitPlus()
        } else {
            // Default form: the NRIC and employee-id rows follow the employer's required flags,
            // and the relationship, subsidiary and associate rows are hidden.
            binding.etNricYourselfPetronas.hint = "Enter NRIC/Passport No"
            binding.llNricYourself.visibility =
                when (employer.isNricRequired) {
                    true -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }

            binding.tvTitleNric.visibility =
                when (employer.isNricRequired) {
                    true -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }

            binding.llEmployeeId.visibility =
                when (employer.isEmployeeIdRequired) {
                    true -> {
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }

            binding.llRelationshipPetronas.visibility = View.GONE
            binding.llSubsidiaryCompany.visibility = View.GONE
            binding.llNricAssociate.visibility = View.GONE

            // Each keystroke re-runs the button check.
            binding.etEmployeeId.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButtonNextState()
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            binding.etNricYourselfPetronas.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButtonNextState()
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            binding.etNricYourselfPetronas.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButtonNextState()
                }

                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
        }

        // `initTnc` is the only place in this class that makes the terms checkbox visible.
        if (employer.isTncAvailable) {
            initTnc(employer)
        }
    }

    /**
     * Builds a checkbox label with a tappable, coloured link phrase. The category flow uses the
     * disclaimer text as the phrase, and every other flow uses the terms phrase.
     */
    private fun initTnc(corporate: CorporateJson) {
        val url = corporate.tncUrl
        val htmlContent = corporate.tncHtml

        val underlineText =
            if (corporate.specific == "fit_plus") {
                getString(R.string.disclaimer_txt)
            } else {
                getString(R.string.please_read_tandc_key)
            }
        val cmsString = getString(R.string.please_read_tandc)
        // The phrase is formatted into the template, then found again with `indexOf` to place the
        // spans. For example, if the phrase starts at index 12 and is 3 characters long, both
        // spans cover 12 to 15.
        val text = String.format(cmsString, underlineText)

        val spannableString = SpannableStringBuilder(text)

        val termsCondition = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Cancels the view's pending click, so tapping the link does not also toggle the
                // checkbox.
                textView.cancelPendingInputEvents()
                navigateToTncContent(htmlContent, url)
            }
        }

        spannableString.setSpan(
            termsCondition,
            text.indexOf(underlineText),
            text.indexOf(underlineText) + underlineText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val color = ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary1))

        spannableString.setSpan(
            color,
            text.indexOf(underlineText),
            text.indexOf(underlineText) + underlineText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbTermsConditions.visibility = View.VISIBLE
        binding.cbTermsConditions.text = spannableString
        // `LinkMovementMethod` is needed for the `ClickableSpan` to receive taps inside the
        // checkbox text.
        binding.cbTermsConditions.movementMethod = LinkMovementMethod.getInstance()

        // Checking the box opens the terms too. Unchecking only re-runs the button check.
        binding.cbTermsConditions.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                navigateToTncContent(htmlContent, url)
            }

            checkButtonNextState()
        }
    }

    /**
     * Inline HTML wins over the URL. Blank HTML falls back to the URL, and when both are missing
     * nothing opens.
     */
    private fun navigateToTncContent(htmlContent: String?, url: String?) {
        if (!htmlContent.isNullOrBlank()) {
            val intent = Intent(this, HtmlWebViewActivity::class.java)
            intent.putExtra("EXTRA_CONTENT", htmlContent)
            this.startActivity(intent)
        } else if (url != null) {
            NavigationUtils.navigateToExternalWeb(this, url)
        }
    }

    /**
     * Reuses the relationship row and spinner, relabelled as a category picker with three entries,
     * where index 0 is the placeholder.
     */
    private fun showLayoutCategoryFitPlus() {
        binding.llRelationshipPetronas.visibility = View.VISIBLE
        binding.tvSubtitle.visibility = View.GONE
        binding.tvNricAssociateMessage.visibility = View.GONE
        binding.tvNricYourselfMessage.visibility = View.GONE

        binding.etRelationship.setText(getString(R.string.fitplus_select_category))
        binding.tilRelationship.hint = getString(R.string.category)

        binding.spRelationship.adapter = customSpinnerAdapter(listOf(
            getString(R.string.fitplus_select_category),
            getString(R.string.fitplus_category_individual),
            getString(R.string.fitplus_category_company)
        ))

        binding.spRelationship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 returns right after storing the placeholder, so the visible field and
                // the NRIC rows stay unchanged.
                this@SignupCorporateActivationConfirmActivity.selectedCategory = parent?.selectedItem as String?

                if (position == 0) return

                binding.etRelationship.setText(selectedCategory)

                // Individual vs Company logic
                if (selectedCategory?.equals(getString(R.string.fitplus_category_individual), true) == true) {
                    binding.llNricAssociate.visibility = View.GONE
                    binding.llNricYourself.visibility = View.VISIBLE

                    binding.tilNricYourselfPetronas.hint = "Policy Number"
                    binding.tilNricYourselfPetronas.isExpandedHintEnabled = false
                    binding.tilNricYourselfPetronas.placeholderText = "Enter policy number"

                    binding.etNricYourselfPetronas.text?.clear()
                } else {
                    binding.llNricAssociate.visibility = View.VISIBLE
                    binding.tilNricAssociate.hint = "Company ID"
                    binding.tilNricAssociate.isExpandedHintEnabled = false
                    binding.tilNricAssociate.placeholderText =  "Enter company ID"
                    binding.etNricAssociatePetronas.text?.clear()

                    binding.llNricYourself.visibility = View.VISIBLE
                    binding.tilNricYourselfPetronas.hint = "Employee ID"
                    binding.tilNricYourselfPetronas.isExpandedHintEnabled = false
                    binding.tilNricYourselfPetronas.placeholderText = "Enter employee ID"
                    binding.etNricYourselfPetronas.text?.clear()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) { }
        }

        // Typing in either field re-runs the button check, because the category rules depend on
        // both fields' text.
        val textFields = listOf(
            binding.etNricYourselfPetronas,
            binding.etNricAssociatePetronas
        )

        textFields.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButtonNextState()
                }

                override fun afterTextChanged(p0: Editable?) { }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            })
        }
    }

    /**
     * Terms are satisfied when they are not available, or when they are available and the box is
     * ticked. Example: a category-flow employer with no terms, the Company category, employee ID
     * filled and company ID empty gives false. With terms available and unticked, every flow gives
     * false.
     */
    private fun checkButtonNextState() {
        val isTncAvailable = employer.isTncAvailable

        val updatedIsTncAvailable = isTncAvailable && binding.cbTermsConditions.isChecked
        val isCorpSpecific = !employer.isTncAvailable

        val enabled =
            if (employer.specific == "petronas") {
                (updatedIsTncAvailable || isCorpSpecific) && selectedRelationship != null
            } else if (employer.specific == "fit_plus") {
                (updatedIsTncAvailable || isCorpSpecific) && (
                    (selectedCategory == getString(R.string.fitplus_category_individual) &&
                        binding.etNricYourselfPetronas.text?.isNotEmpty() == true) ||
                    (selectedCategory == getString(R.string.fitplus_category_company) &&
                        binding.etNricYourselfPetronas.text?.isNotEmpty() == true &&
                        binding.etNricAssociatePetronas.text?.isNotEmpty() == true))
            } else {
                updatedIsTncAvailable || isCorpSpecific
            }

        binding.btnNext.isEnabled = enabled
    }

    /**
     * Relationship flow: a five-item spinner where index 0 is a placeholder, and the choice
     * decides which ID rows show.
     */
    private fun showLayoutRelationshipPetronas() {
        binding.llRelationshipPetronas.visibility = View.VISIBLE

        val listRelationship: ArrayList<Any> =
            arrayListOf(
                getString(R.string.txt_select_your_relationship),
                getString(R.string.txt_employee_relationship),
                "Spouse",
                "Children",
                "Parents"
            )
        binding.spRelationship.adapter = customSpinnerAdapter(listRelationship)

        binding.spRelationship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder at position 0 is stored as null, so the petronas null check
                // keeps Next disabled until a real choice is made.
                this@SignupCorporateActivationConfirmActivity.selectedRelationship =
                    if (position == 0) null else parent?.selectedItem as String?

                if (position == 0) return

                binding.etRelationship.setText(selectedRelationship)
                checkButtonNextState()

                // The employee relationship shows the sub-company picker and only the "yourself"
                // ID. Any other relationship shows both the associate and "yourself" ID rows and
                // hides the sub-company row.
                if (selectedRelationship?.equals(getString(R.string.txt_employee_relationship), true) == true) {
                    binding.llSubsidiaryCompany.visibility = View.VISIBLE
                    // The adapter is rebuilt every time the employee relationship is chosen, so
                    // the sub-company selection starts again from the placeholder.
                    initSubCompanySpinner()
                    binding.tvTitleNric.visibility = View.VISIBLE
                    binding.llNricAssociate.visibility = View.GONE
                    binding.llNricYourself.visibility = View.VISIBLE
                } else {
                    binding.tvTitleNric.visibility = View.VISIBLE
                    binding.llNricAssociate.visibility = View.VISIBLE
                    binding.llNricYourself.visibility = View.VISIBLE
                    binding.etNricYourselfPetronas.hint = "Yourself"
                    binding.llSubsidiaryCompany.visibility = View.GONE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    fun initSubCompanySpinner() {
        // Same placeholder pattern as the position spinner: id -1 at index 0, followed by the
        // employer's sub-companies, or none when null.
        val listSubCompany = ArrayList<Any>()

        val singSubCompanySelection = SpinnerObject()
        singSubCompanySelection.id = -1
        singSubCompanySelection.name = getString(R.string.txt_select_your_sub_company)
        listSubCompany.add(0, singSubCompanySelection)
        listSubCompany.addAll(employer.subCompanies ?: listOf())

        val adapterSubCompany = customSpinnerAdapter(listSubCompany)
        binding.spSubsidiaryCompany.adapter = adapterSubCompany

        binding.spSubsidiaryCompany.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores whatever item is selected, the placeholder included, and mirrors its name
                // into the visible field.
                this@SignupCorporateActivationConfirmActivity.selectedSubCompany =
                    parent?.selectedItem as SpinnerObject?

                binding.etSubsidiaryCompany.setText(
                    selectedSubCompany?.name
                )
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Shared adapter for every spinner here. Index 0 is treated as a hint: it is drawn gray and
     * disabled, while the other items are drawn black.
     */
    private fun customSpinnerAdapter(mList: List<Any>): ArrayAdapter<Any> {
        val arrayAdapter: ArrayAdapter<Any> = object : ArrayAdapter<Any>(
            this,
            R.layout.spinner_item_booking,
            mList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent)
                val tv = view as TextView
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY)
                } else {
                    tv.setTextColor(Color.BLACK)
                }
                return view
            }

            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0
            }
        }
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_booking)
        return arrayAdapter
    }

    private fun readExtras() {
        val bundle = intent.extras
        // `getSerializable` plus the type check means a missing extra or an object of another type
        // leaves the default `employer` in place.
        val employer =
            bundle?.getSerializable(EXTRA_EMPLOYER).let {
                if (it is CorporateJson) it else null
            }
        if (employer != null) {
            this.employer = employer
        }
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The text fields act as triggers that open their hidden spinners.
        binding.etRelationship.setOnClickListener {
            binding.spRelationship.performClick()
        }

        binding.etSubsidiaryCompany.setOnClickListener {
            binding.spSubsidiaryCompany.performClick()
        }

        binding.etPosition.setOnClickListener {
            binding.spPosition.performClick()
        }

        binding.btnNext.setOnClickListener {
            // All fields and selections are sent whichever flow is active. The required-field
            // events observed in `setObservers` report what is missing.
            val nricAssociate = binding.etNricAssociatePetronas.text.toString()
            val nricYourSelf = binding.etNricYourselfPetronas.text.toString()
            val employeeId = binding.etEmployeeId.text.toString()

            signupViewModel.updateEmployee(
                employer,
                subCompanyObject = selectedSubCompany,
                relationship = selectedRelationship,
                selectedPosition = selectedPosition,
                nricAssociate = nricAssociate,
                nricYourSelf = nricYourSelf,
                employeeId = employeeId,
                activationCode = activationCode,
                fitPlusCategory =
                if (selectedCategory == getString(R.string.fitplus_category_individual))
                    FitPlusCategory.INDIVIDUAL
                else
                    FitPlusCategory.COMPANY
            )
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    /**
     * Intent extra keys read by `activationCode` and `readExtras`.
     */
    companion object {
        const val EXTRA_ACTIVATION_CODE = "EXTRA_ACTIVATION_CODE"
        const val EXTRA_EMPLOYER = "EXTRA_EMPLOYER"
    }
}
