/*
 * Collects the extra details needed to activate a corporate account: relationship or category,
 * sub-company, position, NRIC or employee ID, and terms acceptance. It submits them through
 * signupViewModel.updateEmployee. readExtras must run before initLayout, because the layout
 * branches on employer fields. initLayout builds one of three forms: the isPetronasCorporate
 * relationship form, the "fit_plus" category form, or the default NRIC/employee-ID form. Every
 * input change calls checkButtonNextState, which recomputes whether Next is enabled. After a
 * successful update, landingViewModel results lead to showCorporateActivationSuccessful, and one
 * progressBar dialog is shared by the loading observers of both view models.
 */
package com.lantedor.newArch.features.auth.signup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantedor.R
import com.lantedor.databinding.ActivitySignupCorporateActivationConfirmBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.landing.LandingViewModel
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.HtmlWebViewActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.SpinnerObject
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

/**
 * Form state lives in the selected* fields. Spinner listeners write them; checkButtonNextState and
 * the Next click read them.
 */
class SignupCorporateActivationConfirmActivity : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivitySignupCorporateActivationConfirmBinding

    /**
     * Starts as a default CorporateJson. readExtras replaces it only when the intent carries a
     * CorporateJson, so otherwise these defaults drive the layout.
     */
    private var employer = CorporateJson()
    /**
     * Set by the sub-company spinner, and may hold the placeholder item whose id is -1. Reset to
     * null whenever a non-self relationship is picked, so no sub-company is submitted for
     * associates.
     */
    private var selectedSubCompany: SpinnerObject? = null
    /**
     * Holds the raw spinner text, including the placeholder text at position 0, because the
     * listener assigns it before checking the position.
     */
    private var selectedRelationship: String? = null
    /**
     * An id of -1 marks the "select your position" placeholder. checkButtonNextState treats that
     * as not chosen.
     */
    private var selectedPosition: SpinnerObject? = null
    /**
     * Used only in the fit_plus form. Compared by exact string against the category resource
     * labels.
     */
    private var selectedCategory: String? = null


    /**
     * Created in onCreate before setObservers, so every observer can show or dismiss the same
     * dialog.
     */
    private lateinit var progressBar: Dialog

    /**
     * Read again from the intent on every access. It is null when the extra is absent.
     */
    private val activationCode: String?
        get() = intent.extras?.getString(
            EXTRA_ACTIVATION_CODE
        )

    /**
     * Case-insensitive match against the employee label. A null relationship gives false because
     * the resource string is non-null.
     */
    private val isSelfSelected: Boolean
        get() = selectedRelationship.equals(getString(R.string.txt_employee_relationship), true)

    /**
     * Both view models come from the injected factory. Only signupViewModel is added to the base
     * class's viewModels list below.
     */
    private val signupViewModel: SignupViewModel by viewModels { viewModelFactory }
    private val landingViewModel: LandingViewModel by viewModels { viewModelFactory }

    /**
     * True if either the activation code or employer.specific matches, ignoring case. A null code
     * falls through to the employer check.
     */
    private val isPetronasCorporate: Boolean
        get() = activationCode.equals("petronas", true)

                || employer.specific.equals(
            "petronas", true
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. The three inset
        // listeners below then pad the content back into view.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivitySignupCorporateActivationConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handle status bar and navigation bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Moves the app bar below the status bar by padding its top with the status bar
            // height.
            view.updatePadding(top = systemBars.top)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.signUpContainer) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Adds 24dp of breathing room above the navigation bar height at the bottom of the
            // form container.
            val adjustment = ViewUtils.convertDpToPx(24)
            view.updatePadding(bottom = systemBars.bottom + adjustment)
            insets
        }

        // Handle keyboard insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Pads the root by the keyboard height so focused fields stay above the IME. The
            // insets are returned unchanged so the other listeners still receive them.
            view.updatePadding(bottom = imeInsets.bottom)
            insets
        }


        // Analytics event recorded each time the form is opened.
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__corp_act_form"
        )

        viewModels.add(
            signupViewModel
        )

        // Must exist before setObservers, since loading events may arrive as soon as observation
        // starts.
        progressBar = createProgressBar()

        // The order matters: extras populate employer, initLayout reads employer, listeners use
        // views configured by initLayout, and observers come last.
        readExtras()
        initLayout()
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        // On a successful employee update, the dialog is dismissed. Only the first delivery of the
        // event triggers getEmployerInfo, which is the next step toward the success screen.
        signupViewModel.updateEmployeeLiveData.getSuccessEvent()
            .observe(this) { success ->
                progressBar.dismiss()
                success?.contentIfNotHandled?.let {
                    landingViewModel.getEmployerInfo()
                }
            }

        // A failure only closes the dialog. Any message comes from the separate required-field
        // events below.
        signupViewModel.updateEmployeeLiveData.getFailureEvent()
            .observe(this) { _ ->
                progressBar.dismiss()
            }
        // Only shows the dialog. Hiding it relies on the success or failure observers above.
        signupViewModel.updateEmployeeLiveData.getLoadingEvent()
            .observe(this) { event ->
                if (event.peekContent()) progressBar.show()
            }

        // Each required-field event shows one dismissable alert with the matching message.
        signupViewModel.relationshipIsRequired.observeEventIfNotHandled(this) {
            showAlert(getString(R.string.txt_relationship_to_employer_is_required))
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

        // Loading true shows the shared dialog and false dismisses it. The employer-info loading
        // observer below follows the same pattern.
        landingViewModel.getLandingPageLoading.observeEventIfNotHandled(this) { it ->
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }

        landingViewModel.getEmployerInfoLoading.observeEventIfNotHandled(
            this
        ) { it ->
            if (it) {
                progressBar.show()
            } else {
                progressBar.dismiss()
            }
        }


        landingViewModel.getEmployerInfoSuccess.nonNullObserve(this) { event ->
            val employer: EmployerResponse? = event.contentIfNotHandled
        }

        // Failing to load employer info still ends on the success screen, without a landing page,
        // so no splash image is passed on.
        landingViewModel.getEmployerInfoFailure.observeEventIfNotHandled(
            this
        ) { error ->
            showCorporateActivationSuccessful()
        }

        // A landing page failure also proceeds to the success screen with no splash image.
        landingViewModel.getLandingPageFailure.observeEventIfNotHandled(
            this
        ) { error ->
            showCorporateActivationSuccessful()
        }

        // A loaded landing page is passed on so its splashImage can be shown after activation.
        landingViewModel.getLandingPageSuccess.observeEventIfNotHandled(
            this
        ) { landingPage ->
            showCorporateActivationSuccessful(landingPage)

        }
    }

    /**
     * Sends the success analytics event, then chooses between two exits. If the employer has an
     * activation image, a dedicated image screen opens; otherwise a dialog appears that leads to
     * the splash slide-up screen.
     */
    private fun showCorporateActivationSuccessful(landingPage: LandingPage? = null) {
        FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
            "custom__corp_act_success"
        )

        // Null when the employer has no activateImage or no thumbnail; both cases take the dialog
        // path.
        val employerSplashImage = employer.activateImage?.imageThumb

        if (!employerSplashImage.isNullOrEmpty()) {
            CorporateActivationSuccessImageActivity.start(this, employerSplashImage, landingPage?.splashImage)
            // Finishing here keeps the user from navigating back into the submitted form.
            finish()
        } else {
            // The dialog helper's result is invoked with ?. so a null dialog is simply not shown.
            // Its button callback navigates and then finishes this screen.
            ViewUtils.showPremiumProgrammeActivatedDialog(
                this, null, null
            ) { _, _ ->
                NavigationUtils.navigateToSplashSlideUpScreen(this, landingPage?.splashImage)
                finish()
            }?.show()
        }
    }

    /**
     * Null or empty messages are ignored, so no blank alert is ever shown.
     */
    private fun showAlert(message: String?) {
        if (!message.isNullOrEmpty()) {
            ViewUtils.showAlert(
                this,
                message
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        }
    }

    private fun initLayout() {

        val employerLogo = employer.logo

        Logger.d("SignupCorporateActivationConfirmActivity", "employerLogo = $employerLogo")

        // Without a logo, the default drawable is shown. Glide also falls back to the same
        // drawable if loading fails.
        if (employerLogo.isNullOrEmpty())
            binding.ivLogo.setImageResource(
                R.drawable.bg_signup_corporate_activation
            )
        else
            Glide.with(this)
                .load(employerLogo)
                .error(R.drawable.bg_signup_corporate_activation)
                .fitCenter()
                .into(binding.ivLogo)

        // For one specific activation code the subtitle is hidden, ignoring case.
        if (activationCode.equals("gensinar", ignoreCase = true))
            binding.tvSubtitle.visibility = View.GONE

        // The code is shown pre-filled, and its input layout is disabled so the user cannot edit
        // it.
        binding.etActivationCode.setText(
            activationCode
        )

        binding.tilActivationCode.isEnabled = false



        // The position row appears only when the employer supplies job titles.
        // checkButtonNextState uses the same condition to decide whether a position is required.
        binding.llPosition.visibility =
            if (employer.listJobTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // A placeholder with id -1 is inserted at index 0, so the spinner starts on a non-choice
        // that validation rejects.
        val listPosition = mutableListOf<SpinnerObject>()
        listPosition.add(
            0,
            SpinnerObject().apply {
                id = -1
                name = getString(R.string.txt_select_your_position)
            })
        listPosition.addAll(employer.listJobTitle ?: emptyList())
        binding.spPosition.adapter = customSpinnerAdapter(listPosition)
        binding.spPosition.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder is stored too and mirrored into etPosition. Its id of -1 keeps
                // Next disabled while a position is required.
                selectedPosition = parent?.selectedItem as SpinnerObject
                binding.etPosition.setText(selectedPosition?.name)
                checkButtonNextState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Sets the initial button state before the branch below adds its own fields and watchers.
        checkButtonNextState()


        // Three-way split: the isPetronasCorporate relationship form, the fit_plus category form,
        // or the default form driven by the isNricRequired and isEmployeeIdRequired flags.
        if (isPetronasCorporate) {
            binding.llNricYourself.visibility = View.GONE
            binding.llNricAssociate.visibility = View.GONE
            showLayoutRelationshipPetronas()
        } else {
            if (employer.specific == "fit_plus") {
                binding.llNricYourself.visibility = View.GONE
                binding.llNricAssociate.visibility = View.GONE
                showLayoutCategoryFitPlus()
            }
            else {
                binding.etNricYourselfPetronas.hint = "Enter NRIC/Passport No"

                // The NRIC title and field show only when isNricRequired is exactly true; a null
                // flag hides them.
                binding.tvTitleNric.visibility =
                    if (employer.isNricRequired == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.llNricYourself.visibility =
                    if (employer.isNricRequired == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.llEmployeeId.visibility =
                    if (employer.isEmployeeIdRequired == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // In the default form the associate field and the relationship selector are always
                // hidden.
                binding.llNricAssociate.visibility = View.GONE

                binding.llRelationshipPetronas.visibility = View.GONE

                // The sub-company spinner is built only when there are sub-companies to choose
                // from.
                val isSubCompaniesAvailable = !employer.subCompanies.isNullOrEmpty()

                binding.llSubsidiaryCompany.visibility =
                    if (isSubCompaniesAvailable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                if (isSubCompaniesAvailable) {
                    initSubCompanySpinner()
                }

                // Re-evaluates the Next button on every keystroke in the employee ID field.
                binding.etEmployeeId.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        checkButtonNextState()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                // Same re-evaluation for the NRIC field.
                binding.etNricYourselfPetronas.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        checkButtonNextState()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }

        // The terms checkbox appears only when the employer has terms available. Otherwise
        // checkButtonNextState treats terms as accepted.
        if (employer.isTncAvailable()) {
            initTnc(employer)
        }

    }

    /**
     * Builds the checkbox label with a clickable, colored key phrase. Tapping the phrase opens the
     * terms content, either HTML or a URL.
     */
    private fun initTnc(corporate: CorporateJson) {

        val tncUrl = corporate.tncUrl
        val tncHtml = corporate.tncHtml
        // fit_plus employers get the disclaimer wording as the key phrase; every other employer
        // gets the standard terms phrase.
        val keyText = getString(if (corporate.specific == "fit_plus") R.string.disclaimer_txt else R.string.please_read_tandc_key)
        val mainText = String.format(getString(R.string.please_read_tandc), keyText)

        val spannableString = SpannableStringBuilder(mainText)
        // The span covers exactly the key phrase inside the formatted text. For example, a
        // 12-character phrase found at index 20 spans indices 20 to 32.
        val startIndex = mainText.indexOf(keyText)
        val endIndex = startIndex + keyText.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the checkbox's own pending click, so tapping the link opens the terms
                // without also toggling the box.
                widget.cancelPendingInputEvents()
                navigateToTncContent(tncHtml, tncUrl)
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat
                    .getColor(
                        this,
                        R.color.primary1
                    )
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbTermsConditions.apply {
            visibility = View.VISIBLE
            text = spannableString
            // LinkMovementMethod is required for the ClickableSpan to receive taps inside the
            // checkbox text.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Checking the box also opens the terms. Unchecking only re-evaluates the button.
        binding.cbTermsConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                navigateToTncContent(tncHtml, tncUrl)
            }
            checkButtonNextState()
        }

    }

    /**
     * Inline HTML takes priority over the URL. If the HTML is blank and the URL is null, nothing
     * opens.
     */
    private fun navigateToTncContent(tncHtml: String?, tncUrl: String?) {
        if (tncHtml.isNullOrBlank().not()) {
            val intent: Intent = Intent(this, HtmlWebViewActivity::class.java)
            // The HTML is passed to HtmlWebViewActivity under the literal key "EXTRA_CONTENT".
            intent.putExtra("EXTRA_CONTENT", tncHtml)
            startActivity(intent)
        } else if (tncUrl != null) {
            NavigationUtils.navigateToExternalWeb(this, tncUrl)
        }
    }

    /**
     * Reuses the relationship widgets as a category picker. The two NRIC fields are then relabeled
     * according to the chosen category.
     */
    private fun showLayoutCategoryFitPlus() {
        binding.llRelationshipPetronas.visibility = View.VISIBLE
        binding.tvSubtitle.visibility = View.GONE
        binding.tvNricAssociateMessage.visibility = View.GONE
        binding.tvNricYourselfMessage.visibility = View.GONE
        binding.etRelationship.setText(getString(R.string.fitplus_select_category))
        binding.tilRelationship.hint = getString(R.string.category)

        // Index 0 is the "select category" placeholder, followed by the individual and company
        // options.
        binding.spRelationship.adapter = customSpinnerAdapter(
            listOf(
                getString(R.string.fitplus_select_category),
                getString(R.string.fitplus_category_individual),
                getString(R.string.fitplus_category_company)
            )
        )

        binding.spRelationship.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The placeholder at position 0 is still stored in selectedCategory, but it
                    // changes no fields.
                    selectedCategory = parent?.selectedItem as String?
                    if (position != 0) {
                        binding.etRelationship.setText(selectedCategory)
                        // Individual shows only the yourself field, relabeled for a policy number.
                        // Any other choice shows both fields, labeled company ID and employee ID.
                        // Fields are cleared on every change so values never carry over between
                        // categories.
                        selectedCategory.let {
                            if (it.equals(getString(R.string.fitplus_category_individual), true)) {
                                binding.llNricAssociate.visibility = View.GONE
                                binding.llNricYourself.visibility = View.VISIBLE
                                binding.tilNricYourselfPetronas.apply {
                                    hint = "Policy Number"
                                    isExpandedHintEnabled = false
                                    placeholderText = "Enter policy number"
                                }
                                binding.etNricYourselfPetronas.text?.clear()
                            }
                            else {
                                binding.llNricAssociate.visibility = View.VISIBLE
                                binding.tilNricAssociate.apply {
                                    hint = "Company ID"
                                    isExpandedHintEnabled = false
                                    placeholderText = "Enter company ID"
                                }
                                binding.etNricAssociatePetronas.text?.clear()
                                binding.llNricYourself.visibility = View.VISIBLE
                                binding.tilNricYourselfPetronas.apply {
                                    hint = "Employee ID"
                                    isExpandedHintEnabled = false
                                    placeholderText = "Enter employee ID"
                                }
                                binding.etNricYourselfPetronas.text?.clear()
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Both reused fields re-evaluate the button as text changes.
        arrayOf(binding.etNricYourselfPetronas, binding.etNricAssociatePetronas).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { checkButtonNextState() }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Recomputes whether Next is enabled from the current branch and field values. Example for the
     * default form with isNricRequired true, isEmployeeIdRequired false, no terms and no job
     * titles: Next enables as soon as either NRIC field has text.
     */
    private fun checkButtonNextState() {
        val isTncChecked = !employer.isTncAvailable() || binding.cbTermsConditions.isChecked
        val isPositionRequired = !employer.listJobTitle.isNullOrEmpty()
        // A position passes when none is required, or when a non-placeholder item with an id other
        // than -1 is selected.
        val isPositionValid = !isPositionRequired || selectedPosition.let { it != null && it.id != -1 }

        binding.btnNext.isEnabled =
            if (isPetronasCorporate) {
                // A null relationship yields null, which is not false, so the check fails. The
                // placeholder text fails the same way, so only a real choice passes.
                val isRelationshipSelected = selectedRelationship?.equals(getString(R.string.txt_select_your_relationship)) == false
                val isEmployeeIdValid = binding.etEmployeeId.text.isNullOrEmpty().not()
                // A sub-company is checked only for the employee (self) relationship. Associates
                // skip this check.
                val isSubCompanyValid = !isSelfSelected || selectedSubCompany.let { it != null && it.id != -1 }
                isTncChecked && isRelationshipSelected && isEmployeeIdValid && isSubCompanyValid
            }
            else {
                // In the fit_plus form, individual needs the yourself field filled, and company
                // needs both fields filled. Position is not checked in this branch or in the
                // isPetronasCorporate branch.
                if (employer.specific == "fit_plus") {
                    isTncChecked && (
                        (selectedCategory == getString(R.string.fitplus_category_individual) && !binding.etNricYourselfPetronas.text.isNullOrEmpty()) ||
                        (selectedCategory == getString(R.string.fitplus_category_company) && !binding.etNricYourselfPetronas.text.isNullOrEmpty() && !binding.etNricAssociatePetronas.text.isNullOrEmpty())
                    )
                }
                else {
                    // Text in either NRIC field satisfies the requirement, and a null
                    // isNricRequired counts as not required.
                    val isNricValid = !employer.isNricRequired.let { it == true } ||
                            binding.etNricYourselfPetronas.text.isNullOrEmpty().not() ||
                            binding.etNricAssociatePetronas.text.isNullOrEmpty().not()
                    val isEmployeeIdValid = !employer.isEmployeeIdRequired.let { it == true } || binding.etEmployeeId.text.isNullOrEmpty().not()
                    isTncChecked && isNricValid && isEmployeeIdValid && isPositionValid
                }
            }
    }


    /**
     * Shows the relationship picker. Each choice reconfigures the employee ID and sub-company
     * fields, and the button state is re-evaluated.
     */
    private fun showLayoutRelationshipPetronas() {
        binding.llRelationshipPetronas.visibility = View.VISIBLE

        // All three identity fields re-evaluate the button as text changes.
        arrayOf(binding.etEmployeeId, binding.etNricYourselfPetronas, binding.etNricAssociatePetronas)
            .forEach { editText ->
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { checkButtonNextState() }
                    override fun afterTextChanged(s: Editable?) {}
                })
            }

        // Index 0 is the placeholder. Index 1 is the employee label that isSelfSelected matches,
        // and the rest are associate relationships.
        binding.spRelationship.adapter = customSpinnerAdapter(
            arrayListOf(
                getString(R.string.txt_select_your_relationship),
                getString(R.string.txt_employee_relationship),
                "Spouse",
                "Children",
                "Parents"
            )
        )

        binding.spRelationship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stored before the position check, so choosing the placeholder resets
                // selectedRelationship to the placeholder text.
                selectedRelationship = parent?.selectedItem as String?
                if (position == 0) return
                binding.etRelationship.setText(selectedRelationship)

                val selfMode = isSelfSelected
                if (isPetronasCorporate) {
                    binding.llNricYourself.visibility = View.GONE
                    binding.llNricAssociate.visibility = View.GONE
                    binding.tvTitleNric.visibility = View.GONE
                    binding.llEmployeeId.visibility = View.VISIBLE
                    binding.etEmployeeId.hint = getString(
                        if (selfMode) R.string.txt_employee_label else R.string.signup_corporate_petronas_associate
                    )
                    binding.llSubsidiaryCompany.visibility = if (selfMode) View.VISIBLE else View.GONE
                    // Self rebuilds the sub-company spinner. Associates clear any earlier
                    // sub-company choice so it is not validated or submitted.
                    if (selfMode) initSubCompanySpinner() else selectedSubCompany = null
                } else if (selfMode) {
                    binding.llSubsidiaryCompany.visibility = View.VISIBLE
                    initSubCompanySpinner()
                    binding.llNricAssociate.visibility = View.GONE
                    applyIdentityFieldVisibility()
                } else {
                    binding.llNricAssociate.visibility =
                        if (employer.isNricRequired == true) View.VISIBLE else View.GONE
                    binding.etNricYourselfPetronas.hint = "Yourself"
                    binding.llSubsidiaryCompany.visibility = View.GONE
                    selectedSubCompany = null
                    applyIdentityFieldVisibility()
                }
                // Called after the visibility changes so validation matches the newly shown
                // fields.
                checkButtonNextState()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Ties the NRIC title, the yourself field and the employee ID row to the employer's
     * requirement flags. A null flag counts as false.
     */
    private fun applyIdentityFieldVisibility() {
        binding.tvTitleNric.visibility =
            if (employer.isNricRequired == true) View.VISIBLE else View.GONE
        binding.llNricYourself.visibility =
            if (employer.isNricRequired == true) View.VISIBLE else View.GONE
        binding.llEmployeeId.visibility =
            if (employer.isEmployeeIdRequired == true) View.VISIBLE else View.GONE
    }


    /**
     * Each call builds a new adapter with a placeholder of id -1 at index 0, followed by the
     * employer's sub-companies, and reattaches the listener.
     */
    fun initSubCompanySpinner() {
        val list = mutableListOf<SpinnerObject>().apply {
            add(
                0, SpinnerObject().apply {
                    id = -1
                    name = getString(R.string.txt_select_your_sub_company)
                })
            addAll(employer.subCompanies ?: emptyList())
        }

        binding.spSubsidiaryCompany.adapter = customSpinnerAdapter(list)

        binding.spSubsidiaryCompany.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder is stored as well. Its id of -1 fails the self sub-company
                // check.
                selectedSubCompany = parent?.selectedItem as SpinnerObject?
                binding.etSubsidiaryCompany.setText(selectedSubCompany?.name)
                checkButtonNextState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * ArrayAdapter shows each item through its toString, in the default spinner row, and uses the
     * corporate layout for the drop-down.
     */
    private fun customSpinnerAdapter(mList: List<Any>): ArrayAdapter<Any> {

        val adapter = object : ArrayAdapter<Any>(this, android.R.layout.simple_spinner_item, mList) {}

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_corporate)

        return adapter
    }

    /**
     * If the employer extra is missing or is not a CorporateJson, the default employer is kept.
     */
    private fun readExtras() {
        intent.extras?.let {
            (it.getSerializable(EXTRA_EMPLOYER) as? CorporateJson).let { e ->
                if (e != null) employer = e
            }
        }
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The read-only text fields act as triggers that open their spinners.
        binding.etRelationship.setOnClickListener {
            binding.spRelationship.performClick()
        }

        binding.etSubsidiaryCompany.setOnClickListener {
            binding.spSubsidiaryCompany.performClick()
        }

        // Focus is cleared from the text inputs before the position spinner opens.
        binding.etPosition.setOnClickListener {
            with(binding) {
                etActivationCode.clearFocus()
                etEmployeeId.clearFocus()
                etNricAssociatePetronas.clearFocus()
                etNricYourselfPetronas.clearFocus()
                spPosition.performClick()
            }
        }

        binding.btnNext.setOnClickListener {

            // Reads the property once so both uses in this click handler agree.
            val isSelfSelected = isSelfSelected

            // The associate NRIC is sent as null for the self relationship, so only the yourself
            // field is submitted.
            val nricAssociate = if (isSelfSelected) null else binding.etNricAssociatePetronas.text.toString()
            val nricYourself = binding.etNricYourselfPetronas.text.toString()
            val employeeId = binding.etEmployeeId.text.toString()

            // Sends every selection, including placeholders and empty strings, to updateEmployee.
            // The category maps to INDIVIDUAL only on an exact label match; any other value,
            // including null, becomes COMPANY.
            signupViewModel.updateEmployee(
                employer = employer,
                selectedSubCompany = selectedSubCompany,
                selectedRelationship = selectedRelationship,
                selectedPosition = selectedPosition,
                relationshipNric = nricAssociate,
                nric = nricYourself,
                employeeId = employeeId,
                activationCode = activationCode,
                selectedCategory = if(selectedCategory == getString(R.string.fitplus_category_individual)) FitPlusCategory.INDIVIDUAL else FitPlusCategory.COMPANY
            )

        }

        binding.tvCancel.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Intent extra keys: readExtras reads EXTRA_EMPLOYER, and activationCode reads
         * EXTRA_ACTIVATION_CODE.
         */
        const val EXTRA_EMPLOYER = "EXTRA_EMPLOYER"
        const val EXTRA_ACTIVATION_CODE = "EXTRA_ACTIVATION_CODE"
    }
}
