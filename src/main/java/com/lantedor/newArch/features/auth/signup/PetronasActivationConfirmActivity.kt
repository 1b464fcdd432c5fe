/*
 * Collects and submits the details needed to confirm a corporate activation. The screen shows the
 * employer logo and a locked, prefilled activation code, then lets the user pick a relationship:
 * the employee relationship needs a sub-company and an employee ID, and every other relationship
 * needs an associate NRIC; some employers also require accepting terms. checkButtonNextState is
 * re-run after each keystroke, spinner selection and checkbox toggle to enable Next. Next calls
 * updateEmployee on SignupViewModel, whose success triggers getEmployerInfo on LandingViewModel,
 * and the landing success or failure observers open the success dialog. Update failures whose text
 * matches "@", "invalid" or "not found" open a local error dialog, and handleShowPopupAction
 * suppresses the generic popup for those same texts.
 */
package com.lantedor.newArch.features.auth.signup

import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.ActivityPetronasCorporateActivationConfirmBinding
import com.lantedor.databinding.DialogEmployeeIdErrorBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.landing.LandingViewModel
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.utils.HtmlWebViewActivity
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.UiAction
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.SpinnerObject
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide

class PetronasActivationConfirmActivity : BaseNavActivityWithDagger() {

   /**
    * Sends the employee update and clear requests; it is the only one of the three view models
    * added to the base class's viewModels list in onCreate.
    */
   private val signupViewModel: SignupViewModel by viewModels { viewModelFactory }

   private val landingViewModel: LandingViewModel by viewModels { viewModelFactory }

   /**
    * Supplies the existing employer record, used for preselection and for isInitialRegistration,
    * and receives the sub-company list so onResume can resolve the sub-company extra.
    */
   private val viewModel: PetronasActivationConfirmViewModel by viewModels { viewModelFactory }

   private lateinit var binding: ActivityPetronasCorporateActivationConfirmBinding
   /**
    * One dialog is shared by the update and landing loading observers, so any of them can show or
    * dismiss it.
    */
   private lateinit var progressBar: Dialog
   /**
    * Holds the displayed spinner text, including the placeholder text when position 0 is selected.
    */
   private var selectedRelationship: String? = null
   /**
    * The placeholder item has id -1, which checkButtonNextState treats the same as no selection.
    */
   private var selectedSubCompany: SpinnerObject? = null
   private var selectedPosition: SpinnerObject? = null
   private var selectedCategory: String? = null

   /**
    * Compares case-insensitively; while selectedRelationship is null this returns false.
    */
   private fun isSelfSelected() =
      selectedRelationship.equals(getString(R.string.txt_employee_relationship), true)

   override fun onCreate(savedInstanceState: Bundle?) {
      // Called before super.onCreate so the window draws edge to edge, which is why the three
      // inset listeners below add system bar and keyboard padding by hand.
      enableEdgeToEdge()
      super.onCreate(savedInstanceState)
      binding = ActivityPetronasCorporateActivationConfirmBinding.inflate(layoutInflater)
      setContentView(binding.root)

      ViewCompat.setOnApplyWindowInsetsListener(binding.appBar){ view, insets->
         val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
         view.setPadding(view.paddingLeft,statusBars,view.paddingRight,view.paddingBottom)
         insets
      }

      // Keeps the container's bottom content 24 dp above the navigation bar.
      ViewCompat.setOnApplyWindowInsetsListener(binding.signUpContainer){ view, insets->
         val navBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
         view.setPadding(view.paddingLeft,view.paddingTop,view.paddingRight,navBar + ViewUtils.convertDpToPx(24))
         insets
      }

      // Pads the root by the keyboard height so fields stay visible above it; with the keyboard
      // hidden the padding returns to 0.
      ViewCompat.setOnApplyWindowInsetsListener(binding.root){ view, insets->
         val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
         view.setPadding(view.paddingLeft,view.paddingTop,view.paddingRight,imeHeight)
         insets
      }

      FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__corp_act_form")
      viewModels.add(signupViewModel)
      // The progress dialog must exist before setObservers registers observers that show and
      // dismiss it.
      progressBar = createProgressBar()
      initLayout()
      setListeners()
      setObservers()
   }

