/*
 * Lets the user pick a dialling code and enter a local number, then asks ChangePhoneNoViewModel to
 * change the phone number. When the screen opens, the view model emits the stored number. Its code
 * is then matched against the phone_codes array to preset the spinner and strip the prefix. A
 * spinner selection and that match both write selectedPhoneCode, which the verify button sends
 * with the typed text. Loading, success and failure events from the view model drive a progress
 * dialog, and success closes the screen with RESULT_OK.
 */
package com.lantedor.newArch.features.changePhoneNo

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityChangePhoneNoBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.utils.CountryFlags
import com.lantedor.newArch.utils.getViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.signup.PhoneCodeSpinnerAdapter

class ChangePhoneNoActivity : BaseNavActivityWithDagger() {
    /**
     * Dialling code including its leading plus, for example "+60". It stays null until the spinner
     * reports a selection or the stored number matches an entry.
     */
    private var selectedPhoneCode: String? = null

    private lateinit var binding: ActivityChangePhoneNoBinding
    private lateinit var phoneCodeAdapter : PhoneCodeSpinnerAdapter

    /**
     * Shown when a loading event is true, and dismissed by the success and failure observers.
     */
    private lateinit var progressBar: Dialog

    protected val viewModel: ChangePhoneNoViewModel by lazy {
        getViewModelWithParams(this, ChangePhoneNoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneNoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        progressBar = createProgressBar()

        viewModels.add(viewModel)
        initToolbar()
        // Must run before initObservers, because the current-number observer reads the lateinit
        // phoneCodeAdapter. Its later selection also overrides the saved-country default chosen
        // here.
        initSpPhoneCode()
        initBtnNext()
        initObservers()
    }

    private fun initToolbar() {
        binding.includedTb.toolbar.setTitle(R.string.change_phone_no_title)
        binding.includedTb.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initBtnNext() {
        binding.etPhoneNo.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the field holds text. The view model still
                // rejects an empty number or a missing code.
                binding.btnVerify.isEnabled = !s.isNullOrEmpty()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnVerify.setOnClickListener {
            // Sends the raw field text. Combining it with the code and validating the pair happen
            // in the view model.
            viewModel.changePhoneNo(selectedPhoneCode, binding.etPhoneNo.text.toString())
        }
    }

    private fun initObservers() {
        viewModel.showCurrentPhoneNo.nonNullObserve(this) {
            if (it != null) {
                it.contentIfNotHandled?.let { phoneNo ->
                    if (phoneNo.isNotEmpty()) {
                        // The view model saves numbers without a plus, so one is restored to
                        // compare against codes that carry it.
                        val phoneNo = "+$phoneNo"
                        // Entries are "code,country". They are ordered so shorter codes are tested
                        // before longer ones, so the last match kept is the longest code.
                        val countriesWithPhoneCodes = resources.getStringArray(R.array.phone_codes).sortedBy { it.split(",")[0].length }

                        countriesWithPhoneCodes.forEach { countryWithPhoneCode ->
                            val countryWithPhoneCodeElements = countryWithPhoneCode.split(",")
                            val phoneCode = countryWithPhoneCodeElements[0]

                            // For "+60123456789", a shorter entry such as "+6" would match first,
                            // and "+60" would then overwrite it. Every match also moves the
                            // spinner, and its later onItemSelected writes the same code again.
                            if (phoneNo.startsWith(phoneCode)) {
                                selectedPhoneCode = phoneCode

                                binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(countryWithPhoneCode, null))
                            }
                        }

                        // Show only the local part of the number, without the dialling code
                        binding.etPhoneNo.setText(phoneNo.replaceFirst(selectedPhoneCode ?: "", ""))
                    }
                }
            }
        }
        viewModel.showInvalidPhoneNo.nonNullObserve(this) {
            if (it != null) {
                // Each invalid-input event raises at most one alert, and a false value shows
                // nothing.
                it.contentIfNotHandled?.let { showAlert ->
                    if (showAlert) ViewUtils.showAlert(this, getString(R.string.delivery_address_invalid_phone_no)) { _, _ -> }
                }
            }
        }
        viewModel.changePhoneNoSuccess.nonNullObserve(this){
            // Only the first delivery of the success event closes the screen and reports RESULT_OK
            // to the caller.
            it.getContentIfNotHandled()?.let {
                progressBar.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.changePhoneNoFailure.nonNullObserve(this){
            // Only hides the dialog, without reading the event content.
            progressBar.dismiss()
        }
        viewModel.changePhoneNoLoading.nonNullObserve(this){
            // peekContent reads the flag without consuming it. A false value does nothing, so
            // hiding the dialog is left to the success and failure observers.
            if (it.peekContent()){
                progressBar.show()
            }
        }
    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(this)
        binding.spPhoneCode.adapter = phoneCodeAdapter

        // Keeps selectedPhoneCode and the visible label in step with the spinner, including
        // selections made in code by setSelection.
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                phoneCodeAdapter.getItem(position)?.let { spinnerText ->
                    showSelectedPhoneCode(spinnerText)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        val sp = BookDocApp.getSharedPreferences()
        // Chooses the initial entry by saved country code, falling back to "my" when none is
        // stored.
        val countryCode = sp.getString("COUNTRY_CODE", "my")
        binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(null, countryCode))

        // The text view is the visible picker; tapping it opens the spinner's dropdown.
        binding.tvPhoneCode.setOnClickListener { binding.spPhoneCode.performClick() }
    }

    private fun showSelectedPhoneCode(item: String) {
        // Items must be "code,country". Index 0 becomes the selected code and index 1 picks the
        // flag.
        val countryWithPhoneCode = item.split(",")
        val countryCode = countryWithPhoneCode[1]
        selectedPhoneCode = countryWithPhoneCode[0]

        val flagDrawable = CountryFlags.getCountryFlagByCountryCode(countryCode)
        // The label shows the flag followed by the code, for example "<flag> +60".
        binding.tvPhoneCode.text = "$flagDrawable $selectedPhoneCode"
    }
}
