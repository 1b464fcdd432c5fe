/*
 * Runs a campaign signup screen: it shows name, email and phone fields with a country-code picker
 * and two consent checkboxes, then submits the phone number and promo code to SignupViewModel.
 * onCreate builds the view and wires each part, and every init and observe helper collects a
 * view-model flow in lifecycleScope. The view model drives the form: prefilled user data, whether
 * the submit button is enabled, the progress dialog and the join result. selectedPhoneCode is the
 * only state the spinner callback and the submit handler share.
 */
package com.lantedor.bookdoc.newArch.features.auth.signup

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivitySignupCampaignBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.ui.clickableSpan
import com.lantedor.bookdoc.newArch.ui.setForegroundColorSpan
import com.lantedor.bookdoc.newArch.utils.CountryFlags
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PhoneNumberCode
import com.lantedor.bookdoc.newArch.utils.onTextUpdated
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.signup.PhoneCodeSpinnerAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class SignupCampaign90DaysActivity : BaseNavActivityWithDagger() {

    /**
     * Built through viewModelFactory, which the base class supplies.
     */
    private val viewModel: SignupViewModel by viewModels{ viewModelFactory }

    private lateinit var phoneCodeAdapter: PhoneCodeSpinnerAdapter
    lateinit var binding: ActivitySignupCampaignBinding
    /**
     * Holds the first comma field of the chosen spinner entry and stays empty until the spinner
     * reports a selection.
     */
    private var selectedPhoneCode = ""

    /**
     * Returns null when the extra is absent, and the submit handler turns that null into an empty
     * string.
     */
    private fun getPromoCode() = intent.extras?.getString(EXTRA_PROMO_CODE)
    private fun getCorporateResp() = intent.extras?.getSerializable(EXTRA_CAMPAIGN_RESP) as? CorporateJson


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModels.add(viewModel)
        viewModel.fetchUserInfo()

        viewModel.getNricFromPremiumPlus()

        binding.toolbarSignup.setNavigationOnClickListener { finish() }
        // Returning false leaves the touch unconsumed, so the view still scrolls after taking
        // focus and hiding the keyboard.
        binding.scrollView.setOnTouchListener { v, event ->
            v.requestFocus()
            WindowCompat.getInsetsController(window, v).hide(WindowInsetsCompat.Type.ime())

            return@setOnTouchListener false
        }

        initTypeface()
        initProgressDialog()
        initCheckboxes()
        observeResponses()
        observeEditTextFields()
        initSpPhoneCode()

        binding.btnNegative.setOnClickListener {
            finish()
        }
        binding.btnPositive.apply {
            setOnClickListener {
                // The code is prepended with no separator, so for example a code of "+60" and a
                // typed "123456789" give "+60123456789".
                val phoneNumber = selectedPhoneCode + binding.txtPhone.text
                val promoCode = getPromoCode()

                viewModel.joinPremiumPlus(phoneNumber, promoCode ?: "")
            }

            // Enabled and clickable always switch together, and collectLatest applies only the
            // newest value; this collection runs until the activity's scope is cancelled.
            lifecycleScope.launch {
                viewModel.isAllowedToProceed().collectLatest { enabled ->
                    isEnabled = enabled
                    isClickable = enabled
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super so that the progress dialog is closed before the activity is torn
        // down.
        progressDialog.dismiss()
        super.onDestroy()
    }

    private fun initProgressDialog() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED.
            viewModel.progressBarShown.flowWithLifecycle(lifecycle).collectLatest { show ->
                if (show) progressDialog.show()
                else if (!show) progressDialog.hide()
            }
        }
    }

    private fun initCheckboxes() {
        binding.apply {
            chkboxTermsNConditions.apply {
                // LinkMovementMethod lets the clickable spans in the checkbox text respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setTncChecked(isChecked)
                }
            }
            chkboxPersonalData.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = makePdpaSpannableText()
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setPersonalDataChecked(isChecked)
                }
            }
        }
    }

    /**
     * Fills the template with the two names, then marks each name as a link to its privacy notice
     * and colours it. The span covers the first place where the name appears, so each name must be
     * present in the formatted text.
     */
    private fun makePdpaSpannableText(): SpannableString {
        val term = getString(R.string.ninety_days_mom_pdpa)
        val formattedPdpaTerm = String.format(
            term,
            getString(R.string.ninety_days_mom_wyeth),
            getString(R.string.ninety_days_mom_nestle)
        )
        val spannableString = SpannableString(formattedPdpaTerm)
        val termMap = mapOf(
            getString(R.string.ninety_days_mom_wyeth) to WYETH_PRIVACY_NOTICE_URL,
            getString(R.string.ninety_days_mom_nestle) to NESTLE_PRIVACY_NOTICE_URL
        )

        termMap.forEach { map ->
            spannableString.apply {
                setSpan(
                    clickableSpan {
                        // Cancels input events still pending on the checkbox before it opens the
                        // external page.
                        it.cancelPendingInputEvents()
                        NavigationUtils.navigateToExternalWeb(this@SignupCampaign90DaysActivity, map.value)
                    },
                    this.indexOf(map.key),
                    this.indexOf(map.key) + map.key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setForegroundColorSpan(this@SignupCampaign90DaysActivity, R.color.ninety_days_mom_primary, this.indexOf(map.key), this.indexOf(map.key) + map.key.length)
            }
        }

        return spannableString
    }

    private fun observeResponses() {
        lifecycleScope.launch {
            // Only JoinResponse events pass the filter, and only a Success shows the confirmation
            // dialog; Failure and Loading are ignored here.
            viewModel.eventFlow
                .filterIsInstance<SignupViewModel.SignupEvent.JoinResponse>()
                .collect { response ->
                    when(response.response) {
                        is Resource.Failure -> { }
                        is Resource.Loading -> { }
                        is Resource.Success -> {
                            SignupCampaign90DaysDialog().show(supportFragmentManager, "SignupCampaign90DaysDialog")
                        }
                    }
                }
        }
    }

    private fun observeEditTextFields() {
        lifecycleScope.launch {
            // The name and email fields are locked when the view model supplies a non-blank value
            // and left editable when it is blank. The phone field is always editable and shows the
            // number with its prefix removed.
            viewModel.populatedFields.collect { (name, email, mobileNumber) ->
                binding.txtName.setText(name)
                binding.txtName.isEnabled = !name.isNotBlank()

                binding.txtEmail.setText(email)
                binding.txtEmail.isEnabled = !email.isNotBlank()

                binding.txtPhone.setText(removePhoneNumberPrefix(mobileNumber))
            }
        }
    }

    /**
     * Adds "+" and strips the first phone_codes prefix, in array order, that the result starts
     * with. If an entry's prefix were "+60", then "60123456789" would become "123456789". When no
     * prefix matches, the input is returned unchanged.
     */
    fun removePhoneNumberPrefix(phoneNumber: String): String {
        val largePhoneNumber = "+$phoneNumber"
        val phoneCodes = resources.getStringArray(R.array.phone_codes).map { item ->
            val sItem = item.split(",")
            // Missing CSV fields become empty strings, so a short entry never throws here.
            PhoneNumberCode(sItem.getOrElse(0) { "" }, sItem.getOrElse(1) { "" }, sItem.getOrElse(2) { "" })
        }

        return phoneCodes.find { largePhoneNumber.startsWith(it.numberPrefix) }
            ?.let { largePhoneNumber.substringAfter(it.numberPrefix) }
            ?: phoneNumber
    }

    private fun initSpPhoneCode() {
        phoneCodeAdapter = PhoneCodeSpinnerAdapter(this)
        binding.spPhoneCode.adapter = phoneCodeAdapter
        binding.spPhoneCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                phoneCodeAdapter.getItem(position)?.let {
                    showSelectedPhoneCode(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }

        }

        // The starting entry is chosen from the country code saved under "COUNTRY_CODE", falling
        // back to "my". The spinner reports this selection to the listener, which then fills
        // selectedPhoneCode.
        binding.spPhoneCode.setSelection(
            phoneCodeAdapter.getDefaultPosition(null, BookDocApp.getSharedPreferences().getString("COUNTRY_CODE", "my"))
        )
        // The label acts as the visible control and opens the spinner's picker.
        binding.tvPhoneCode.setOnClickListener {
            binding.spPhoneCode.performClick()
        }

        // Each text change passes the whole phone-field text to setPhoneCode.
        binding.txtPhone.onTextUpdated { viewModel.setPhoneCode(it.toString()) }
    }

    // show the item that has been selected
    private fun showSelectedPhoneCode(csvString: String) {
        // The entry must have at least two comma fields: index 0 is the dial code and index 1 is
        // the country code used to look up the flag.
        val slitPhoneCode = csvString.split(",")
        val countryCode = slitPhoneCode[1]
        selectedPhoneCode = slitPhoneCode[0]
        val item = CountryFlags.getCountryFlagByCountryCode(countryCode)
        binding.tvPhoneCode.text = "$item $selectedPhoneCode"
    }

    private fun initTypeface() {
        // The font goes on the three input layouts, not on their edit texts.
        val font = ResourcesCompat.getFont(this@SignupCampaign90DaysActivity, R.font.poppins_medium)
        binding.layoutTxtEmail.typeface = font
        binding.layoutTxtName.typeface = font
        binding.layoutTxtPhone.typeface = font
    }

    companion object {
        private const val NESTLE_PRIVACY_NOTICE_URL = "https://food-brand-b.example/info/privacy_notice"
        private const val WYETH_PRIVACY_NOTICE_URL = "https://nutrition-brand-a.example/privacy-notice"
        private const val TAG = "SignupCampaignActivity"

        /**
         * Intent extra keys read by getPromoCode and getCorporateResp.
         */
        const val EXTRA_PROMO_CODE = "EXTRA_PROMO_CODE"
        const val EXTRA_CAMPAIGN_RESP = "EXTRA_CAMPAIGN_RESP"
    }
}
