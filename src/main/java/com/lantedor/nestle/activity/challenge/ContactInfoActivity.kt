/*
 * Collects the entrant's contact and delivery details in one form. onCreate wires hidden spinners
 * to tap targets, fills the fields, and asks RetrofitListAPI for the referral sources. That answer
 * comes back to onResponseAPI, with this activity as the callback, and fills the refer spinner.
 * Continue runs saveFields, which checks the form and only then writes every value to the
 * companion fields. The flow then either returns to the confirmation step, when
 * ConfirmationActivity.editBoolean is set, or opens a new one. Back follows the same flag, so edit
 * mode and first entry leave this screen differently.
 */
package com.lantedor.nestle.activity.challenge

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.R
import com.lantedor.nestle.databinding.ActivityContactInfoBinding
import com.lantedor.nestle.model.ReferSource
import com.lantedor.nestle.retrofit.RetrofitCallAPI
import com.lantedor.nestle.retrofit.RetrofitListAPI
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Contact and delivery details of the challenge entry. What is entered is kept in the companion
 * fields, which the confirmation screens read and send with the payment.
 */
class ContactInfoActivity : BaseActivity(), RetrofitCallAPI.CallBack {

    /**
     * Set in onCreate before any listener or the API callback can run, so every later access finds
     * it.
     */
    private lateinit var binding: ActivityContactInfoBinding

    /**
     * Positions here match the refer spinner's adapter, because onResponseAPI builds that adapter
     * from this list. It stays empty until the response arrives.
     */
    private val referSources = ArrayList<ReferSource>()

    // Each spinner reports its initial position once after layout; that report is not a user choice.
    private var skipGenderInit = true
    private var skipStateInit = true
    private var skipReferInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        supportActionBar?.hide()

        binding.centerTitle.text = "Contact Info"
        // The toolbar's back icon goes through the overridden onBackPressed, so it follows the
        // same edit-mode rule as system back.
        binding.leftIcon.setOnClickListener { onBackPressed() }

        // Listeners are attached before fillFields writes the edit texts. Because each listener
        // skips its first report, a spinner's opening item does not overwrite a prefilled gender
        // or state.
        initSpinners()
        fillFields()

        binding.dobButton.setOnClickListener { showDobPicker() }
        // The spinners are opened from these buttons, and the choice reaches the edit text through
        // the listeners set in initSpinners.
        binding.genderButton.setOnClickListener { binding.genderSpinner.performClick() }
        binding.stateButton.setOnClickListener { binding.stateSpinner.performClick() }
        binding.referButton.setOnClickListener { binding.referSpinner.performClick() }