   /**
    * Runs on every resume, so the preselection and lock are reapplied after returning from another
    * screen.
    */
   override fun onResume() {
      super.onResume()

      // Pre-select and lock the relationship for an existing Petronas employer
      val existingEmployer = viewModel.existingEmployer.value
      // Only an existing employer whose specific value equals this key gets a fixed relationship.
      if (existingEmployer.specific == "petronas") {
         // Maps the stored relation to a spinner label; an unknown or null relation gives null and
         // leaves the spinner editable.
         val relationshipText = when(existingEmployer.relation?.lowercase()){
            "employee" -> getString(R.string.txt_employee_relationship)
            "spouse" -> "Spouse"
            "children" -> "Children"
            "parents" -> "Parents"
            else -> null
         }
         relationshipText?.let{text ->
            binding.spRelationship.apply {
               (adapter as? ArrayAdapter<Any>)?.let {adapter->
                  setSelection(adapter.getPosition(text))
               }
               // Disables the spinner, its proxy text field and layout, and dims the arrow with a
               // semi-transparent grey tint so the locked state is visible.
               isEnabled = false
               binding.etRelationship.isEnabled = false
               binding.tilRelationship.isEnabled = false
               binding.ivRelationshipArrow.imageTintList = ColorStateList.valueOf(
                  Color.parseColor("#804E4E4E")
               )
            }
         }
      }

      // Pre-select the subcompany passed in the extras
      binding.spSubsidiaryCompany.apply {
         (adapter as? ArrayAdapter<Any>)?.let {adapter->
            if(getSubCompanyIdExtra()!=0){
               // getPosition searches the adapter list for the view model's result, so the
               // selection only lands if that result is an element of the list.
               setSelection(adapter.getPosition(viewModel.getIndexOfSubCompany(getSubCompanyIdExtra())))
            }
         }
      }
   }

   private fun setObservers() {

      // After a successful update, the employer info is refetched and the landing observers below
      // decide which success dialog to show.
      signupViewModel.updateEmployeeLiveData.getSuccessEvent()
         .observeEventIfNotHandled(this) {
            // Handle success state
            progressBar.dismiss()
            // Refetch employer details
            landingViewModel.getEmployerInfo()
         }
      // Unlike the success observer, this one uses observe, so the dialog logic runs for whatever
      // event the LiveData currently holds.
      signupViewModel.updateEmployeeLiveData.getFailureEvent().observe(this) { networkError ->
         // Handle failure state
         progressBar.dismiss()
         val error = networkError.peekContent()?.errorMessageString
         // An "@" in the message is treated as an ID already in use; the email is the text after
         // "user: ", e.g. "...user: X" gives "X", and without that marker substringAfter returns
         // the whole message.
         if (!error.isNullOrEmpty() && error.contains("@")) {
            showPetronasEmployeeUpdateErrorDialog(
               this,
               errorType = EmployeeUpdateErrorType.IdAlreadyUsed(error.substringAfter("user: "))
            )
         } else if (error?.contains("invalid") == true || error?.contains("not found") == true) {
            showPetronasEmployeeUpdateErrorDialog(this, errorType = EmployeeUpdateErrorType.InvalidId)
         }
      }
      // Only shows the dialog; the success and failure observers dismiss it.
      signupViewModel.updateEmployeeLiveData.getLoadingEvent()
         .observe(this) { isLoading ->
            // Handle loading state
            if (isLoading.peekContent()) progressBar.show()
         }
      signupViewModel.clearEmployeeLiveData.getSuccessState()
         .observe(this) {
            // No action needed after clearing the employee
         }

      // Both landing loading streams toggle the same dialog, so whichever finishes last sets its
      // final visibility.
      landingViewModel.getLandingPageLoading.observeEventIfNotHandled(this) { isLoading ->
         if (isLoading) progressBar.show() else progressBar.dismiss()
      }

      landingViewModel.getEmployerInfoLoading.observeEventIfNotHandled(this){ isLoading ->
         if (isLoading) progressBar.show() else progressBar.dismiss()
      }

      landingViewModel.getEmployerInfoSuccess.observeEventIfNotHandled(this){
         // No action needed on success
      }

      // Reached after a successful employee update, so the success dialog still opens, without a
      // splash image.
      landingViewModel.getEmployerInfoFailure.observeEventIfNotHandled(this){
         // Handle same as landing page failure to show success manually
         showCorporateActivationSuccessful()
      }

      landingViewModel.getLandingPageFailure.observeEventIfNotHandled(this){
         // Handle failure state
         showCorporateActivationSuccessful()
      }

      // Passes the landing splash image so the success dialog can display it.
      landingViewModel.getLandingPageSuccess.observeEventIfNotHandled(this){
         // Handle success state
         showCorporateActivationSuccessful(it.splashImage)
      }
   }

