/*
 * Lets the user enter a new phone number with a country phone code picked from a spinner, then
 * hands both to ChangePhoneNoViewModel. onCreate inflates the layout, registers the view model and
 * wires the toolbar, spinner, Verify button and observers. The current number from the view model
 * is split into the longest matching phone code and the rest. selectedPhoneCode is shared state:
 * the spinner and that match write it, and the Verify click reads it. Loading shows a progress
 * dialog, success and failure dismiss it, and success returns RESULT_OK to the caller.
 */
package com.lantedor.bookdoc.newArch.features.changePhoneNo

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityChangePhoneNoBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter

class ChangePhoneNoActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityChangePhoneNoBinding
    private lateinit var progressBar: Dialog
    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    /**
     * Stays null until the spinner reports a selection or a current number matches a code, and is
     * passed to changePhoneNo as it stands.
     */
    private var selectedPhoneCode: String? = null

    protected val viewModel: ChangePhoneNoViewModel by lazy {
        getViewModelWithParams(ChangePhoneNoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressBar = createProgressBar()
        viewModels.add(viewModel)
        initToolbar()
        // The spinner must be set up before the observers, because the showCurrentPhoneNo observer
        // reads the lateinit phoneCodeAdapter and may run as soon as it is registered.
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
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify is enabled only while the field holds at least one character.
                binding.btnVerify.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnVerify.setOnClickListener {
            viewModel.changePhoneNo(selectedPhoneCode, binding.etPhoneNo.text.toString())
        }
    }

    private fun initObservers() {
        // Each phone_codes entry is "code,country". A stored number gets a "+" prefix so it can be
        // compared with startsWith against codes that include the plus sign. If no code matches,
        // selectedPhoneCode keeps whatever the spinner last set.
        viewModel.showCurrentPhoneNo.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (it.isNotEmpty()) {
                    val fullPhoneNo = "+$it"
                    // Sort phone code based on the length, descending order
                    // as we want match longer phone code first, e.g: +6012, +601 when necesssary
                    val phoneCodes = this.resources.getStringArray(R.array.phone_codes)
                        .sortedByDescending { it.split(",")[0].length }
                    // Iterate phoneCodes to match the phone no
                    for (phoneCodeItem in phoneCodes) {
                        val splitted = phoneCodeItem.split(",")
                        val phoneCode = splitted[0]
                        if (fullPhoneNo.startsWith(phoneCode)) {
                            selectedPhoneCode = phoneCode
                            // Moving the spinner also runs its item listener, which refreshes
                            // tvPhoneCode with the matched entry.
                            binding.spPhoneCode.setSelection(
                                phoneCodeAdapter.getDefaultPosition(phoneCodeItem, null)
                            )
                            // Because the list is sorted longest first, the first match is the
                            // most specific code.
                            break
                        }
                    }
                    // Show phone no after removing phone code
                    binding.etPhoneNo.setText(fullPhoneNo.replaceFirst(selectedPhoneCode ?: "", ""))
                }
            }
        }

        viewModel.showInvalidPhoneNo.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                // The alert appears only for true, and its button listener does nothing.
                if (it)
                    ViewUtils.showAlert(this, getString(R.string.delivery_address_invalid_phone_no)) {
                            _, _ ->
                    }
            }
        }

        viewModel.changePhoneNoSuccess.nonNullObserve(this) {
            it.contentIfNotHandled?.let { successResponse ->
                progressBar.dismiss()
                // The result is set before finish() so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.changePhoneNoFailure.nonNullObserve(this) {
            // Any failure event dismisses the dialog, whether or not its content was already
            // handled.
            progressBar.dismiss()
        }

        viewModel.changePhoneNoLoading.nonNullObserve(this) {
            // peekContent reads the flag even when it was already handled, so the dialog is shown
            // again after the activity is recreated. False does nothing here, because dismissal is
            // left to the success and failure events.
            if (it.peekContent()) {
                progressBar.show()
            }
        }
    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(this)
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                phoneCodeAdapter.getItem(position)?.let { showSelectedPhoneCode(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Select COUNTRY_CODE based on SharedPreferences
        val countryCode = BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my")
        // Without a stored COUNTRY_CODE, "my" is used, and the adapter resolves the position by
        // country code instead of by entry.
        binding.spPhoneCode.setSelection(phoneCodeAdapter.getDefaultPosition(null, countryCode))

        // On Text VIew clicked
        binding.tvPhoneCode.setOnClickListener {
            // The visible text view forwards clicks so the spinner's dropdown opens from it.
            binding.spPhoneCode.performClick()
        }
    }

    private fun showSelectedPhoneCode(item: String) {
        // For an entry such as "+60,my", selectedPhoneCode becomes "+60" and the flag is looked up
        // for "my".
        val splitted = item.split(",")
        val countryCode = splitted[1]
        selectedPhoneCode = splitted[0]
        val flag = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text = "$flag $selectedPhoneCode"
    }
}