        binding.continueButton.setOnClickListener {
            // A failed check has already shown its toast and stored nothing, so the click just
            // ends.
            if (!saveFields()) return@setOnClickListener

            // When editing from the confirmation step, the details are saved and the user returns
            // there instead of going on to a new confirmation.
            if (ConfirmationActivity.editBoolean) {
                onBackPressed()
            } else {
                val intent = Intent(this, ConfirmationActivity::class.java)
                // With CLEAR_TOP, a ConfirmationActivity already in the task becomes the top with
                // the screens above it cleared. finish then removes this one, so no duplicate step
                // is left behind.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }

        // The answer arrives in onResponseAPI under the name GetReferSources. Until then the refer
        // spinner has no entries.
        RetrofitListAPI.getReferSources(this, this, true)
    }

    private fun initSpinners() {
        // Position n of the adapter is genders[n], which lets the listener copy the text by
        // position.
        val genders = resources.getStringArray(R.array.gender)
        binding.genderSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, genders)
        binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (skipGenderInit) { skipGenderInit = false; return }
                // Only the visible field changes here; the companion gender is written in
                // saveFields.
                binding.genderEditText.setText(genders[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val states = resources.getStringArray(R.array.states)
        binding.stateSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, states)
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (skipStateInit) { skipStateInit = false; return }
                binding.stateEditText.setText(states[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.referSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (skipReferInit) { skipReferInit = false; return }
                // getOrNull ignores a position outside the loaded list instead of throwing.
                referSources.getOrNull(position)?.let {
                    selectedReferSource = it
                    // The id is kept separately so onResponseAPI can find the same source again in
                    // a freshly loaded list.
                    selectedReferSourceId = it.id
                    binding.referEditText.setText(it.name)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** Shows what was entered before, or else what the user's profile holds. */
    private fun fillFields() {
        // The profile may be null. A field with neither a stored value nor a profile value is then
        // given null text, which shows empty.
        val profile = BaseActivity.user
        binding.firstNameEditText.setText(selectedContactFirstName ?: profile?.first_name)
        binding.lastNameEditText.setText(selectedContactLastName ?: profile?.last_name)
        binding.emailEditText.setText(selectedContactEmail ?: profile?.email)
        binding.mobileEditText.setText(selectedContactPhone ?: profile?.phone)
        // The IC number falls back to userNRIC rather than to the profile.
        binding.icNumberEditText.setText(selectedContactICNumber ?: userNRIC)
        // Address, postcode, city and state have no profile fallback, so they show only what
        // saveFields stored before.
        binding.addressEditText.setText(selectedContactAddress)
        binding.postcodeEditText.setText(selectedContactPostcode)
        binding.cityEditText.setText(selectedContactCity)
        binding.stateEditText.setText(selectedContactState)
        binding.genderEditText.setText(selectedContactGender ?: profile?.sex)
        binding.etEmployeeId.setText(selectedEmployeeCode ?: profile?.employee?.employee_id)
        binding.referEditText.setText(selectedReferSource?.name)
        binding.acknowledgeCheckBox.isChecked = selectedContactAccept == true

        // The profile date is converted once and stored straight into selectedContactDob, so it
        // counts as entered before saveFields runs. A null profile or an empty date skips this and
        // leaves the field blank.
        if (selectedContactDob == null && !profile?.date_of_birth.isNullOrEmpty()) {
            selectedContactDob = changeTimeCalendar(profile?.date_of_birth)
        }
        selectedContactDob?.let { binding.dobEditText.setText(dobFormat.format(it.time)) }
    }

    private fun showDobPicker() {
        // The picker opens on the stored date, or on today when none is set.
        val calendar = selectedContactDob ?: Calendar.getInstance()
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance()
                // DatePicker months are zero-based like Calendar's, so month 2 with day 15 gives
                // 15 March. The hour and minute stay at the moment of picking.
                picked.set(year, month, dayOfMonth)
                selectedContactDob = picked
                binding.dobEditText.setText(dobFormat.format(picked.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).apply {
            // Today is the latest date the picker allows, so a birth date cannot lie in the
            // future.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /**
     * Checks the required fields and stores them in the companion fields; returns false, with a
     * toast naming the first missing field, when one is empty or the email is invalid.
     */
    private fun saveFields(): Boolean {
        // Text is trimmed and null becomes empty, so a field holding only spaces counts as
        // missing.
        val firstName = binding.firstNameEditText.text?.toString()?.trim().orEmpty()
        val lastName = binding.lastNameEditText.text?.toString()?.trim().orEmpty()
        val email = binding.emailEditText.text?.toString()?.trim().orEmpty()
        val phone = binding.mobileEditText.text?.toString()?.trim().orEmpty()
        val icNumber = binding.icNumberEditText.text?.toString()?.trim().orEmpty()
        val address = binding.addressEditText.text?.toString()?.trim().orEmpty()
        val postcode = binding.postcodeEditText.text?.toString()?.trim().orEmpty()
        val city = binding.cityEditText.text?.toString()?.trim().orEmpty()
        val state = binding.stateEditText.text?.toString()?.trim().orEmpty()
        val gender = binding.genderEditText.text?.toString()?.trim().orEmpty()
        val employeeCode = binding.etEmployeeId.text?.toString()?.trim().orEmpty()

        // Checks run in this order and the first failure is the one named. With an empty last name
        // and a bad email, the toast reads "Please enter last name". The employee code and the
        // checkbox are not required.
        val missing = when {
            firstName.isEmpty() -> "first name"
            lastName.isEmpty() -> "last name"
            // The platform email pattern needs a dot in the domain, so "a@b" is rejected with
            // "Please enter a valid email".
            email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> "a valid email"
            phone.isEmpty() -> "mobile number"
            icNumber.isEmpty() -> "IC number"
            // The date is checked through the companion field, which the picker and fillFields set
            // directly, not through its text.
            selectedContactDob == null -> "date of birth"
            gender.isEmpty() -> "gender"
            address.isEmpty() -> "address"
            postcode.isEmpty() -> "postcode"
            city.isEmpty() -> "city"
            state.isEmpty() -> "state"
            else -> null
        }
        if (missing != null) {
            showToast(this, "Please enter $missing")
            return false
        }

        // Values are written only after every check has passed, so a failed attempt leaves the
        // earlier entries intact.
        selectedContactFirstName = firstName
        selectedContactLastName = lastName
        selectedContactEmail = email
        selectedContactPhone = phone
        selectedContactICNumber = icNumber
        selectedContactAddress = address
        selectedContactPostcode = postcode
        selectedContactCity = city
        selectedContactState = state
        selectedContactGender = gender
        selectedEmployeeCode = employeeCode
        selectedContactAccept = binding.acknowledgeCheckBox.isChecked
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Outside edit mode, back goes to the T-shirt step with CLEAR_TOP, so that activity
        // becomes the top of the stack rather than a second copy.
        if (!ConfirmationActivity.editBoolean) {
            val intent = Intent(this, TShirtDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * On success only GetReferSources is handled, and any other api name is ignored. On failure
     * the response, which may be null, goes to the shared error handler.
     */
    override fun onResponseAPI(response: Response<ResponseBody>?, api: String, success: Boolean) {
        if (success) {
            if (api == "GetReferSources") {
                val json = response!!.body()!!.string()
                // The body is a JSON array of ReferSource objects, read whole into memory by
                // string().
                val sources: Array<ReferSource> = GsonBuilder().create().fromJson(json, Array<ReferSource>::class.java)
                // The list is replaced rather than appended, so a repeated response does not
                // duplicate entries.
                referSources.clear()
                referSources.addAll(sources)
                // A new adapter is built for each response, and a source with a null name shows as
                // an empty row.
                binding.referSpinner.adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    referSources.map { it.name.orEmpty() },
                )
                // Keep the source chosen before, if the list still holds it.
                val index = referSources.indexOfFirst { it.id == selectedReferSourceId }
                // Example: if the stored id 7 belongs to the third source, index is 2 and that row
                // is selected. An id not in the list gives -1, and the spinner keeps its first
                // row.
                if (index >= 0) binding.referSpinner.setSelection(index)
            }
        } else {
            RetrofitListAPI.onErrorResponseAPI(this, this, response)
        }
    }

    companion object {
        /**
         * Shared by fillFields and the picker. The US locale keeps month names in English, so 5
         * March 1990 shows as "05 Mar 1990".
         */
        private val dobFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)

        /**
         * These fields live as long as the process, not the activity, and nothing in this class
         * clears them. A reopened screen therefore shows the last saved entry.
         */
        var selectedContactFirstName: String? = null
        var selectedContactLastName: String? = null
        var selectedContactEmail: String? = null
        var selectedContactPhone: String? = null
        var selectedContactICNumber: String? = null
        var selectedContactAddress: String? = null
        var selectedContactPostcode: String? = null
        var selectedContactCity: String? = null
        var selectedContactState: String? = null
        /**
         * Unlike the text fields, the date is set here at once by the picker and by fillFields,
         * before saveFields runs.
         */
        var selectedContactDob: Calendar? = null
        var selectedContactGender: String? = null
        var selectedContactAccept: Boolean = false
        var selectedEmployeeCode: String? = null
        var selectedReferSource: ReferSource? = null
        var selectedReferSourceId: Int? = null
    }
}