   private fun showCorporateActivationSuccessful(splashImageUrl: String?=null){
      FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__corp_act_success")
      // The dialog gets the initial-registration flag, computed from the existing employer at the
      // moment of display.
      PetronasActivationSuccessDialog.newInstance(isInitialRegistration(),splashImageUrl)
         .show(supportFragmentManager, "PetronasActivationSuccessDialog")
   }

   private fun initLayout() {

      // Without a logo the default drawable is used; with one, Glide loads it and falls back to
      // the same drawable on error.
      if (getEmployerExtra().logo.isNullOrEmpty()) binding.ivLogo.setImageResource(R.drawable.bg_signup_corporate_activation)
      else Glide.with(this).load(getEmployerExtra().logo)
         .error(R.drawable.bg_signup_corporate_activation).into(binding.ivLogo)
      // Touching the scroll area takes focus and hides the keyboard; returning false lets the
      // scroll still handle the touch.
      binding.scrollView.setOnTouchListener { view, _ ->
         view.requestFocus()
         WindowCompat.getInsetsController(window, view)
            .hide(WindowInsetsCompat.Type.ime())
         false
      }
      binding.etActivationCode.setText(getActivationCodeExtra())
      // The code is shown but its layout is disabled so it cannot be edited, and Next reads it
      // back from this field.
      binding.tilActivationCode.isEnabled = false

      // Runs before any relationship is picked, so the layout's initial visibility of the employee
      // and NRIC fields decides the first state.
      checkButtonNextState()
      showRelationshipLayout()
      initSubCompanySpinner()
      // The neutral (clear employee) button is offered only when an employer is already
      // registered.
      if (isInitialRegistration()) {
         // The neutral button is only shown for an existing registration
         binding.btnNeutral.visibility = View.GONE
      }
      // Add textwatcher to employee id to enable next button
      binding.etEmployeeId.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkButtonNextState()
         }

         override fun afterTextChanged(s: Editable?) {}
      })
      // Add textwatcher to nric non petronas field to enable next button
      binding.etNricAssociatePetronas.addTextChangedListener(object : TextWatcher {
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkButtonNextState()
         }

         override fun afterTextChanged(s: Editable?) {}
      })
      // Terms are shown only when the employer reports them available, and checkButtonNextState
      // checks the same condition.
      if (getEmployerExtra().isTncAvailable()) {
         initTnc(getEmployerExtra())
      }
   }

   private fun initTnc(corporate: CorporateJson) {

      val tncUrl = corporate.tncUrl
      val htmlContent = corporate.tncHtml

      // The key text is inserted into the full sentence and then made clickable in place, so it
      // must appear verbatim in the formatted result.
      val clickableSpanText = getString(R.string.please_read_tandc_key)
      val termsAndConditions = String.format(getString(R.string.please_read_tandc), clickableSpanText)
      val spanBuilder = SpannableStringBuilder(termsAndConditions)
      createClickableSpanWithColor(spanBuilder, clickableSpanText, R.color.primary1) {
         navigateToTncContent(htmlContent,tncUrl)
      }
      binding.cbTermsConditions.visibility = View.VISIBLE
      binding.cbTermsConditions.text = spanBuilder
      binding.cbTermsConditions.movementMethod = LinkMovementMethodCompat.getInstance()
      // Checking the box also opens the terms; unchecking only re-evaluates the Next button.
      binding.cbTermsConditions.setOnCheckedChangeListener { _, isChecked ->
         if (isChecked) navigateToTncContent(htmlContent,tncUrl)
         checkButtonNextState()
      }
   }

   private fun navigateToTncContent(htmlContent: String?, tncUrl: String?){
      // Inline HTML takes precedence over the URL; with blank HTML and a null URL nothing opens.
      if(!htmlContent.isNullOrBlank()){
         Intent(this@PetronasActivationConfirmActivity, HtmlWebViewActivity::class.java).apply {
            putExtra("EXTRA_CONTENT",htmlContent)
         }.also { startActivity(it) }
      }else tncUrl?.let { NavigationUtils.navigateToExternalWeb(this@PetronasActivationConfirmActivity, it) }
   }

   /**
    * Example: terms available and unchecked gives false. Otherwise the employee path needs a
    * visible ID row, a non-blank ID and a sub-company id other than -1 (ID "123" with the
    * placeholder fails, with id 5 passes), or the associate path needs a visible NRIC field with
    * non-blank text.
    */
   private fun checkButtonNextState() {
      var state = true
      if (getEmployerExtra().isTncAvailable()) {
         state = binding.cbTermsConditions.isChecked
      }
      if (state) {
         state = (binding.llEmployeeId.isVisible &&
               !binding.etEmployeeId.text.isNullOrBlank() && (selectedSubCompany?.id
                  ?: -1) != -1) ||
               (binding.tilNricAssociate.isVisible &&
               !binding.etNricAssociatePetronas.text.isNullOrBlank())
      }
      binding.btnNext.isEnabled = state
   }

   /**
    * Deserialises the extra on each call; a missing or differently typed extra yields an empty
    * CorporateJson.
    */
   private fun getEmployerExtra(): CorporateJson {
      val bundle = intent.extras
      val employerExtra =
         bundle?.getSerializable(EXTRA_EMPLOYER) as? CorporateJson
      return employerExtra ?: CorporateJson()
   }

   private fun getActivationCodeExtra(): String? {
      val bundle = intent.extras
      return bundle?.getString(EXTRA_ACTIVATION_CODE)
   }

   /**
    * getInt returns 0 when the key is absent, and start omits the key when no ID is given, so 0
    * means none.
    */
   private fun getSubCompanyIdExtra(): Int {
      val bundle = intent.extras
      return bundle?.getInt(EXTRA_SUB_COMPANY_ID) ?: 0
   }

   private fun showRelationshipLayout() {
      binding.llRelationshipPetronas.visibility = View.VISIBLE
      binding.spRelationship.apply {
         // Position 0 is a prompt, greyed and disabled in the dropdown by customSpinnerAdapter.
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
            override fun onItemSelected(
               parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
               // Stored before the position check, so choosing the prompt still overwrites the
               // previous relationship text.
               selectedRelationship = parent?.selectedItem as String?

               if (position == 0) return
               binding.etRelationship.setText(selectedRelationship)
               binding.tvTitleId.visibility = View.VISIBLE
               // The employee relationship shows the sub-company and ID fields; every other
               // relationship shows the NRIC group instead.
               binding.llSubsidiaryCompany.isVisible = isSelfSelected()
               binding.llEmployeeId.isVisible = isSelfSelected()
               binding.grpNricAssociate.isVisible = !isSelfSelected()
               binding.etNricAssociatePetronas.isVisible = isSelfSelected().not()
               checkButtonNextState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
         }
      }
   }

   private fun initSubCompanySpinner() {
      // Builds the list with a prompt item of id -1 at index 0, followed by the employer's
      // sub-companies; a null list leaves only the prompt.
      val spinList = ArrayList<SpinnerObject>()
      val spin = SpinnerObject()
      spin.id = -1
      spin.name = getString(R.string.txt_select_your_sub_company)
      spinList.add(0, spin)
      spinList.addAll(getEmployerExtra().subCompanies ?: emptyList())
      // The view model receives this same list so onResume can map the sub-company extra onto it.
      viewModel.spinnerItems = spinList
      binding.spSubsidiaryCompany.adapter = customSpinnerAdapter(spinList)
      binding.spSubsidiaryCompany.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
         override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The prompt also arrives here, so its text is copied into the field and the id -1
            // keeps Next disabled.
            selectedSubCompany = parent?.selectedItem as SpinnerObject?
            binding.etSubsidiaryCompany.setText(selectedSubCompany?.name)
            checkButtonNextState()
         }

         override fun onNothingSelected(parent: AdapterView<*>?) {
         }
      }

   }

   /**
    * Shared by both spinners; position 0 is grey and not selectable in the dropdown, while the
    * other items are black.
    */
   private fun customSpinnerAdapter(mList: List<Any>) =
      object : ArrayAdapter<Any>(this,
         R.layout.spinner_item_booking, mList) {
         override fun getDropDownView(
            position: Int, convertView: View?, parent: ViewGroup
         ): View {
            val view: TextView = super.getDropDownView(
               position, convertView, parent
            ) as TextView
            if (position == 0) {
               view.setTextColor(Color.GRAY)
            } else {
               view.setTextColor(Color.BLACK)
            }
            return view
         }

         override fun isEnabled(position: Int): Boolean {
            return position != 0
         }
      }.apply {
         // Uses a separate layout for dropdown rows than for the closed spinner view.
         setDropDownViewResource(R.layout.spinner_dropdown_item_corporate)
      }

   private fun setListeners() {
      binding.apply {
         toolbar.setNavigationOnClickListener {
            // Finish when there is nothing to navigate up to
            if (!onSupportNavigateUp()) {
               finish()
            }
         }
         // The text fields act as tap targets that open their hidden spinners' dropdowns.
         etRelationship.setOnClickListener {
            spRelationship.performClick()
         }
         etSubsidiaryCompany.setOnClickListener {
            // Clears focus from the activation code before the sub-company dropdown opens.
            etActivationCode.clearFocus()
            spSubsidiaryCompany.performClick()
         }


         // For the employee relationship relationshipNric is null; otherwise the NRIC text is
         // sent. The employee ID is sent whatever the relationship, and category is INDIVIDUAL
         // only when selectedCategory equals the individual string, otherwise COMPANY.
         btnNext.setOnClickListener {
            signupViewModel.updateEmployee(
               employer = getEmployerExtra(),
               selectedSubCompany = selectedSubCompany,
               selectedRelationship = selectedRelationship,
               selectedPosition = selectedPosition,
               relationshipNric = if (isSelfSelected()) null else etNricAssociatePetronas.text.toString(),
               nric = "",
               employeeId = etEmployeeId.text.toString(),
               activationCode = etActivationCode.text.toString(),
               selectedCategory = if (selectedCategory == getString(R.string.fitplus_category_individual)) FitPlusCategory.INDIVIDUAL else FitPlusCategory.COMPANY
            )
         }

         btnNeutral.setOnClickListener {
            // The clear request and the deactivation dialog start together; the clear success
            // observer takes no action.
            signupViewModel.clearEmployee()
            PetronasDeactivationDialog().show(supportFragmentManager, "PetronasDeactivationDialog")
         }
      }
   }

   /**
    * Builds the error dialog: the title depends on the error type, and only IdAlreadyUsed shows
    * the registered email.
    */
   private fun showPetronasEmployeeUpdateErrorDialog(
      context: Context, errorType: EmployeeUpdateErrorType,
   ): Dialog {
      val bindingDialog = DialogEmployeeIdErrorBinding.inflate(LayoutInflater.from(context))

      val dialog = ViewUtils.createBaseDialog(context, bindingDialog.root, 320)

      when (errorType) {
         EmployeeUpdateErrorType.InvalidId -> {
            bindingDialog.tvErrorTitle.text =
               context.getString(R.string.signup_petronas_invalid_id_title)
         }

         is EmployeeUpdateErrorType.IdAlreadyUsed -> {
            bindingDialog.tvErrorTitle.text =
               context.getString(R.string.signup_petronas_id_already_used_title)
            bindingDialog.tvRegisteredEmail.text = errorType.preExistingEmail
            bindingDialog.tvRegisteredEmail.visibility = View.VISIBLE
         }
      }

      val supportEmail = context.getString(R.string.support_email_address)
      val supportPhone = context.getString(R.string.support_phone_number_3)
      // Both message formats take the support email and phone as arguments, and each is then made
      // clickable to open email or a call.
      val messageRes =
         if (errorType == EmployeeUpdateErrorType.InvalidId) R.string.signup_petronas_invalid_id_desc
         else R.string.signup_petronas_id_already_used_desc
      SpannableString(
         context.getString(
            messageRes, supportEmail, supportPhone
         )
      ).apply {
         context.createClickableSpanWithColor(this, supportEmail, R.color.peachy_pink) {
            context.navigateToEmail(
               supportEmail
            )
         }
         context.createClickableSpanWithColor(this, supportPhone, R.color.peachy_pink) {
            NavigationUtils.navigateToCall(
               context, supportPhone
            )
         }
         bindingDialog.tvMessage.text = this
         bindingDialog.tvMessage.movementMethod = LinkMovementMethodCompat.getInstance()
      }

      // The positive button only dismisses; the dialog is returned to the caller.
      bindingDialog.btnPositive.setOnClickListener { dialog.dismiss() }

      return dialog
   }

   /**
    * A null or blank specific value on the existing employer counts as a first registration.
    */
   private fun isInitialRegistration(): Boolean{
      val existingEmployer = viewModel.existingEmployer.value
      return existingEmployer.specific.isNullOrBlank()
   }

   override fun handleShowPopupAction(popupAction: UiAction.ShowPopupAction) {
      // String-matching error messages need to be handled locally
      when (popupAction.message?.findAnyOf(listOf("@", "not found", "invalid"))) {
         null -> super.handleShowPopupAction(popupAction)
         else -> {}
      }
   }

   companion object {

      const val EXTRA_EMPLOYER = "EXTRA_EMPLOYER"
      const val EXTRA_ACTIVATION_CODE = "EXTRA_ACTIVATION_CODE"
      const val EXTRA_SUB_COMPANY_ID = "EXTRA_SUB_COMPANY_ID"

      /**
       * A null subcompanyId omits the extra entirely, which the activity then reads as 0.
       */
      fun start(context: Context, employer: CorporateJson, activationCode: String, subcompanyId: Int?=null) {
         Intent(context, PetronasActivationConfirmActivity::class.java).apply {
            putExtra(EXTRA_EMPLOYER,employer)
            putExtra(EXTRA_ACTIVATION_CODE, activationCode)
            subcompanyId?.let{
               putExtra(EXTRA_SUB_COMPANY_ID,it)
            }
         }.also { context.startActivity(it) }
      }
   }
}
